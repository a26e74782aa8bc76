/*
 * Holds one competitor's pending choices of fixtures and matches and decides whether each new
 * choice is allowed. The constructor copies the competitor's current team and match counts and the
 * tournament's limits, so later changes to either are not seen here. Choices go through setChosen,
 * setTeamChosen or setMatchChosen, which ask canChooseTeam or canChooseMatch first and throw
 * IllegalArgumentException on refusal. The Selectable-based methods pick the team or match path by
 * runtime type.
 */
package com.sysaria.tournamentManager.ui.selection;

import com.sysaria.tournamentManager.model.match.Fixture;
import com.sysaria.tournamentManager.model.competitor.Match;
import com.sysaria.tournamentManager.core.model.Selectable;
import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.model.competitor.Competitor;

import java.util.HashSet;
import java.util.Vector;

/**
 * This class is used to determine the rules which the user has to follow when choosing the match-up and the number of teams
 * that are allowed to be present in each match-up.
 */
public class PairingRules {

    /**
     * Round number, starting at 1; it takes no part in the choice checks.
     */
    private int round = 1;

    private Competitor competitor = null;
    /**
     * Sets, so choosing the same item twice stores it only once.
     */
    private HashSet<Fixture> chosenTeams = new HashSet<>();
    private HashSet<Match> chosenMatches = new HashSet<>();
    private int teamCount = 0;
    private int matchCount = 0;
    private int teamLimit = 0;
    private int matchLimit = 0;
    private boolean limitTeams = false;
    private boolean limitMatches = false;

    protected PairingRules(Competitor competitor, Tournament settings) {
        this.teamCount = competitor.getTeamCount();
        this.teamLimit = settings.getTeamLimit();
        this.limitTeams = settings.isLimitTeams();

        this.matchCount = competitor.getMatchCount();
        this.matchLimit = settings.getMatchLimit();
        this.limitMatches = settings.isLimitMatches();

        this.competitor = competitor;
    }

    protected boolean hasChosenTeams() {
        return chosenTeams.size() > 0;
    }

    protected boolean hasChosenMatches() {
        return chosenMatches.size() > 0;
    }

    /**
     * Returns a fresh Vector on each call; its order follows the set's iteration, not the order of
     * choosing.
     */
    protected Vector<Fixture> getChosenTeams() {
        return new Vector<>( chosenTeams );
    }

    protected Vector<Match> getChosenMatches() {
        return new Vector<>( chosenMatches );
    }

    /**
     * A Selectable that is neither a Match nor a Fixture is reported as not chosen.
     */
    protected boolean isChosen(Selectable selectable) {
        if( selectable instanceof Match) {
            return isMatchChosen((Match)selectable);
        } else if( selectable instanceof Fixture) {
            return isTeamChosen((Fixture)selectable);
        } else {
            return false;
        }
    }

    protected boolean isTeamChosen(Fixture team) {
        return chosenTeams.contains(team);
    }

    protected boolean isMatchChosen(Match match) {
        return chosenMatches.contains(match);
    }

    /**
     * Other Selectable types are ignored here, with no exception.
     */
    protected void setChosen(Selectable selectable, boolean chosen) {
        if( selectable instanceof  Match ) {
            setMatchChosen((Match)selectable, chosen);
        } else if (selectable instanceof Fixture) {
            setTeamChosen((Fixture)selectable, chosen);
        }
    }

    protected void setTeamChosen(Fixture team, boolean chosen) {
        // Unchoosing skips the limit checks, and removing a team that is not in the set does
        // nothing.
        if( chosen ) {
            if (canChoose(team)) {
                chosenTeams.add(team);
            } else {
                // The message is assembled from messages entries around the competitor and team
                // names.
                throw new IllegalArgumentException(messages[0] + this.competitor.getName() + messages[2] + team.getName() + "");
            }
        } else {
            chosenTeams.remove(team);
        }
    }

    protected void setMatchChosen(Match match, boolean chosen) {
        if(chosen) {
            if (canChoose(match)) {
                chosenMatches.add(match);
            } else {
                throw new IllegalArgumentException(messages[0] + this.competitor.getName() + messages[1] + match.getName() + "");
            }
        } else {
            chosenMatches.remove(match);
        }
    }

    protected Competitor getCompetitor() {
        return competitor;
    }

    protected int getRound() {
        return round;
    }

    public void setRound(int round) {
        this.round = round;
    }

    protected boolean canChoose(Selectable selectable) {
        if( selectable instanceof  Match ) {
            return canChooseMatch( (Match)selectable);
        } else if ( selectable instanceof Fixture) {
            return canChooseTeam( (Fixture) selectable);
        } else {
            return false;
        }
    }

    public boolean canChooseTeam(Fixture team) {
        if( limitTeams ) {
            // With limits on, existing plus pending teams must stay below the limit: with
            // teamCount 1 and teamLimit 3, a choice is allowed with one pending team (1+1=2) but
            // refused with two (1+2=3).
            if (teamCount >= teamLimit ) {
                return false;
            } else if ( teamCount + chosenTeams.size() >= teamLimit ) {
                return false;
            }
        }

        // A fixture that is not selectable is refused even when no limits apply.
        if( !team.isSelectable() ) {
            return false;
        }

        if (team.isLimited()) {
            int count = 0;
            int cap = team.getLimit();

            // Counts occurrences of this exact object (==) among the competitor's fixtures;
            // pending choices are not counted, so with a cap of 2 and the team already present
            // twice, count is 2 and the choice is refused.
            for( Fixture selected : competitor.getFixtures() ) {
                if( selected == team ) {
                    count++;
                }
            }

            if( count < cap ) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public boolean canChooseMatch(Match match) {
        // Same combined-count rule as for teams, using matchCount and matchLimit; matches get no
        // isSelectable check.
        if( limitMatches ) {
            if( matchCount >= matchLimit) {
                return false;
            } else if( matchCount + chosenMatches.size() >= matchLimit ) {
                return false;
            }
        }

        if( match.isLimited() ) {
            int count = 0;
            int cap = match.getLimit();

            // Identity comparison again: an equal but distinct Match object does not add to the
            // count.
            for ( Match selected : competitor.getMatches() ) {
                if( selected == match ) {
                    count++;
                }
            }

            if( count < cap ) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Index 0 opens both refusal messages, index 1 is used for matches and index 2 for teams.
     */
    private static final String[] messages = new String[] {
            decode(""),
            decode(""),
            decode(""),
    };

    // Message texts are stored XOR-masked with a repeating five-value key.
    private static String decode(String encoded) {
        // Works on a copy of the characters, so the argument string is left untouched; applying
        // XOR again with the same key restores the input.
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int mask;
            switch (index % 5) {
                case 0:
                    mask = 40;
                    break;
                case 1:
                    mask = 38;
                    break;
                case 2:
                    mask = 49;
                    break;
                case 3:
                    mask = 8;
                    break;
                default:
                    mask = 71;
                    break;
            }
            chars[index] = (char) (chars[index] ^ mask);
        }
        // Interning returns the shared pool instance for equal texts.
        return new String(chars).intern();
    }

}
