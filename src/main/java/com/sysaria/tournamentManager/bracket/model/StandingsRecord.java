/*
 * Tracks one competitor's standing in a bracket by wrapping a Competitor and pairing it with
 * tallies held in this object. Profile, tiebreak, match and saved-value accessors pass straight to
 * the competitor, while wins, losses, draws, points, bonus, penalties, streak and rank live here,
 * and each win, loss, draw or point change recomputes the cached win rate. The constructor
 * subscribes to the competitor, and propertyChange re-fires its events to this record's own
 * listeners. reset zeroes the local tallies, restore copies them into the competitor's saved
 * fields and sets its status, and toElement writes an XML element holding the id from getElement.
 */
package com.sysaria.tournamentManager.bracket.model;

import com.sysaria.util.xml.RenderContext;
import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.competitor.EntryStatus;
import com.sysaria.tournamentManager.model.tournament.Group;
import com.sysaria.tournamentManager.model.competitor.Round;
import com.sysaria.tournamentManager.model.entry.Schedule;
import com.sysaria.tournamentManager.model.stage.Filter;
import com.sysaria.tournamentManager.model.common.Player;
import com.sysaria.tournamentManager.ui.Photo;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import org.jdom.Element;

/**
 * The StandingsStats getters (wins, losses, points for and against, win rate) are answered from
 * this object's own fields rather than from the wrapped competitor.
 */
public class StandingsRecord implements PropertyChangeListener, StandingsStats, java.io.Serializable {
	
	//#region Private Variables
	private Competitor competitor;
	/**
	 * Dirty flag that is set and read only through setChanged and isChanged; reset leaves it as it
	 * was, so callers clear it themselves.
	 */
	private boolean changed = false;
	//#endregion Private Variables
	
	//#region External API
	public int getTotalPoints() {
	    // The total points, streak length and round count accessors keep no copy of their own;
	    // each reads or writes the wrapped competitor, so a value set here is visible to anything
	    // else holding that competitor.
	    return this.competitor.getTotalPoints();
	  }
	
	  public void setTotalPoints(int provider) {
	    this.competitor.setTotalPoints(provider);
	  }
	
	  public int getStreakLength() {
	    return this.competitor.getStreakLength();
	  }
	
	  public void setStreakLength(int provider) {
	    this.competitor.setStreakLength(provider);
	  }
	
	  public int getRoundCount() {
	    return this.competitor.getRoundCount();
	  }
	
	  public void setRoundCount(int provider) throws IllegalArgumentException {
	    // Any IllegalArgumentException from the competitor's setter reaches the caller unchanged,
	    // since nothing here catches it.
	    this.competitor.setRoundCount(provider);
	  }
	//#endregion External API
	
	//#region Listener Code
	
	private PropertyChangeSupport listeners = new PropertyChangeSupport(this);
	/**
	 * Element and attribute names used by toElement; both are built once, at class load, by
	 * decode.
	 */
	private static final String ATTRIBUTE_NAME = decode("");
	public static final String ELEMENT_NAME = decode("");
	
	// Reverses the XOR encoding applied to the string constants.
	private static String decode(String encoded) {
		// Each character is XORed with a key picked by its position modulo 5, so the key pattern
		// repeats every five characters; for example, position 7 gives 7 % 5 = 2 and key 121.
		// Because XOR undoes itself, running the output through again returns the input.
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
			case 0: key = 78; break;
			case 1: key = 25; break;
			case 2: key = 121; break;
			case 3: key = 67; break;
			default: key = 12; break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		// Interning returns the shared canonical instance, so equal names are also identical by
		// reference.
		return new String(chars).intern();
	}
	
	  public void propertyChange(PropertyChangeEvent evt) {
	    // Only events whose source is the wrapped competitor are forwarded; events from any other
	    // object this record is registered with are dropped. The re-fired event has this record as
	    // its source and keeps the property name and values, and PropertyChangeSupport skips it
	    // when the old and new values are equal and non-null.
	    if(evt.getSource() == this.competitor) {
	      this.fireChange(evt.getPropertyName(), evt.getOldValue(), evt.getNewValue());
	    }
	  }
	
