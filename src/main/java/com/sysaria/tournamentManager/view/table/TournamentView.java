package com.sysaria.tournamentManager.view.table;

import java.util.Vector;

import com.sysaria.tournamentManager.bracket.model.MatchSlot;

/** A view of a tournament's matches in which slots can be selected. */
public interface TournamentView {
	Vector<MatchSlot> getSelection();
}
