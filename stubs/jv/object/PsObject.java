// Stand-in for the framework class jv.object.PsObject: only the members that jvx.geom calls.
package jv.object;

import java.util.Enumeration;
import java.util.Vector;

/** Named object with inspector panels. */
public class PsObject implements PsUpdateIf {
	/** Name. */
	protected String m_name;
	/** Tag. */
	protected int m_tag;
	/** Inspector panels showing this object. */
	protected Vector m_inspectors = new Vector();
	/** Info panel, made on first use. */
	protected PsPanel m_infoPanel;

	/** Get name. */
	public String getName() {
		return m_name;
	}

	/** Set name. */
	public void setName(String name) {
		m_name = name;
	}

	/** Set tag. */
	public void setTag(int tag) {
		m_tag = tag;
	}

	/** Initialization. */
	public void init() {
	}

	/** Tell the inspector panels that this object changed. */
	public boolean update(Object source) {
		for (Enumeration e = m_inspectors.elements(); e.hasMoreElements(); )
			((PsPanel)e.nextElement()).update(this);
		return true;
	}

	/** Make the panel of the class named as this object's class or a superclass plus suffix. */
	public PsPanel newInspector(String suffix) {
		for (Class c = getClass(); c != null; c = c.getSuperclass()) {
			try {
				PsPanel panel = (PsPanel)Class.forName(c.getName() + suffix).newInstance();
				panel.setParent(this);
				m_inspectors.addElement(panel);
				return panel;
			} catch (ClassNotFoundException e) {
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		}
		return null;
	}

	/** Get the "_IP" inspector panel, made once. */
	public PsPanel getInfoPanel() {
		if (m_infoPanel == null)
			m_infoPanel = newInspector("_IP");
		return m_infoPanel;
	}

	/** Forget an inspector panel. */
	public void removeInspector(PsPanel panel) {
		m_inspectors.removeElement(panel);
	}
}
