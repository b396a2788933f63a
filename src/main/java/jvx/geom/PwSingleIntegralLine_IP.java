/*
 * Panel for a PwSingleIntegralLine parent. Pressing Compute parses the start index, asks the
 * parent for the line and shows its point count. A start that is no number only warns, leaving the
 * line and the count as they were.
 */
package jvx.geom;

import java.awt.Button;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import jv.geom.PgPointSet;
import jv.object.PsDebug;

/**
	Panel of PwSingleIntegralLine: the index of the start element and a Compute button.
*/
public class PwSingleIntegralLine_IP extends PjWorkshop_IP implements ActionListener {

	/** Index of the start element. */
	protected TextField m_start = new TextField("0");

	/** Button computing the line. */
	protected Button m_bCompute = new Button("Compute");

	/** Number of points of the line. */
	protected Label m_points = new Label("Points: 0");

	/** Constructor. */
	public PwSingleIntegralLine_IP() {
		add(new Label("Start element"));
		add(m_start);
		m_bCompute.addActionListener(this);
		add(m_bCompute);
		add(m_points);
	}

	/** Return notice to be displayed at top of dialog. */
	public String getNotice() {
		return "Enter the index of the start element\nand press Compute.";
	}

	/** Compute the line from the start element. */
	public void actionPerformed(ActionEvent event) {
		try {
			// trim() lets surrounding spaces through; a negative or too large index gets null from
			// computeLine, which is shown as 0 points.
			PgPointSet line = ((PwSingleIntegralLine)m_parent).computeLine(Integer.parseInt(m_start.getText().trim()));
			m_points.setText("Points: " + (line == null ? 0 : line.getNumVertices()));
		} catch (NumberFormatException e) {
			PsDebug.warning("start element is no number: " + e.getMessage());
		}
	}
}
