package jvx.geom;

import jv.anim.PsAnimation;
import jv.anim.PsAnimation_IP;
import jv.anim.PsTimeEvent;
import jv.anim.PsTimeListenerIf;
import jv.geom.PgElementSet;
import jv.object.PsConfig;
import jv.vecmath.PdMatrix;
import jv.vecmath.PdVector;
import jv.vecmath.PiVector;
import jv.viewer.PvDisplay;

/** A dynamic node to explode a PgElementSet.
  */
public class PnExplodeElementSet implements PsTimeListenerIf {

	protected PgElementSet m_geom;

	// Center and normal associations.
	private PdVector[] m_elNormal;
	private PdVector[] m_elCenter;
	private PdVector[] m_direction1;
	private PdVector[] m_direction2;
	private PdVector[] m_rotationAxis;
	private PdVector[] m_relCoord;

	// Speed along normal of blocks.
	private PdVector m_initialSpeed;

	// Rotation speed of blocks.
	private PdVector m_rotation;

	// Base speed.
	private double m_speed;
	
	// Base Gravitation.
	private double m_gravity;

	// Base rotation speed.
	private double m_rotationSpeed;

	// Base Gravity direction.
	private PdVector m_gravityDirection;

	public PsAnimation m_anim;

	private boolean m_bRunOnce = true;

/**
	Set the run-once flag.
*/
public void runOnce(boolean runOnce) {
	m_bRunOnce = runOnce;
}

/**
 * This builds a node and its dialog for the geometry and fills in default physics. The geometry
 * must already be shown in at least one display, and that display must be a PvDisplay.
 */
public static void getDialog(PgElementSet geom) {
	PnExplodeElementSet node;
	node = new PnExplodeElementSet();
	node.setGeometry(geom);
	PnExplode_Dialog dialog = new PnExplode_Dialog(node.getName());
	dialog.setAnimPanel((PsAnimation_IP)node.getAnimation().getInfoPanel());
	dialog.init();
    dialog.explodePolytope(false);
	dialog.setVisible(true);
	dialog.setExpElSet(node);
	double diam = geom.getDiameter();
	// Init with some default
	node.setGravity(0.00981);
	PvDisplay disp = (PvDisplay)geom.getDisplays().nextElement();
	PdMatrix dmat = disp.getTransMatrix(128);
	// With w = 0 the vector is a direction, so no translation part of the 4x4 matrix shifts it.
	// Screen-down is mapped by the display matrix, then normalized and scaled to the diameter. For
	// example, with diameter 2 the downward offset at time 50 is 50*50*0.00981*2 = 49.05.
	PdVector gd = new PdVector(0., -1., 0., 0.);
	gd.leftMultMatrix(dmat);
	PdVector gravityDirection = new PdVector(gd.m_data[0], gd.m_data[1], gd.m_data[2]);
	gravityDirection.normalize();
	gravityDirection.multScalar(diam);
	node.setGravityDirection(gravityDirection);
	node.setRotationSpeed(0.5);
	// For example, with diameter 2 the speed along the normal is at most 0.4 per time unit, giving
	// 20 at time 50.
	node.setSpeed(diam * 0.2);
	node.runOnce(false);
	// reset() must come after the speed settings, because it draws each element's random speeds
	// from them.
	node.reset();
}


/**
	Set gravity value to use.
*/
public void setGravity(double grav) {
	m_gravity = grav;
}

/**
	Reset the object.
*/
public void reset() {
	// This requires setGeometry() first, for the elements and the normals. Each element gets a
	// random normal speed in [0, m_speed) and a rotation rate in [0, m_rotationSpeed).
	int			els = m_geom.getNumElements();
	m_elNormal = m_geom.getElementNormals();
	m_elCenter = new PdVector[els];
	m_initialSpeed = new PdVector(els);
	m_rotation = new PdVector(els);
	m_rotationAxis = new PdVector[els];
	m_direction1 = new PdVector[els];
	m_direction2 = new PdVector[els];
	// This array is indexed by vertex, not by element. A vertex shared by several elements keeps
	// the frame coordinates of the last element that contains it.
	m_relCoord = new PdVector[m_geom.getNumVertices()];
	for (int i = 0; i < els; i++) {
		m_initialSpeed.m_data[i] = Math.random() * m_speed;
		m_rotation.m_data[i] = Math.random() * m_rotationSpeed;
		m_elCenter[i] = new PdVector(3);
		m_elCenter[i].setConstant(0.);
		PiVector el = m_geom.getElement(i);
		for (int j = 0; j < el.getSize(); j++) {
			m_elCenter[i].add(m_geom.getVertex(el.m_data[j]));
		}
		// The center is the average of the element's vertices. An element with no vertices would
		// divide by zero here.
		m_elCenter[i].multScalar(1./el.getSize());
		m_rotationAxis[i] = new PdVector(3);
		// Components are drawn in [0,1), and axes shorter than 0.1 (squared length below 0.01) are
		// redrawn so that normalize() stays well conditioned.
		do {
			m_rotationAxis[i].m_data[0] = Math.random();
			m_rotationAxis[i].m_data[1] = Math.random();
			m_rotationAxis[i].m_data[2] = Math.random();
		} while (m_rotationAxis[i].sqrLength() < 0.01);
		m_rotationAxis[i].normalize();
		// The axis, direction1 and direction2 form an orthonormal frame for each element.
		m_direction1[i] = PdVector.normalToVectorNew(m_rotationAxis[i]);
		m_direction2[i] = PdVector.crossNew(m_rotationAxis[i], m_direction1[i]);
		for (int j = 0; j < el.getSize(); j++) {
			int idx = el.m_data[j];
			PdVector tmp = PdVector.subNew(m_geom.getVertex(idx), m_elCenter[i]);
			m_relCoord[idx] = new PdVector(3);
			// The vertex is stored relative to the center in that frame. At time 0, setTime()
			// rebuilds exactly the original vertex from these values.
			m_relCoord[idx].m_data[0] = PdVector.dot(tmp, m_rotationAxis[i]);
			m_relCoord[idx].m_data[1] = PdVector.dot(tmp, m_direction1[i]);
			m_relCoord[idx].m_data[2] = PdVector.dot(tmp, m_direction2[i]);
		}
	}
}

/**
	Constructor. Make animation box
*/
public PnExplodeElementSet() {
	m_anim = new PsAnimation();
	m_anim.setName(PsConfig.getMessage(true, 48000, "Explode"));
	m_anim.setRepeat(0);
	m_anim.setSpeedType(0);
	m_anim.addTimeListener(this);
	m_anim.setTimeInterval(0., 50., 1., 5.);
}


/**
	Set time for individual explode step.
*/
public boolean setTime(PsTimeEvent	tev) {
	return setTime(tev.getTime());
}

/**
	Set time for individual explode step.
*/
public boolean setTime(double time) {
	// The position at time t is center + t*speed*normal + t*t*gravity*gravityDirection, plus the
	// vertex rotated about the element axis by the angle rate*t. The gravity term has no 1/2
	// factor.
	PdVector 	pos = new PdVector(3);
	PdVector	tmp = new PdVector(3);
	int			els = m_geom.getNumElements();
	double		cosalfa, sinalfa, alfa;
	for (int i = 0; i < els; i++) {
		// Calculate positive movement along normal direction away from center.
		tmp.blendBase(m_elCenter[i], time * m_initialSpeed.m_data[i], m_geom.getElementNormal(i));
		// Calculate downward movement.
		tmp.blendBase(tmp, time * time * m_gravity, m_gravityDirection);
		PiVector el = m_geom.getElement(i);
		int size = el.getSize();
		// Calculate rotation transformation value.
		alfa = m_rotation.m_data[i] * time;
		cosalfa = Math.cos(alfa);
		sinalfa = Math.sin(alfa);
		for (int j = 0; j < size; j++) {
			int idx = el.m_data[j];
			// Calculate new position of vertex after rotation and movement.
			pos.blendBase(tmp, m_relCoord[idx].m_data[0], m_rotationAxis[i]);
			// This is a plane rotation by alfa in the direction1/direction2 plane. The component
			// along the axis is unchanged.
			pos.blendBase(pos, cosalfa * m_relCoord[idx].m_data[1] -
					sinalfa * m_relCoord[idx].m_data[2], m_direction1[i]);
			pos.blendBase(pos, sinalfa * m_relCoord[idx].m_data[1] +
					cosalfa * m_relCoord[idx].m_data[2], m_direction2[i]);
			// Set new position to vertex.
			m_geom.setVertex(idx, pos);
		}
	}
	// The geometry is notified once, after every vertex has been moved.
	return m_geom.update(m_geom);
}

/**
	Get the animation object.
*/
public PsAnimation getAnimation() {
	return m_anim;
}

/**
	Set the animation object.
*/
public void setAnimation(PsAnimation anim) {
	m_anim = anim;
}

/**
	Set a geometry for the polytope explode manager.
*/
public void setGeometry(PgElementSet geometry) {
	// The element normals computed here are read by both reset() and setTime().
	m_geom = geometry;
	// Turn off boundary display.
	m_geom.showBoundaries(false);
	PwModel.shrink(m_geom, 1.0);
	m_geom.makeElementNormals();
}

/**
	Get the name of the node.
*/
public String getName() {
	return PsConfig.getMessage(true, 48000, "Explode ElementSet");
}

/**
	Do we use an animation?
*/
public boolean hasAnimation() {
	return true;
}

/**
	Set base explode speed.
*/
public void setSpeed(double speed) {
	m_speed = speed;
}

/**
	Set base explode rotation speed.
*/
public void setRotationSpeed(double rotspeed) {
	m_rotationSpeed = rotspeed;
}

/**
	Set gravity direction.
*/
public void setGravityDirection(PdVector gravityDirection) {
	m_gravityDirection = gravityDirection;
}

}
