// Stand-in for the framework class jv.anim.PsAnimation_IP: only the members that jvx.geom calls.
package jv.anim;

import java.awt.Button;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import jv.object.PsPanel;
import jv.object.PsUpdateIf;

/** Panel of an animation: Play and Stop buttons and the current time. */
public class PsAnimation_IP extends PsPanel implements ActionListener {
	/** Buttons. */
	protected Button m_bPlay, m_bStop;
	/** Current time. */
	protected Label m_time = new Label();

	/** Panel with buttons, given its animation by setParent. */
	public PsAnimation_IP() {
		add(m_time);
		Panel buttons = new Panel();
		m_bPlay = new Button("Play");
		m_bStop = new Button("Stop");
		m_bPlay.addActionListener(this);
		m_bStop.addActionListener(this);
		buttons.add(m_bPlay);
		buttons.add(m_bStop);
		add(buttons);
	}

	/** Set the animation and show its time. */
	public void setParent(PsUpdateIf parent) {
		super.setParent(parent);
		update(parent);
	}

	/** Show the current time of the animation. */
	public boolean update(Object source) {
		m_time.setText("Time " + ((PsAnimation)m_parent).getTime());
		return true;
	}

	/** Play or stop the animation. */
	public void actionPerformed(ActionEvent event) {
		if (event.getSource() == m_bPlay)
			((PsAnimation)m_parent).start();
		else
			((PsAnimation)m_parent).stop();
	}
}
