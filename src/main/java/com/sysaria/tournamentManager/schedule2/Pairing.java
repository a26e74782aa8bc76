/*
 * Pairs a tournament's competitors into games of the current round using several strategies:
 * adjacent pairing after sorting by standing, top against bottom, greedy selection from candidate
 * pairings in the statistics, and a precomputed round-robin schedule. The standing-based
 * strategies first require every existing round to be finished and, when the count of active
 * competitors is odd, give one of them a bye. Each game is built the same way: round.newGame,
 * setTable, then assignSlot for position 1 and position 2. The greedy strategy recalculates
 * statistics, chooses a floater for the bye, then repeatedly takes a candidate match and prunes
 * candidates whose players are already seated. Every method reads Settings.abortFlag once on entry
 * and uses that snapshot to cut its loops short.
 */
package com.sysaria.tournamentManager.schedule2;

import com.sysaria.tournamentManager.Settings;
import com.sysaria.tournamentManager.bracket.model.Match;
import com.sysaria.tournamentManager.bracket.model.Match2;
import com.sysaria.tournamentManager.bracket.model.MatchSlot;
import com.sysaria.tournamentManager.bracket.model.Round2;
import com.sysaria.tournamentManager.bracket.model.StandingsRecord;
import com.sysaria.tournamentManager.bracket.model.TournamentException;
import com.sysaria.tournamentManager.bracket.model.TournamentStatistics;
import com.sysaria.tournamentManager.model.competitor.EntryStatus;
import com.sysaria.tournamentManager.model.tournament.Tournament;

import java.util.Collections;
import java.util.HashMap;
import java.util.Vector;

public class Pairing
{
    // repeating XOR mask applied to the stored messages
    static private final int[] MASK = {55, 5, 26, 125, 71};

    /**
     * Built once when the class loads; indices 0 to 3 supply the texts of the TournamentException
     * instances thrown by the pairing methods.
     */
    static private final String[] messages = new String[]
        {
        decode(""),
        decode(""),
        decode(""),
        decode(""),
        };

    /**
     * XORs each character with MASK, cycling every five positions, so the character at index 7 is
     * XORed with MASK[2], which is 26. Applying it twice restores the input, and the result is
     * interned so equal texts share one instance.
     */
    static private String decode(String masked)
    {
        char[] chars = masked.toCharArray();
        for (int i = 0; i < chars.length; i += 1)
        {
            chars[i] = (char) (chars[i] ^ MASK[i % 5]);
        }
        return new String(chars).intern();
    }

    /**
     * Picks the bye candidate for the standing-based strategies and returns null when the count is
     * even. Otherwise it shuffles, then sorts the caller's vector in place, lowest score first,
     * with an exchange sort, and returns element 0. Which of several tied lowest scorers comes out
     * first depends on the shuffle.
     */
    static private StandingsRecord lowestRanked(Vector<StandingsRecord> records)
    {
        // Read once, so a change to the flag while this method runs is not seen; the same pattern
        // appears in every method below.
        boolean abort = Settings.abortFlag != 0;
        if (records.size() % 2 == 0) return null; // only use bye if there an odd number of records

        Collections.shuffle(records);

        int count = records.size();
        for (int i = 0; i < count - 1; i += 1)
        {
            for (int j = i + 1; j < count; j += 1)
            {
                StandingsRecord record1 = records.get(i);
                StandingsRecord record2 = records.get(j);
                if (record1.getScore() > record2.getScore())
                {
                    records.set(j, record1);
                    records.set(i, record2);
                }
                if (abort) break;
            }
            if (abort) break;
        }
        return records.get(0);
    }

