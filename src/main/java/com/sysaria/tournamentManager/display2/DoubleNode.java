/*
 * Display node that copies the two strings of a DoubleSource, first and second, when it is built
 * and returns them through getters.
 */
package com.sysaria.tournamentManager.display2;

import com.sysaria.tournamentManager.model.sources.DoubleSource;

import java.io.Serializable;

public class DoubleNode extends BaseNode implements Serializable {
	
	//required for serializable interface
	public static final long serialVersionUID=1L;
	
	String first;
	String second;

	public String getFirst(){
		return first;
	}
	
	public String getSecond(){
		return second;
	}
	
	public DoubleNode(DoubleSource source, int transitionTime){
		this(source,transitionTime,null);
	}
	
	/**
	 * Auto-hide is always true here; the source is read only once, so later changes to it are not
	 * reflected.
	 */
	public DoubleNode(DoubleSource source, int transitionTime, String transitionIn){
		super(transitionTime, transitionIn, true);
		first=source.getFirst();
		second=source.getSecond();
	}
	
}
