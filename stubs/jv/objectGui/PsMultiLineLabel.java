// Stand-in for the framework class jv.objectGui.PsMultiLineLabel: only the members that jvx.geom calls.
package jv.objectGui;

import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;

/** Component showing a text over several lines. */
public class PsMultiLineLabel extends Panel {
	/** Label showing text, a line for each line of text. */
	public PsMultiLineLabel(String text) {
		super(new GridLayout(0, 1));
		String[] lines = text.split("\n");
		for (int i = 0; i < lines.length; i++)
			add(new Label(lines[i]));
	}
}
