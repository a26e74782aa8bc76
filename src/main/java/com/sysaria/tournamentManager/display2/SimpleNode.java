/*
 * Display node copying a single label string from a SimpleSource when built; ScorePanel shows it
 * as its main text.
 */
package com.sysaria.tournamentManager.display2;

import com.sysaria.tournamentManager.model.sources.SimpleSource;

public class SimpleNode extends BaseNode {

	//required for serializable interface
	public static final long serialVersionUID=1L;
	
	String label;

	public String getLabel(){
		return label;
	}
	
	public SimpleNode(SimpleSource source, int transitionTime){
		this(source,transitionTime,null);
	}
	
	/**
	 * Auto-hide is fixed to true.
	 */
	public SimpleNode(SimpleSource source, int transitionTime, String transitionIn){
		super(transitionTime, transitionIn, true);
		label=source.getLabel();
	}
	
}
