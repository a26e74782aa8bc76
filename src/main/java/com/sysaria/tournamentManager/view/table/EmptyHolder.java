package com.sysaria.tournamentManager.view.table;

/**
 * Empty marker type used to reach the non-public constructor of MatchTableModel.
 */
class EmptyHolder {

}
