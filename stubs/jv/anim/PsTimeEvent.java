// Stand-in for the framework class jv.anim.PsTimeEvent: only the members that jvx.geom calls.
package jv.anim;

/** Event telling the new time of an animation. */
public class PsTimeEvent {
	/** New time. */
	protected double m_time;

	/** Event for time. */
	public PsTimeEvent(double time) {
		m_time = time;
	}

	/** Get the new time. */
	public double getTime() {
		return m_time;
	}
}
