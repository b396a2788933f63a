// Stand-in for the framework class jv.anim.PsAnimation: only the members that jvx.geom calls.
package jv.anim;

import java.util.Enumeration;
import java.util.Vector;

import jv.object.PsObject;

/** Animation: sends its time to its listeners, and plays it on a thread of its own. */
public class PsAnimation extends PsObject implements Runnable {
	/** Time interval, step and rate in steps per second of playback. */
	protected double m_min, m_max, m_step, m_rate;
	/** Current time. */
	protected double m_time;
	/** Number of repetitions, 0 plays once. */
	protected int m_repeat;
	/** Speed type. */
	protected int m_speedType;
	/** Listeners told of each time. */
	protected Vector m_listeners = new Vector();
	/** Thread playing the animation, or null. */
	protected volatile Thread m_thread;

	/** Set time interval, step and rate; the time is set to min. */
	public void setTimeInterval(double min, double max, double step, double rate) {
		m_min = min;
		m_max = max;
		m_step = step;
		m_rate = rate;
		m_time = min;
	}

	/** Set number of repetitions, 0 plays once. */
	public void setRepeat(int repeat) {
		m_repeat = repeat;
	}

	/** Set speed type. */
	public void setSpeedType(int type) {
		m_speedType = type;
	}

	/** Add a listener told of each time. */
	public void addTimeListener(PsTimeListenerIf listener) {
		m_listeners.addElement(listener);
	}

	/** Get current time. */
	public double getTime() {
		return m_time;
	}

	/** Set current time, tell the listeners and the panel. */
	public void setTime(double time) {
		m_time = time;
		PsTimeEvent event = new PsTimeEvent(time);
		for (Enumeration e = m_listeners.elements(); e.hasMoreElements(); )
			((PsTimeListenerIf)e.nextElement()).setTime(event);
		update(this);
	}

	/** Play from the current time to the end on a thread of its own. */
	public void start() {
		m_thread = new Thread(this);
		m_thread.setDaemon(true);
		m_thread.start();
	}

	/** Halt playing. */
	public void stop() {
		m_thread = null;
	}

	/** Play until the end or until stopped. */
	public void run() {
		Thread thread = Thread.currentThread();
		while (m_thread == thread && m_time < m_max) {
			setTime(Math.min(m_time + m_step, m_max));
			try {
				Thread.sleep((long)(1000. / m_rate));
			} catch (InterruptedException e) {
				return;
			}
		}
	}
}
