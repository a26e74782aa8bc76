/*
 * Gives subclasses a three-column table over the roster's participants, filtered by shows, with a
 * selection that is read and written as participants. Subclasses call addButtons once their own
 * fields are set, because it fills the table through shows. setSelectedItems rebuilds the rows
 * from the store's roster and fires a data change before it reselects.
 */
package com.sysaria.tournamentManager.ui.actions3;

import java.awt.BorderLayout;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.participant.Participant;
import com.sysaria.tournamentManager.model.tournament.Tournament;

/**
 * Participants of a tournament's roster in a table (competitor, partner, round), with buttons
 * for them; the selection is read and set as participants.
 */
abstract class ParticipantPanel
extends JPanel {
   
   public static final long serialVersionUID = 1L;
   
   final ParticipantStore store;
   
   final JTable table;
   
   /**
    * setSelectedItems replaces this vector instead of changing it in place; the model reads it on
    * every call.
    */
   private Vector<Participant> rows = new Vector<Participant>();
   
   private final AbstractTableModel model = new AbstractTableModel() {
      public static final long serialVersionUID = 1L;
      
      public int getRowCount() {
         return rows.size();
      }
      
      public int getColumnCount() {
         return 3;
      }
      
      // Column 0 shows the competitor, column 1 the partner and column 2 the round's label. An
      // empty string stands for a missing partner or round.
      public Object getValueAt( int row, int column ) {
         Participant participant = rows.get( row );
         Competitor shown = column == 0 ? participant.getCompetitor() : column == 1 ? participant.getPartner() : null;
         if ( column == 2 ) {
            return participant.getRound() == null ? "" : participant.getRound().getLabel();
         }
         return shown == null ? "" : shown.getName();
      }
   };
   
   ParticipantPanel( Tournament tournament ) {
      super( new BorderLayout() );
      store = new ParticipantStore( tournament );
      table = new JTable( model );
      add( new JScrollPane( table ), BorderLayout.CENTER );
   }
   
   void addButtons( Action... actions ) {
      JPanel buttons = new JPanel();
      for ( Action action : actions ) {
         buttons.add( new JButton( action ) );
      }
      add( buttons, BorderLayout.SOUTH );
      // The table is first filled here, not in the constructor, because shows may depend on
      // subclass fields that are not yet set while the base constructor runs.
      setSelectedItems( new Vector<Participant>() );
   }
   
   /** Whether a participant of the roster is shown. */
   abstract boolean shows( Participant participant );
   
   Vector<Participant> getSelectedItems() {
      Vector<Participant> selected = new Vector<Participant>();
      // View row indices are used on rows directly; the two agree while no sorter is set on the
      // table.
      for ( int row : table.getSelectedRows() ) {
         selected.add( rows.get( row ) );
      }
      return selected;
   }
   
   /** Reads the roster again and selects the participants given that are still on it. */
   void setSelectedItems( Vector<Participant> selected ) {
      rows = new Vector<Participant>();
      for ( Participant participant : store.getRoster().getParticipants() ) {
         if ( shows( participant ) ) {
            rows.add( participant );
         }
      }
      // Firing a data change clears the table's selection, so the caller has to read the old
      // selection beforehand. It is added back by equals, so a participant that has left the
      // roster stays unselected.
      model.fireTableDataChanged();
      for ( int row = 0; row < rows.size(); row++ ) {
         if ( selected.contains( rows.get( row ) ) ) {
            table.addRowSelectionInterval( row, row );
         }
      }
   }
   
}
