// Stand-in for the framework interface jv.project.PvDisplayIf: only the members that jvx.geom calls.
package jv.project;

import jv.object.PsUpdateIf;

/** Display showing geometries; update(geometry) tells it that a shown geometry changed. */
public interface PvDisplayIf extends PsUpdateIf {
	/** Show a geometry. */
	void addGeometry(PgGeometry geom);

	/** Stop showing a geometry. */
	void removeGeometry(PgGeometry geom);
}
