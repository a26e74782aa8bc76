/*
 * Holds one competitor's entry state and reports each change through fireChange, with a property
 * name and the old and new values. Name, age and photo fall back to the linked Player when the
 * competitor's own value is empty or null. Matches and planned matches, and fixtures and rounds,
 * are kept as index-aligned pairs by the add and remove methods, which reject a duplicate before
 * changing anything. Money is tracked per ActionType in pool and fee arrays plus a stack of
 * purchases that can be undone. The Section getters derive paid-in, pool, fee, due and net figures
 * from those arrays.
 */
package com.sysaria.tournamentManager.model.competitor;

import java.util.Date;
import java.util.HashMap;
import java.util.Vector;

import com.sysaria.tournamentManager.Entity;
import com.sysaria.tournamentManager.model.common.Player;
import com.sysaria.tournamentManager.model.entry.Phase;
import com.sysaria.tournamentManager.model.entry.Schedule;
import com.sysaria.tournamentManager.model.match.Fixture;
import com.sysaria.tournamentManager.model.match.Seed;
import com.sysaria.tournamentManager.model.stage.Filter;
import com.sysaria.tournamentManager.model.tournament.Group;
import com.sysaria.tournamentManager.ui.Photo;
import com.sysaria.tournamentManager.ui.handlers.ActionType;

/**
 * A player's entry in a tournament: the player, the status (listed, active,
 * eliminated), the seat, the rounds and matches played and the record and
 * scores kept for the standings. Every change is fired to the listeners.
 */
public class Competitor extends Entity {
	public static final long serialVersionUID = 1L;

	/**
	 * The linked player may be null; getName, getAge and getPhoto fall back to it only when it is
	 * set.
	 */
	private Player player;
	/**
	 * Empty means no own name, so getName shows the player's name; setName stores null as empty so
	 * this fallback keeps working.
	 */
	private String name = "";
	/**
	 * A new competitor starts LISTED, and only setStatus, setActive and setEliminated change this
	 * field.
	 */
	private EntryStatus status = EntryStatus.LISTED;
	/**
	 * Set only through applyFilter, which fires the change under the name seat.
	 */
	private Filter seat;
	private int age;
	private HashMap<String, String> properties = new HashMap<String, String>();
	/**
	 * Every seed given through addSeed is kept here so a repeat can be rejected; the field seed
	 * holds only the latest.
	 */
	private Vector<Seed> seeds = new Vector<Seed>();
	private String address = "";
	private double averageOpponentRating;
	private Date birthDate;
	private int blackCount;
	private double buchholz;
	private int byeCount;
	private String city = "";
	private String club = "";
	private double coefficient;
	private String comment = "";
	private String country = "";
	private double cumulative;
	private String email = "";
	private int entryNumber;
	private double expectedScore;
	private String federation = "";
	private String firstName = "";
	/**
	 * Kept index-aligned with rounds: addFixture appends one to each, and removeRound drops both
	 * at the same index.
	 */
	private Vector<Fixture> fixtures = new Vector<>();
	private int forfeitCount;
	private double gamePoints;
	private String gender = "";
	private String grade = "";
	private Group group;
	private double handicap;
	private double kFactor;
	private double koya;
	private String lastName = "";
	private double matchPoints;
	/**
	 * Kept index-aligned with plannedMatches: the Match at index i wraps the planned match at
	 * index i.
	 */
	private Vector<Match> matches = new Vector<>();
	private double medianBuchholz;
	private String memberId = "";
	private String middleName = "";
	private double modifiedMedian;
	private String nationality = "";
	private String notes = "";
	private double opponentCumulative;
	private boolean paid;
	private double performance;
	private Vector<Phase> phases = new Vector<>();
	private String phone = "";
	private Photo photo;
	/**
	 * The planned matches behind matches, held in their own list so containsMatch and indexOfMatch
	 * can look them up directly.
	 */
	private Vector<com.sysaria.tournamentManager.model.match.Match> plannedMatches = new Vector<>();
	private String postalCode = "";
	private double progressive;
	private int rating;
	private double ratingChange;
	private int roundCount;
	private Vector<Round> rounds = new Vector<>();
	private int savedBonusPoints;
	private int savedDraws;
	private int savedGamesPlayed;
	private int savedLosses;
	private int savedPointsAgainst;
	private int savedPointsFor;
	private int savedStreak;
	private int savedWins;
	private Schedule schedule;
	private String school = "";
	private double score;
	private String section = "";
	/**
	 * The current seed, replaced by each addSeed call; it starts as a new Seed(0) rather than
	 * null.
	 */
	private Seed seed = new Seed(0);
	private boolean seeded;
	private double solkoff;
	private double sonnebornBerger;
	private String state = "";
	private int streakLength;
	private String team = "";
	private String title = "";
	private int totalPoints;
	private int winCount;
	private boolean withdrawn;
	/** Per kind of purchase (buy-in, rebuy, add-on): the share put into the prize pool, and the fees kept. */
	private double[] pool = new double[ActionType.values().length];
	/**
	 * Both arrays are sized to the number of ActionType values, so any kind's ordinal is a valid
	 * index.
	 */
	private double[] fees = new double[ActionType.values().length];
	/**
	 * Prize money won, replaced whole by setWinnings rather than added to.
	 */
	private double winnings;

