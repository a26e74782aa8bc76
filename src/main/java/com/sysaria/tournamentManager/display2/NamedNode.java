/*
 * Display node copying a name and a score string from a NamedSource at construction; MatchPanel
 * reads both.
 */
package com.sysaria.tournamentManager.display2;

import com.sysaria.tournamentManager.model.sources.NamedSource;

public class NamedNode extends BaseNode {

	//required for serializable interface
	public static final long serialVersionUID=1L;
		
	String name;
	String score;

	public String getName() {
		return name;
	}
	
	public String getScore() {
		return score;
	}
	
	public NamedNode(NamedSource sourceText, int transitionTime){
		this(sourceText, transitionTime, null);
	}
	
	/**
	 * Both values are read once here, so the node keeps them even if the source changes
	 * afterwards.
	 */
	public NamedNode(NamedSource sourceText, int transitionTime, String transitionIn){
		super(transitionTime, transitionIn, true);	
		name=sourceText.getName();
		score=sourceText.getScore();
	}
}
