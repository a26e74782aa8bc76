/*
 * Plans a four-player round robin around two timed slots and checks each game's planned start, its
 * end and whether it was fitted around a slot. It then checks that running the schedule task for a
 * slot makes that slot the selected stage.
 */
package com.sysaria.tournamentManager.schedule;

import static com.sysaria.tournamentManager.ui.WindowTestSupport.paired;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;

import com.sysaria.tournamentManager.model.tournament.Tournament;
import com.sysaria.tournamentManager.schedule2.PairingAction;

class TournamentSchedulerTest {
    /**
     * Every time falls on one fixed day, so values differ only in hour and minute.
     */
    static GregorianCalendar at(int hour, int minute) {
        return new GregorianCalendar(2100, Calendar.JANUARY, 1, hour, minute);
    }

    // Job: Schedule plans a round robin's games from the tournament's start around its slots
    @Test
    void gamesRunBackToBackAndAGameIsMovedPastTheEarliestSlotWithin() throws Exception {
        Tournament tournament = paired(PairingAction.ROUND_ROBIN, "Ann", "Bob", "Cy", "Di");
        tournament.setStart(at(10, 0));
        SelectableItem lunch = new SelectableItem("lunch", at(11, 30), 30);
        tournament.getItems().add(lunch);
        tournament.getItems().add(new SelectableItem("dinner", at(18, 0), 60));

        // The action is given no tournament, yet it plans the one built above, as the assertions
        // show.
        new ScheduleAction().actionPerformed(null);

        Game first = tournament.getGames().get(0);
        Game second = tournament.getGames().get(1);
        Game third = tournament.getGames().get(2);
        assertEquals(6, tournament.getGames().size(), "three rounds of two games");
        assertEquals(at(10, 0).getTime(), first.getPlannedStart().getTime());
        assertEquals(at(11, 0).getTime(), first.getPlannedEnd().getTime());
        assertFalse(first.isFitted());
        assertEquals(at(11, 0).getTime(), second.getPlannedStart().getTime());
        // The second game would run 11:00 to 12:00. Lunch starts at 11:30 inside it, so its 30
        // minutes are added and the game ends at 12:30.
        assertEquals(at(12, 30).getTime(), second.getPlannedEnd().getTime(), "lunch falls within the second game");
        assertTrue(second.isFitted());
        assertEquals(at(12, 30).getTime(), third.getPlannedStart().getTime());
        assertEquals(at(13, 30).getTime(), third.getPlannedEnd().getTime());
        assertFalse(third.isFitted());
        // Of the two slots, the earlier one, lunch, is reported as next.
        assertSame(lunch, tournament.getNextItem());

        new ScheduleTask(tournament, lunch).run();
        assertSame(lunch, tournament.getSelectedStage());
    }
}