	/** The name money changes are fired under: blank, as the payout panel's names are. */
	public static final String MONEY = "";

	/**
	 * Only the player is set here; every other field keeps its declared default until its setter
	 * runs.
	 */
	public Competitor(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}

	public void setPlayer(Player newPlayer) {
		Player old = player;
		player = newPlayer;
		fireChange("player", old, newPlayer);
	}

	/**
	 * getElement and setElement only pass through to getPlayer and setPlayer, so they fire the
	 * same player event.
	 */
	public Player getElement() {
		return getPlayer();
	}

	public void setElement(Player newPlayer) {
		setPlayer(newPlayer);
	}

	public String getName() {
		// An empty own name yields the player's name; with no player the empty name itself is
		// returned.
		if (name.length() == 0 && player != null) {
			return player.getName();
		}
		return name;
	}

	public void setName(String newName) {
		String old = name;
		name = newName == null ? "" : newName;
		fireChange("name", old, name);
	}

	public String getFullName() {
		return getName();
	}

	public String getLabel() {
		return getName();
	}

	public int getAge() {
		// When the player has an age, it overrides the stored one, so a value from setAge only
		// shows while the player's age is null.
		if (player != null && player.getAge() != null) {
			return player.getAge().intValue();
		}
		return age;
	}

	public void setAge(int newAge) {
		int old = age;
		age = newAge;
		fireChange("age", old, newAge);
	}

	public EntryStatus getStatus() {
		return status;
	}

	/** Sets the status; the flag tells whether the change is fired. */
	public void setStatus(EntryStatus newStatus, boolean fire) {
		EntryStatus old = status;
		status = newStatus;
		// With fire false the field still changes, but listeners are not told.
		if (fire) {
			fireChange("status", old, newStatus);
		}
	}

	/**
	 * Only ACTIVE counts; LISTED and ELIMINATED both give false.
	 */
	public boolean isActive() {
		return status == EntryStatus.ACTIVE;
	}

	public void setActive(boolean active) {
		// Clearing the flag returns the entry to LISTED, not to a separate inactive state.
		setStatus(active ? EntryStatus.ACTIVE : EntryStatus.LISTED, true);
	}

	public boolean isEliminated() {
		return status == EntryStatus.ELIMINATED;
	}

	public void setEliminated(boolean eliminated) {
		// Clearing the flag restores ACTIVE, so an eliminated competitor is back in play.
		setStatus(eliminated ? EntryStatus.ELIMINATED : EntryStatus.ACTIVE, true);
	}