    /**
     * Chooses who sits out in greedy pairing and returns null for an even count. Among the lowest
     * scorers it first drops anyone in a candidate match at the highest head-to-head weight. If
     * more than one is left, it ranks the remaining candidates by how tightly their lowest-weight
     * opponents are bound to the candidate group, and returns one with the largest tally.
     */
    private static StandingsRecord selectFloater(Vector<StandingsRecord> competitors, Vector<Match> pairingMatches)
    {
        boolean abort = Settings.abortFlag != 0;
        // only use floater when there is an odd number of competitors to pair
        if (competitors.size() % 2 == 0) return null;
        
        // fairly pick lowest score, but then have further rules
        Collections.shuffle(competitors);

        int score1 = Integer.MAX_VALUE;
        for (StandingsRecord record : competitors)
        {
            int score = (int) record.getScore();
            if (score < score1) score1 = score; // find lowest score
            if (abort) break;
        }
        
        // build a list of competitors with tied low scores
        Vector<StandingsRecord> lowestScoring = new Vector<StandingsRecord>();
        for  (StandingsRecord record : competitors)
        {
            if (score1 == record.getScore())
            {
                lowestScoring.add(record);
            }
            if (abort) break;
        }
        
        // Reached only when no record's getScore compares equal to the truncated minimum; because
        // of the earlier shuffle, element 0 is a random competitor.
        if (lowestScoring.size() == 0)
        {
            return competitors.get(0); // pick a random competitors (not going to play this round)
        }

        if (lowestScoring.size() == 1)
        {
            return lowestScoring.get(0); // only one candidate
        }

        // attempt to find one who is not paired against the highest weighted other player
        int weight1 = 0;
        for (Match match : pairingMatches)
        {
            StandingsRecord player1 = match.getFirst();
            StandingsRecord player2 = match.getSecond();
            if (lowestScoring.contains(player1) || lowestScoring.contains(player2))
            {
                int weight = match.getHeadToHead();
                if (weight > weight1) weight1 = weight;
            }
            if (abort) break;
        }
        
        // Snapshot of the candidates so that the elimination below can be undone if it removes
        // everyone.
        Vector<StandingsRecord> firstPass = new Vector<StandingsRecord>();
        firstPass.addAll(lowestScoring);
        
        // collect competitors who have competed and eliminate them
        StandingsRecord player1;
        StandingsRecord player2;
        // Any match at weight1 triggers removal, but only the players of that match who are still
        // candidates are affected.
        for (Match match : pairingMatches)
        {
            if (match.getHeadToHead() == weight1)
            {
                player1 = match.getFirst();
                player2 = match.getSecond();
                if (lowestScoring.contains(player1)) lowestScoring.remove(player1);
                if (lowestScoring.contains(player2)) lowestScoring.remove(player2);
            }
            if (abort) break;
        }
        
        // if we were able to eliminate everyone but 1 we have the floater
        if (lowestScoring.size() == 1)
        {
            return lowestScoring.get(0);
        }
        
        // if we were able to eliminate everyone we have to correct the list
        if (lowestScoring.size() == 0)
        {
            lowestScoring.addAll(firstPass);
        }
        
        // attempt to find one who did not play against the lowest weighted other player
        int weight2 = Integer.MAX_VALUE;
        for (Match match : pairingMatches)
        {
            StandingsRecord player3 = match.getFirst();
            StandingsRecord player4 = match.getSecond();
            if (lowestScoring.contains(player3) || lowestScoring.contains(player4))
            {
                int weight = match.getHeadToHead();
                if (weight < weight2) weight2 = weight;
            }
            if (abort) break;
        }        
        
        HashMap<StandingsRecord, Integer> weightTracker = new HashMap<StandingsRecord, Integer>();
        // create a weight tracker map
        for (StandingsRecord record : lowestScoring)
        {
            weightTracker.put(record, 0);
            if (abort) break;
        }

        // build tracker of last pairing opportunities
        int weight3;
        // For each non-candidate, weight3 counts its weight2 matches against candidates, and that
        // count is then credited to each of those candidates. For example, if X has weight2
        // matches with A and B and Y has one with A only, then A scores 2+1=3 and B scores 2, so A
        // is returned.
        for (StandingsRecord record : competitors)
        {
            weight3 = 0;
            if (lowestScoring.contains(record) && !abort) continue;
            for (Match match : pairingMatches)
            {
                StandingsRecord player3 = match.getFirst();
                StandingsRecord player4 = match.getSecond();
                if (match.getHeadToHead() == weight2 && (player3 == record || player4 == record))
                {
                    if (lowestScoring.contains(player3) || lowestScoring.contains(player4)) // if either player is in candidates
                    {
                        weight3 += 1; // add one to the weight
                    }
                }
                if (abort) break;
            }
            for (Match match : pairingMatches)
            {
                StandingsRecord player3 = match.getFirst();
                StandingsRecord player4 = match.getSecond();
                if (match.getHeadToHead() == weight2 && (player3 == record || player4 == record))
                {
                    if (lowestScoring.contains(player3) || lowestScoring.contains(player4)) // if either player is in candidates
                    {
                        if (weightTracker.containsKey(player3))
                        {
                            weightTracker.put
                            (
                                player3, 
                                weightTracker.get(player3) + weight3
                            );
                        }
                        if (weightTracker.containsKey(player4))
                        {
                            weightTracker.put
                            (
                                player4, 
                                weightTracker.get(player4) + weight3
                            );
                        }
                    }
                }
                if (abort) break;
            }
            if (abort) break;
        }
        
        int maxWeight = 0;
        for (StandingsRecord record : weightTracker.keySet())
        {
            int weight = weightTracker.get(record);
            if (maxWeight < weight)
            {
                maxWeight = weight;
            }
            if (abort) break;
        }
        
        // Returns the first key at the maximum in HashMap iteration order, which is unspecified,
        // so ties between candidates are not resolved by any fixed rule.
        for (StandingsRecord record : weightTracker.keySet())
        {
            if (weightTracker.get(record) == maxWeight) return record;
            if (abort) break;
        }
        
        // Reached only when weightTracker ended up empty.
        return null;
    }

