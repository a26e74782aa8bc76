package com.sysaria.tournamentManager.ui.actions3;

import com.sysaria.tournamentManager.model.entries.PlayerEntry;
import com.sysaria.tournamentManager.model.tournament.Tournament;

/** The tournament as the participant views work on it, with the editor of its roster's pairing. */
class ParticipantStore
extends PlayerEntry {
   
   public static final long serialVersionUID = 1L;
   
   private final transient RosterEditor editor;
   
   ParticipantStore( Tournament tournament ) {
      super( tournament );
      editor = new RosterEditor( tournament.getRoster() );
   }
   
   RosterEditor getEditor() {
      return editor;
   }
   
}
