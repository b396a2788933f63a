package jvx.geom;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import jv.object.PsConfig;
import jv.object.PsDialog;

/**
	Dialog for computing a single integral line.
*/

public class PwSingleIntegralLine_Dialog extends PsDialog {

    /** Integral line workshop to work on. */
    protected PwSingleIntegralLine m_pw;

    public PwSingleIntegralLine_Dialog(PwSingleIntegralLine pw) {
        super(PsConfig.getFrame(), "Compute Integral Line ...", false);
        m_pw = pw;
        setLayout(new BorderLayout());
        // The panel's own title is removed because the dialog window already carries one.
        PjWorkshop_IP infoPanel = (PjWorkshop_IP)(m_pw.newInspector("_IP"));
        infoPanel.removeTitle();
        this.setSize(infoPanel.getDialogSize());
        add(PjWorkshop_Dialog.createNotice(infoPanel.getNotice()), "North");
        add(infoPanel, "Center");
        add(getBottomButtons(5), "South");
	    // init() runs only when the runtime class is exactly this dialog, not a subclass.
	    if (getClass() == PwSingleIntegralLine_Dialog.class)
  		    init();
    }

	/** Close workshop on close of window. */
    public void windowClosing(WindowEvent evt) {
		// Only closing this window counts. It behaves like Cancel: the integral line is removed
		// before the workshop closes.
		if (evt.getSource() == this) {
			// remove integral line when window is closed
			m_pw.removeIntegralLine();
			m_pw.close();
		}
        super.windowClosing(evt);
    }

    public void actionPerformed(ActionEvent evt){
        // Only Cancel removes the line. OK closes the workshop and keeps the computed line.
        if (evt.getSource() == m_bCancel)
			// remove integral line if canceled
			m_pw.removeIntegralLine();
        if (evt.getSource() == m_bCancel || evt.getSource() == m_bOk){
            m_pw.close();
        }
        super.actionPerformed(evt);
    }
}
