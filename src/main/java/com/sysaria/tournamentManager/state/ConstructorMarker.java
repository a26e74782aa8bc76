/*
 * Empty marker type that fills the extra parameter of the record classes' package constructors.
 */
package com.sysaria.tournamentManager.state;

class ConstructorMarker { }