	  public void addListener(PropertyChangeListener listener) {
	    // Listeners added here hear both the re-fired competitor changes and anything passed to
	    // fireChange by subclasses or same-package code.
	    listeners.addPropertyChangeListener(listener);
	  }
	
	  protected void fireChange(String field, Object oldValue, Object newValue) {
	    listeners.firePropertyChange(field, oldValue, newValue);
	  }
	//#endregion Listener Code
	
	//#region Build Code
	  public StandingsRecord(Competitor provider) {
	    // The provider must not be null, because addListener is called on it at once. The
	    // listeners field is initialised before this body runs, so any event the competitor fires
	    // during registration can already be forwarded.
	    this.competitor = provider;
	    // After registration the competitor holds a reference to this record; removeListener only
	    // detaches this record's own listeners, not this subscription.
	    this.competitor.addListener(this);
	  }
	//#endregion Build Code
	//#region Composite Accessors
	public Competitor getCompetitor() { return this.competitor; }
	
	//#endregion Composite Accessors
	  
		public int getPointsFor2() {
			return pointsFor;
		}
		public int getPointsAgainst2() {
			return pointsAgainst;
		}

	public String getLabel() { return this.competitor.getLabel(); }
	
	public void removeListener(PropertyChangeListener listener) { this.listeners.removePropertyChangeListener(listener); }
	
	/**
	 * @return the changed
	 */
	public boolean isChanged() {
		return changed;
	}
	/**
	 * @param changed the changed to set
	 */
	public void setChanged(boolean changed) {
		this.changed = changed;
	}
	
	public int getGamesPlayed() {
		// gamesPlayed rises only through addWin, addLosses and addDraws and is zeroed by reset, so
		// it equals wins + losses + draws as long as only those methods change the counters.
		return gamesPlayed;
	}
	public int getBonusPoints() {
		return bonusPoints;
	}
	public void addBonusPoints(int bonusPoints) {
		// Bonus points are added as given, negative amounts included, and count toward neither
		// games played nor the win rate.
		this.bonusPoints += bonusPoints;
	}
	
	private int gamesPlayed = 0;
	/**
	 * Set by callers and read by restore, where a value above zero marks the competitor eliminated
	 * and zero or below marks it active; it also becomes the competitor's streak length there.
	 */
	private int lastResult = 0;
	public void setLastResult(int result) {
	  lastResult = result;
	}
	public int getLastResult() {
		return lastResult;
	}
	private int bonusPoints = 0;
	private int losses = 0;
	private int draws = 0;
	private int wins = 0;
	private int pointsFor = 0;
	private int pointsAgainst = 0;
	private int streak = 0;
	/**
	 * Written only by setRank; reset does not clear it, so a rank survives a recount until it is
	 * replaced.
	 */
	private int rank = 0;
	private int penalties = 0;
	/**
	 * Cached result of updateWinRate, which stays between 0.0 and 1.0 as long as the counters are
	 * non-negative.
	 */
	private double winRate = 0.0;
	
	public int getPenalties() {
    return penalties;
  }
  public void addPenalties(int penalties) {
    // Penalties accumulate as given and are not subtracted from points or from the win rate here.
    this.penalties += penalties;
  }
  
  public int getStreak() {
    return streak;
  }
  public void addStreak(int streak) {
    // The streak is kept apart from the win, loss and draw counters: addWin and addLosses do not
    // touch it, so callers extend it with addStreak and end it with resetStreak.
    this.streak += streak;
  }
  public void resetStreak() {
    this.streak = 0;
  }
  
  public int getRank() {
    return rank;
  }
  
  public void setRank(int rank) {
    this.rank = rank;
  }
  
  public int getDraws() {
    return draws;
  }
  public void addDraws(int draws) {
    this.draws += draws;
    // A draw counts as a game played, and in updateWinRate as half a win.
    this.gamesPlayed += draws;
    updateWinRate();
  }
  public int getLosses() {
    return losses;
  }
  public void addLosses(int losses) {
    this.losses += losses;
    // Losses raise games played without adding to the numerator, so each loss lowers the rate; for
    // example, 2 wins in 2 games give 1.0, and one more loss makes it 2 / 3 ≈ 0.667.
    this.gamesPlayed += losses;
    updateWinRate();
  }
  public int getWins() {
    return wins;
  }
  public void addWin(int wins) {
    // The argument is a count, not a flag: addWin(2) records two wins and two games. A negative
    // count subtracts from both, with no floor.
    this.wins += wins;
    this.gamesPlayed += wins;
    updateWinRate();
  }
  public int getPointsFor() {
    return pointsFor;
  }
  public void addPointsFor(int pointsFor) {
    this.pointsFor += pointsFor;
    // Points do not enter the win-rate formula, so this recalculation leaves the rate as it was
    // and only reflects the counters as they stand.
    updateWinRate();
  }
  public int getPointsAgainst() {
    return pointsAgainst;
  }
  
