package jvx.geom;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import jv.object.PsConfig;
import jv.object.PsDialog;
import jv.object.PsPanel;
import jv.object.PsUpdateIf;
import jv.objectGui.PsMultiLineLabel;

/**
	Basic dialog class for editing workshops.
	Specialized workshops should not do their own dialog but use this one.
*/

public class PjWorkshop_Dialog extends PsDialog {

	/** Workshop whose actions are done in the dialog. */
	protected PjWorkshop m_workshop;

	/** Information panel holding all information. */
	protected PjWorkshop_IP m_infoPanel;

	/**
	 * base class constructor
	 */
	public PjWorkshop_Dialog() {
		this("empty", false);
	}

	/**
	 * base class constructor
	 * @param modal determines whether dialog is modal or not
	 */
	public PjWorkshop_Dialog(boolean modal) {
		this("empty", modal);
	}

	/**
	 * base class constructor
	 * @param title title of dialog
	 * @param modal determines whether dialog is modal or not
	 */
	public PjWorkshop_Dialog(String title, boolean modal) {
		super(PsConfig.getFrame(), title, modal);
	    // init() runs only when the runtime class is exactly PjWorkshop_Dialog. For subclasses it
	    // is skipped, so an overridden init() does not run before their fields are set.
	    if (getClass() == PjWorkshop_Dialog.class) {
			init();
		}
	}

	/** Specify parent workshop. Get information panel. */
	public void setParent(PsUpdateIf parent) {
		super.setParent(parent);
		// The parent must be a PjWorkshop, or this cast throws ClassCastException.
		m_workshop = (PjWorkshop) parent;
		// Earlier components are cleared so that setting a parent again does not stack a second
		// panel and button row.
		this.removeAll();
		m_infoPanel = (PjWorkshop_IP)(m_workshop.newInspector("_IP"));
		java.awt.Dimension size = m_infoPanel.getDialogSize();
		if (size != null)
			this.setSize(size);
		java.awt.Label title = m_infoPanel.getTitle();
		// "empty" is the title given by the constructors without a title. Only then is the panel
		// label moved into the window title, and it is removed from the panel so it does not
		// appear twice.
		if (title != null && "empty".equals(getTitle())) {
			// use panel label as title only if window doesn't have already a title set
			m_infoPanel.remove(title);
			setTitle(title.getText());
		}
		String notice = m_infoPanel.getNotice();
		if (notice != null)
			add(createNotice(notice), "North");
		add(m_infoPanel, "Center");
		java.awt.Panel buttonPanel = getBottomButtons(
						m_infoPanel.getDialogButtons());
		if (buttonPanel != null)
			add(buttonPanel, "South");
		validate();
	}

	/** Interprete button selctions of Dialog. */
	public void actionPerformed(ActionEvent evt) {
	    Object source = evt.getSource();
		if(source == m_bSave) {
			// Save keeps the changes without closing: the current geometry becomes the backup.
			m_workshop.setGeometry(m_workshop.getGeometry());
    	} else if(source == m_bOk) {
			m_workshop.ok();
	    	 // After OK, Cancel or Close the workshop is dropped, so that windowClosed() later
	    	 // does not cancel it again. Save keeps it because the dialog stays open.
	    	 m_workshop = null;
		} else if(source == m_bCancel) {
			m_workshop.cancel();
    		m_workshop = null;
		} else if(source == m_bReset) {
			m_workshop.reset();
		} else if(source == m_bClose) {
			m_workshop.close();
    		m_workshop = null;
		}
		super.actionPerformed(evt);
	}

	/** Cancel changes if window is closed. */
	public void windowClosed(WindowEvent event) {
		// Closing the window without one of those buttons rolls the geometry back to its backup.
		if (m_workshop != null) {
			m_workshop.cancel();
			m_workshop.removeInspector(m_infoPanel);
		}
		m_workshop = null;
		m_parent = null;
		super.windowClosed(event);
	}

	/** Create a Panel holding a MultiLineLabel if the given
	  * string is not null and not empty. */
	static public PsPanel createNotice(String notice) {
		// A null or empty notice yields null, so callers must check the result before adding it.
		if (notice != null && !notice.equals("")) {
			PsPanel panel = new PsPanel();
			panel.setInsetSize(10);
			panel.setBorderType(3);
			panel.add(new PsMultiLineLabel(notice));
			return panel;
		} else
			return null;
	}

	/** Initialization. */
	public void init() {
		super.init();
		this.setLayout(new BorderLayout());
	}

}
