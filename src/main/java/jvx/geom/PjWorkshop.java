package jvx.geom;

import java.util.Vector;

import jv.object.PsDebug;
import jv.object.PsObject;
import jv.project.PgGeometry;
import jv.project.PvDisplayIf;

/**
    This class defines a workshop  for changing
    vertices, edges and faces of a 3D geometry.
    It can be inherited from to define own workshops.
    The workshop has two operation modi:
    <ul>
    <li> Modal:  Any changed geometry is immediately sent to the display.
                 Eg. for workshops like PwModel which only do one thing at a time.
    <li> Non modal: The workshop isn't changing anything as long as no ok, save,
                 or apply is fired.
                 Eg. texture creation where all changes are visible in a preview
                 display and all texture parameters may be changed in one step.
    </ul>
*/

public abstract class PjWorkshop extends PsObject {
	/** Current geometry. */
	protected PgGeometry m_geom;

	/** Backup copy of geometry. */
	protected PgGeometry m_geomSave;

	/** Main display. */
	protected PvDisplayIf m_display;

	/** List of additional displays if geometry is displayed in several displays. */
	protected Vector	m_displayList;

	/** Flag set if workshop is in modal mode.
	  *	If workshop is not modal it doesn't change something as long as workshop is
	  *	not finished by ok(), save, or other buttons. This flag is set by
	  * default when a specific workshop object is created until  a workshop
	  * setting is changed. */
	protected boolean m_bModal;

	/** Flag set if actual object has sent an update notice. */
	protected boolean m_bUpdateSender;

	/** Check whether actual object has sent an update notice. */
	protected boolean isUpdateSender() {
		return m_bUpdateSender;
	}

	/** Method to react on closing of inspector window.
	  * By default current geometry is removed. Also, inheripted classes may
	  * interchange geometries, clean up and restore the original geometry here. */
	public void close() {
		// remove geometry and its backup
		removeGeometry();
	}

	/**
	  * Get main display.
	 **/
	public PvDisplayIf getDisplay() {
		return m_display;
	}

	/**
	  * Set main display of workshop.
	 **/
	public void setDisplay(PvDisplayIf display) {
		m_display = display;
	}

	/**
	  * Get vector of displays.
	 **/
	public Vector getDisplays() {
		return m_displayList;	
	}

	/**
	  * Set vector of displays.
	 **/
	public void setDisplays(Vector displays) {
		m_displayList = displays;	
	}

	/** Check whether workshop is in modal mode. */
	public boolean isModal() {
		return m_bModal;
	}

	/** Constructor. Set class and name information .
	  *	@param description string containing name and description
	  */
	public PjWorkshop(String description) {
		setTag(4);
		setName(description);
		m_bUpdateSender = false;
		m_bModal = true;
		// init() runs here only when the runtime class is exactly PjWorkshop and is skipped for
		// every subclass. An overridden init() called from this constructor would otherwise run
		// before the subclass's own field initializers.
		if (getClass() == PjWorkshop.class)
			init();
	}

	/**
	 * Update method. If source is this workshop or null, the geometry is updated
	 * unless this workshop is itself sending an update.
	 * @param source object which was changed.
	 */
	public boolean update(Object source) {
		if( source==this || source==null){
			// Update geometry only if not here in update procedure
			if( m_geom != null){
				// This guard blocks reentry. If m_geom.update() leads back into this method, the
				// nested call returns at once instead of updating the geometry again.
				if( isUpdateSender()) {
					return true;
				}
				setUpdateSender(true);
				m_geom.update(m_geom);
				setUpdateSender(false);
			}
			// Sources other than this workshop or null skip the geometry update and go straight to
			// the superclass.
			return super.update(source);
		} else {
			return super.update(source);
		}
	}

	/**
	  * Get actual geometry.
	 **/
	public PgGeometry getGeometry() {
		return m_geom;
	}

	/**
	  * Set actual geometry.
	 **/
	public void setGeometry(PgGeometry geom) {
		// A null geometry only logs a warning, and the current geometry and its backup stay
		// unchanged.
		if (geom == null) {
			PsDebug.warning("missing geometry");
			return;
		} else {
			m_geom = geom;
			// The backup is taken when the geometry is set, and cancel() later restores exactly
			// this state.
			m_geomSave = (PgGeometry)m_geom.clone();
		}
	}

	/** Set trigger field for event sending. */
	protected void setUpdateSender(boolean trigger) {
		m_bUpdateSender = trigger;
	}

	/**
	  *  Method to be called if ok button is pressed in inspector.
	  *  Keeps the changes and closes the workshop.
	  */
	public void ok() {
		// The changes are kept because close() runs without restoring m_geomSave first.
		close();
	}

	/**
	  * Method to be called when a workshop is initialized.
	*/
	public void init() {
		super.init();
	}

	/** Remove geometry and its backup copy from this workshop.
	  * This method is called when the workshop is closed.
	  *
	*/
	public void removeGeometry() {
		// Without a geometry there is nothing to drop, and the backup is left as it is.
		if (m_geom == null) {
			return;
		} else {
			m_geomSave = null;
			m_geom = null;
		}
	}

	/** Set modal mode on or off.
	  * In the modal mode every change of parameters results in an immediate action.
	  */
	public void setModal(boolean flag) {
		m_bModal = flag;
	}

	/** Reset geometry to the backup copy and call close().
	  * This way all changes to the geometry are deleted.
	  */
	public void cancel() {
		// make old geometry the actual one
		if (m_geom != null && m_geomSave != null) {
			// The backup is copied into the existing object rather than replacing the reference,
			// so every holder of m_geom sees the restored state. The update then notifies them.
			m_geom.copy(m_geomSave);
			m_geom.update(m_geom);
		}
		// close() must run after the restore, because it drops both the geometry and its backup.
		close();
	}

	/**
	  * Reset dialog and geometry back to state at init call of workshop.
	 */
	public void reset() {
		// A reset only reruns init(). Subclasses that need to restore the geometry must do it
		// there.
		init();
	}
}
