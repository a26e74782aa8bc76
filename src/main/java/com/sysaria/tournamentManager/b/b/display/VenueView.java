package com.sysaria.tournamentManager.b.b.display;

/** Marks a widget model whose editor offers this section. */
public interface VenueView {
}
