package com.sysaria.tournamentManager.model.tournament;

import java.util.Date;
import java.util.EnumMap;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Vector;

import com.sysaria.tournamentManager.Entity;
import com.sysaria.tournamentManager.bracket.model.Match2;
import com.sysaria.tournamentManager.bracket.model.MatchSlot;
import com.sysaria.tournamentManager.bracket.model.Round2;
import com.sysaria.tournamentManager.bracket.model.StandingsRecord;
import com.sysaria.tournamentManager.bracket.model.TournamentException;
import com.sysaria.tournamentManager.bracket.model.TournamentStatistics;
import com.sysaria.tournamentManager.core.bracket.Seat;
import com.sysaria.tournamentManager.core.tournament.TournamentModel;
import com.sysaria.tournamentManager.data.model.Account;
import com.sysaria.tournamentManager.model.common.Player;
import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.l.actions.RosterBase;
import com.sysaria.tournamentManager.model.competitor.CompetitorList;
import com.sysaria.tournamentManager.model.competitor.EntryStatus;
import com.sysaria.tournamentManager.model.entry.Schedule;
import com.sysaria.tournamentManager.model.game.GameCollection;
import com.sysaria.tournamentManager.model.game.RoundRobinGame;
import com.sysaria.tournamentManager.model.game.SwissGame;
import com.sysaria.tournamentManager.model.pairing.PairingSet;
import com.sysaria.tournamentManager.model.standings.Standings;
import com.sysaria.tournamentManager.model.tournament.data.TournamentData;
import com.sysaria.tournamentManager.schedule.Break;
import com.sysaria.tournamentManager.schedule.Bye;
import com.sysaria.tournamentManager.schedule.Game;
import com.sysaria.tournamentManager.schedule.SelectableItem;
import com.sysaria.tournamentManager.schedule.Stage;
import com.sysaria.tournamentManager.schedule.StatusStage;
import com.sysaria.tournamentManager.ui.BlindSettings;
import com.sysaria.tournamentManager.ui.BuyInType;
import com.sysaria.tournamentManager.ui.Payouts;
import com.sysaria.tournamentManager.ui.ViewFilter;
import com.sysaria.tournamentManager.view.panel.Purchase;
import com.sysaria.tournamentManager.view.panel.TournamentEvent;

/**
 * A tournament: its name, the competitors entered (one per player), its
 * rounds, the number of places paid and its money. Changes are fired to the
 * listeners; an edit between {@link #startEditing()} and
 * {@link #commitEditing()} is fired once, on commit.
 */
public class Tournament extends Entity implements Selectable, com.sysaria.tournamentManager.data.model.Selectable {
	public static final long serialVersionUID = 1L;

	private String name;

	private final Vector<Competitor> competitors = new Vector<Competitor>();

	private final Vector<Round2> rounds = new Vector<Round2>();

	private final TournamentModel model = new TournamentModel();

	private final CompetitorList competitorList = new CompetitorList();

	private final RosterBase roster = new RosterBase();

	private final PairingSet pairings = new PairingSet();

	private final Schedule schedule = new Schedule();

	private final GameCollection gameCollection = new GameCollection();

	private transient Standings standings;

	private int winnerCount = 1;

	private int tieCount;

	private boolean checked;

	private transient boolean editing;

	public Tournament(String name) {
		setName(name);
	}

	@Override
	protected void fireChange(String property, Object oldValue, Object newValue) {
		if (!editing) {
			super.fireChange(property, oldValue, newValue);
		}
	}

	public String getName() {
		return name;
	}

	/** Refuses a blank name. */
	public void setName(String newName) {
		if (newName == null || newName.trim().length() == 0) {
			throw new IllegalArgumentException(newName);
		}
		String old = name;
		name = newName.trim();
		fireChange("name", old, name);
	}

	public void startEditing() {
		editing = true;
	}

	public void commitEditing() {
		editing = false;
		fireChange("tournament", null, this);
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean newChecked) {
		boolean old = checked;
		checked = newChecked;
		fireChange("checked", old, newChecked);
	}

	public Vector<Competitor> getCompetitors() {
		return competitors;
	}

	/** The competitor through whom the player is entered, or null. */
	public Competitor findCompetitor(Player player) {
		for (Competitor competitor : competitors) {
			if (competitor.getPlayer() == player) {
				return competitor;
			}
		}
		return null;
	}