  public void addPointsAgainst(int pointsAgainst) {
    this.pointsAgainst += pointsAgainst;
    updateWinRate();
  }
  
  
  public double getWinRate(){
    return winRate;
  }

  private void updateWinRate() {
    // With no games the rate is set to 0 instead of dividing; the expression is a double division,
    // so 0 / 0 would give NaN rather than throwing.
    if (this.gamesPlayed == 0) {
      winRate = 0;
    }else{
      // Example: 3 wins, 2 draws and 1 loss give 6 games and (3 + 2 × 0.5) / 6 = 4 / 6 ≈ 0.667.
      winRate = ((this.wins + ( this.draws * 0.5)) / this.gamesPlayed);
    }
  }
  /**
   * Clears every local tally and the cached win rate for a fresh count, but leaves rank, the
   * changed flag and the wrapped competitor untouched.
   */
  public void reset() {
	
	lastResult= 0;
    
    losses = 0;
    draws = 0;
    streak = 0;
    pointsFor = 0;
    wins = 0;
    pointsAgainst = 0;
    gamesPlayed = 0;
    bonusPoints = 0;
    penalties = 0;
    winRate = 0.0;
  }
  public void restore() {
	// lastResult becomes the competitor's streak length, and its sign picks the status: above zero
	// gives ELIMINATED, otherwise ACTIVE, both passed with the flag true.
	setStreakLength(lastResult);
	if (lastResult > 0) {
		this.setStatus(EntryStatus.ELIMINATED,true);
	}else{
		this.setStatus(EntryStatus.ACTIVE,true);
	}
    // Copies the eight local counters into the competitor's saved fields, where the getSaved
    // accessors read them back from the competitor rather than from this record.
    this.setSavedBonusPoints(bonusPoints);
    this.setSavedGamesPlayed(gamesPlayed);
    this.setSavedDraws(draws);
    this.setSavedLosses(losses);
    this.setSavedStreak(streak);
    this.setSavedWins(wins);
    this.setSavedPointsFor(pointsFor);
    this.setSavedPointsAgainst(pointsAgainst);
  }
  
