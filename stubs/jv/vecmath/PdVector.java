// Stand-in for the framework class jv.vecmath.PdVector: only the members that jvx.geom calls.
package jv.vecmath;

/** Vector of doubles. */
public class PdVector {
	/** Components. */
	public double[] m_data;

	/** Vector of given size, all components zero. */
	public PdVector(int size) {
		m_data = new double[size];
	}

	/** Vector holding a copy of the given components. */
	public PdVector(double... data) {
		m_data = (double[])data.clone();
	}

	/** Set all components to value. */
	public void setConstant(double value) {
		java.util.Arrays.fill(m_data, value);
	}

	/** this = base + s*v, also when base is this. */
	public void blendBase(PdVector base, double s, PdVector v) {
		for (int i = 0; i < m_data.length; i++)
			m_data[i] = base.m_data[i] + s * v.m_data[i];
	}

	/** this = this + v. */
	public void add(PdVector v) {
		blendBase(this, 1., v);
	}

	/** this = s*this. */
	public void multScalar(double s) {
		for (int i = 0; i < m_data.length; i++)
			m_data[i] *= s;
	}

	/** Square of the length. */
	public double sqrLength() {
		return dot(this, this);
	}

	/** Scale to unit length. */
	public void normalize() {
		multScalar(1. / Math.sqrt(sqrLength()));
	}

	/** this = m*this. */
	public void leftMultMatrix(PdMatrix m) {
		double[] data = new double[m_data.length];
		for (int i = 0; i < data.length; i++)
			for (int j = 0; j < data.length; j++)
				data[i] += m.m_data[i][j] * m_data[j];
		m_data = data;
	}

	/** Scalar product. */
	public static double dot(PdVector a, PdVector b) {
		double sum = 0.;
		for (int i = 0; i < a.m_data.length; i++)
			sum += a.m_data[i] * b.m_data[i];
		return sum;
	}

	/** New vector a - b. */
	public static PdVector subNew(PdVector a, PdVector b) {
		PdVector v = new PdVector(a.m_data);
		v.blendBase(a, -1., b);
		return v;
	}

	/** New vector a x b of two 3d vectors. */
	public static PdVector crossNew(PdVector a, PdVector b) {
		double[] x = a.m_data, y = b.m_data;
		return new PdVector(x[1]*y[2] - x[2]*y[1], x[2]*y[0] - x[0]*y[2], x[0]*y[1] - x[1]*y[0]);
	}

	/** New unit vector normal to the 3d vector v. */
	public static PdVector normalToVectorNew(PdVector v) {
		// Cross v with the coordinate axis along which v is smallest.
		PdVector axis = new PdVector(3);
		int k = Math.abs(v.m_data[0]) < Math.abs(v.m_data[1]) ? 0 : 1;
		if (Math.abs(v.m_data[2]) < Math.abs(v.m_data[k]))
			k = 2;
		axis.m_data[k] = 1.;
		PdVector normal = crossNew(v, axis);
		normal.normalize();
		return normal;
	}
}
