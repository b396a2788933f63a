// Stand-in for the framework class jv.geom.PgElementSet: only the members that jvx.geom calls.
package jv.geom;

import jv.project.PgGeometry;
import jv.vecmath.PdVector;
import jv.vecmath.PiVector;

/** Surface made of elements, each a polygon given by the indices of its vertices. */
public class PgElementSet extends PgPointSet {
	/** Elements. */
	protected PiVector[] m_element = new PiVector[0];
	/** Unit normal of each element, or null. */
	protected PdVector[] m_elementNormal;
	/** Fixed vector field: one tangent vector per element, or null. */
	protected PdVector[] m_vectorField;
	/** Flag whether boundaries are shown. */
	protected boolean m_bShowBoundaries = true;

	/** Get number of elements. */
	public int getNumElements() {
		return m_element.length;
	}

	/** Set number of elements, all empty. Normals and vector field are dropped. */
	public void setNumElements(int num) {
		m_element = new PiVector[num];
		for (int i = 0; i < num; i++)
			m_element[i] = new PiVector();
		m_elementNormal = null;
		m_vectorField = null;
	}

	/** Get element. */
	public PiVector getElement(int ind) {
		return m_element[ind];
	}

	/** Set element to a copy of el. */
	public void setElement(int ind, PiVector el) {
		m_element[ind] = new PiVector(el.m_data);
	}

	/** Compute the unit normal of each element from its first three vertices. */
	public void makeElementNormals() {
		m_elementNormal = new PdVector[m_element.length];
		for (int i = 0; i < m_element.length; i++) {
			int[] el = m_element[i].m_data;
			PdVector v0 = m_vertex[el[0]];
			m_elementNormal[i] = PdVector.crossNew(PdVector.subNew(m_vertex[el[1]], v0),
					PdVector.subNew(m_vertex[el[2]], v0));
			m_elementNormal[i].normalize();
		}
	}

	/** Get element normals. */
	public PdVector[] getElementNormals() {
		return m_elementNormal;
	}

	/** Get normal of element. */
	public PdVector getElementNormal(int ind) {
		return m_elementNormal[ind];
	}

	/** Get the fixed vector field, or null. */
	public PdVector[] getVectorField() {
		return m_vectorField;
	}

	/** Fix a vector field, one tangent vector per element. */
	public void setVectorField(PdVector[] field) {
		m_vectorField = field;
	}

	/** Show boundaries or not. */
	public void showBoundaries(boolean flag) {
		m_bShowBoundaries = flag;
	}

	/** Copy the data of geom, a PgElementSet, into this geometry. */
	public void copy(PgGeometry geom) {
		super.copy(geom);
		PgElementSet set = (PgElementSet)geom;
		setNumElements(set.getNumElements());
		for (int i = 0; i < m_element.length; i++)
			setElement(i, set.getElement(i));
		m_elementNormal = copyOf(set.m_elementNormal);
		m_vectorField = copyOf(set.m_vectorField);
		m_bShowBoundaries = set.m_bShowBoundaries;
	}
}
