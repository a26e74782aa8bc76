/*
 * Turns a component into a drop target for IdList payloads and adds each dropped competitor to a
 * fixed pool. The constructor keeps the tournament used to resolve ids and the pool to fill. All
 * the work happens in drop; the other listener callbacks are empty. The static
 * ListPanel.singleColumn flag cuts the work down to the first flavor and the first id.
 */
package com.sysaria.tournamentManager.list.dnd;

import com.sysaria.tournamentManager.model.stage.Pool;
import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.ui.listing.IdFlavor;
import com.sysaria.tournamentManager.ui.listing.IdList;
import com.sysaria.tournamentManager.ui.listing.TournamentOps;

import java.awt.Component;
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

public class ListDropHandler implements DropTargetListener {

	private Tournament tournament;
	private Pool pool;
	
	private Component target;
	
	protected ListDropHandler(Component target, 
			                  Tournament tournament, 
			                  Pool pool){
	
		this.target = target;

		this.tournament = tournament;
		this.pool = pool;
		
		/*Create the new drop target*/
		new DropTarget(target, this);
	}

	public void dragEnter(DropTargetDragEvent event) {

	}

	public void dragExit(DropTargetEvent event) {

	}

	public void dragOver(DropTargetDragEvent event) {

	}

	public void dropActionChanged(DropTargetDragEvent event) {

	}

	public void drop(DropTargetDropEvent event) {

		boolean singleColumn = ListPanel.singleColumn;
		try{
			
			Transferable transferable = event.getTransferable();
			DataFlavor[] flavors = transferable.getTransferDataFlavors();
	
			for(int i = 0; i < flavors.length; i++){
	        	
				// Compares exact classes, so a subclass of IdFlavor is not recognized.
				if(flavors[i].getClass() == IdFlavor.class){
					
					event.acceptDrop( DnDConstants.ACTION_COPY);
	
		            IdList list = (IdList) transferable.getTransferData(flavors[i]);
				    if(list.size() == 0) return;
	
				    for(int j = 0; j < list.size(); j++){
	
				    	Competitor competitor = list.getItem(tournament, j);
				    	// Ids that resolve to null are skipped, except in single-column mode,
				    	// where the call is made anyway.
				    	if((competitor != null) || singleColumn){
	
					    	TournamentOps.addCompetitor(target, pool, competitor, true, false, true);
				    	}
				    	if(singleColumn){
	
				    		break;
				    	}
				    }
					event.dropComplete(true);
				    return;
				}
				if(singleColumn){
					
					break;
				}
			}
		}
		catch(UnsupportedFlavorException unsupported){
			
			// Any failure while fetching the data is printed and the drop is rejected.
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
