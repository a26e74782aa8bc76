/*
 * Display node copying a key and a value string from a PairSource; TitlePanel shows the key as the
 * main line and the value beneath it.
 */
package com.sysaria.tournamentManager.display2;

import com.sysaria.tournamentManager.model.sources.PairSource;

public class PairNode extends BaseNode {
	
	//required for serializable interface
	public static final long serialVersionUID=1L;
	
	String key;
	String value;
	
	public String getValue() {
		return value;
	}
	
	public String getKey() {
		return key;
	}
	
	public PairNode(PairSource source, int transitionTime){
		this(source, transitionTime, null);
	}
	
	public PairNode(PairSource source, int transitionTime, String transitionIn){
		super(transitionTime, transitionIn, true);
		key = source.getKey();
		value = source.getValue();
	}
}
