/*
 * Checks that getDialog opens the explode dialog on a displayed cube and unshares its vertices. At
 * a set time each face must have moved along its normal plus a fall, and time zero must restore
 * the cube. Close must stop playback and hide the dialog.
 */
package jvx.geom;

import static org.junit.Assert.*;

import java.util.HashSet;

import jv.geom.PgElementSet;
import jv.vecmath.PdVector;
import jv.vecmath.PiVector;
import jv.viewer.PvDisplay;
import org.junit.Test;

public class PnExplodeElementSetTest {
	/**
	 * Centroid of element i, used to compare face positions before and after the animation.
	 */
	static PdVector center(PgElementSet geom, int i) {
		PiVector el = geom.getElement(i);
		PdVector c = new PdVector(3);
		for (int j = 0; j < el.getSize(); j++)
			c.add(geom.getVertex(el.m_data[j]));
		c.multScalar(1. / el.getSize());
		return c;
	}

	@Test
	public void getDialogExplodesAndTimeZeroRestores() throws Exception {
		PgElementSet cube = Gui.cube();
		new PvDisplay().addGeometry(cube);
		PnExplodeElementSet.getDialog(cube);
		PnExplode_Dialog dialog = (PnExplode_Dialog)Gui.window(PnExplode_Dialog.class);
		assertTrue(dialog.isShowing());
		// HashSet.add returns false on a repeat, so 24 new indices show that no two faces share a
		// vertex.
		HashSet used = new HashSet();
		for (int i = 0; i < 6; i++)
			for (int j = 0; j < 4; j++)
				assertTrue(used.add(new Integer(cube.getElement(i).m_data[j])));
		PgElementSet start = (PgElementSet)cube.clone();
		// diam is the cube's diagonal, √3 for the unit cube; the expected motion is scaled by it.
		double t = 10., diam = Math.sqrt(3.);
		dialog.m_expElSet.getAnimation().setTime(t);
		for (int i = 0; i < 6; i++) {
			// center + t*speed*normal + t*t*gravity*(0, -diam, 0), speed in [0, 0.2*diam)
			PdVector move = PdVector.subNew(center(cube, i), center(start, i));
			// Adding back the fall t*t*0.00981*diam, about 1.70 at t = 10, leaves only the motion
			// along the normal.
			move.m_data[1] += t * t * 0.00981 * diam;
			PdVector normal = cube.getElementNormal(i);
			double along = PdVector.dot(move, normal);
			// The move along the normal must be non-negative and below t*0.2*diam, about 3.46, and
			// the cross product must show no sideways part.
			assertTrue(along >= 0. && along < t * 0.2 * diam);
			assertEquals(0., PdVector.crossNew(move, normal).sqrLength(), 1.e-12);
		}
		dialog.m_expElSet.getAnimation().setTime(0.);
		// Time zero must bring back all 24 vertices almost exactly.
		for (int i = 0; i < 24; i++)
			assertEquals(0., PdVector.subNew(cube.getVertex(i), start.getVertex(i)).sqrLength(), 1.e-20);
		// Play moves the elements until Close stops the animation.
		Gui.press(dialog, "Play");
		Thread.sleep(500);
		Gui.press(dialog, "Close");
		// After Close, a further wait must leave the time unchanged, showing that the playing
		// thread stopped.
		double time = dialog.m_expElSet.getAnimation().getTime();
		assertTrue(time > 0.);
		Thread.sleep(500);
		assertEquals(time, dialog.m_expElSet.getAnimation().getTime(), 0.);
		assertFalse(dialog.isShowing());
	}
}
