/*
 * Display node holding one text string from a TextSource; unlike the other nodes, it lets the
 * caller choose auto-hide instead of fixing it to true.
 */
package com.sysaria.tournamentManager.display2;

import com.sysaria.tournamentManager.model.sources.TextSource;

public class TextNode extends BaseNode {
	
	//required for serializable interface
	public static final long serialVersionUID=1L;
	
	String text;
	
	public TextNode(TextSource sourceText, int transitionTime, boolean autoHide){
		this(sourceText, transitionTime, null, autoHide);
	}
	
	public TextNode(TextSource sourceText, int transitionTime, String transitionIn, boolean autoHide){
		super(transitionTime, transitionIn, autoHide);	
		text=sourceText.getText();
	}
	
	public String getText(){
		return text;
	}
	
}
