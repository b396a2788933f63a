package jvx.geom;

import jv.object.PsPanel;

/**
 * Standard base class for workshop panels
 */
public abstract class PjWorkshop_IP extends PsPanel {

	/**
	 * base class constructor
	 */
	public PjWorkshop_IP() {
	    addTitle("Workshop Dialog");
	}

    /** Return dialog buttons wanted as bit flags passed to PsDialog.getBottomButtons().
     */
	protected int getDialogButtons() {
		// Subclasses override this to ask for other buttons.
		return 5;
	}

    /** Return notice to be displayed at top of dialog.
     * If no notice is wanted, return null.
     */
	public String getNotice() { return null; }

	/** Optional: specify preferred size of dialog. */
	public java.awt.Dimension getDialogSize() {
		// PjWorkshop_Dialog applies this size only when it is non-null, so returning null keeps
		// the dialog's own size.
		return new java.awt.Dimension(400, 350);
	}

}