	/** The place taken in the tournament, 0 while still playing. */
	public int getPlace() {
		return getPosition();
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int place) {
		int old = position;
		position = place;
		fireChange("position", old, place);
	}

	/**
	 * Declared below its methods, but like every field it is initialized before any method can
	 * run.
	 */
	private int position;

	public void setPoints(double points, boolean fire) {
		// Writes the same score field, under the same property name, as setScore, but fires only
		// when asked.
		double old = score;
		score = points;
		if (fire) {
			fireChange("score", old, points);
		}
	}

	public void adjustScore(double amount, boolean fire) {
		// Adds to the current score: a score of 2.5 adjusted by 1 becomes 3.5, and a negative
		// amount lowers it.
		setPoints(score + amount, fire);
	}

	public double getAdjustedScore() {
		// The handicap is added on reading, not stored: score 3 with handicap 0.5 gives 3.5, while
		// getScore still gives 3.
		return score + handicap;
	}

	public String getScoreText() {
		// Uses Java's double formatting, so a score of 3 shows as 3.0.
		return String.valueOf(score);
	}

	public String getRecordText() {
		// Wins, losses and draws joined by dashes: 3 wins, 1 loss and 2 draws give 3-1-2.
		return savedWins + "-" + savedLosses + "-" + savedDraws;
	}

	public double getSavedWinRate() {
		// Without this guard, dividing by zero games would give NaN or infinity in double
		// arithmetic.
		if (savedGamesPlayed == 0) {
			return 0.0;
		}
		// A draw counts half a win: 5 wins and 2 draws in 10 games give (5 + 1) / 10 = 0.6.
		return (savedWins + 0.5 * savedDraws) / savedGamesPlayed;
	}

	public double getTiebreak() {
		// The tiebreaks are read in order: Buchholz first, then Sonneborn-Berger, then the
		// cumulative score.
		return getFirstTiebreak();
	}

	public double getFirstTiebreak() {
		return buchholz;
	}

	public double getSecondTiebreak() {
		return sonnebornBerger;
	}

	public double getThirdTiebreak() {
		return cumulative;
	}

	/** Clears the record kept for the standings. */
	public void resetRecord() {
		// Only these counters are cleared; score, tiebreaks, matches and rounds stay as they are.
		savedWins = 0;
		savedLosses = 0;
		savedDraws = 0;
		savedStreak = 0;
		savedGamesPlayed = 0;
		savedBonusPoints = 0;
		savedPointsFor = 0;
		savedPointsAgainst = 0;
		streakLength = 0;
		totalPoints = 0;
		winCount = 0;
		byeCount = 0;
		forfeitCount = 0;
		// One event covers all counters and carries null old and new values, so a listener learns
		// nothing from it but that the record changed.
		fireChange("record", null, null);
	}

	public void setProperty(String key, String value) {
		// The key doubles as the fired property name; the old value is null when the key was new.
		String old = properties.put(key, value);
		fireChange(key, old, value);
	}

	public Filter getSeat() {
		return seat;
	}

	/** Seats the competitor at the given place of a table. */
	public void applyFilter(Filter newSeat) {
		// Replaces any earlier seat and fires both the old and the new one.
		Filter old = seat;
		seat = newSeat;
		fireChange("seat", old, newSeat);
	}

	/** How many teams (fixtures) the competitor fields. */
	public int getTeamCount() {
		// Counts fixtures, which equals the number of rounds while the two lists stay aligned.
		return fixtures.size();
	}

	public int getMatchCount() {
		// Counts wrapped matches, which equals the planned match count while the two lists stay
		// aligned.
		return matches.size();
	}

	public int getRoundsPlayed() {
		return rounds.size();
	}

	public boolean hasMatches() {
		return !matches.isEmpty();
	}

