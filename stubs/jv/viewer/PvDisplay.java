// Stand-in for the framework's renderer jv.viewer.PvDisplay: it renders nothing and prints a line
// for each geometry added, removed or updated.
package jv.viewer;

import java.util.Vector;

import jv.geom.PgElementSet;
import jv.geom.PgPointSet;
import jv.project.PgGeometry;
import jv.project.PvDisplayIf;
import jv.vecmath.PdMatrix;

/** Display holding geometries. */
public class PvDisplay implements PvDisplayIf {
	/** Geometries shown. */
	protected Vector m_geometries = new Vector();

	/** Show a geometry. */
	public void addGeometry(PgGeometry geom) {
		m_geometries.addElement(geom);
		geom.addDisplay(this);
		print("added", geom);
	}

	/** Stop showing a geometry. */
	public void removeGeometry(PgGeometry geom) {
		m_geometries.removeElement(geom);
		geom.removeDisplay(this);
		print("removed", geom);
	}

	/** A shown geometry changed. */
	public boolean update(Object source) {
		print("updated", (PgGeometry)source);
		return true;
	}

	/** Get the 4x4 view matrix: the identity, since the view is not turned. */
	public PdMatrix getTransMatrix(int type) {
		PdMatrix mat = new PdMatrix(4);
		for (int i = 0; i < 4; i++)
			mat.m_data[i][i] = 1.;
		return mat;
	}

	/** Print what happened to a geometry. */
	protected void print(String action, PgGeometry geom) {
		PgPointSet set = (PgPointSet)geom;
		int els = geom instanceof PgElementSet ? ((PgElementSet)geom).getNumElements() : 0;
		System.out.println("PvDisplay: " + action + " " + geom.getName() + ": " + set.getNumVertices()
				+ " vertices, " + els + " elements, diameter " + (float)set.getDiameter());
	}
}
