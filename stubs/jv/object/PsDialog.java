// Stand-in for the framework class jv.object.PsDialog: only the members that jvx.geom calls.
package jv.object;

import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

/** Dialog that listens to its own buttons and window. Its components stand one under the other. */
public class PsDialog extends Dialog implements ActionListener, WindowListener, PsUpdateIf {
	/** Bottom buttons, made by getBottomButtons. */
	protected Button m_bOk, m_bSave, m_bCancel, m_bReset, m_bClose;
	/** Parent object. */
	protected PsUpdateIf m_parent;
	/** Last action. */
	protected int m_action;

	/** Dialog belonging to frame. */
	public PsDialog(Frame frame, String title, boolean modal) {
		super(frame, title, modal);
		setLayout(new GridLayout(0, 1));
		addWindowListener(this);
	}

	/** Initialization. */
	public void init() {
	}

	/** Set parent object. */
	public void setParent(PsUpdateIf parent) {
		m_parent = parent;
	}

	/** React on a change of source. */
	public boolean update(Object source) {
		return true;
	}

	/** Panel with a button for each bit of flags: 1 OK, 2 Save, 4 Cancel, 8 Reset, 16 Close. */
	public Panel getBottomButtons(int flags) {
		Panel panel = new Panel();
		m_bOk = addButton(panel, flags & 1, "OK");
		m_bSave = addButton(panel, flags & 2, "Save");
		m_bCancel = addButton(panel, flags & 4, "Cancel");
		m_bReset = addButton(panel, flags & 8, "Reset");
		m_bClose = addButton(panel, flags & 16, "Close");
		return panel;
	}

	/** Add a button listened to by this dialog if flag is set. */
	private Button addButton(Panel panel, int flag, String label) {
		if (flag == 0)
			return null;
		Button button = new Button(label);
		button.addActionListener(this);
		panel.add(button);
		return button;
	}

	/** OK, Cancel and Close dispose the dialog. */
	public void actionPerformed(ActionEvent event) {
		Object source = event.getSource();
		if (source == m_bOk || source == m_bCancel || source == m_bClose)
			dispose();
	}

	/** Closing the window disposes the dialog. */
	public void windowClosing(WindowEvent event) {
		dispose();
	}

	public void windowOpened(WindowEvent event) {}
	public void windowClosed(WindowEvent event) {}
	public void windowIconified(WindowEvent event) {}
	public void windowDeiconified(WindowEvent event) {}
	public void windowActivated(WindowEvent event) {}
	public void windowDeactivated(WindowEvent event) {}
}
