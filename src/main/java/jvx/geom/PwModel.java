/*
 * Static helper whose shrink gives each element its own corners and scales it toward its centroid,
 * so a closed surface falls apart into separate faces.
 */
package jvx.geom;

import jv.geom.PgElementSet;
import jv.vecmath.PdVector;
import jv.vecmath.PiVector;

/**
	Modelling operations on an element set.
*/
public class PwModel {

	/**
	 * Give every element its own copies of its vertices, so that no two elements share
	 * a vertex, then scale each element about its center by factor.
	 * @param geom element set to change
	 * @param factor scale factor, 1.0 keeps the sizes
	 */
	public static void shrink(PgElementSet geom, double factor) {
		int els = geom.getNumElements();
		// The old positions are gathered before the set is resized and renumbered, because later
		// elements still read them by their old indices.
		PdVector[] vertex = new PdVector[geom.getNumVertices()];
		for (int i = 0; i < vertex.length; i++)
			vertex[i] = geom.getVertex(i);
		int num = 0;
		// num becomes the sum of the element sizes, one new vertex per corner; the cube's 6 quads
		// give 24.
		for (int i = 0; i < els; i++)
			num += geom.getElement(i).getSize();
		geom.setNumVertices(num);
		num = 0;
		PdVector pos = new PdVector(3);
		for (int i = 0; i < els; i++) {
			PiVector el = geom.getElement(i);
			PdVector center = new PdVector(3);
			for (int j = 0; j < el.getSize(); j++)
				center.add(vertex[el.m_data[j]]);
			center.multScalar(1./el.getSize());
			for (int j = 0; j < el.getSize(); j++) {
				// pos = center + factor*(old - center); factor 0.5 moves a corner halfway to the
				// centroid, and factor 1 leaves it in place.
				pos.blendBase(center, factor, PdVector.subNew(vertex[el.m_data[j]], center));
				geom.setVertex(num, pos);
				// Corners are numbered in element order, so the cube's element 0 gets 0 to 3 and
				// element 1 gets 4 to 7.
				el.m_data[j] = num++;
			}
		}
	}
}
