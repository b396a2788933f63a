/*
 * Panel for a PwVectorField parent. Make Field parses the three direction fields and passes the
 * vector to makeVF, which only fills the working field. A field that holds no number warns and
 * leaves the working field as it was.
 */
package jvx.geom;

import java.awt.Button;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import jv.object.PsDebug;
import jv.vecmath.PdVector;

/**
	Panel of PwVectorField: a direction and a button making the working field from it.
*/
public class PwVectorField_IP extends PjWorkshop_IP implements ActionListener {

	/** Direction (x, y, z) of the field. */
	protected TextField m_x = new TextField("1"), m_y = new TextField("0"), m_z = new TextField("0");

	/** Button making the working field. */
	protected Button m_bMake = new Button("Make Field");

	/** Constructor. */
	public PwVectorField_IP() {
		add(new Label("Direction (x, y, z)"));
		add(m_x);
		add(m_y);
		add(m_z);
		m_bMake.addActionListener(this);
		add(m_bMake);
	}

	/** Make the working field from the direction. */
	public void actionPerformed(ActionEvent event) {
		// The fields start at 1, 0, 0, so pressing Make Field without typing gives the x
		// direction.
		try {
			((PwVectorField)m_parent).makeVF(new PdVector(Double.parseDouble(m_x.getText()),
					Double.parseDouble(m_y.getText()), Double.parseDouble(m_z.getText())));
		} catch (NumberFormatException e) {
			PsDebug.warning("direction is no number: " + e.getMessage());
		}
	}
}