	public void clearMatches() {
		// Both lists are cleared together so matches and plannedMatches stay aligned.
		matches.clear();
		plannedMatches.clear();
		fireChange("matches", null, matches);
	}

	public Match addMatch(com.sysaria.tournamentManager.model.match.Match planned, String label, Date date) {
		// A planned match may be added once; a repeat throws with the label as its message and
		// changes nothing.
		if (plannedMatches.contains(planned)) {
			throw new IllegalArgumentException(label);
		}
		Match match = new Match(planned, label, date);
		// Both lists grow together, so the new Match and its planned match share one index.
		plannedMatches.add(planned);
		matches.add(match);
		fireChange("matches", null, match);
		return match;
	}

	public void removeMatch(Match match) {
		// Removes by equality from both lists; the event is fired either way.
		matches.remove(match);
		plannedMatches.remove(match.getPlanned());
		fireChange("matches", match, null);
	}

	public boolean containsMatch(com.sysaria.tournamentManager.model.match.Match planned) {
		return plannedMatches.contains(planned);
	}

	public int indexOfMatch(com.sysaria.tournamentManager.model.match.Match planned) {
		// The index also locates the wrapping Match in getMatches, since both lists are appended
		// together; it is -1 when absent.
		return plannedMatches.indexOf(planned);
	}

	/** Seeds the competitor; the group it is seeded into is returned. */
	public Group addSeed(Seed newSeed, String label, Date date) {
		// A seed already given throws with the label as its message, leaving seed and the seed
		// list unchanged.
		if (seeds.contains(newSeed)) {
			throw new IllegalArgumentException(label);
		}
		seeds.add(newSeed);
		Seed old = seed;
		seed = newSeed;
		fireChange("seed", old, newSeed);
		return group;
	}

	public boolean containsSeed(Seed candidate) {
		return seeds.contains(candidate);
	}

	public int indexOfSeed(Seed candidate) {
		return seeds.indexOf(candidate);
	}

	/** Enters the competitor for a fixture; the round it opens is returned. */
	public Round addFixture(Fixture fixture, String label, Date date) {
		// A fixture already entered throws with the label as its message, leaving both lists
		// unchanged.
		if (fixtures.contains(fixture)) {
			throw new IllegalArgumentException(label);
		}
		fixtures.add(fixture);
		// Each fixture opens exactly one round, built from the label and date, at the same index
		// as the fixture.
		Round round = new Round(label, date);
		rounds.add(round);
		// Only a rounds event is fired; the fixture itself is not announced.
		fireChange("rounds", null, round);
		return round;
	}

	public boolean containsFixture(Fixture fixture) {
		return fixtures.contains(fixture);
	}

	public int indexOfFixture(Fixture fixture) {
		return fixtures.indexOf(fixture);
	}

	public void removeRound(Round round) {
		// The round's index is used to drop the fixture added with it; an unknown round changes
		// nothing and fires no event.
		int index = rounds.indexOf(round);
		if (index >= 0) {
			rounds.remove(index);
			// This bound check keeps a fixtures list shorter than rounds from throwing.
			if (index < fixtures.size()) {
				fixtures.remove(index);
			}
			fireChange("rounds", round, null);
		}
	}

	public void addPhase(Phase phase) {
		// Phases are not checked for duplicates, unlike matches, seeds and fixtures.
		phases.add(phase);
		fireChange("phases", null, phase);
	}

	public void removePhase(Phase phase) {
		// Removes the first equal phase; the event fires whether or not one was found.
		phases.remove(phase);
		fireChange("phases", phase, null);
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String value) {
		String old = address;
		address = value;
		fireChange("address", old, value);
	}

	public double getAverageOpponentRating() {
		return averageOpponentRating;
	}

	public Date getBirthDate() {
		return birthDate;
	}

	public void setBirthDate(Date value) {
		Date old = birthDate;
		birthDate = value;
		fireChange("birthDate", old, value);
	}