	/** Enters a player; a player already entered is refused. */
	public Competitor addPlayer(Player player) {
		if (findCompetitor(player) != null) {
			throw new IllegalArgumentException(player.getName());
		}
		Competitor competitor = new Competitor(player);
		competitors.add(competitor);
		fireChange("competitors", null, competitor);
		return competitor;
	}

	/** Deletes a competitor from the tournament. */
	public void removeCompetitor(Competitor competitor) {
		if (competitors.remove(competitor)) {
			competitorList.removeCompetitor(competitor);
			fireChange("competitors", competitor, null);
		}
	}

	/** The competitors in play. */
	public CompetitorList getCompetitorList() {
		return competitorList;
	}

	public RosterBase getRoster() {
		return roster;
	}

	public PairingSet getPairings() {
		return pairings;
	}

	public Schedule getSchedule() {
		return schedule;
	}

	public GameCollection getGameCollection() {
		return gameCollection;
	}

	private final Vector<com.sysaria.tournamentManager.model.stage.Stage> tables = new Vector<com.sysaria.tournamentManager.model.stage.Stage>();

	private final com.sysaria.tournamentManager.model.stage.Pool pool = new com.sysaria.tournamentManager.model.stage.Pool();

	/** The tables the competitors are seated at. */
	public Vector<com.sysaria.tournamentManager.model.stage.Stage> getTables() {
		return tables;
	}

	/** The competitors waiting for a seat. */
	public com.sysaria.tournamentManager.model.stage.Pool getPool() {
		return pool;
	}

	public Standings getStandings() {
		if (standings == null) {
			standings = new Standings(this);
		}
		return standings;
	}

	public Vector<Player> getPlayers() {
		Vector<Player> players = new Vector<Player>();
		for (Competitor competitor : competitors) {
			if (competitor.getPlayer() != null) {
				players.add(competitor.getPlayer());
			}
		}
		return players;
	}

	public int getPlayerCount() {
		return competitors.size();
	}

	/** How many competitors are still playing (active). */
	public int getRemainingCount() {
		int count = 0;
		for (Competitor competitor : competitors) {
			if (competitor.getStatus() == EntryStatus.ACTIVE) {
				count++;
			}
		}
		return count;
	}

	public int getWinnerCount() {
		return winnerCount;
	}

	public void setWinnerCount(int count) {
		int old = winnerCount;
		winnerCount = count;
		fireChange("winnerCount", old, count);
	}

	public int getTieCount() {
		return tieCount;
	}

	public void setTieCount(int count) {
		int old = tieCount;
		tieCount = count;
		fireChange("tieCount", old, count);
	}

	public Vector<Round2> getRound2s() {
		return rounds;
	}

	/** The round to pair: the last one while nothing is paired in it, else a new one after it. */
	public Round2 getCurrentRound() {
		if (rounds.isEmpty() || !rounds.lastElement().getMatches().isEmpty()
				|| !rounds.lastElement().getByes().isEmpty()) {
			rounds.add(new Round2(rounds.size() + 1));
		}
		return rounds.lastElement();
	}

	/** How long a game of a round is planned for, in minutes. */
	public static final int GAME_MINUTES = 60;

	private final Vector<Match2> gameMatches = new Vector<Match2>();

	/** Each round's schedule entry and its game to check: one game. */
	private final HashMap<Break, com.sysaria.tournamentManager.model.game.Game> roundGames = new HashMap<Break, com.sysaria.tournamentManager.model.game.Game>();

	/**
	 * Puts each game of the rounds that is in neither yet into the schedule, as a break of its
	 * round, and into the games to check, with its competitors and the date it is paired at: a
	 * round robin's as round-robin games, the others as Swiss games.
	 */
	public void addRoundGames(boolean roundRobin) {
		Date date = new Date();
		for (Round2 round : rounds) {
			for (Match2 match : round.getMatches()) {
				if (gameMatches.contains(match)) {
					continue;
				}
				String title = round.getNumber() + "." + match.getNumber();
				com.sysaria.tournamentManager.model.game.Game game = roundRobin ? new RoundRobinGame(title, date)
						: new SwissGame(title, date);
				for (int place = 1; place <= match.getSlotCount(); place++) {
					MatchSlot slot = match.getSlot(place);
					if (slot != null) {
						game.addCompetitor(slot.getPlayer().getCompetitor());
					}
				}
				Break entry = new Break(title + " " + game.getSummary(), GAME_MINUTES);
				entry.setRound(round.getNumber());
				gameMatches.add(match);
				roundGames.put(entry, game);
				games.add(entry);
				gameCollection.add(game);
			}
		}
		fireChange("games", null, games);
	}