  //#region Delegates
 public Player getPlayer() { return this.competitor.getPlayer(); }
  /**
   * Each delegate below forwards one call to the wrapped competitor and returns its result
   * unchanged, with no caching, checking or event of its own; any exception or side effect comes
   * from the competitor.
   */
  public Photo getPhoto() { return this.competitor.getPhoto(); }
  public String getName() { return this.competitor.getName(); }
  public String getFullName() { return this.competitor.getName(); }
  public int getEntryNumber() { return this.competitor.getEntryNumber(); }
  public java.util.Date getBirthDate() { return this.competitor.getBirthDate(); }
  public String getFirstName() { return this.competitor.getFirstName(); }
  public String getLastName() { return this.competitor.getLastName(); }
  public String getMiddleName() { return this.competitor.getMiddleName(); }
  public String getTitle() { return this.competitor.getTitle(); }
  public String getAddress() { return this.competitor.getAddress(); }
  public String getCity() { return this.competitor.getCity(); }
  public String getState() { return this.competitor.getState(); }
  public String getPostalCode() { return this.competitor.getPostalCode(); }
  public String getCountry() { return this.competitor.getCountry(); }
  public String getPhone() { return this.competitor.getPhone(); }
  public int getAge() { return this.competitor.getAge(); }
  public int getRating() { return this.competitor.getRating(); }
  public String getEmail() { return this.competitor.getEmail(); }
  public String getClub() { return this.competitor.getClub(); }
  public String getTeam() { return this.competitor.getTeam(); }
  public String getFederation() { return this.competitor.getFederation(); }
  public String getMemberId() { return this.competitor.getMemberId(); }
  public String getSchool() { return this.competitor.getSchool(); }
  public String getGrade() { return this.competitor.getGrade(); }
  public String getSection() { return this.competitor.getSection(); }
  public String getNotes() { return this.competitor.getNotes(); }
  public String getComment() { return this.competitor.getComment(); }
  public String getNationality() { return this.competitor.getNationality(); }
  public String getGender() { return this.competitor.getGender(); }
  public boolean isPaid() { return this.competitor.isPaid(); }
  public void setFirstName(String provider) { this.competitor.setFirstName(provider); }
  public void setLastName(String provider) { this.competitor.setLastName(provider); }
  public void setBirthDate(java.util.Date provider) { this.competitor.setBirthDate(provider); }
  public void setMiddleName(String provider) { this.competitor.setMiddleName(provider); }
  public void setTitle(String provider) { this.competitor.setTitle(provider); }
  public void setAddress(String provider) { this.competitor.setAddress(provider); }
  public void setName(String provider) { this.competitor.setName(provider); }
  public void setCity(String provider) { this.competitor.setCity(provider); }
  public void setState(String provider) { this.competitor.setState(provider); }
  public void setPostalCode(String provider) { this.competitor.setPostalCode(provider); }
  public void setCountry(String provider) { this.competitor.setCountry(provider); }
  public void setAge(int provider) { this.competitor.setAge(provider); }
  public void setRating(int provider) { this.competitor.setRating(provider); }
  public void setProperty(String provider,String reason) { this.competitor.setProperty(provider,reason); }
  public void setPhone(String provider) { this.competitor.setPhone(provider); }
  public void setPaid(boolean provider) { this.competitor.setPaid(provider); }
  public void setEmail(String provider) { this.competitor.setEmail(provider); }
  public void setClub(String provider) { this.competitor.setClub(provider); }
  public void setTeam(String provider) { this.competitor.setTeam(provider); }
  public void setFederation(String provider) { this.competitor.setFederation(provider); }
  public void setMemberId(String provider) { this.competitor.setMemberId(provider); }
  public void setSchool(String provider) { this.competitor.setSchool(provider); }
  public void setGrade(String provider) { this.competitor.setGrade(provider); }
  public void setSection(String provider) { this.competitor.setSection(provider); }
  public void setNotes(String provider) { this.competitor.setNotes(provider); }
  public void setComment(String provider) { this.competitor.setComment(provider); }
  public void setPlayer(Player provider) { this.competitor.setPlayer(provider); }
  public void setPhoto(Photo provider) { this.competitor.setPhoto(provider); }
  public void addPhase(com.sysaria.tournamentManager.model.entry.Phase provider) { this.competitor.addPhase(provider); }
  public double getBuchholz() { return this.competitor.getBuchholz(); }
  public int getMatchCount() { return this.competitor.getMatchCount(); }
  public double getScore() { return this.competitor.getScore(); }
  public java.util.Vector<com.sysaria.tournamentManager.model.competitor.Match> getMatches() { return this.competitor.getMatches(); }
  public int indexOfMatch(com.sysaria.tournamentManager.model.match.Match provider) { return this.competitor.indexOfMatch(provider); }
  public int indexOfSeed(com.sysaria.tournamentManager.model.match.Seed provider) { return this.competitor.indexOfSeed(provider); }
  public int indexOfFixture(com.sysaria.tournamentManager.model.match.Fixture provider) { return this.competitor.indexOfFixture(provider); }
  public Player getElement() { return this.competitor.getElement(); }
  public Schedule getSchedule() { return this.competitor.getSchedule(); }
  public double getMedianBuchholz() { return this.competitor.getMedianBuchholz(); }
  public double getSonnebornBerger() { return this.competitor.getSonnebornBerger(); }
  public double getCumulative() { return this.competitor.getCumulative(); }
  public int getWinCount() { return this.competitor.getWinCount(); }
  public double getPerformance() { return this.competitor.getPerformance(); }
  public com.sysaria.tournamentManager.model.match.Seed getSeed() { return this.competitor.getSeed(); }
  public Group getGroup() { return this.competitor.getGroup(); }
  public double getOpponentCumulative() { return this.competitor.getOpponentCumulative(); }
  public int getBlackCount() { return this.competitor.getBlackCount(); }
  public int getByeCount() { return this.competitor.getByeCount(); }
  public double getAverageOpponentRating() { return this.competitor.getAverageOpponentRating(); }
  public double getProgressive() { return this.competitor.getProgressive(); }
  public double getKoya() { return this.competitor.getKoya(); }
  public int getForfeitCount() { return this.competitor.getForfeitCount(); }
  public double getModifiedMedian() { return this.competitor.getModifiedMedian(); }
  public double getSolkoff() { return this.competitor.getSolkoff(); }
  public double getCoefficient() { return this.competitor.getCoefficient(); }
  public double getTiebreak() { return this.competitor.getTiebreak(); }
  public double getAdjustedScore() { return this.competitor.getAdjustedScore(); }
  public java.util.Vector<com.sysaria.tournamentManager.model.match.Match> getPlannedMatches() { return this.competitor.getPlannedMatches(); }
  public java.util.Vector<com.sysaria.tournamentManager.model.match.Fixture> getFixtures() { return this.competitor.getFixtures(); }
  public int getRoundsPlayed() { return this.competitor.getRoundsPlayed(); }
  public double getMatchPoints() { return this.competitor.getMatchPoints(); }
  public java.util.Vector<Round> getRounds() { return this.competitor.getRounds(); }
  public int getPosition() { return this.competitor.getPosition(); }
  public double getGamePoints() { return this.competitor.getGamePoints(); }
  public double getHandicap() { return this.competitor.getHandicap(); }
  public double getRatingChange() { return this.competitor.getRatingChange(); }
  public double getExpectedScore() { return this.competitor.getExpectedScore(); }
  public double getKFactor() { return this.competitor.getKFactor(); }
  public String getScoreText() { return this.competitor.getScoreText(); }
  public String getRecordText() { return this.competitor.getRecordText(); }
  public double getFirstTiebreak() { return this.competitor.getFirstTiebreak(); }
  public double getSecondTiebreak() { return this.competitor.getSecondTiebreak(); }
  public double getThirdTiebreak() { return this.competitor.getThirdTiebreak(); }
  /**
   * This is the status that restore writes through setStatus.
   */
  public EntryStatus getStatus() { return this.competitor.getStatus(); }
  public java.util.Vector<com.sysaria.tournamentManager.model.entry.Phase> getPhases() { return this.competitor.getPhases(); }
  public boolean isActive() { return this.competitor.isActive(); }
  public boolean isEliminated() { return this.competitor.isEliminated(); }
  public boolean isWithdrawn() { return this.competitor.isWithdrawn(); }
  public boolean isSeeded() { return this.competitor.isSeeded(); }
  public com.sysaria.tournamentManager.model.competitor.Match addMatch(com.sysaria.tournamentManager.model.match.Match provider,java.lang.String competitor,java.util.Date parameterDate) throws IllegalArgumentException { return this.competitor.addMatch(provider,competitor,parameterDate); }
  public Group addSeed(com.sysaria.tournamentManager.model.match.Seed provider,java.lang.String competitor,java.util.Date parameterDate) throws IllegalArgumentException { return this.competitor.addSeed(provider,competitor,parameterDate); }
  public Round addFixture(com.sysaria.tournamentManager.model.match.Fixture provider,java.lang.String competitor,java.util.Date parameterDate) throws IllegalArgumentException { return this.competitor.addFixture(provider,competitor,parameterDate); }
  public boolean containsMatch(com.sysaria.tournamentManager.model.match.Match provider) { return this.competitor.containsMatch(provider); }
  public boolean containsSeed(com.sysaria.tournamentManager.model.match.Seed provider) { return this.competitor.containsSeed(provider); }
  public boolean containsFixture(com.sysaria.tournamentManager.model.match.Fixture provider) { return this.competitor.containsFixture(provider); }
  public boolean hasMatches() { return this.competitor.hasMatches(); }
  public void removeMatch(com.sysaria.tournamentManager.model.competitor.Match provider) { this.competitor.removeMatch(provider); }
  public void clearMatches() { this.competitor.clearMatches(); }
  public void removeRound(Round provider) { this.competitor.removeRound(provider); }
  public void removePhase(com.sysaria.tournamentManager.model.entry.Phase provider) { this.competitor.removePhase(provider); }
  public void setScore(double provider) { this.competitor.setScore(provider); }
  public void setBuchholz(double provider) { this.competitor.setBuchholz(provider); }
  public void setSonnebornBerger(double provider) { this.competitor.setSonnebornBerger(provider); }
  public void adjustScore(double provider,boolean defaultBoolValue) { this.competitor.adjustScore(provider,defaultBoolValue); }
  public void setByeCount(int provider) { this.competitor.setByeCount(provider); }
  public void setElement(Player provider) { this.competitor.setElement(provider); }
  public void setSchedule(Schedule provider) { this.competitor.setSchedule(provider); }
  public void setActive(boolean provider) { this.competitor.setActive(provider); }
  public void setWinCount(int provider) { this.competitor.setWinCount(provider); }
  public void setEliminated(boolean provider) { this.competitor.setEliminated(provider); }
  public void setWithdrawn(boolean provider) { this.competitor.setWithdrawn(provider); }
  public void setCumulative(double provider) { this.competitor.setCumulative(provider); }
  public void setHandicap(double provider) { this.competitor.setHandicap(provider); }
  public void setMatchPoints(double provider) { this.competitor.setMatchPoints(provider); }
  public void setForfeitCount(int provider) { this.competitor.setForfeitCount(provider); }
  public void setGamePoints(double provider) { this.competitor.setGamePoints(provider); }
  public void setSeeded(boolean provider) { this.competitor.setSeeded(provider); }
  public void applyFilter(Filter provider) { this.competitor.applyFilter(provider); }
  public void setRatingChange(double provider) { this.competitor.setRatingChange(provider); }
  public void setKFactor(double provider) { this.competitor.setKFactor(provider); }
  public void setNationality(String provider) { this.competitor.setNationality(provider); }
  public void setStatus(EntryStatus defaultValue,boolean defaultBoolValue) { this.competitor.setStatus(defaultValue,defaultBoolValue); }
  /**
   * Saved values are stored on the competitor, not in this record, so reset leaves them alone and
   * they last until restore overwrites them.
   */
  public int getSavedWins() { return this.competitor.getSavedWins(); }
  public int getSavedPointsFor() { return this.competitor.getSavedPointsFor(); }
  public int getSavedPointsAgainst() { return this.competitor.getSavedPointsAgainst(); }
  public int getSavedGamesPlayed() { return this.competitor.getSavedGamesPlayed(); }
  public int getSavedBonusPoints() { return this.competitor.getSavedBonusPoints(); }
  public int getSavedLosses() { return this.competitor.getSavedLosses(); }
  public int getSavedDraws() { return this.competitor.getSavedDraws(); }
  public int getSavedStreak() { return this.competitor.getSavedStreak(); }
  public double getSavedWinRate() { return this.competitor.getSavedWinRate(); }
  public void setSavedWins(int provider) { this.competitor.setSavedWins(provider); }
  public void setSavedPointsFor(int provider) { this.competitor.setSavedPointsFor(provider); }
  public void setSavedPointsAgainst(int provider) { this.competitor.setSavedPointsAgainst(provider); }
  public void setSavedGamesPlayed(int provider) { this.competitor.setSavedGamesPlayed(provider); }
  public void setSavedBonusPoints(int provider) { this.competitor.setSavedBonusPoints(provider); }
  public void setSavedLosses(int provider) { this.competitor.setSavedLosses(provider); }
  public void setSavedDraws(int provider) { this.competitor.setSavedDraws(provider); }
  public void setSavedStreak(int provider) { this.competitor.setSavedStreak(provider); }
  //#endregion Delegates
  
	//#region XML Serialization
	public void fromElement(Element element, RenderContext context){

	}

	public Element toElement()
	{
		// The element name and its single attribute name come from the decoded constants, and the
		// attribute value is the decimal id of the Player returned by getElement, so a null player
		// makes this throw NullPointerException.
		Element element = new Element(ELEMENT_NAME);
		element.setAttribute(ATTRIBUTE_NAME,Integer.toString(this.getElement().getId()));

		return element;
	}
	//#endregion XML Serialization 
}
