// Stand-in for the framework class jv.vecmath.PdMatrix: only the members that jvx.geom calls.
package jv.vecmath;

/** Square matrix of doubles. */
public class PdMatrix {
	/** Entries, row by row. */
	public double[][] m_data;

	/** Square matrix of given size, all entries zero. */
	public PdMatrix(int size) {
		m_data = new double[size][size];
	}
}
