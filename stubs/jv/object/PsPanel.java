// Stand-in for the framework class jv.object.PsPanel: only the members that jvx.geom calls.
package jv.object;

import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;

/** Panel whose components stand one under the other. */
public class PsPanel extends Panel implements PsUpdateIf {
	/** Object shown by this panel. */
	protected PsUpdateIf m_parent;
	/** Title label, or null. */
	protected Label m_title;
	/** Size of the insets. */
	protected int m_insetSize;
	/** Type of the border, kept but not drawn. */
	protected int m_borderType;

	/** Empty panel. */
	public PsPanel() {
		super(new GridLayout(0, 1));
	}

	/** Set the object shown by this panel. */
	public void setParent(PsUpdateIf parent) {
		m_parent = parent;
	}

	/** React on a change of source. */
	public boolean update(Object source) {
		return true;
	}

	/** Add a title at the top. */
	public void addTitle(String title) {
		m_title = new Label(title);
		add(m_title, 0);
	}

	/** Get the title label, or null. */
	public Label getTitle() {
		return m_title;
	}

	/** Remove the title. */
	public void removeTitle() {
		if (m_title != null)
			remove(m_title);
		m_title = null;
	}

	/** Set the size of the insets. */
	public void setInsetSize(int size) {
		m_insetSize = size;
	}

	/** Get the insets. */
	public Insets getInsets() {
		return new Insets(m_insetSize, m_insetSize, m_insetSize, m_insetSize);
	}

	/** Set the type of the border. */
	public void setBorderType(int type) {
		m_borderType = type;
	}
}
