/*
 * Abstract pairing pass over the games of a Selectable. The constructor prepares the games.
 * processPairings then builds a PlayerBucket per competitor when the selection is a Group, sorts
 * the games by date and routes each one to the handleMatch overload for its runtime type, which
 * subclasses implement. After each game it folds the outcome into a shared MatchState that starts
 * at PASS: warnings turn it to WARNING, and an unresolved game records a PendingMatch and sets
 * FAIL, ending the pass unless PairingPanel.flag is set. collectEntries gathers the buckets'
 * entries into the vector that getEntries returns.
 */
package com.sysaria.tournamentManager.ui.view;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import com.sysaria.tournamentManager.model.game.Assignment;
import com.sysaria.tournamentManager.model.game.BracketGame;
import com.sysaria.tournamentManager.model.game.ByeGame;
import com.sysaria.tournamentManager.model.game.ConsolationGame;
import com.sysaria.tournamentManager.model.game.CustomGame;
import com.sysaria.tournamentManager.model.game.EliminationGame;
import com.sysaria.tournamentManager.model.game.ExhibitionGame;
import com.sysaria.tournamentManager.model.game.FinalGame;
import com.sysaria.tournamentManager.model.game.ForfeitGame;
import com.sysaria.tournamentManager.model.game.Game;
import com.sysaria.tournamentManager.model.game.LadderGame;
import com.sysaria.tournamentManager.model.game.MatchState;
import com.sysaria.tournamentManager.model.game.PlayoffGame;
import com.sysaria.tournamentManager.model.game.QualifierGame;
import com.sysaria.tournamentManager.model.game.RoundRobinGame;
import com.sysaria.tournamentManager.model.game.SwissGame;
import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.tournament.Group;
import com.sysaria.tournamentManager.model.tournament.Selectable;
import com.sysaria.tournamentManager.ui.actions.PairingPanel;

public abstract class PairingProcessor 
{
	
	/**
	 * Returns the field itself, not a copy, so callers see whatever collectEntries adds later.
	 */
	public Vector<PairingEntry> getEntries()
	{
		return entries;
	}

	protected PairingProcessor( Selectable selectable )
	{
		this.tournament = selectable;
		
		prepareGames( selectable );
	}
	
	public MatchState getState()
	{
		return state;
	}
	
	/* Prepares every game of the selection. */
	protected void prepareGames( Selectable selectable )
	{
		// Because the constructor calls this, a subclass override runs before that subclass's own
		// field initialisers have run.
		Iterator<Game> it = selectable.getGameCollection().getGames().iterator();
		
		while( it.hasNext() )
		{
			Game curr = it.next();
			
			curr.prepare();

			if( PairingPanel.flag )
				break;
		}
	}

	/**
	 * Records the game that stopped the pass as pendingMatch, using the assignment's text when
	 * there is one.
	 */
	protected void assignPending( Game gameObject )
	{
		// Without an assignment the pending match gets the default text.
		Assignment pending = gameObject.getAssignment();

		if( pending == null )
		{
			pendingMatch = new PendingMatch( gameObject, strings[ 0 ] );
			
			if( !PairingPanel.flag )
			{
				state = MatchState.FAIL;
				return;
			}
		}

		pendingMatch = new PendingMatch( gameObject, pending.getText() );
		
		// FAIL is set on both paths, so a single unresolved game fails the whole run.
		state = MatchState.FAIL;
	}

	protected void setState( MatchState change )
	{
		state = change;
	}

	/**
	 * One overload per game type; processPairings chooses which to call by instanceof checks, so a
	 * new game type needs both an overload here and a branch there.
	 */
	protected abstract void handleMatch( RoundRobinGame game );
	protected abstract void handleMatch( EliminationGame game );
	protected abstract void handleMatch( SwissGame game );
	protected abstract void handleMatch( LadderGame game );
	protected abstract void handleMatch( BracketGame game );
	protected abstract void handleMatch( PlayoffGame game );
	protected abstract void handleMatch( QualifierGame game );
	protected abstract void handleMatch( FinalGame game );
	protected abstract void handleMatch( ConsolationGame game );
	protected abstract void handleMatch( ExhibitionGame game );
	protected abstract void handleMatch( ForfeitGame game );
	protected abstract void handleMatch( ByeGame game );
	protected abstract void handleMatch( CustomGame game );
	
	protected PendingMatch getPendingMatch()
	{
		return pendingMatch;
	}

	protected void collectEntries()
	{
		// Appends without clearing, so a second call adds every entry again; bucket order follows
		// the HashMap, not the roster.
		Collection<PlayerBucket> itemList = players.values();
		
		for( PlayerBucket bucket : itemList )
		{
			entries.addAll( bucket.getEntries() );
			
			if( PairingPanel.flag )
				break;
		}
	}

