/*
 * Display node holding a title and a Vector of cards from a ListSource, read by IconRowPanel.
 */
package com.sysaria.tournamentManager.display2;

import com.sysaria.tournamentManager.c.Card;
import com.sysaria.tournamentManager.model.sources.ListSource;

import java.io.Serializable;
import java.util.Vector;

public class ListNode extends BaseNode implements Serializable {
	
	//required for serializable interface
	public static final long serialVersionUID=1L;
	
	/**
	 * The empty Vector is replaced in the constructor by the source's own list, so getItems
	 * returns whatever the source handed over.
	 */
	private Vector<Card> items = new Vector<Card>();
	
	public Vector<Card> getItems() {
		return items;
	}
	
	String title;
	public String getTitle() {
		return title;
	}
	
	public ListNode(ListSource source, int transitionTime){
		this(source, transitionTime, null);
	}
	
	public ListNode(ListSource source, int transitionTime, String transitionIn){
		super(transitionTime, transitionIn, true);
		title = source.getTitle();
		items = source.getItems();
	}
	
	
}
