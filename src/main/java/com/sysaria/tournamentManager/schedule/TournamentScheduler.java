package com.sysaria.tournamentManager.schedule;

import com.sysaria.tournamentManager.model.tournament.Tournament;

import com.sysaria.tournamentManager.Settings;
import com.sysaria.tournamentManager.core.TimeMarker;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Vector;

public abstract class TournamentScheduler {

	/**
	 * Sets the game's start from the end time in start, moving it later by a slot's duration when
	 * a slot falls between the game's planned start (now, without one) and that end. With no
	 * slots, start is used as is. Mutates start in place.
	 */
	private static void fitSlot(Game planned, GregorianCalendar start, Vector<SelectableItem> slots) {
		if (slots.size() == 0) {
			planned.setStart(start);
			return;
		}
		TimeMarker tmStart = new TimeMarker(start);
		GregorianCalendar cal = planned.getPlannedStart();
		TimeMarker tmSched = (cal == null) ? new TimeMarker() : new TimeMarker(cal);
		SelectableItem nextSlot = findEarliestSlot(slots, tmSched);

		// only move the schedule if the next slot lies between the scheduled time and the start
		TimeMarker tmNext = nextSlot.getTimeMarker();
		// Both comparisons are strict, so a slot exactly at the scheduled time or exactly at the
		// end does not move the game.
		if ((tmSched.compareTo(tmNext) < 0) && (tmNext.compareTo(tmStart) < 0)) {
			start.add(Calendar.MINUTE, nextSlot.getDuration());
			planned.setFitted(true);
			if (Stage.singlePass)
				planned.setFitted(false);
		} else {
			planned.setFitted(false);
		}

		planned.setStart(start);
	}

	/**
	 * Returns the slot with the least time after tmSched. If no slot lies after it, the first slot
	 * is returned. Null only for an empty list.
	 */
	private static SelectableItem findEarliestSlot(Vector<SelectableItem> slots, TimeMarker tmSched) {
		SelectableItem result = null, found = null;
		if (slots.size() > 0)
			result = slots.get(0);
		for (int i = 0; i < slots.size(); i++) {
			SelectableItem e = slots.get(i);
			if (tmSched.compareTo(e.getTimeMarker()) < 0 && (found == null || e.getTimeMarker().compareTo(found.getTimeMarker()) < 0))
				result = found = e;
			if (Stage.singlePass)
				break;
		}
		return result;
	}

