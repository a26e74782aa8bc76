/*
 * Maps a model Source to the matching display node by its runtime type, passing the transition
 * time through.
 */
package com.sysaria.tournamentManager.display2;

import com.sysaria.tournamentManager.model.sources.CodeSource;
import com.sysaria.tournamentManager.model.sources.DoubleSource;
import com.sysaria.tournamentManager.model.sources.ListSource;
import com.sysaria.tournamentManager.model.sources.NamedSource;
import com.sysaria.tournamentManager.model.sources.PairSource;
import com.sysaria.tournamentManager.model.sources.SimpleSource;
import com.sysaria.tournamentManager.model.sources.Source;
import com.sysaria.tournamentManager.model.sources.TextSource;

public abstract class NodeFactory {
	
	/**
	 * Tests run in this order and the first match wins, so a source that is an instance of several
	 * of these types gets the earlier node. Only TextNode is given auto-hide explicitly; the
	 * others fix it to true in their own constructors. A null source or any other type yields
	 * null, since instanceof is false for null.
	 */
	public static BaseNode create(Source source, int transitionTime) {
		if(source instanceof TextSource)
			return new TextNode((TextSource)source, transitionTime, true);
		if(source instanceof ListSource)
			return new ListNode((ListSource)source, transitionTime);
		if(source instanceof NamedSource)
			return new NamedNode((NamedSource)source, transitionTime);
		if(source instanceof SimpleSource)
			return new SimpleNode((SimpleSource)source, transitionTime);
		if(source instanceof PairSource)
			return new PairNode((PairSource)source, transitionTime);
		if(source instanceof DoubleSource)
			return new DoubleNode((DoubleSource)source,transitionTime);
		if(source instanceof CodeSource)
			return new CodeNode((CodeSource)source,transitionTime);
		return null;
	}
	
}
