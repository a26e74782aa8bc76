/*
 * Makes an ItemList a drag source for competitors. The constructor registers a gesture recognizer
 * for copy drags. Each recognized gesture turns the selected competitors into an IdList, wraps it
 * in an IdTransferable and starts the drag. The static ListPanel.singleColumn flag, read at
 * gesture time, limits the payload to the first selected competitor. The drag-source callbacks are
 * empty, so the source does nothing when the drop ends.
 */
package com.sysaria.tournamentManager.list.dnd;

import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.ui.listing.IdTransferable;
import com.sysaria.tournamentManager.list.dnd.ItemList;
import com.sysaria.tournamentManager.ui.listing.IdList;

import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.util.Iterator;
import java.util.Vector;

public class ListDragHandler implements DragGestureListener, DragSourceListener {
	
	private DragSource dragSource = new DragSource();
	ItemList component;
	
	protected ListDragHandler(ItemList component){
		
		this.component = component;
		// The recognizer only reports copy gestures, which matches the DefaultCopyDrop cursor
		// passed to startDrag.
		this.dragSource.createDefaultDragGestureRecognizer(this.component, DnDConstants.ACTION_COPY, this);
	}

	public void dragGestureRecognized(DragGestureEvent event) {

		boolean singleColumn = ListPanel.singleColumn;
	    Vector <Competitor> items = component.getSelectedItems();
	    if(items.size() == 0){
	    	
	    	return;
	    }
	    
        IdList list = new IdList();
	    Iterator <Competitor> iterator = items.iterator();
	    while(iterator.hasNext()){

	    	Competitor competitor = iterator.next();
	    	list.addId(competitor);
	    	// With singleColumn set, three selected competitors give an IdList of one.
	    	if(singleColumn){

	    		break;
	    	}
	    }
	    if(list.size() == 0){

	    	return;
	    }
	    IdTransferable transferable = new IdTransferable(list);
	    
	    this.dragSource.startDrag(event, DragSource.DefaultCopyDrop, transferable, this);
	}

	public void dragEnter(DragSourceDragEvent event) {

	}

	public void dragExit(DragSourceEvent event) {

	}

	public void dragDropEnd(DragSourceDropEvent event) {

	}

	public void dragOver(DragSourceDragEvent event) {

	}

	public void dropActionChanged(DragSourceDragEvent event) {

	}

}
