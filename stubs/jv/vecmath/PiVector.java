// Stand-in for the framework class jv.vecmath.PiVector: only the members that jvx.geom calls.
package jv.vecmath;

/** Vector of integers, e.g. the vertex indices of an element. */
public class PiVector {
	/** Components. */
	public int[] m_data;

	/** Vector holding a copy of the given components. */
	public PiVector(int... data) {
		m_data = (int[])data.clone();
	}

	/** Number of components. */
	public int getSize() {
		return m_data.length;
	}
}