    /**
     * True when every Round2 reports finished, and also true when there are no rounds yet.
     */
    private static boolean allRoundsFinished(final Tournament settings)
    {
        boolean abort = Settings.abortFlag != 0;
        Vector<Round2> rounds = settings.getRound2s();
        for (Round2 round : rounds)
        {
            // leave this round open
            if (round.isFinished() == false) return false;
            if (abort) break;
        }
        return true;
    }
    
    /**
     * Clamps roundCount to at least 1 and runs greedy pairing that many times. A
     * TournamentException from any pass propagates and skips the remaining passes.
     */
    public static void runRounds(final Tournament settings, int roundCount, final int tableSize) throws TournamentException
    {
        boolean abort = Settings.abortFlag != 0;
        if (roundCount < 1) roundCount = 1;
        for (int i = 0; i < roundCount; i += 1)
        {
            pairGreedily(settings, tableSize);
            if (abort) return;
        }
    }
    
    /**
     * Clears the finished flag on every round and game and replays each game. A
     * TournamentException from play is swallowed, so one failing game does not stop the rest;
     * nothing is recorded back into the round or the tournament.
     */
    public static void resetGames(final Tournament settings)
    {
        boolean abort = Settings.abortFlag != 0;
        for (Round2 round : settings.getRound2s())
        {
            round.setFinished(false);
            for (Match2 game : round.getMatches())
            {
                game.setFinished(false);
                try
                {
                    game.play();
                }
                catch (TournamentException exception)
                {
                }
                if (abort) break;
            }
            if (abort) break;
        }
    }

    /**
     * Like resetGames, but it also records each replayed game into its round and each round into
     * the tournament. Because recordGame follows play in the same try, a game whose play throws is
     * not recorded, while its round is still recorded.
     */
    public static void finalizeRound(final Tournament settings)
    {
        boolean abort = Settings.abortFlag != 0;
        for (Round2 round : settings.getRound2s())
        {
            round.setFinished(false);
            for (Match2 game : round.getMatches())
            {
                game.setFinished(false);
                try
                {
                    game.play();
                    round.recordGame(game, false);
                }
                catch (TournamentException exception)
                {
                }
                if (abort) break;
            }
            try
            {
                settings.recordRound(round, false);
            }
            catch (TournamentException exception)
            {
            }
            if (abort) break;
        }
    }
    
