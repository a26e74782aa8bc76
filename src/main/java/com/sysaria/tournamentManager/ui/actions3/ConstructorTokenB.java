/*
 * Empty marker type whose only role is to select the player-view action constructors that take it.
 */
package com.sysaria.tournamentManager.ui.actions3;

class ConstructorTokenB {
}
