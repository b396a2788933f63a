/*
 * Panel with four text fields for the plane n.x = d. When update is called with the surface itself
 * as the source, it reads the plane and cuts the surface in place, keeping the side where n.x <=
 * d. intersect() gives each vertex a signed offset from the plane and walks each element's edges
 * to build a clipped polygon from kept vertices and edge crossings. String keys let neighbouring
 * elements share the new vertices.
 */
package jvx.geom;

import java.awt.Label;
import java.awt.TextField;
import java.util.Hashtable;
import java.util.Vector;

import jv.geom.PgElementSet;
import jv.object.PsDebug;
import jv.object.PsPanel;
import jv.vecmath.PdVector;
import jv.vecmath.PiVector;

/**
	Panel for intersecting a PgElementSet with the plane n.x = d:
	the part where n.x <= d stays.
*/
public class PwIntersectElementSet_IP extends PsPanel {

	/** Surface to be intersected. */
	protected PgElementSet m_elementSet;

	/** Copy of the surface taken when the panel is made. */
	protected PgElementSet m_elementSetCopy;

	/** Normal n of the plane. */
	protected TextField m_x = new TextField("0"), m_y = new TextField("0"), m_z = new TextField("1");

	/** Distance d of the plane. */
	protected TextField m_d = new TextField("0");

	/** Panel for the given surface. */
	public PwIntersectElementSet_IP(PgElementSet elementSet) {
		m_elementSet = elementSet;
		m_elementSetCopy = (PgElementSet)elementSet.clone();
		add(new Label("Normal n (x, y, z) of the plane n.x = d"));
		add(m_x);
		add(m_y);
		add(m_z);
		add(new Label("Distance d"));
		add(m_d);
	}

	/** Cut the surface with the plane if source is the surface. */
	public boolean update(Object source) {
		// Only an update from the surface itself cuts it; any other source goes to PsPanel.
		if (source != m_elementSet)
			return super.update(source);
		PdVector normal;
		double dist;
		// All four fields are parsed before anything changes, so a field that holds no number
		// leaves the surface as it was and returns false.
		try {
			normal = new PdVector(Double.parseDouble(m_x.getText()),
					Double.parseDouble(m_y.getText()), Double.parseDouble(m_z.getText()));
			dist = Double.parseDouble(m_d.getText());
		} catch (NumberFormatException e) {
			PsDebug.warning("plane is no number: " + e.getMessage());
			return false;
		}
		intersect(normal, dist);
		// The surface is told of its new vertices and elements, and the result of that call is
		// returned.
		return m_elementSet.update(m_elementSet);
	}

	/** Keep the part of the surface where normal.x <= dist, clip the elements crossing the plane. */
	protected void intersect(PdVector normal, double dist) {
		PgElementSet geom = m_elementSet;
		// side[i] is the offset of vertex i, positive on the removed side; for n = (0, 0, 1) and d
		// = 0.5, a vertex at z = 1 gets 0.5.
		double[] side = new double[geom.getNumVertices()];
		for (int i = 0; i < side.length; i++)
			side[i] = PdVector.dot(normal, geom.getVertex(i)) - dist;
		// A kept vertex is keyed by its index, a vertex on a crossing edge by the edge.
		Hashtable points = new Hashtable(), index = new Hashtable();
		// index gives each key its new vertex number in the order keys are first used; vertices
		// and elements collect the result.
		Vector vertices = new Vector(), elements = new Vector();
		for (int i = 0; i < geom.getNumElements(); i++) {
			int[] el = geom.getElement(i).m_data;
			Vector poly = new Vector();
			for (int j = 0; j < el.length; j++) {
				// Each edge a to b, wrapping from the last corner to the first, adds a if it is
				// kept and then the crossing point if the edge changes side, so the polygon keeps
				// the element's orientation.
				int a = el[j], b = el[(j + 1) % el.length];
				// A vertex on the plane (side 0) is kept, and because the product below is then
				// zero it adds no second point.
				if (side[a] <= 0.) {
					// Kept vertices are keyed by their index alone, so their keys never clash with
					// edge keys, which contain a dash.
					poly.addElement("" + a);
					points.put("" + a, geom.getVertex(a));
				}
				// The product is below zero only when a and b lie strictly on opposite sides of
				// the plane.
				if (side[a] * side[b] < 0.) {
					// The smaller index comes first, so the two elements that walk an edge in
					// opposite directions get the same key and share one vertex: 7 to 3 and 3 to 7
					// both give "3-7".
					String key = Math.min(a, b) + "-" + Math.max(a, b);
					PdVector pos = new PdVector(3);
					// pos = A + t*(B - A) with t = side[a]/(side[a] - side[b]); for side[a] = -0.5
					// and side[b] = 0.5, t = 0.5 gives the midpoint, where the offset is zero.
					pos.blendBase(geom.getVertex(a), side[a] / (side[a] - side[b]),
							PdVector.subNew(geom.getVertex(b), geom.getVertex(a)));
					poly.addElement(key);
					points.put(key, pos);
				}
			}
			// An element with fewer than three points left (wholly removed, or only touching the
			// plane) is dropped.
			if (poly.size() < 3)
				continue;
			int[] newEl = new int[poly.size()];
			for (int j = 0; j < newEl.length; j++) {
				Object key = poly.elementAt(j);
				// The first element that uses a key creates the new vertex, and later elements
				// reuse its number.
				if (index.get(key) == null) {
					index.put(key, new Integer(vertices.size()));
					vertices.addElement(points.get(key));
				}
				newEl[j] = ((Integer)index.get(key)).intValue();
			}
			elements.addElement(new PiVector(newEl));
		}
		// For the unit cube cut at z <= 0.5 this gives 5 elements (the bottom and four halved
		// sides; the top is dropped) over 8 vertices: four kept corners and the midpoints of the
		// four vertical edges.
		geom.setNumVertices(vertices.size());
		for (int i = 0; i < vertices.size(); i++)
			geom.setVertex(i, (PdVector)vertices.elementAt(i));
		geom.setNumElements(elements.size());
		for (int i = 0; i < elements.size(); i++)
			geom.setElement(i, (PiVector)elements.elementAt(i));
	}
}
