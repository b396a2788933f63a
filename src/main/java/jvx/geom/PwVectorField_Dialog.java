/*
 * Wraps a vector field workshop's info panel in a non-modal 350 by 520 dialog, with the bottom
 * buttons requested by flag value 5. Ok first calls fixVF on the vector field and then closes the
 * workshop. Cancel closes the workshop without calling fixVF, and closing the window also closes
 * it. In every case the event is then passed on to the base dialog.
 */
package jvx.geom;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import jv.object.PsConfig;
import jv.object.PsDialog;

/**
	Dialog for creating and modifying vector fields.
*/

public class PwVectorField_Dialog extends PsDialog {

    /** Vector field to work on. */
    protected PwVectorField m_pwVF;

    public PwVectorField_Dialog(PwVectorField pwVF) {
        super(PsConfig.getFrame(), "Create/Modify Vector Fields", false);
        m_pwVF = pwVF;
        setLayout(new BorderLayout());
        this.setSize(350,520);
        add("Center", m_pwVF.getInfoPanel());
        add("South",  getBottomButtons(5));
	    if (getClass() == PwVectorField_Dialog.class)
  		    init();
    }

    public void windowClosing(WindowEvent evt) {
		if (evt.getSource() == this) {
			m_pwVF.close();
		}
        super.windowClosing(evt);
    }

    public void actionPerformed(ActionEvent evt){
        if (evt.getSource() == m_bOk)
			// fix changes to vector field
            m_pwVF.fixVF();
        if (evt.getSource() == m_bCancel || evt.getSource() == m_bOk){
            m_pwVF.close();
        }
        super.actionPerformed(evt);
    }
}
