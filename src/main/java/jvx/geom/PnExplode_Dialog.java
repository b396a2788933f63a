/*
 * Non modal dialog that shows an animation panel above the bottom buttons and stops the animation
 * of the node given by setExpElSet when Close is pressed or the window closes. init() adds the
 * panel, so setAnimPanel must be called before it. The node may stay null, and then stopping does
 * nothing.
 */
package jvx.geom;

import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import jv.anim.PsAnimation_IP;
import jv.object.PsConfig;
import jv.object.PsDialog;

/**
	Dialog driving the animation of a PnExplodeElementSet.
*/
public class PnExplode_Dialog extends PsDialog {

	/** Panel with the controls of the animation. */
	protected PsAnimation_IP m_animPanel;

	/** Node whose animation is driven. */
	protected PnExplodeElementSet m_expElSet;

	/** Non modal dialog with the given title. */
	public PnExplode_Dialog(String title) {
		super(PsConfig.getFrame(), title, false);
	}

	/** Set the panel with the controls of the animation. */
	public void setAnimPanel(PsAnimation_IP panel) {
		m_animPanel = panel;
	}

	/** Set the node whose animation is driven. */
	public void setExpElSet(PnExplodeElementSet node) {
		m_expElSet = node;
	}

	/** Lay out the animation panel over a Close button. */
	public void init() {
		super.init();
		add(m_animPanel);
		add(getBottomButtons(16));
		pack();
	}

	/** Start (true) or stop (false) the animation of the node, if a node is set. */
	public void explodePolytope(boolean start) {
		if (m_expElSet == null)
			return;
		if (start)
			m_expElSet.getAnimation().start();
		else
			m_expElSet.getAnimation().stop();
	}

	/** Close stops the animation. */
	public void actionPerformed(ActionEvent event) {
		// The animation is stopped before PsDialog gets the event, so the time stays where Close
		// found it, as the explode test checks.
		if (event.getSource() == m_bClose)
			explodePolytope(false);
		super.actionPerformed(event);
	}

	/** Closing the window stops the animation. */
	public void windowClosing(WindowEvent event) {
		// Closing the window stops the animation the same way Close does, before PsDialog handles
		// the event.
		explodePolytope(false);
		super.windowClosing(event);
	}
}