	/**
	 * The schedule's games were planned or given blinds: each round's game to check takes the
	 * planned start of its schedule entry, and the listeners are told.
	 */
	public void gamesPlanned() {
		for (Break entry : roundGames.keySet()) {
			if (entry.getPlannedStart() != null) {
				roundGames.get(entry).setDate(entry.getPlannedStart().getTime());
			}
		}
		fireChange("games", null, games);
	}

	/** Adds a round, finished or not; one already in the tournament is refused. */
	public void recordRound(Round2 round, boolean finished) throws TournamentException {
		if (rounds.contains(round)) {
			throw new TournamentException(String.valueOf(round.getNumber()));
		}
		rounds.add(round);
		round.setFinished(finished);
	}

	/** The competitors' records in the first event, each one counted by the statistics. */
	public Vector<StandingsRecord> getRecords() {
		Vector<StandingsRecord> records = new Vector<StandingsRecord>();
		for (Competitor competitor : competitors) {
			StandingsRecord record = getMatches().getRecord(competitor);
			getStatistics().addPlayer(record);
			records.add(record);
		}
		getStatistics().refresh();
		return records;
	}

	private final Vector<TournamentData> events = new Vector<TournamentData>();

	private transient TournamentStatistics statistics;

	/** The events (brackets) of the tournament; there is always a first one. */
	public Vector<TournamentData> getEvents() {
		if (events.isEmpty()) {
			events.add(new TournamentData(this));
		}
		return events;
	}

	private com.sysaria.tournamentManager.model.tournament.draw.Draw draw;

	/** The tournament's draw, made on first use with two groups and one round. */
	public com.sysaria.tournamentManager.model.tournament.draw.Draw getDraw() {
		if (draw == null) {
			draw = new com.sysaria.tournamentManager.model.tournament.draw.Draw(this,
					com.sysaria.tournamentManager.model.tournament.draw.Format.RoundRobin, 2, 1);
		}
		return draw;
	}

	/** The matches of the first event. */
	public TournamentData getMatches() {
		return getEvents().get(0);
	}

	/** The statistics over the rounds, counting the players of every event. */
	public TournamentStatistics getStatistics() {
		if (statistics == null) {
			statistics = new TournamentStatistics(this);
			for (TournamentData event : getEvents()) {
				for (com.sysaria.tournamentManager.bracket.model.StandingsRecord player : event.getBracket().getPlayers()) {
					statistics.addPlayer(player);
				}
			}
		}
		return statistics;
	}

	public TournamentModel getModel() {
		return model;
	}

	private final Account account = new Account();

	/** The ledger of the tournament's money. */
	public Account getAccount() {
		return account;
	}

	/** The names of the teams that players can be entered for. */
	public static String[] teamNames = new String[0];

	private GregorianCalendar start = new GregorianCalendar();
	private final Vector<Game> games = new Vector<Game>();
	private final Vector<SelectableItem> items = new Vector<SelectableItem>();
	private final StatusStage status = new StatusStage("");
	private Stage selectedStage;
	private Break selectedBreak;
	private int breakDuration;
	private int delay;
	private Break firstBreak;
	private Break currentBreak;
	private Break lastBreak;
	private Bye firstBye;
	private SelectableItem nextItem;
	private Stage earliest;
	private Stage nextStage;

	public GregorianCalendar getStart() {
		return start;
	}

	/** Keeps a copy of the start; null leaves it as it is. */
	public void setStart(GregorianCalendar newStart) {
		if (newStart != null) {
			start = (GregorianCalendar) newStart.clone();
		}
	}

	public Vector<Game> getGames() {
		return games;
	}