    /**
     * Despite the random bye choice, the pairing itself is by standing: after sorting, competitors
     * 0 and 1 meet, then 2 and 3, and so on. It throws messages[1] if any round is unfinished and
     * messages[2] with fewer than two active competitors.
     */
    public static void pairRandomly
    (
        final Tournament settings, 
        final int tableSize
    ) throws TournamentException
    {
        boolean abort = Settings.abortFlag != 0;
        if (! allRoundsFinished(settings))
        {
            throw new TournamentException(messages[1]);
        }

        Vector<StandingsRecord> competitors = new Vector<StandingsRecord>();
        for (StandingsRecord record: settings.getRecords())
        {
            if (record.getStatus() == EntryStatus.ACTIVE) competitors.add(record);
            if (abort) break;
        }
        if (competitors.size() < 2)
        {
            throw new TournamentException(messages[2]);
        }
        
        Round2 round = settings.getCurrentRound();
        
        // lowestRanked reorders competitors in place; sortByStanding reorders them again
        // afterwards.
        StandingsRecord bye = lowestRanked(competitors);
        if (bye != null)
        {
            competitors.remove(bye);
            try
            {
                round.setBye(round.slotOf(bye), true);
            }
            catch (TournamentException exception) { throw exception; }
        }
        
        int floaters = competitors.size();
        if (floaters % 2 == 1)
        {
            throw new TournamentException(messages[0]);
        }

        // Sorting only the first floaters entries covers the whole list, because floaters equals
        // its size here.
        sortByStanding(settings.getStatistics(), competitors, floaters);

        // Pairs are taken two at a time from the front; the even-count check above guarantees the
        // second remove(0) always has an element.
        while (competitors.isEmpty() == false)
        {
            int count = competitors.size();
            StandingsRecord record1 = competitors.remove(0);
            StandingsRecord record2 = competitors.remove(0);
            try
            {
                Match2 game = round.newGame(true);
                game.setTable(tableSize);
                round.assignSlot(game, round.slotOf(record1), 1);
                round.assignSlot(game, round.slotOf(record2), 2);
            }
            catch (TournamentException exception){ throw exception; }
            if (count == competitors.size()) throw new TournamentException(messages[3]);
            if (abort) break;
        }
    }
    
    /**
     * Exchange sort over the first floaters entries, ordering by score ratio from highest to
     * lowest. Equal ratios put the larger seed number first, so with ratios of 0.5 at seeds 3 and
     * 7, seed 7 comes before seed 3.
     */
    private static void sortByStanding
    (
        TournamentStatistics statistics,
        Vector<StandingsRecord> competitors, 
        int floaters
    )
    {
        boolean abort = Settings.abortFlag != 0;
        for (int i = 0; i < floaters - 1; i += 1)
        {
            for (int j = i + 1; j < floaters; j += 1)
            {
                StandingsRecord record1 = competitors.get(i);
                StandingsRecord record2 = competitors.get(j);
                double ratio1 = statistics.getScoreRatio(record1);
                double ratio2 = statistics.getScoreRatio(record2);
                if (ratio1 < ratio2)
                {
                    competitors.set(i, record2);
                    competitors.set(j, record1);
                }
                else
                {
                    if ((ratio1 == ratio2) && (record1.getSeed().getNumber() < record2.getSeed().getNumber()))
                    {
                        competitors.set(i, record2);
                        competitors.set(j, record1);
                    }
                }
                if (abort) break;
            }
            if (abort) break;
        }
    }

    /**
     * Same preconditions and bye handling as pairRandomly, but the sorted list is folded: with six
     * competitors the pairs are 0 with 5, 1 with 4 and 2 with 3.
     */
    public static void pairTopWithBottom
    (
        final Tournament settings, 
        final int tableSize
    ) throws TournamentException
    {
        boolean abort = Settings.abortFlag != 0;
        if (! allRoundsFinished(settings))
        {
            throw new TournamentException(messages[1]);
        }

        Vector<StandingsRecord> competitors = new Vector<StandingsRecord>();
        for (StandingsRecord record: settings.getRecords())
        {
            if (record.getStatus() == EntryStatus.ACTIVE) competitors.add(record);
            if (abort) break;
        }
        if (competitors.size() < 2)
        {
            throw new TournamentException(messages[2]);
        }
        
        Round2 round = settings.getCurrentRound();        
        StandingsRecord bye = lowestRanked(competitors);
        if (bye != null)
        {
            competitors.remove(bye);
            try
            {
                round.setBye(round.slotOf(bye), true);
            }
            catch (TournamentException exception) { throw exception; }
        }
        
        int floaters = competitors.size();
        if (floaters % 2 == 1)
        {
            throw new TournamentException(messages[0]);
        }

        sortByStanding(settings.getStatistics(), competitors, floaters);

        Match2 game;
        StandingsRecord record1;
        StandingsRecord record2;
        int matches = floaters / 2;
        for (int i = 0; i < matches; i += 1)
        {
            // j mirrors i from the end of the list; stopping at floaters / 2 keeps each competitor
            // in exactly one game.
            int j = floaters - i - 1;
            record1 = competitors.get(i);
            record2 = competitors.get(j);

            try
            {
                game = round.newGame(true);
                game.setTable(tableSize);
                round.assignSlot(game, round.slotOf(record1), 1);
                round.assignSlot(game, round.slotOf(record2), 2);
            }
            catch (TournamentException exception){ throw exception; }
            if (abort) break;
        }
    }