	public int getBlackCount() {
		return blackCount;
	}

	public double getBuchholz() {
		return buchholz;
	}

	public void setBuchholz(double value) {
		double old = buchholz;
		buchholz = value;
		fireChange("buchholz", old, value);
	}

	public int getByeCount() {
		return byeCount;
	}

	public void setByeCount(int value) {
		int old = byeCount;
		byeCount = value;
		fireChange("byeCount", old, value);
	}

	public String getCity() {
		return city;
	}

	public void setCity(String value) {
		String old = city;
		city = value;
		fireChange("city", old, value);
	}

	public String getClub() {
		return club;
	}

	public void setClub(String value) {
		String old = club;
		club = value;
		fireChange("club", old, value);
	}

	public double getCoefficient() {
		return coefficient;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String value) {
		String old = comment;
		comment = value;
		fireChange("comment", old, value);
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String value) {
		String old = country;
		country = value;
		fireChange("country", old, value);
	}

	public double getCumulative() {
		return cumulative;
	}

	public void setCumulative(double value) {
		double old = cumulative;
		cumulative = value;
		fireChange("cumulative", old, value);
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String value) {
		String old = email;
		email = value;
		fireChange("email", old, value);
	}

	public int getEntryNumber() {
		return entryNumber;
	}

	public double getExpectedScore() {
		return expectedScore;
	}

	public String getFederation() {
		return federation;
	}

	public void setFederation(String value) {
		String old = federation;
		federation = value;
		fireChange("federation", old, value);
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String value) {
		String old = firstName;
		firstName = value;
		fireChange("firstName", old, value);
	}

	public Vector<Fixture> getFixtures() {
		// Returns the live list: changes made through it fire no event and can break its alignment
		// with rounds.
		return fixtures;
	}

	public int getForfeitCount() {
		return forfeitCount;
	}

	public void setForfeitCount(int value) {
		int old = forfeitCount;
		forfeitCount = value;
		fireChange("forfeitCount", old, value);
	}

	public double getGamePoints() {
		return gamePoints;
	}

	public void setGamePoints(double value) {
		double old = gamePoints;
		gamePoints = value;
		fireChange("gamePoints", old, value);
	}

	public String getGender() {
		return gender;
	}

	public String getGrade() {
		return grade;
	}

	public void setGrade(String value) {
		String old = grade;
		grade = value;
		fireChange("grade", old, value);
	}

	public Group getGroup() {
		return group;
	}

	public double getHandicap() {
		return handicap;
	}

	public void setHandicap(double value) {
		double old = handicap;
		handicap = value;
		fireChange("handicap", old, value);
	}

	public double getKFactor() {
		return kFactor;
	}

	public void setKFactor(double value) {
		double old = kFactor;
		kFactor = value;
		fireChange("kFactor", old, value);
	}

	public double getKoya() {
		return koya;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String value) {
		String old = lastName;
		lastName = value;
		fireChange("lastName", old, value);
	}

	public double getMatchPoints() {
		return matchPoints;
	}

	public void setMatchPoints(double value) {
		double old = matchPoints;
		matchPoints = value;
		fireChange("matchPoints", old, value);
	}

	/**
	 * The live list; adding or removing through it skips plannedMatches and fires no event.
	 */
	public Vector<Match> getMatches() {
		return matches;
	}

	public double getMedianBuchholz() {
		return medianBuchholz;
	}

	public String getMemberId() {
		return memberId;
	}

	public void setMemberId(String value) {
		String old = memberId;
		memberId = value;
		fireChange("memberId", old, value);
	}

	public String getMiddleName() {
		return middleName;
	}

	public void setMiddleName(String value) {
		String old = middleName;
		middleName = value;
		fireChange("middleName", old, value);
	}

	public double getModifiedMedian() {
		return modifiedMedian;
	}

	public String getNationality() {
		return nationality;
	}

