/*
 * Workshop that traces one integral line across a PgElementSet through the surface's fixed
 * per-element vector field and shows it as a point set in the workshop's display, replacing any
 * earlier line. In each element, computeLine intersects the ray along the element's vector with
 * the element's edges and moves to the nearest exit. neighbour then finds the element across that
 * edge. m_line is the only state; removeIntegralLine takes it off the display, and cancel calls it
 * before PjWorkshop's cancel.
 */
package jvx.geom;

import java.util.Vector;

import jv.geom.PgElementSet;
import jv.geom.PgPointSet;
import jv.object.PsDebug;
import jv.vecmath.PdVector;

/**
	Workshop computing one integral line of the vector field of a PgElementSet.
*/
public class PwSingleIntegralLine extends PjWorkshop {

	/** Integral line shown in the display, or null. */
	protected PgPointSet m_line;

	/** Constructor. */
	public PwSingleIntegralLine() {
		super("Single Integral Line");
	}

	/**
	 * Compute the integral line from the center of the start element and show it in the
	 * display instead of the last line. From element to element the line follows the
	 * element's vector to the edge where it leaves the element. It stops at the boundary,
	 * where a vector is zero or leads back, or after as many steps as there are elements.
	 * @return the line, or null if the surface has no field or start is no element
	 */
	public PgPointSet computeLine(int start) {
		// m_geom and m_display come from setGeometry and setDisplay, which must be called first; a
		// geometry that is no PgElementSet fails this cast.
		PgElementSet geom = (PgElementSet)m_geom;
		PdVector[] field = geom.getVectorField();
		if (field == null || start < 0 || start >= geom.getNumElements()) {
			PsDebug.warning("no vector field or no element " + start);
			return null;
		}
		// The old line is removed only after the checks pass, so a bad start or a missing field
		// leaves the shown line in place.
		removeIntegralLine();
		Vector points = new Vector();
		int[] el = geom.getElement(start).m_data;
		// The start point is the centroid of the start element, (0.5, 0.5, 0) for the unit square
		// with corners 0 2 3 1.
		PdVector pos = new PdVector(3);
		for (int j = 0; j < el.length; j++)
			pos.add(geom.getVertex(el[j]));
		pos.multScalar(1./el.length);
		points.addElement(pos);
		// edge by which the line entered the current element
		int inA = -1, inB = -1;
		// Taking at most one step per element stops a field that circles around; neighbour
		// returning -1 ends the walk at the boundary.
		for (int step = 0, ind = start; step < geom.getNumElements() && ind >= 0; step++) {
			el = geom.getElement(ind).m_data;
			PdVector v = field[ind];
			double exit = Double.MAX_VALUE;
			int outA = -1, outB = -1;
			for (int j = 0; j < el.length; j++) {
				int a = el[j], b = el[(j + 1) % el.length];
				// The entry edge, walked in either direction, is skipped so the line cannot leave
				// where it came in; at the start, inA = inB = -1 matches no edge.
				if (a == inB && b == inA || a == inA && b == inB)
					continue;
				// Solve pos + s*v = A + u*(B - A) for s and u.
				PdVector e = PdVector.subNew(geom.getVertex(b), geom.getVertex(a));
				PdVector w = PdVector.subNew(geom.getVertex(a), pos);
				double vv = PdVector.dot(v, v), ve = PdVector.dot(v, e), ee = PdVector.dot(e, e);
				double wv = PdVector.dot(w, v), we = PdVector.dot(w, e);
				// det is zero when v is parallel to the edge or v is zero, and the test against
				// vv*ee also skips both, so a zero vector finds no exit.
				double det = ve * ve - vv * ee;
				if (Math.abs(det) <= 1.e-12 * vv * ee)
					continue;
				// Dotting s*v - u*e = w with v and with e gives two equations that Cramer's rule
				// solves: at (0.5, 0.5) with v = (1, 0, 0), the edge from (1, 0) to (1, 1) gives s
				// = 0.5 and u = 0.5.
				double s = (ve * we - wv * ee) / det, u = (vv * we - ve * wv) / det;
				// s must exceed a small tolerance so that an edge through the current point, such
				// as one sharing a corner with the entry edge, is not taken at distance zero; u in
				// [0, 1] keeps the crossing on the edge, and the nearest edge wins.
				if (s > 1.e-10 && u >= 0. && u <= 1. && s < exit) {
					exit = s;
					outA = a;
					outB = b;
				}
			}
			// No edge lies ahead, because v is zero or leads back through the entry edge.
			if (outA < 0)
				break;
			pos = new PdVector(pos.m_data);
			// The next point is pos + exit*v, on the edge (outA, outB).
			pos.blendBase(pos, exit, v);
			points.addElement(pos);
			inA = outA;
			inB = outB;
			// On a strip of three unit squares with v = (1, 0, 0), this gives (0.5, 0.5), (1,
			// 0.5), (2, 0.5) and (3, 0.5), and then -1 at the right boundary ends the loop.
			ind = neighbour(geom, ind, outA, outB);
		}
		// Each call makes a fresh point set from only the positions collected above.
		m_line = new PgPointSet();
		m_line.setName("Integral Line");
		m_line.setNumVertices(points.size());
		for (int i = 0; i < points.size(); i++)
			m_line.setVertex(i, (PdVector)points.elementAt(i));
		m_display.addGeometry(m_line);
		return m_line;
	}

	/** Get the element other than ind that has the edge (a, b), or -1 at the boundary. */
	protected static int neighbour(PgElementSet geom, int ind, int a, int b) {
		// This scans every element, so each step costs time in proportion to the number of
		// elements; the first other element with the edge in either direction is returned.
		for (int i = 0; i < geom.getNumElements(); i++) {
			int[] el = geom.getElement(i).m_data;
			// The i != ind test in the loop condition skips the current element's own edges.
			for (int j = 0; i != ind && j < el.length; j++) {
				int c = el[j], d = el[(j + 1) % el.length];
				if (c == a && d == b || c == b && d == a)
					return i;
			}
		}
		return -1;
	}

	/** Remove the line, then reset the geometry to its backup and close. */
	public void cancel() {
		// The line goes first; the test shows that the workshop has no geometry after this cancel.
		removeIntegralLine();
		super.cancel();
	}

	/** Take the line off the display and forget it. */
	public void removeIntegralLine() {
		if (m_line != null)
			m_display.removeGeometry(m_line);
		m_line = null;
	}
}
