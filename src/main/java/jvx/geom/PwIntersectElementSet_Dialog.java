/*
 * Shows a non-modal dialog for intersecting an element set with a plane, with the plane settings
 * panel above a row of Ok, Close and Cancel buttons. Ok hands the element set to the panel's
 * update. Cancel copies the panel's saved copy back into the panel's element set, updates it and
 * disposes the window. Close disposes the window without restoring anything. Both Cancel and Close
 * set the action code to 16, so any later call to update also disposes the window before passing
 * on to the base dialog.
 */
package jvx.geom;

import java.awt.Button;
import java.awt.FlowLayout;
import java.awt.Panel;
import java.awt.event.ActionEvent;

import jv.geom.PgElementSet;
import jv.object.PsConfig;
import jv.object.PsDialog;

/**************************************
  A Dialog for intersecting a PgElementSet with a plane. 
  ********************************************************/
  
public class PwIntersectElementSet_Dialog extends PsDialog {
	
	/** The info panel. */
    protected	 PwIntersectElementSet_IP 	m_infoPanel;
    
	/**
	  * Surface (geometry) to be intersected.
	  */
    protected PgElementSet m_elementSet;
    
  // Konstruktor
  public PwIntersectElementSet_Dialog(PgElementSet elementSet){
	  super(PsConfig.getFrame(), PsConfig.getMessage(false, 54000, "Intersect PgElementSet with plane"), false);
      
      this.setSize(350,300);
      m_elementSet = elementSet;
      
	   m_infoPanel = new PwIntersectElementSet_IP(elementSet);
		
	    // init() runs only when the runtime class is exactly this dialog and is skipped for every
	    // subclass.
	    if (getClass() == PwIntersectElementSet_Dialog.class)
  		init();
  }
    
  public boolean update(Object source) { 
      if (m_action == 16)
      {
          dispose();
          
      }
   
    return super.update(source);
  }
  
  /**
	Method to react to the events.
  */
  public void actionPerformed(ActionEvent event) {
	  	
		Object source = event.getSource();
		if (source == m_bOk){
		  m_infoPanel.update(m_elementSet);
		}
		if (source == m_bCancel) {
		  
	      // Cancel undoes the intersection by copying the panel's saved copy back into the element
	      // set, then updates it before the window is disposed.
	      m_infoPanel.m_elementSet.copy(m_infoPanel.m_elementSetCopy);
	      m_infoPanel.m_elementSet.update(m_infoPanel.m_elementSet);
	      m_action = 16;
	      dispose();
		}
		if (source == m_bClose){
	      m_action = 16;
	      dispose();
		}
	}
  
  /**
   * init dialog
   */
  public void init() {
	 
      super.init();
      // A new panel replaces the one made in the constructor, so the panel that is shown and the
      // one that Ok and Cancel act on are both the one created here.
      m_infoPanel = new PwIntersectElementSet_IP(m_elementSet);
		m_infoPanel.setVisible(true);
		
		add(m_infoPanel);

		Panel buttonPanel = new Panel();
		buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
		m_bOk = new java.awt.Button(	PsConfig.getMessage(false, 54000, "bOk"));
		m_bOk.addActionListener(this);
		buttonPanel.add(m_bOk);
		m_bClose = new Button(	PsConfig.getMessage(false, 54000, "bClose"));
		m_bClose.addActionListener(this);
		buttonPanel.add(m_bClose);
		m_bCancel = new Button(	PsConfig.getMessage(false, 54000, "bCancel"));
		m_bCancel.addActionListener(this);
		buttonPanel.add(m_bCancel);
		add(buttonPanel);
		validate();

  }
  
  
}// class
