// Stand-in for the framework class jv.object.PsConfig: only the members that jvx.geom calls.
package jv.object;

import java.awt.Frame;

/** Global settings. */
public class PsConfig {
	/** Get the frame that dialogs belong to: none, since no host program gives one here. */
	public static Frame getFrame() {
		return null;
	}

	/** Get a message: no message files are read, so the given text is returned. */
	public static String getMessage(boolean bGlobal, int id, String text) {
		return text;
	}
}
