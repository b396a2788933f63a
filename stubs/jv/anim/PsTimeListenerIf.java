// Stand-in for the framework interface jv.anim.PsTimeListenerIf.
package jv.anim;

/** Object that is told when the time of an animation changes. */
public interface PsTimeListenerIf {
	/** React on a new time. */
	boolean setTime(PsTimeEvent event);
}
