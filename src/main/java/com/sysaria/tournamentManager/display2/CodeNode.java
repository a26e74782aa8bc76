/*
 * Display node that copies one code string from a CodeSource at construction and exposes it
 * read-only through getCode.
 */
package com.sysaria.tournamentManager.display2;

import com.sysaria.tournamentManager.model.sources.CodeSource;

public class CodeNode extends BaseNode {
	
	//required for serializable interface
	public static final long serialVersionUID=1L;
	
	String code;
	public String getCode() {
		return code;
	}
	
	public CodeNode(CodeSource source, int transitionTime){
		// Passes a null entry transition; auto-hide is fixed to true.
		this(source, transitionTime, null);
	}
	
	public CodeNode(CodeSource source, int transitionTime, String transitionIn){
		super(transitionTime, transitionIn, true);
		code = source.getCode();
	}

	
}
