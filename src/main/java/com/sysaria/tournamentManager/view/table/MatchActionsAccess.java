package com.sysaria.tournamentManager.view.table;

/** Empty marker type used to reach the non-public constructors of the match actions. */
class MatchActionsAccess {
}