	/** Swaps two games of the schedule; a game not in it is refused. */
	public void swapGames(Game first, Game second) {
		int i = games.indexOf(first);
		int j = games.indexOf(second);
		if (i < 0 || j < 0) {
			throw new IllegalArgumentException();
		}
		games.set(i, second);
		games.set(j, first);
		fireChange("games", null, games);
	}

	/** The time slots that games are moved past. */
	public Vector<SelectableItem> getItems() {
		return items;
	}

	public StatusStage getStatus() {
		return status;
	}

	public Stage getSelectedStage() {
		return selectedStage;
	}

	/** The break selected in the playoff part. */
	public Break getBreak() {
		return selectedBreak;
	}

	public void setBreak(Break selected) {
		selectedBreak = selected;
	}

	/** The default length of a break, in seconds. */
	public int getBreakDuration() {
		return breakDuration;
	}

	/** The delay before the selected game starts, in seconds. */
	public int getDelay() {
		return delay;
	}

	public void setDelay(int seconds) {
		delay = seconds;
	}

	public void setFirstBreak(Break value) {
		firstBreak = value;
	}

	public Break getCurrentBreak() {
		return currentBreak;
	}

	public void setCurrentBreak(Break value) {
		currentBreak = value;
	}

	public void setLastBreak(Break value) {
		lastBreak = value;
	}

	public void setFirstBye(Bye value) {
		firstBye = value;
	}

	public SelectableItem getNextItem() {
		return nextItem;
	}

	public void setNextItem(SelectableItem value) {
		nextItem = value;
	}

	public void setEarliest(Stage value) {
		earliest = value;
	}

	public void setNextStage(Stage value) {
		nextStage = value;
		fireChange("schedule", null, value);
	}

	/** A timed slot has come: it becomes the selected stage. */
	public void startSlot(SelectableItem slot) {
		selectedStage = slot;
		slot.setState(2);
		fireChange("slot", null, slot);
	}

	private final Payouts payouts = new Payouts();
	private final Vector<Seat> seats = new Vector<Seat>();
	private final EnumMap<TournamentEvent, Purchase> purchases = new EnumMap<TournamentEvent, Purchase>(TournamentEvent.class);
	private ViewFilter viewFilter = ViewFilter.ALL;
	private BlindSettings blindSettings = BlindSettings.DEFAULT;
	private BuyInType buyInType = BuyInType.NONE;

	private int teamLimit;
	private boolean limitTeams;
	private int matchLimit;
	private boolean limitMatches;

	/** How many teams a competitor may field, if limited. */
	public int getTeamLimit() {
		return teamLimit;
	}

	public boolean isLimitTeams() {
		return limitTeams;
	}

	public void setTeamLimit(boolean limited, int limit) {
		limitTeams = limited;
		teamLimit = limit;
	}

	/** How many matches a competitor may play, if limited. */
	public int getMatchLimit() {
		return matchLimit;
	}

	public boolean isLimitMatches() {
		return limitMatches;
	}

	public void setMatchLimit(boolean limited, int limit) {
		limitMatches = limited;
		matchLimit = limit;
	}

	private final Vector<com.sysaria.tournamentManager.model.competitor.Match> offeredMatches = new Vector<com.sysaria.tournamentManager.model.competitor.Match>();

	public void addMatch(com.sysaria.tournamentManager.model.competitor.Match match) {
		offeredMatches.add(match);
		fireChange("offeredMatches", null, match);
	}

	public Vector<com.sysaria.tournamentManager.model.competitor.Match> getOfferedMatches() {
		return offeredMatches;
	}

	public Payouts getPayouts() {
		return payouts;
	}

	/** The seats of the final table. */
	public Vector<Seat> getSeats() {
		return seats;
	}

	/** Whether and how the event is announced. */
	public Purchase getPurchase(TournamentEvent event) {
		Purchase purchase = purchases.get(event);
		if (purchase == null) {
			purchase = new Purchase();
			purchases.put(event, purchase);
		}
		return purchase;
	}

	public ViewFilter getViewFilter() {
		return viewFilter;
	}

	public BlindSettings getBlindSettings() {
		return blindSettings;
	}

	public void setBlindSettings(BlindSettings settings) {
		blindSettings = settings;
	}

	public BuyInType getBuyInType() {
		return buyInType;
	}

	public void setBuyInType(BuyInType type) {
		buyInType = type;
	}

	@Override
	public String toString() {
		return name;
	}
}
