package com.sysaria.tournamentManager.schedule;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;

import com.sysaria.tournamentManager.model.tournament.Tournament;

class TournamentSchedulerTest {
    static GregorianCalendar at(int hour, int minute) {
        return new GregorianCalendar(2100, Calendar.JANUARY, 1, hour, minute);
    }

    @Test
    void gamesRunBackToBackAndAGameIsMovedPastTheEarliestSlotWithin() {
        Tournament tournament = new Tournament("Open");
        tournament.setStart(at(10, 0));
        Game first = new Game("1", 60);
        Game second = new Game("2", 60);
        Game third = new Game("3", 60);
        tournament.getGames().add(first);
        tournament.getGames().add(second);
        tournament.getGames().add(third);
        SelectableItem lunch = new SelectableItem("lunch", at(11, 30), 30);
        tournament.getItems().add(lunch);
        tournament.getItems().add(new SelectableItem("dinner", at(18, 0), 60));

        TournamentScheduler.reschedule(tournament);

        assertEquals(at(10, 0).getTime(), first.getPlannedStart().getTime());
        assertEquals(at(11, 0).getTime(), first.getPlannedEnd().getTime());
        assertFalse(first.isFitted());
        assertEquals(at(11, 0).getTime(), second.getPlannedStart().getTime());
        assertEquals(at(12, 30).getTime(), second.getPlannedEnd().getTime(), "lunch falls within the second game");
        assertTrue(second.isFitted());
        assertEquals(at(12, 30).getTime(), third.getPlannedStart().getTime());
        assertEquals(at(13, 30).getTime(), third.getPlannedEnd().getTime());
        assertFalse(third.isFitted());
        assertSame(lunch, tournament.getNextItem());

        new ScheduleTask(tournament, lunch).run();
        assertSame(lunch, tournament.getSelectedStage());
    }
}