	protected void processPairings()
	{
		// Create buckets for players
		if( tournament instanceof Group )
		{
			// Only a Group supplies a roster; for any other selection players stays empty.
			Iterator<Competitor> it = ((Group) tournament).getRoster().getCompetitors().iterator();
			
			while( it.hasNext() )
			{
				Competitor person = it.next();

				players.put( person, new PlayerBucket( person ) );
				
				if( PairingPanel.flag )
					break;
			} 
		}

		// Games of the selection
		Vector<Game> tempGames = tournament.getGameCollection().getGames();

		int size = tempGames.size();

		// Sort games according to date
		for( int a = 0; a < size - 1; ++a )
		{
			// In-place exchange sort on the vector from getGames: each position a ends up holding
			// the earliest remaining date, e.g. dates 3,1,2 become 1,3,2 at a=0 and 1,2,3 at a=1;
			// equal dates are not swapped.
			for( int b = a + 1; b < size; ++b )
			{
				// first is read again on every inner step because a swap may have put a different
				// game at position a.
				Game first = tempGames.get( a );
				Game second = tempGames.get( b );

				if( first.getDate().compareTo( second.getDate() ) > 0 )
				{
					tempGames.set( a, second );
					tempGames.set( b, first );
				}
				
				if( PairingPanel.flag )
					break;
			}
			
			if( PairingPanel.flag )
				break;
		}

		// Process the games according to their type
		for( Game gameObject: tempGames )
		{
			// Labelled block so a handled game can jump past the remaining type checks; the order
			// of the checks decides which overload runs for a class that extends several of these
			// types.
			dispatch:
			{
				if( gameObject instanceof RoundRobinGame )
	            {
	            	handleMatch( (RoundRobinGame) gameObject );
					
					if( !PairingPanel.flag )
						break dispatch;
	            }

				if( gameObject instanceof EliminationGame )
				{
					handleMatch( (EliminationGame) gameObject );

					if( !PairingPanel.flag )
						break dispatch;
				}

				if( gameObject instanceof SwissGame )
	            {
	            	handleMatch( (SwissGame) gameObject );
					
					if( !PairingPanel.flag )
						break dispatch;
	            }

				if( gameObject instanceof LadderGame )
	            {
	            	handleMatch( (LadderGame) gameObject );
					
					if( !PairingPanel.flag )
						break dispatch;
	            }

				if( gameObject instanceof BracketGame )
	            {
	            	handleMatch( (BracketGame) gameObject );
					
					if( !PairingPanel.flag )
						break dispatch;
	            }

				if( gameObject instanceof PlayoffGame )
				{
					handleMatch( (PlayoffGame) gameObject );

					if( !PairingPanel.flag )
						break dispatch;
				}
				
				if( gameObject instanceof QualifierGame )
	            {
	            	handleMatch( (QualifierGame) gameObject );
					
					if( !PairingPanel.flag )
						break dispatch;
	            }

				if( gameObject instanceof FinalGame )
	            {
	            	handleMatch( (FinalGame) gameObject );
					
					if( !PairingPanel.flag )
						break dispatch;
	            }

				if( gameObject instanceof ConsolationGame )
	            {
	            	handleMatch( (ConsolationGame) gameObject );
					
					if( !PairingPanel.flag )
						break dispatch;
	            }

				if( gameObject instanceof ExhibitionGame )
				{
					handleMatch( (ExhibitionGame) gameObject );

					if( !PairingPanel.flag )
						break dispatch;
				}

				if( gameObject instanceof ForfeitGame )
				{
					handleMatch( (ForfeitGame) gameObject );

					if( !PairingPanel.flag )
						break dispatch;
				}
				
				if( gameObject instanceof ByeGame )
				{
					handleMatch( (ByeGame) gameObject );

					if( !PairingPanel.flag )
						break dispatch;
				}
				
				// With PairingPanel.flag clear, only a game that matched no earlier type reaches
				// this check, and any such game that is not a CustomGame gets strings[1] as its
				// message.
				if( gameObject instanceof CustomGame )
				{
					handleMatch( (CustomGame) gameObject );
					
					if( PairingPanel.flag )
						gameObject.setMessage( strings[ 1 ] );
				}
				else
					gameObject.setMessage( strings[ 1 ] );
			}

            // An unresolved game ends the processing
            if( gameObject.isUnresolved() )
            {
            	assignPending( gameObject );
            	
            	// Returning here skips the warning check and finish for this game and leaves every
            	// later game unhandled.
            	if( !PairingPanel.flag )
            		return;
            }

            // A game with warnings stays unfinished and turns the state to WARNING; only games
            // without warnings are finished.
            if( gameObject.hasWarnings() )
            {
            	setState( MatchState.WARNING );
            }
            
            if( !gameObject.hasWarnings() )
            	gameObject.finish();
			
			if( PairingPanel.flag )
				break;
		}
	}
	
	// Fields
	protected HashMap<Competitor,PlayerBucket> players = new HashMap<Competitor,PlayerBucket>();
	private Selectable tournament;
	/**
	 * Changed only by assignPending, processPairings and setState; nothing here resets it to PASS.
	 */
	private MatchState state = MatchState.PASS;
	private Vector<PairingEntry> entries = new Vector<PairingEntry>();
    private PendingMatch pendingMatch;
	
	/**
	 * Message texts: index 0 is the pending-match text when a game has no assignment, index 1 the
	 * message for games outside the handled types.
	 */
	private static final String[] strings;
	
	/**
	 * Builds both entries once, when the class loads, by transforming each source string character
	 * by character and interning the result.
	 */
	static 
	{
		String[] decoded = new String[ 2 ];
		String encoded = "";
		{
			final char[] chars = encoded.toCharArray();
			for( int i = 0, length = chars.length;
				 length > 1 ? i < length : i < length; ++i )
				chars[ i ] ^= i % 5 == 0 ? 93 : i % 5 == 1 ? 111 : i % 5 == 2 ? 88 : i % 5 == 3 ? 26 : 59;

			decoded[ 0 ] = new String( chars ).intern();
		}
		{
			encoded = "";

			final char[] chars = encoded.toCharArray();
			for( int i = 0, length = chars.length;
				 length > 1 ? i < length : i < length; ++i )
				chars[ i ] ^= i % 5 == 0 ? 93 : i % 5 == 1 ? 111 : i % 5 == 2 ? 88 : i % 5 == 3 ? 26 : 59;

			decoded[ 1 ] = new String( chars ).intern();
		}
		strings = decoded;
	}
}
