/*
 * Test helpers that build element sets from arrays, find AWT components by class in a container
 * tree and press buttons by label. press delivers each ActionEvent with dispatchEvent on the
 * calling thread, then waits for the event queue to drain. window finds a dialog that was opened
 * by code which does not return it.
 */
package jvx.geom;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import jv.geom.PgElementSet;
import jv.vecmath.PdVector;
import jv.vecmath.PiVector;

/** Surfaces and AWT helpers for the tests. */
class Gui {
	/** Element set with the given vertices and elements. */
	static PgElementSet surface(double[][] vertices, int[][] elements) {
		PgElementSet geom = new PgElementSet();
		geom.setName("Surface");
		geom.setNumVertices(vertices.length);
		for (int i = 0; i < vertices.length; i++)
			geom.setVertex(i, new PdVector(vertices[i]));
		geom.setNumElements(elements.length);
		for (int i = 0; i < elements.length; i++)
			geom.setElement(i, new PiVector(elements[i]));
		return geom;
	}

	/** Unit cube of six quads with outward normals. */
	static PgElementSet cube() {
		double[][] vertices = new double[8][];
		// As in Example, bits 0, 1 and 2 of i give x, y and z.
		for (int i = 0; i < 8; i++)
			vertices[i] = new double[] {i & 1, (i >> 1) & 1, (i >> 2) & 1};
		// The normal from the first three corners points outward; for the quad 0 2 3 1 it is (0,
		// 0, -1).
		return surface(vertices, new int[][] {{0, 2, 3, 1}, {4, 5, 7, 6}, {0, 1, 5, 4}, {2, 6, 7, 3}, {0, 4, 6, 2}, {1, 3, 7, 5}});
	}

	/** Components of type in c, depth first. */
	static List all(Container c, Class type, List found) {
		// A child is collected before its own children, giving a depth-first order that the tests
		// use to index text fields.
		for (Component child : c.getComponents()) {
			if (type.isInstance(child))
				found.add(child);
			if (child instanceof Container)
				all((Container)child, type, found);
		}
		return found;
	}

	/** Text fields in c. */
	static List fields(Container c) {
		return all(c, TextField.class, new ArrayList());
	}

	/** Press the button labelled label in c, then let the event queue run. */
	static void press(Container c, String label) throws Exception {
		// Every button with the label is pressed, not only the first one.
		for (Object b : all(c, Button.class, new ArrayList()))
			if (((Button)b).getLabel().equals(label))
				((Button)b).dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, label));
		flush();
	}

	/** Let the event queue run. */
	static void flush() throws Exception {
		// invokeAndWait with an empty task returns once the events queued before it are handled;
		// it throws if called on the event dispatch thread.
		EventQueue.invokeAndWait(new Runnable() { public void run() {} });
	}

	/** Showing window of class type, or null. */
	static Window window(Class type) {
		// The first showing window of the class is returned.
		for (Window w : Window.getWindows())
			if (type.isInstance(w) && w.isShowing())
				return w;
		return null;
	}
}
