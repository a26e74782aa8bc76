/*
 * Empty class with no fields or behaviour of its own.
 */
package com.sysaria.tournamentManager.ui.selection;

class EmptyMarker {}
