package com.sysaria.tournamentManager.ui.view;

import com.sysaria.tournamentManager.model.competitor.Competitor;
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
import com.sysaria.tournamentManager.model.game.PlayoffGame;
import com.sysaria.tournamentManager.model.game.QualifierGame;
import com.sysaria.tournamentManager.model.game.RoundRobinGame;
import com.sysaria.tournamentManager.model.game.SwissGame;
import com.sysaria.tournamentManager.model.tournament.Selectable;

/**
 * Checks the pairings of a round (a tournament or a group): each game of every kind enters its
 * competitors; a competitor who already plays another game at the same date makes a warning.
 */
public class RoundProcessor extends PairingProcessor {
	public RoundProcessor(Selectable round) {
		super(round);
	}

	/** Checks the games in date order; the state tells how it went. */
	public void run() {
		processPairings();
		collectEntries();
	}

	/** The game the check stopped at, or null. */
	public PendingMatch getPending() {
		return getPendingMatch();
	}

	private void pair(Game game) {
		for (Competitor competitor : game.getCompetitors()) {
			PlayerBucket bucket = players.get(competitor);
			if (bucket == null) {
				bucket = new PlayerBucket(competitor);
				players.put(competitor, bucket);
			}
			if (!bucket.add(game)) {
				game.setMessage(competitor.getName());
			}
		}
	}

	protected void handleMatch(RoundRobinGame game) {
		pair(game);
	}

	protected void handleMatch(EliminationGame game) {
		pair(game);
	}

	protected void handleMatch(SwissGame game) {
		pair(game);
	}

	protected void handleMatch(LadderGame game) {
		pair(game);
	}

	protected void handleMatch(BracketGame game) {
		pair(game);
	}

	protected void handleMatch(PlayoffGame game) {
		pair(game);
	}

	protected void handleMatch(QualifierGame game) {
		pair(game);
	}

	protected void handleMatch(FinalGame game) {
		pair(game);
	}

	protected void handleMatch(ConsolationGame game) {
		pair(game);
	}

	protected void handleMatch(ExhibitionGame game) {
		pair(game);
	}

	protected void handleMatch(ForfeitGame game) {
		pair(game);
	}

	protected void handleMatch(ByeGame game) {
		pair(game);
	}

	protected void handleMatch(CustomGame game) {
		pair(game);
	}
}
