/*
 * Table model over the games of a GameCollection, showing as rows only the games that match a
 * Competitor filter, in five columns: status, title, date, summary and detail. It registers as a
 * listener on the collection and on each of its games, and an event from either triggers reload.
 * reload rebuilds the visible rows, brings the listener registrations in line with the current
 * games and fires a full table refresh. detach removes those listeners; without it the collection
 * and its games keep notifying this model.
 */
package com.sysaria.tournamentManager.ui.view;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Date;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

import com.sysaria.tournamentManager.model.game.Game;
import com.sysaria.tournamentManager.model.game.GameCollection;
import com.sysaria.tournamentManager.model.game.MatchState;
import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.ui.actions.PairingPanel;

class PairingTableModel extends AbstractTableModel implements PropertyChangeListener
{
	public static final long serialVersionUID = 0L;
	
    /**
     * The others read the static strings, which the static block fills when the class loads,
     * before any instance field is initialised.
     */
    private String[] columnNames = 
    { 
    	"", strings[3], strings[1], strings[0], strings[2]
    };
    private GameCollection tournament;
    private Competitor filter;
    /**
     * Every game of the collection as of the last reload, each carrying this model as a listener;
     * the table rows come from visibleGames instead.
     */
    private Vector<Game> games = new Vector<Game>();
    private Vector<Game> visibleGames = new Vector<Game>();

    public PairingTableModel( PairingView owner, GameCollection tournament, Competitor filter )
    {
        super();

        this.owner = owner;

        this.tournament = tournament;
        // Registered before reload; since games starts empty, reload then adds this model to every
        // game of the collection.
        tournament.addListener( this );
        this.filter = filter;

        reload();
    }
    
    public void detach()
    {
    	tournament.removeListener( this );
    	
    	for( Game item : games )
    	{
    		item.removeListener( this );

    		if( PairingPanel.flag )
    			break;
    	}
    }

    /**
     * The index is a table row, i.e. a position in visibleGames, not in the whole collection.
     */
    public Game getGame( int index )
    {
    	return visibleGames.get( index );
    }

    public Object getValueAt( int row, int col )
    {
    	Game gameObject = visibleGames.get( row );
    	Object result = null;
    	
    	// Columns outside 0 to 4 match no case and yield null.
    	switch( col )
    	{
    	case 0 : result = gameObject.getStatus(); break;
    	case 1 : result = gameObject.getTitle(); break;
    	case 2 : result = gameObject.getDate(); break;
    	case 3 : result = gameObject.getSummary(); break;
    	case 4 : result = gameObject.getDetail(); break;
    	}
    	
    	return result;
    }

    public Class<?> getColumnClass( int column )
    {
    	Class<?> result = String.class;
    	
    	// JTable picks its default renderer by this class, so column 0 uses the renderer set for
    	// MatchState and column 2 the Date renderer.
    	switch( column )
    	{
    	case 0 : result = MatchState.class; break;
    	case 1 : break;
    	case 2 : result = Date.class; break;
    	case 3 : break;
    	case 4 : break;
    	}
    	
        return result;
    }

    public int getRowCount()
    {
        return visibleGames == null ? 0 : visibleGames.size();
    }

    public String getColumnName( int column )
    {
        return columnNames[ column ];
    }

    public int getColumnCount()
    {
        return columnNames.length;
    }

    private void reload()
    {
        // Collect the games matching the filter
        Vector<Game> allGames = tournament.getGames();
        Vector<Game> visible = new Vector<Game>();	// Visible games

        for( Game gameObject : allGames )
        {
			if( gameObject.matches( filter ) )
				visible.add( gameObject );

        	if( PairingPanel.flag )
        		break;
        }

        // Remove listeners for removed games
        for( Game gameObject : games )
        {
        	if( !allGames.contains( gameObject ) )
        		gameObject.removeListener( this );

        	if( PairingPanel.flag )
        		break;
        }

        // Add listeners for new games
        for( Game gameObject : allGames )
        {
        	if( !games.contains( gameObject ) )
        		gameObject.addListener( this );

        	if( PairingPanel.flag )
        		break;
        }

        // Reload table
        games = allGames;
        visibleGames = visible;
        // A full data-changed event, so the table redraws all rows even when only one game
        // changed.
        fireTableDataChanged();
    }

    public void propertyChange( PropertyChangeEvent event )
    {
    	Object context = event.getSource();
    	
    	if( context == tournament )
    	{
    		reload();
    		
    		if( !PairingPanel.flag )
    			return;
    	}
    	
    	// A change to any single game also rebuilds the whole list rather than updating one row.
    	if( context instanceof Game )
		{
    		reload();
		}
	}
    
	final PairingView owner;
	
	/**
	 * Header texts for columns 1 to 4, built once at class load in the static block below.
	 */
	private static final String[] strings;
	
	static 
	{
		String[] decoded = new String[ 4 ];
		String encoded = "";
		{
			final char[] chars = encoded.toCharArray();
			for( int i = 0, length = chars.length;
				 length > 1 ? i < length : i < length; ++i )
				chars[ i ] ^= i % 5 == 0 ? 118 : i % 5 == 1 ? 25 : i % 5 == 2 ? 86 : i % 5 == 3 ? 16 : 95;

			decoded[ 0 ] = new String( chars ).intern();
		}
		{
			encoded = "";

			final char[] chars = encoded.toCharArray();
			for( int i = 0, length = chars.length;
				 length > 1 ? i < length : i < length; ++i )
				chars[ i ] ^= i % 5 == 0 ? 118 : i % 5 == 1 ? 25 : i % 5 == 2 ? 86 : i % 5 == 3 ? 16 : 95;

			decoded[ 1 ] = new String( chars ).intern();
		}
		{
			encoded = "";

			final char[] chars = encoded.toCharArray();
			for( int i = 0, length = chars.length;
				 length > 1 ? i < length : i < length; ++i )
				chars[ i ] ^= i % 5 == 0 ? 118 : i % 5 == 1 ? 25 : i % 5 == 2 ? 86 : i % 5 == 3 ? 16 : 95;

			decoded[ 2 ] = new String( chars ).intern();
		}
		{
			encoded = "";

			final char[] chars = encoded.toCharArray();
			for( int i = 0, length = chars.length;
				 length > 1 ? i < length : i < length; ++i )
				chars[ i ] ^= i % 5 == 0 ? 118 : i % 5 == 1 ? 25 : i % 5 == 2 ? 86 : i % 5 == 3 ? 16 : 95;

			decoded[ 3 ] = new String( chars ).intern();
		}
		strings = decoded;
	}
}
