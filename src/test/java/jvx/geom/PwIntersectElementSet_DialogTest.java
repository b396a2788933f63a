/*
 * Checks that the intersect dialog cuts the cube to z <= 0.5 on bOk, ignores a field that holds no
 * number, and that bCancel brings back the uncut cube and hides the dialog.
 */
package jvx.geom;

import static org.junit.Assert.*;

import java.awt.TextField;
import java.util.List;

import jv.geom.PgElementSet;
import jv.viewer.PvDisplay;
import org.junit.Test;

public class PwIntersectElementSet_DialogTest {
	@Test
	public void okCutsAndCancelRestores() throws Exception {
		PgElementSet cube = Gui.cube();
		new PvDisplay().addGeometry(cube);
		PwIntersectElementSet_Dialog dialog = new PwIntersectElementSet_Dialog(cube);
		dialog.setVisible(true);
		// Field 3 is d; with the default normal (0, 0, 1), the plane is z = 0.5.
		List fields = Gui.fields(dialog);
		((TextField)fields.get(3)).setText("0.5");
		Gui.press(dialog, "bOk");
		// bottom and four clipped sides; the new vertices are shared by neighbouring sides
		assertEquals(5, cube.getNumElements());
		assertEquals(8, cube.getNumVertices());
		for (int i = 0; i < 8; i++)
			assertTrue(cube.getVertex(i).m_data[2] <= 0.5);
		// a field holding no number changes nothing
		((TextField)fields.get(0)).setText("x");
		Gui.press(dialog, "bOk");
		assertEquals(5, cube.getNumElements());
		// Cancel must bring back 6 quads over 8 vertices.
		Gui.press(dialog, "bCancel");
		assertEquals(6, cube.getNumElements());
		assertEquals(8, cube.getNumVertices());
		assertFalse(dialog.isShowing());
	}
}
