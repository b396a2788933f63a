/*
 * Workshop that builds a tangent field in makeVF and holds it in m_vectorField until fixVF puts it
 * on the surface and updates the surface. makeVF alone leaves the surface's field untouched, so a
 * Cancel after Make Field keeps the old field, as the dialog test checks.
 */
package jvx.geom;

import jv.geom.PgElementSet;
import jv.vecmath.PdVector;

/**
	Workshop for creating and modifying a vector field on a PgElementSet:
	one tangent vector per element.
*/
public class PwVectorField extends PjWorkshop {

	/** Working field, put on the surface by fixVF(). */
	protected PdVector[] m_vectorField;

	/** Constructor. */
	public PwVectorField() {
		super("Vector Field");
	}

	/**
	 * Make the working field from a direction: each element gets the direction
	 * less its part along the element's normal.
	 */
	public void makeVF(PdVector direction) {
		PgElementSet geom = (PgElementSet)m_geom;
		// Normals are recomputed so that every vector is projected onto the planes of the current
		// elements.
		geom.makeElementNormals();
		m_vectorField = new PdVector[geom.getNumElements()];
		for (int i = 0; i < m_vectorField.length; i++) {
			PdVector normal = geom.getElementNormal(i);
			m_vectorField[i] = new PdVector(3);
			// v = d - (d.n)n removes the normal part; with d = (1, 0, 0), the cube faces x = 0 and
			// x = 1 get the zero vector and the other four get (1, 0, 0).
			m_vectorField[i].blendBase(direction, -PdVector.dot(direction, normal), normal);
		}
	}

	/** Put the working field on the surface and update it. Without a working field nothing changes. */
	public void fixVF() {
		if (m_vectorField == null)
			return;
		((PgElementSet)m_geom).setVectorField(m_vectorField);
		// The surface is told of its new field.
		m_geom.update(m_geom);
	}
}