	public void setNationality(String value) {
		String old = nationality;
		nationality = value;
		fireChange("nationality", old, value);
	}

	public String getNotes() {
		return notes;
	}

	public void setNotes(String value) {
		String old = notes;
		notes = value;
		fireChange("notes", old, value);
	}

	public double getOpponentCumulative() {
		return opponentCumulative;
	}

	public boolean isPaid() {
		return paid;
	}

	public void setPaid(boolean value) {
		boolean old = paid;
		paid = value;
		fireChange("paid", old, value);
	}

	public double getPerformance() {
		return performance;
	}

	public Vector<Phase> getPhases() {
		return phases;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String value) {
		String old = phone;
		phone = value;
		fireChange("phone", old, value);
	}

	/** The competitor's own photo, else the player's. */
	public Photo getPhoto() {
		if (photo == null && player != null) {
			return player.getImage();
		}
		return photo;
	}

	public void setPhoto(Photo value) {
		Photo old = photo;
		photo = value;
		fireChange("photo", old, value);
	}

	public Vector<com.sysaria.tournamentManager.model.match.Match> getPlannedMatches() {
		// The live list, aligned by index with getMatches.
		return plannedMatches;
	}

	public String getPostalCode() {
		return postalCode;
	}

	public void setPostalCode(String value) {
		String old = postalCode;
		postalCode = value;
		fireChange("postalCode", old, value);
	}

	public double getProgressive() {
		return progressive;
	}

	public int getRating() {
		return rating;
	}

	public void setRating(int value) {
		int old = rating;
		rating = value;
		fireChange("rating", old, value);
	}

	public double getRatingChange() {
		return ratingChange;
	}

	public void setRatingChange(double value) {
		double old = ratingChange;
		ratingChange = value;
		fireChange("ratingChange", old, value);
	}

	public int getRoundCount() {
		return roundCount;
	}

	public void setRoundCount(int value) {
		int old = roundCount;
		roundCount = value;
		fireChange("roundCount", old, value);
	}

	public Vector<Round> getRounds() {
		// The live list, aligned by index with getFixtures.
		return rounds;
	}

	public int getSavedBonusPoints() {
		return savedBonusPoints;
	}

	public void setSavedBonusPoints(int value) {
		int old = savedBonusPoints;
		savedBonusPoints = value;
		fireChange("savedBonusPoints", old, value);
	}

	public int getSavedDraws() {
		return savedDraws;
	}

	public void setSavedDraws(int value) {
		int old = savedDraws;
		savedDraws = value;
		fireChange("savedDraws", old, value);
	}

	public int getSavedGamesPlayed() {
		return savedGamesPlayed;
	}

	public void setSavedGamesPlayed(int value) {
		int old = savedGamesPlayed;
		savedGamesPlayed = value;
		fireChange("savedGamesPlayed", old, value);
	}

	public int getSavedLosses() {
		return savedLosses;
	}

	public void setSavedLosses(int value) {
		int old = savedLosses;
		savedLosses = value;
		fireChange("savedLosses", old, value);
	}

	public int getSavedPointsAgainst() {
		return savedPointsAgainst;
	}

	public void setSavedPointsAgainst(int value) {
		int old = savedPointsAgainst;
		savedPointsAgainst = value;
		fireChange("savedPointsAgainst", old, value);
	}

	public int getSavedPointsFor() {
		return savedPointsFor;
	}

	public void setSavedPointsFor(int value) {
		int old = savedPointsFor;
		savedPointsFor = value;
		fireChange("savedPointsFor", old, value);
	}

	public int getSavedStreak() {
		return savedStreak;
	}

	public void setSavedStreak(int value) {
		int old = savedStreak;
		savedStreak = value;
		fireChange("savedStreak", old, value);
	}

	public int getSavedWins() {
		return savedWins;
	}

