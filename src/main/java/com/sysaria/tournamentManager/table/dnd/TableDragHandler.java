/*
 * Makes a TablePanel a drag source for competitors. The constructor registers a gesture recognizer
 * for copy drags. Each recognized gesture collects the competitors in column 1 of the selected
 * rows into an IdList, wraps it in an IdTransferable and starts a copy drag. The static
 * TablePanel.singleColumn flag limits the scan to the first selected row, and the drag-source
 * callbacks are empty.
 */
package com.sysaria.tournamentManager.table.dnd;

import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.ui.listing.IdTransferable;
import com.sysaria.tournamentManager.ui.listing.IdList;

import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;

public class TableDragHandler implements DragGestureListener, DragSourceListener {
	
	private TablePanel table;
	private DragSource dragSource = new DragSource();
	
	protected TableDragHandler(TablePanel table){
		
		this.table = table;
		this.dragSource.createDefaultDragGestureRecognizer(this.table, DnDConstants.ACTION_COPY, this);
	}

	public void dragGestureRecognized(DragGestureEvent event) {
		
	    boolean singleColumn = TablePanel.singleColumn;
	    int[] rows = table.getSelectedRows();
	    if(rows.length == 0) return;

	    IdList list = new IdList();
	    for(int i =  0; i < rows.length; i++){

	    	// Rows with no competitor in column 1 are skipped. With singleColumn set, selected
	    	// rows {2, 5} are reduced to row 2, and if that cell is empty no drag starts.
	    	Competitor competitor = (Competitor) table.getValueAt(rows[i], 1);
	    	if(competitor != null){

	    		list.addId(competitor);
	    	}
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
