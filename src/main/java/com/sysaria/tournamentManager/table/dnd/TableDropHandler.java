/*
 * Accepts IdList drops on a component and places the dropped competitors into the filters of the
 * table's current stage. A single competitor goes into the filter under the drop point. Several
 * competitors go one by one into the first free filters, after a check against the stage's
 * capacity. Stage and pool are read from the table at drop time; the tournament that resolves ids
 * is fixed at construction.
 */
package com.sysaria.tournamentManager.table.dnd;

import com.sysaria.tournamentManager.model.stage.Filter;
import com.sysaria.tournamentManager.model.stage.Pool;
import com.sysaria.tournamentManager.model.stage.Stage;
import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.ui4.Config;
import com.sysaria.tournamentManager.ui.listing.IdFlavor;
import com.sysaria.tournamentManager.ui.listing.IdList;
import com.sysaria.tournamentManager.ui.listing.TournamentOps;

import java.awt.Component;
import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.dnd.InvalidDnDOperationException;
import java.io.IOException;

import javax.swing.JOptionPane;

public class TableDropHandler implements DropTargetListener{
	
	/**
	 * Gives the stage, the pool and the row under the drop point, and is passed to TournamentOps
	 * as the component argument.
	 */
	private TablePanel table;
	/**
	 * Component that receives the DropTarget and is the parent of the no-stage dialog.
	 */
	private Component parent;
	private Tournament tournament;
	/**
	 * Indices 0 and 3 hold the title and message of the no-stage dialog; indices 1 and 2 hold
	 * those of the over-capacity dialog.
	 */
	private static final String[] DIALOG_TEXTS;
	
	/*Dialog texts are kept XOR-encoded and decoded once when the class loads*/
	static {
		
		String[] texts = { "", "", "", "" };
		for(int index = 0; index < texts.length; index++){
			
			char[] chars = texts[index].toCharArray();
			for(int i = 0; i < chars.length; i++){
				
				int key;
				// The key cycles through five values by character position; for example, position
				// 7 takes the case 2 key.
				switch(i % 5){
				case 0:
					key = 43;
					break;
				case 1:
					key = 21;
					break;
				case 2:
					key = 45;
					break;
				case 3:
					key = 38;
					break;
				default:
					key = 101;
					break;
				}
				chars[i] = (char) (chars[i] ^ key);
			}
			texts[index] = new String(chars).intern();
		}
		DIALOG_TEXTS = texts;
	}
	
	protected TableDropHandler(Component parent, 
			                   Tournament tournament,
			                   TablePanel table){
		
		this.parent = parent;
		this.tournament = tournament;
		this.table = table;
		
		/*Create the new drop target*/
		new DropTarget(parent, this);
	}

	public void dragEnter(DropTargetDragEvent event) {

	}

	public void dragExit(DropTargetEvent event) {
		
	}

	public void dragOver(DropTargetDragEvent event) {
		
	}

	public void dropActionChanged(DropTargetDragEvent event) {
		
	}

	public void drop(DropTargetDropEvent event){
		
		boolean singleColumn = TablePanel.singleColumn;
		try{
			
			Transferable transferable = event.getTransferable();
			DataFlavor[] flavors = transferable.getTransferDataFlavors();
	
			for(int i = 0; i < flavors.length; i++){
	        	
				// Exact class match, so a subclass of IdFlavor falls through to the next flavor.
				if(flavors[i].getClass() == IdFlavor.class){
					
					event.acceptDrop( DnDConstants.ACTION_COPY);
	
		            IdList list = (IdList) transferable.getTransferData(flavors[i]);
				    if(list.size() == 0) return;
				    
				    Stage stage = table.getStage();
				    Pool pool = table.getPool();
				    // Without a stage, the dialog is shown and the drop is completed as failed.
				    if(stage == null) {
				    	
				    	JOptionPane.showMessageDialog(this.parent, 
				    			                      DIALOG_TEXTS[3], 
				    			                      DIALOG_TEXTS[0], 
				    			                      JOptionPane.ERROR_MESSAGE);
					    event.dropComplete(false);
					    return;
				    }
				    
				    /*Check for a single competitor, and the drop location*/
				    if(list.size() == 1) {

				    	Point point = event.getLocation(); 
				    	// Filters are numbered from 1 while rows start at 0, so a drop on row 2
				    	// targets filter 3. Off the rows, rowAtPoint gives -1, which makes the
				    	// argument 0.
				    	Filter filter = stage.getFilter(table.rowAtPoint(point)+ 1);
					    Competitor competitor = list.getItem(this.tournament, 0);
					    
					    if(competitor == null) return;
					    TournamentOps.placeCompetitor(table, competitor, pool, stage, filter, true);
					    event.dropComplete(true);
					    if(!singleColumn){
	
					    	return;
					    }
				    }
				    if(list.size() > 1){
	
				    	// Fails the whole drop before anything is inserted when more competitors
				    	// arrive than the stage's capacity, for example five onto a capacity of
				    	// four.
				    	if(list.size() > stage.getCapacity()){
	
				    		JOptionPane.showMessageDialog( null, 
				    				                       DIALOG_TEXTS[2],
				    				                       DIALOG_TEXTS[1],
				    				                       JOptionPane.ERROR_MESSAGE,
				    				                       Config.getErrorIcon());
				    		event.dropComplete(false);
				    		return;
				    	}
				    	
					    for(int index = 0; index < list.size(); index++){
	
					    	Competitor competitor = list.getItem(this.tournament, index);
					    	if((competitor != null) || singleColumn){
	
					    		// Scans filters 1..getFilterCount for the first one that
					    		// isOccupied reports free; a competitor that finds none is not
					    		// placed.
					    		for(int j = 1; j <= stage.getFilterCount(); j++){
	
					    			Filter filter = stage.getFilter(j);
					    			if(!filter.isOccupied()){
	
					    				TournamentOps.insertCompetitor(table, competitor, pool, stage, filter, true);
					    				if(!singleColumn){
	
					    					break;
					    				}
					    			}
					    			// In single-column mode only filter 1 is tried, and only for
					    			// the first id.
					    			if(singleColumn){
	
					    				break;
					    			}
					    		}
					    	}
					    	if(singleColumn){
	
					    		break;
					    	}
					    }
					    event.dropComplete(true);
				    }
				    return;
				}
				if(singleColumn){

					break;
				}
			}
			// Reached when no flavor is an IdFlavor, or, in single-column mode, when the first
			// flavor is not.
			event.rejectDrop();
		}
		catch(UnsupportedFlavorException unsupported){
			
			// Data-transfer failures are printed and the drop is rejected.
			unsupported.printStackTrace();
			event.rejectDrop();
		}
		catch(InvalidDnDOperationException dndioexception){
			
			dndioexception.printStackTrace();
			event.rejectDrop();
		}
		catch(IOException ioexception){
			
			ioexception.printStackTrace();
			event.rejectDrop();
		}		
	}
}
