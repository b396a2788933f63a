/*
 * Checks that the vector field dialog fixes a tangent field on OK and that a field made but then
 * cancelled does not replace the fixed one. It also checks that the workshop's own cancel brings
 * back the backup of the geometry.
 */
package jvx.geom;

import static org.junit.Assert.*;

import java.awt.TextField;

import jv.geom.PgElementSet;
import jv.vecmath.PdVector;
import jv.viewer.PvDisplay;
import org.junit.Test;

public class PwVectorField_DialogTest {
	@Test
	public void okFixesFieldAndCancelKeepsIt() throws Exception {
		PgElementSet cube = Gui.cube();
		new PvDisplay().addGeometry(cube);
		PwVectorField pwVF = new PwVectorField();
		pwVF.setGeometry(cube);
		PwVectorField_Dialog dialog = new PwVectorField_Dialog(pwVF);
		dialog.setVisible(true);
		Gui.press(dialog, "Make Field");
		Gui.press(dialog, "OK");
		assertFalse(dialog.isShowing());
		PdVector[] field = cube.getVectorField();
		for (int i = 0; i < 6; i++) {
			assertEquals(0., PdVector.dot(field[i], cube.getElementNormal(i)), 1.e-12);
			// With direction (1, 0, 0), faces 0 to 3 contain the x direction and keep length 1,
			// while faces 4 and 5 lie in x = 0 and x = 1 and get zero.
			assertEquals(i < 4 ? 1. : 0., field[i].sqrLength(), 1.e-12);
		}
		pwVF = new PwVectorField();
		pwVF.setGeometry(cube);
		dialog = new PwVectorField_Dialog(pwVF);
		// Field 1 is y, so the cancelled direction is (1, 1, 0).
		dialog.setVisible(true);
		((TextField)Gui.fields(dialog).get(1)).setText("1");
		Gui.press(dialog, "Make Field");
		Gui.press(dialog, "Cancel");
		// assertSame shows that Cancel leaves even the same array object on the cube.
		assertSame(field, cube.getVectorField());
	}

	@Test
	public void workshopCancelRestoresBackup() {
		PgElementSet cube = Gui.cube();
		PwVectorField pwVF = new PwVectorField();
		pwVF.setGeometry(cube);
		// A null argument does not replace the geometry that is set, as getGeometry shows.
		pwVF.setGeometry(null);
		assertSame(cube, pwVF.getGeometry());
		pwVF.makeVF(new PdVector(1., 0., 0.));
		pwVF.fixVF();
		assertNotNull(cube.getVectorField());
		// Cancel puts back the backup, which has no field, and then forgets the geometry.
		pwVF.cancel();
		assertNull(cube.getVectorField());
		assertNull(pwVF.getGeometry());
	}
}
