// Stand-in for the framework class jv.geom.PgPointSet: only the members that jvx.geom calls.
package jv.geom;

import jv.project.PgGeometry;
import jv.vecmath.PdVector;

/** Geometry made of vertices. */
public class PgPointSet extends PgGeometry {
	/** Vertices. */
	protected PdVector[] m_vertex = new PdVector[0];

	/** Get number of vertices. */
	public int getNumVertices() {
		return m_vertex.length;
	}

	/** Set number of vertices, all at the origin. */
	public void setNumVertices(int num) {
		m_vertex = new PdVector[num];
		for (int i = 0; i < num; i++)
			m_vertex[i] = new PdVector(3);
	}

	/** Get vertex. */
	public PdVector getVertex(int ind) {
		return m_vertex[ind];
	}

	/** Set vertex to a copy of the values of v. */
	public void setVertex(int ind, PdVector v) {
		m_vertex[ind] = new PdVector(v.m_data);
	}

	/** Length of the diagonal of the bounding box. */
	public double getDiameter() {
		if (m_vertex.length == 0)
			return 0.;
		PdVector min = new PdVector(m_vertex[0].m_data), max = new PdVector(m_vertex[0].m_data);
		for (int i = 0; i < m_vertex.length; i++) {
			for (int k = 0; k < min.m_data.length; k++) {
				min.m_data[k] = Math.min(min.m_data[k], m_vertex[i].m_data[k]);
				max.m_data[k] = Math.max(max.m_data[k], m_vertex[i].m_data[k]);
			}
		}
		return Math.sqrt(PdVector.subNew(max, min).sqrLength());
	}

	/** Copy the data of geom, a PgPointSet, into this geometry. */
	public void copy(PgGeometry geom) {
		super.copy(geom);
		m_vertex = copyOf(((PgPointSet)geom).m_vertex);
	}

	/** Copy of each vector of list, or null. */
	protected static PdVector[] copyOf(PdVector[] list) {
		if (list == null)
			return null;
		PdVector[] copy = new PdVector[list.length];
		for (int i = 0; i < list.length; i++)
			copy[i] = new PdVector(list[i].m_data);
		return copy;
	}
}