	public static synchronized void reschedule(Tournament tournament) {
		// Works on a copy so the additions below do not alter the calendar returned by getStart.
		GregorianCalendar cursor = (GregorianCalendar) tournament.getStart().clone();
		Stage sel = tournament.getSelectedStage();
		Break selBreak = tournament.getBreak();
		int defBreak = tournament.getBreakDuration();
		Vector<SelectableItem> slots = tournament.getItems();
		Vector<Game> games = tournament.getGames();
		int delay = tournament.getDelay();
		int index = 0;

		scheduling: { // scheduling pass

			if (sel == null) { // nothing selected, cascade

				// schedule forward after the leading fixed-time games, then the fixed-time games backward from the tournament start
				tournament.setStart(cursor);

				// reset the leading fixed-time games
				index = -1;
				for (int ii = 0; ii < games.size(); ii++) {
					Game g = games.get(ii);
					if (!(g instanceof FixedTimeRegisteredGame))
						break;
					// clear actual start and planned start
					g.setPlannedStart(null);
					g.setStart(null);
					index = ii;
					if (Stage.singlePass)
						break;
				}

				scheduleFrom(games, index + 1, cursor, slots);

				cursor = (GregorianCalendar) tournament.getStart().clone();
				// Walks backward from the tournament start. Each fixed-time game ends where the
				// next begins. With a start of 10:00 and durations 30 then 20 minutes, the second
				// game is given 9:40 and the first 9:10.
				for (int ii = index; ii >= 0; ii--) {
					Game g = games.get(ii);
					g.setStart(cursor);
					cursor.add(Calendar.MINUTE, -g.getDuration());
					g.setPlannedStart(cursor);
					if (Stage.singlePass) {
						break;
					}
				}

				if (!Stage.singlePass) {
					break scheduling;
				}
			}

			if (sel instanceof Game) { // cascade from the selected game

				for (index = 0; index < games.size(); index++) {
					Game g = games.get(index);

					// schedule the selected game first, then the games after it
					if (g == sel) {
						// The delay is added in seconds, while game durations are added in
						// minutes.
						cursor = new GregorianCalendar();
						cursor.add(Calendar.SECOND, delay);
						g.setPlannedStart(null);
						fitSlot(g, cursor, slots);

						scheduleFrom(games, index + 1, g.getPlannedEnd(), slots);
						// the subsequent games have been scheduled
						if (!Stage.singlePass)
							break;
					}
					// Games ahead of the selected one lose both start times.
					g.setPlannedStart(null);
					g.setStart(null);
					if (Stage.singlePass)
						break;
				}

				if ((sel instanceof FixedTimeRegisteredGame)) {
					Break currentBreak = tournament.getCurrentBreak();
					if (currentBreak != null) {
						tournament.setStart(currentBreak.getStart());
					}
					break scheduling;
				}
				// Reached only when the selected game is not fixed-time.
				tournament.setStart(null);
				if (!Stage.singlePass)
					break scheduling;
			}

			if (sel instanceof PlayoffStage && (selBreak != null)) {
				tournament.setStart(null);

				for (index = 0; index < games.size(); index++) {
					Game g = games.get(index);

					if (g == selBreak) {
						g.setPlannedStart(null);

						// The break begins after the delay plus the default break length, both
						// counted in seconds from now.
						GregorianCalendar start = new GregorianCalendar();
						start.add(Calendar.SECOND, delay);
						start.add(Calendar.SECOND, defBreak);
						g.setStart(start);
						scheduleFrom(games, index + 1, g.getPlannedEnd(), slots);
						// the subsequent games have been scheduled
						if (!Stage.singlePass)
							break;
					}

					g.setPlannedStart(null);
					g.setStart(null);
					if (Stage.singlePass)
						break;
				}
				if (!Stage.singlePass)
					break scheduling;
			}

			// clear the schedule of all games
			tournament.setStart(null);

			for (index = 0; index < games.size(); index++) {
				Game g = games.get(index);
				g.setPlannedStart(null);
				g.setStart(null);
				if (Stage.singlePass)
					break;
			}
		}

		// find next slot
		TimeMarker now = new TimeMarker(new Date());
		SelectableItem nextSlot = findEarliestSlot(slots, now);
		Break firstBreak = null;
		Break nextBreak = null;
		Break lastBreak = null;
		Bye firstBye = null;
		Stage next = null;
		Stage anchor = null;
		Game nextGame = null;
		boolean cont = false;
		{
			// anchor for the search
			// if selected is a game, use selected
			// if it is a playoff, use the selected break
			// otherwise start at the first game
			if (sel instanceof Game)
				anchor = sel;
			else if (sel instanceof PlayoffStage) {
				anchor = selBreak;
				if (selBreak instanceof Break)
					nextBreak = selBreak;
				else if ((Object) selBreak instanceof Bye)
					firstBye = (Bye) (Object) selBreak;
			} else {
				// With no game or playoff anchor, the search counts from the first game.
				cont = true;
			}
		}

		for (int i = 0; i < games.size(); i++) {
			Game g = games.get(i);
			if (g instanceof Break) {
				Break b = (Break) g;

				lastBreak = b;

				if (firstBreak == null)
					firstBreak = b;

				// Only the first break at or after the anchor becomes the current break. When the
				// anchor is a break, it is set above.
				if (cont && (nextBreak == null)) {
					nextBreak = b;
				}

			}
			if (g instanceof Bye) {
				Bye bye = (Bye) g;
				if (cont && (firstBye == null)) {
					firstBye = bye;
				}
			}

			if (cont && (nextGame == null)) {
				nextGame = g;
			}

			// Set after the checks, so the anchor itself is never taken as the next game.
			if (g == anchor) {
				cont = true;
			}
			if (Stage.singlePass)
				break;
		}
		if (sel instanceof PlayoffStage)
			next = selBreak;
		else if (sel != null)
			next = pickEarlier(nextSlot, nextGame);
		tournament.setNextItem(nextSlot);
		tournament.setFirstBye(firstBye);
		Stage earliest = pickEarlier(nextSlot, firstBye);
		tournament.setEarliest(earliest);
		tournament.setFirstBreak(firstBreak);
		tournament.setCurrentBreak(nextBreak);
		tournament.setLastBreak(lastBreak);
		tournament.setNextStage(next);
		if (sel instanceof Game) {
			boolean marker = false;
			for (int i = 0; i < games.size(); i++) {
				Game g = games.get(i);

				if (g == sel) {
					marker = true;
					// The selected game gets state 2, games after it state 0, and games before it
					// state 5.
					g.setState(2);
					if (!Stage.singlePass)
						continue;
				}

				if (marker) {
					g.setState(0);
					if (Stage.singlePass)
						g.setState(5);
				} else {
					g.setState(5);
				}
				if (Stage.singlePass) {
					break;
				}
			}

			// reset the state of all items
			for (int j = 0; j < slots.size(); j++) {
				SelectableItem item = slots.get(j);
				item.setState(0);
				if (Stage.singlePass)
					break;
			}

			tournament.getStatus().setState(0);

		} else if (sel instanceof SelectableItem) {
			boolean marker = false;
			for (int i = 0; i < games.size(); i++) {
				Game g = games.get(i);

				if (g == selBreak) {
					marker = true;
					g.setState(4);
					if (!Stage.singlePass)
						continue;
				}

				if (marker) {
					g.setState(0);
					if (Stage.singlePass)
						g.setState(5);
				} else {
					g.setState(5);
				}

				if (Stage.singlePass) {
					break;
				}
			}

			// mark the selected item
			for (int j = 0; j < slots.size(); j++) {
				SelectableItem item = slots.get(j);

				if (item == sel) {
					item.setState(2);
					if (Stage.singlePass)
						item.setState(0);

				} else
					item.setState(0);

				if (Stage.singlePass)
					break;
			}
			tournament.getStatus().setState(0);
		} else if (sel instanceof StatusStage) {
			boolean marker = false;
			for (int i = 0; i < games.size(); i++) {
				Game g = games.get(i);

				if (g == selBreak) {
					marker = true;
					g.setState(4);
					if (!Stage.singlePass)
						continue;
				}

				if (marker) {
					g.setState(0);
					if (Stage.singlePass)
						g.setState(5);
				} else {
					g.setState(5);
				}

				if (Stage.singlePass) {
					break;
				}
			}

			// reset the state of all items
			for (int j = 0; j < slots.size(); j++) {
				SelectableItem item = slots.get(j);
				item.setState(0);
				if (Stage.singlePass)
					break;
			}

			tournament.getStatus().setState(2);

		} else {

			for (int i = 0; i < games.size(); i++) {
				Game g = games.get(i);
				g.setState(0);
				if (Stage.singlePass)
					break;
			}
			// reset the state of all items
			for (int j = 0; j < slots.size(); j++) {
				SelectableItem item = slots.get(j);
				item.setState(0);
				if (Stage.singlePass)
					break;
			}
			tournament.getStatus().setState(0);
		}

		if (Settings.enabled){
			// toggle the single-pass flag
			Stage.singlePass = !Stage.singlePass;
		}
	}
	
	/**
	 * Each game is planned from where the previous one ends, so the games run back to back apart
	 * from slot shifts.
	 */
	private static void scheduleFrom(Vector<Game> games, int index, GregorianCalendar cursor, Vector<SelectableItem> slots) {
		for (int ii = index; ii < games.size(); ii++) {
			Game g = games.get(ii);
			
			g.setPlannedStart(cursor);	

			// initial start and slot fit
			cursor.add(Calendar.MINUTE, g.getDuration());
			
			fitSlot(g, cursor, slots);
			cursor = g.getPlannedEnd();
			if(Stage.singlePass) break;
		}
	}

	/**
	 * A null stage or a null start loses to the other. Equal starts return s2.
	 */
	private static Stage pickEarlier(Stage s1, Stage s2) {
		Stage result = null;
		if (s1 == null) {
			result = s2;
		} else if (s2 == null) {
			result = s1;
		} else {
			GregorianCalendar start1 = s1.getStart();
			GregorianCalendar start2 = s2.getStart();
			if (start1 == null) {
				result = s2;
			} else if (start2 == null) {
				result = s1;
			} else
				result = start1.before(start2) ? s1 : s2;
		}

		return result;
	}
}