	public void setSavedWins(int value) {
		int old = savedWins;
		savedWins = value;
		fireChange("savedWins", old, value);
	}

	public Schedule getSchedule() {
		return schedule;
	}

	public void setSchedule(Schedule value) {
		Schedule old = schedule;
		schedule = value;
		fireChange("schedule", old, value);
	}

	public String getSchool() {
		return school;
	}

	public void setSchool(String value) {
		String old = school;
		school = value;
		fireChange("school", old, value);
	}

	public double getScore() {
		return score;
	}

	public void setScore(double value) {
		// The same field as setPoints; this setter always fires.
		double old = score;
		score = value;
		fireChange("score", old, value);
	}

	public String getSection() {
		return section;
	}

	public void setSection(String value) {
		String old = section;
		section = value;
		fireChange("section", old, value);
	}

	public Seed getSeed() {
		return seed;
	}

	public boolean isSeeded() {
		return seeded;
	}

	public void setSeeded(boolean value) {
		boolean old = seeded;
		seeded = value;
		fireChange("seeded", old, value);
	}

	public double getSolkoff() {
		return solkoff;
	}

	public double getSonnebornBerger() {
		return sonnebornBerger;
	}

	public void setSonnebornBerger(double value) {
		double old = sonnebornBerger;
		sonnebornBerger = value;
		fireChange("sonnebornBerger", old, value);
	}

	public String getState() {
		return state;
	}

	public void setState(String value) {
		String old = state;
		state = value;
		fireChange("state", old, value);
	}

	public int getStreakLength() {
		return streakLength;
	}

	public void setStreakLength(int value) {
		int old = streakLength;
		streakLength = value;
		fireChange("streakLength", old, value);
	}

	public String getTeam() {
		return team;
	}

	public void setTeam(String value) {
		String old = team;
		team = value;
		fireChange("team", old, value);
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String value) {
		String old = title;
		title = value;
		fireChange("title", old, value);
	}

	public int getTotalPoints() {
		return totalPoints;
	}

	public void setTotalPoints(int value) {
		int old = totalPoints;
		totalPoints = value;
		fireChange("totalPoints", old, value);
	}

	public int getWinCount() {
		return winCount;
	}

	public void setWinCount(int value) {
		int old = winCount;
		winCount = value;
		fireChange("winCount", old, value);
	}

	public boolean isWithdrawn() {
		return withdrawn;
	}

	public void setWithdrawn(boolean value) {
		boolean old = withdrawn;
		withdrawn = value;
		fireChange("withdrawn", old, value);
	}

	/** Records a buy-in, rebuy or add-on: the amount that goes into the prize pool and the fee kept on it. */
	public void purchase(ActionType kind, double amount, double fee) {
		// The total is read before and after the change so the money event carries the old and new
		// paid-in totals.
		double old = getSection1Total();
		pool[kind.ordinal()] += amount;
		fees[kind.ordinal()] += fee;
		// Each purchase is also pushed as kind, amount and fee, the numbers boxed as Double, so
		// undoPurchase can take back exactly those values.
		purchases.add(new Object[] { kind, amount, fee });
		fireChange(MONEY, old, getSection1Total());
	}

	/** The purchases made, last last: kind, amount and fee of each. */
	private Vector<Object[]> purchases = new Vector<Object[]>();

	/** Takes back the last purchase and gives its kind, amount and fee; null when none is left. */
	public Object[] undoPurchase() {
		if (purchases.isEmpty()) {
			return null;
		}
		// Purchases are undone newest first: after a buy-in of 100 with a fee of 10 and a rebuy of
		// 50 with a fee of 5 the total is 165, and one undo leaves 110.
		Object[] last = purchases.remove(purchases.size() - 1);
		double old = getSection1Total();
		// The boxed values are cast back to Double and unboxed before they are subtracted from the
		// kind's slot.
		pool[((ActionType) last[0]).ordinal()] -= (Double) last[1];
		fees[((ActionType) last[0]).ordinal()] -= (Double) last[2];
		fireChange(MONEY, old, getSection1Total());
		return last;
	}

