// Stand-in for the framework class jv.object.PsDebug: only the members that jvx.geom calls.
package jv.object;

/** Debug messages. */
public class PsDebug {
	/** Print a warning. */
	public static void warning(String message) {
		System.err.println("Warning: " + message);
	}
}
