/*
 * Tests PwSingleIntegralLine on a strip of three unit squares with the field (1, 0, 0). They cover
 * a line across all squares, a line stopping where the field turns back and starts that are
 * rejected. They also cover how its own dialog and a PjWorkshop_Dialog handle Compute, OK, Cancel,
 * closing the window and Save.
 */
package jvx.geom;

import static org.junit.Assert.*;

import java.awt.TextField;
import java.awt.event.WindowEvent;

import jv.geom.PgElementSet;
import jv.geom.PgPointSet;
import jv.vecmath.PdVector;
import jv.viewer.PvDisplay;
import org.junit.Test;

public class PwSingleIntegralLine_DialogTest {
	/** Strip of three unit squares, x from 0 to 3, with the field (1, 0, 0) fixed on it. */
	static PwSingleIntegralLine workshop() {
		double[][] vertices = new double[8][];
		// i / 2 is integer division, so vertices 0 to 7 get x = 0, 0, 1, 1, 2, 2, 3, 3, while y
		// alternates between 0 and 1.
		for (int i = 0; i < 8; i++)
			vertices[i] = new double[] {i / 2, i % 2, 0.};
		// The squares lie in z = 0, so their normals are along z and makeVF leaves (1, 0, 0)
		// unchanged.
		PgElementSet strip = Gui.surface(vertices, new int[][] {{0, 2, 3, 1}, {2, 4, 5, 3}, {4, 6, 7, 5}});
		PwVectorField pwVF = new PwVectorField();
		pwVF.setGeometry(strip);
		pwVF.makeVF(new PdVector(1., 0., 0.));
		pwVF.fixVF();
		PwSingleIntegralLine pw = new PwSingleIntegralLine();
		pw.setGeometry(strip);
		pw.setDisplay(new PvDisplay());
		return pw;
	}

	@Test
	public void computeAndCancel() throws Exception {
		PwSingleIntegralLine pw = workshop();
		PwSingleIntegralLine_Dialog dialog = new PwSingleIntegralLine_Dialog(pw);
		dialog.setVisible(true);
		Gui.press(dialog, "Compute");
		PgPointSet line = pw.m_line;
		// The start (0.5, 0.5, 0) plus the exits at x = 1, 2 and 3 give four points.
		assertEquals(4, line.getNumVertices());
		assertArrayEquals(new double[] {.5, .5, 0.}, line.getVertex(0).m_data, 1.e-12);
		assertArrayEquals(new double[] {3., .5, 0.}, line.getVertex(3).m_data, 1.e-12);
		// getDisplays having an element means the line is shown; after Cancel it must have none.
		assertTrue(line.getDisplays().hasMoreElements());
		Gui.press(dialog, "Cancel");
		assertFalse(line.getDisplays().hasMoreElements());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void lineStopsWhereFieldLeadsBackAndWarnsOnBadStart() throws Exception {
		PwSingleIntegralLine pw = workshop();
		PgElementSet strip = (PgElementSet)pw.getGeometry();
		// Square 1 now points back, so the line enters it, finds only the entry edge ahead and
		// ends with two points.
		strip.getVectorField()[1] = new PdVector(-1., 0., 0.);
		PgPointSet line = pw.computeLine(0);
		assertEquals(2, line.getNumVertices());
		// Index 3 is past the last element and a null field fails the first check; both return
		// null.
		assertNull(pw.computeLine(3));
		strip.setVectorField(null);
		assertNull(pw.computeLine(0));
		// With start "x" the press only warns, and the line from computeLine(0) stays the same
		// object.
		PwSingleIntegralLine_Dialog dialog = new PwSingleIntegralLine_Dialog(pw);
		((TextField)Gui.fields(dialog).get(0)).setText("x");
		Gui.press(dialog, "Compute");
		assertSame(line, pw.m_line);
		dialog.dispose();
	}

	@Test
	public void workshopDialogOkKeepsLineAndClosingRemovesIt() throws Exception {
		PwSingleIntegralLine pw = workshop();
		PjWorkshop_Dialog dialog = new PjWorkshop_Dialog();
		dialog.setParent(pw);
		dialog.setVisible(true);
		assertEquals("Workshop Dialog", dialog.getTitle());
		Gui.press(dialog, "Compute");
		PgPointSet line = pw.m_line;
		// After OK the workshop drops its geometry but the line stays displayed, unlike after
		// Cancel.
		Gui.press(dialog, "OK");
		assertFalse(dialog.isShowing());
		assertNull(pw.getGeometry());
		assertTrue(line.getDisplays().hasMoreElements());
		// closing the window cancels
		pw = workshop();
		dialog = new PjWorkshop_Dialog();
		dialog.setParent(pw);
		dialog.setVisible(true);
		Gui.press(dialog, "Compute");
		line = pw.m_line;
		// A WINDOW_CLOSING event acts as Cancel: the line is removed and the geometry is dropped.
		dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING));
		Gui.flush();
		assertFalse(line.getDisplays().hasMoreElements());
		assertNull(pw.getGeometry());
		// Save keeps the workshop and its geometry as the new backup, and the dialog stays open
		pw = workshop();
		PgElementSet strip = (PgElementSet)pw.getGeometry();
		dialog = new PjWorkshop_Dialog();
		dialog.setParent(pw);
		dialog.setVisible(true);
		strip.setVectorField(null);
		// Save is taken from the button panel that getBottomButtons returns; pressing it leaves
		// the dialog open and the strip set.
		Gui.press(dialog.getBottomButtons(2), "Save");
		assertTrue(dialog.isShowing());
		assertSame(strip, pw.getGeometry());
		dialog.dispose();
		// The field stays null after dispose, as Save took the strip without a field as the
		// backup.
		Gui.flush();
		assertNull(strip.getVectorField());
	}
}