	public void setWinnings(double value) {
		double old = winnings;
		winnings = value;
		// Fired under the money name like purchases, but old and new here are winnings, not
		// paid-in totals.
		fireChange(MONEY, old, value);
	}

	private double paidFor(ActionType kind) {
		// What a kind cost in all: its pool share plus its fee.
		return pool[kind.ordinal()] + fees[kind.ordinal()];
	}

	/** Paid for the buy-in. */
	public double getSection1Group1Item() {
		// Pool share plus fee for the buy-in: 100 + 10 gives 110.
		return paidFor(ActionType.BuyIn);
	}

	public double getSection1Group1Subtotal() {
		return getSection1Group1Item();
	}

	/** Paid for rebuys. */
	public double getSection1Group2Item1() {
		return paidFor(ActionType.Rebuy);
	}

	/** Paid for add-ons. */
	public double getSection1Group2Item2() {
		return paidFor(ActionType.AddOn);
	}

	public double getSection1Group2Subtotal() {
		// Rebuys and add-ons together: with 50 + 5 and 20 + 2 this gives 55 + 22 = 77.
		return getSection1Group2Item1() + getSection1Group2Item2();
	}

	/** All paid in. */
	public double getSection1Total() {
		// Sums only buy-ins, rebuys and add-ons: in the example above the groups are 110 and 77, a
		// total of 187.
		return getSection1Group1Subtotal() + getSection1Group2Subtotal();
	}

	/** Prize pool shares of the buy-in, the rebuys and the add-ons. */
	public double getSection2Group1Item1() {
		return pool[ActionType.BuyIn.ordinal()];
	}

	public double getSection2Group1Item2() {
		return pool[ActionType.Rebuy.ordinal()];
	}

	public double getSection2Group1Item3() {
		return pool[ActionType.AddOn.ordinal()];
	}

	public double getSection2Group1Subtotal() {
		// With the same purchases the pool shares are 100 + 50 + 20 = 170.
		return getSection2Group1Item1() + getSection2Group1Item2() + getSection2Group1Item3();
	}

	/** Fees kept on the buy-in, and on the rebuys and add-ons. */
	public double getSection2Group2Item1() {
		return fees[ActionType.BuyIn.ordinal()];
	}

	public double getSection2Group2Item2() {
		// Rebuy and add-on fees are combined into one item, while their pool shares get one item
		// each.
		return fees[ActionType.Rebuy.ordinal()] + fees[ActionType.AddOn.ordinal()];
	}

	public double getSection2Group2Subtotal() {
		// With the same purchases the fees are 10 + 7 = 17, and 170 + 17 gives the same 187 as
		// getSection1Total.
		return getSection2Group2Item1() + getSection2Group2Item2();
	}

	/** Pool shares and fees: all paid in. */
	public double getSection2Total() {
		return getSection2Group1Subtotal() + getSection2Group2Subtotal();
	}

	/** Won. */
	public double getSection3Item() {
		return winnings;
	}

	/** Of all paid in, what is paid. */
	public double getSection3Group1Item1() {
		// The paid flag is all or nothing: the whole total lands in one of the two items and is
		// never split.
		return paid ? getSection1Total() : 0;
	}

	/** Of all paid in, what is still due. */
	public double getSection3Group1Item2() {
		return paid ? 0 : getSection1Total();
	}

	public double getSection3Group1Subtotal() {
		// Since one of the two items is always zero, this subtotal always equals getSection1Total.
		return getSection3Group1Item1() + getSection3Group1Item2();
	}

	/** Won less all paid in. */
	public double getSection3Total() {
		// Negative when less was won than paid in: winnings of 300 against 187 give 113, and
		// winnings of 0 give -187.
		return winnings - getSection1Total();
	}
}