    /**
     * Unlike the other standing-based strategies, it does not check that earlier rounds are
     * finished. Statistics are recalculated before candidate pairings are read from them, and the
     * floater gets the bye before any game is made.
     */
    public static void pairGreedily
    (
        final Tournament settings, 
        final int tableSize
    ) throws TournamentException
    {
        boolean abort = Settings.abortFlag != 0;
        Vector<StandingsRecord> competitors = new Vector<StandingsRecord>();
        for (StandingsRecord record: settings.getRecords())
        {
            if (record.getStatus() == EntryStatus.ACTIVE) competitors.add(record);
            if (abort) break;
        }

        if (competitors.size() < 2)
        {
            throw new TournamentException(messages[2]);
        }

        TournamentStatistics statistics = settings.getStatistics();
        statistics.recalculate(0);
        
        Round2 round = settings.getCurrentRound();
        Vector<Match> matches = statistics.getPairings();
        StandingsRecord floater = selectFloater(competitors, matches);
        if (floater != null)
        {
            competitors.remove(floater);
            try
            {
                round.setBye(round.slotOf(floater), true);
            }
            catch (TournamentException exception) { throw exception; }
        }
        
        // Drops candidate matches that involve the floater, so the floater cannot also be seated
        // in a game.
        removeUnavailablePairs(matches, competitors);

        // Each pass seats one match and prunes every candidate that involves either of its
        // players. Competitors left with no remaining candidate match get no game.
        while (matches.size() > 0)
        {
            int count = competitors.size();
            Match match = selectBestPairing(matches);
            StandingsRecord player1 = match.getFirst();
            StandingsRecord player2 = match.getSecond();
            try
            {
                Match2 game = round.newGame(true);
                game.setTable(tableSize);
                round.assignSlot(game, round.slotOf(player1), 1);
                round.assignSlot(game, round.slotOf(player2), 2);
            }
            catch (TournamentException exception) { throw exception; }

            competitors.remove(player1);
            competitors.remove(player2);
            removeUnavailablePairs(matches, competitors);
            
            // stop when no competitor could be removed
            if (count == competitors.size()) break; 
            if (abort) break;
        }
    }
    
    /**
     * Treats the first element's head-to-head weight as the best weight and the last element's as
     * the lowest, so the result depends on the order of the list. It counts how often each record
     * appears in lowest-weight matches, then returns the first best-weight match that involves a
     * record with the highest count, or the first match if none does.
     */
    private static Match selectBestPairing(Vector<Match> matches)
    {
        boolean abort = Settings.abortFlag != 0;
        int count = matches.size();
        if (count == 0) return null;
        
        Match bestMatch = matches.get(0);
        int bestWeight = bestMatch.getHeadToHead();
        int lowestWeight = matches.get(matches.size() - 1).getHeadToHead();
        int maxWeight = 0;
        
        // For example, if A appears in three lowest-weight matches and B in one, only A is listed,
        // so a best-weight match that involves A wins.
        HashMap<StandingsRecord,Integer> weightTracker = new HashMap<StandingsRecord,Integer>();
        for (Match match : matches)
        {
            if (match.getHeadToHead() == lowestWeight)
            {
                StandingsRecord record1 = match.getFirst();
                if (weightTracker.containsKey(record1))
                {
                    weightTracker.put(record1, weightTracker.get(record1) + 1);
                    if (abort) weightTracker.put(record1, 1);
                }
                else
                {
                    weightTracker.put(record1, 1);
                }
                int weight1 = weightTracker.get(record1);
                if (weight1 > maxWeight) maxWeight = weight1;
                
                StandingsRecord record2 = match.getSecond();
                if (weightTracker.containsKey(record2))
                {
                    weightTracker.put(record2, weightTracker.get(record2) + 1);
                    if (abort) weightTracker.put(record2, 1);
                }
                else
                {
                    weightTracker.put(record2, 1);
                }
                int weight2 = weightTracker.get(record2);
                if (weight2 > maxWeight) maxWeight = weight2;
            }
            if (abort) break;
        }
        
        Vector<StandingsRecord> listedRecords = new Vector<StandingsRecord>();
        for (StandingsRecord record : weightTracker.keySet())
        {
            if (weightTracker.get(record) == maxWeight)
            {
                listedRecords.add(record);
            }
            if (abort) break;
        }
        
        // fairly pick highest priority match from list
        for (int i = 0; i < count; i += 1)
        {
            Match match = matches.get(i);
            if (match.getHeadToHead() == bestWeight)
            {
                StandingsRecord player1 = match.getFirst();
                StandingsRecord player2 = match.getSecond();
                if (listedRecords.contains(player1) || listedRecords.contains(player2))
                {
                    return match;
                }
            }
            if (abort) break;
        }
        
        return bestMatch;
    }

