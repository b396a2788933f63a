// Stand-in for the framework class jv.project.PgGeometry: only the members that jvx.geom calls.
package jv.project;

import java.util.Enumeration;
import java.util.Vector;

import jv.object.PsObject;

/** Named geometry that knows the displays showing it. */
public class PgGeometry extends PsObject {
	/** Displays showing this geometry. */
	protected Vector m_displays = new Vector();

	/** Enumerate the displays showing this geometry. */
	public Enumeration getDisplays() {
		return m_displays.elements();
	}

	/** Called by a display that shows this geometry. */
	public void addDisplay(PvDisplayIf display) {
		m_displays.addElement(display);
	}

	/** Called by a display that no longer shows this geometry. */
	public void removeDisplay(PvDisplayIf display) {
		m_displays.removeElement(display);
	}

	/** Tell the displays and inspectors that this geometry changed. */
	public boolean update(Object source) {
		for (Enumeration e = getDisplays(); e.hasMoreElements(); )
			((PvDisplayIf)e.nextElement()).update(this);
		return super.update(source);
	}

	/** Copy the data of geom, but not its displays, into this geometry. */
	public void copy(PgGeometry geom) {
		setName(geom.getName());
	}

	/** Independent copy, shown in no display. */
	public Object clone() {
		try {
			PgGeometry geom = (PgGeometry)getClass().newInstance();
			geom.copy(this);
			return geom;
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
