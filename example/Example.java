/*
 * Builds a unit cube of eight vertices and six quads, adds it to a new display and then, by the
 * first program argument, opens one tool on the cube. The integral line tools first make a field
 * from a constant direction and fix it on the cube, because computeLine returns null without a
 * field. A missing or unknown argument only prints the usage.
 */
import jv.geom.PgElementSet;
import jv.vecmath.PdVector;
import jv.vecmath.PiVector;
import jv.viewer.PvDisplay;
import jvx.geom.*;

/**
	Does the host program's part: builds a cube of six quads, shows it in a PvDisplay
	and opens the tool named by the argument.
*/
public class Example {
	public static void main(String[] args) {
		String tool = args.length > 0 ? args[0] : "";
		PgElementSet cube = new PgElementSet();
		cube.setName("Cube");
		cube.setNumVertices(8);
		// Bits 0, 1 and 2 of i give x, y and z, so vertex 5 (binary 101) lies at (1, 0, 1).
		for (int i = 0; i < 8; i++)
			cube.setVertex(i, new PdVector(i & 1, (i >> 1) & 1, (i >> 2) & 1));
		// Each quad lists its corners in order around the face; the first, 0 2 3 1, is the face z
		// = 0.
		int[][] faces = {{0, 2, 3, 1}, {4, 5, 7, 6}, {0, 1, 5, 4}, {2, 6, 7, 3}, {0, 4, 6, 2}, {1, 3, 7, 5}};
		cube.setNumElements(6);
		for (int i = 0; i < 6; i++)
			cube.setElement(i, new PiVector(faces[i]));
		PvDisplay display = new PvDisplay();
		display.addGeometry(cube);
		if (tool.equals("explode")) {
			PnExplodeElementSet.getDialog(cube);
		} else if (tool.equals("intersect")) {
			new PwIntersectElementSet_Dialog(cube).setVisible(true);
		} else if (tool.equals("vectorfield")) {
			PwVectorField pwVF = new PwVectorField();
			pwVF.setGeometry(cube);
			new PwVectorField_Dialog(pwVF).setVisible(true);
		} else if (tool.equals("integralline") || tool.equals("workshop")) {
			PwVectorField pwVF = new PwVectorField();
			pwVF.setGeometry(cube);
			// makeVF projects this direction into each face's plane, and fixVF then puts the
			// result on the cube.
			pwVF.makeVF(new PdVector(1., 0.5, 0.2));
			pwVF.fixVF();
			pwVF.ok();
			PwSingleIntegralLine pw = new PwSingleIntegralLine();
			pw.setGeometry(cube);
			pw.setDisplay(display);
			if (tool.equals("integralline")) {
				new PwSingleIntegralLine_Dialog(pw).setVisible(true);
			} else {
				PjWorkshop_Dialog dialog = new PjWorkshop_Dialog();
				dialog.setParent(pw);
				dialog.setVisible(true);
			}
		} else {
			System.out.println("Usage: Example explode|intersect|vectorfield|integralline|workshop");
		}
	}
}