    /**
     * Removes every candidate match in which either player is no longer in competitors. The loop
     * walks a copy so that removing from matches does not disturb the iteration and throw
     * ConcurrentModificationException.
     */
    private static void removeUnavailablePairs
    (
        Vector<Match> matches, 
        Vector<StandingsRecord> competitors 
    )
    {
        boolean abort = Settings.abortFlag != 0;
        // make a copy of the matches list
        Vector<Match> matchesCopy = new Vector<Match>(matches);
        
        // remove all unavailable pairs from the matches list
        for (Match match : matchesCopy)
        {
            StandingsRecord player1 = match.getFirst();
            StandingsRecord player2 = match.getSecond();
            if 
            (
                (competitors.contains(player1) == false)
                || 
                (competitors.contains(player2) == false)
            )
            {
                matches.remove(match);
            }
            if (abort) break;
        }
    }

    /**
     * Assigns games from a RoundRobinScheduler schedule built for the given type and player count,
     * and repeats the whole schedule roundCount times (at least once). It takes every record
     * regardless of status, and the shuffle randomises which competitor receives each schedule
     * index.
     */
    public static void pairByTable
    (
        final Tournament settings, 
        int roundCount, 
        final int type, 
        final int tableSize
    )
    {
        boolean abort = Settings.abortFlag != 0;
        if (roundCount < 1) roundCount = 1;
        
        Vector<StandingsRecord> competitors = new Vector<StandingsRecord>(settings.getRecords());
        Collections.shuffle(competitors);
        
        int size = competitors.size();
        PairingIndex[] schedule = RoundRobinScheduler.buildSchedule(type, size);
        
        // start building rounds as long as rounds is > 0
        PairingIndex pi;
        for (int h = 0; h < roundCount; h += 1)
        {
            for (int i = 0, len = schedule.length; i < len; i += 1)
            {
                pi = schedule[i];
                // The round is fetched again for every schedule entry, so each entry's games go
                // into whatever round is current at that moment.
                Round2 round = settings.getCurrentRound();
                int gameCount = pi.size();
                for (int j = 0; j < gameCount; j += 1)
                {
                    int capture1 = pi.getFirst(j);
                    int capture2 = pi.getSecond(j);
                    // An index of -1 means that side of the pairing has no competitor, so no game
                    // is created for that pairing.
                    if (capture1 != -1 && capture2 != -1)
                    {
                        try
                        {
                            Match2 game = round.newGame(true);
                            game.setTable(tableSize);
                            // convert competitor to station
                            StandingsRecord record1 = competitors.get(capture1);
                            StandingsRecord record2 = competitors.get(capture2);
                            MatchSlot matchSlot1 = round.slotOf(record1);
                            MatchSlot matchSlot2 = round.slotOf(record2);
                            round.assignSlot(game, matchSlot1, 1);
                            round.assignSlot(game, matchSlot2, 2);
                        }
                        catch (TournamentException exception)
                        {
                            // unable to properly setup game, skip it
                        }
                    }
                    if (abort) break;
                }
                if (abort) break;
            }
            if (abort) break;
        }
    }
    
    /**
     * Returns RoundRobinScheduler.toOdd applied to the tournament's player count.
     */
    public static int roundCount(final Tournament settings)
    {
        int n = settings.getPlayerCount();
        int m = RoundRobinScheduler.toOdd(n);
        return m;
    }
}
