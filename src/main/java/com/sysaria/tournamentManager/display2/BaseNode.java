/*
 * Abstract base for the display nodes; it forwards transition time, entry transition name and
 * auto-hide flag unchanged to BindableLabel.
 */
package com.sysaria.tournamentManager.display2;

import com.sysaria.tournamentManager.ui.BindableLabel;

import java.io.Serializable;

public abstract class BaseNode extends BindableLabel implements Serializable {
	//required for serializable interface
	public static final long serialVersionUID=1L;
	
	public static int instanceCount=0;
	
	public BaseNode(int transitionTime, String transitionIn, boolean autoHide){
		super(transitionTime, transitionIn, autoHide);		
	}
}
