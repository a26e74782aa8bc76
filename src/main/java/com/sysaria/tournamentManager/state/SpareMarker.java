/*
 * Empty package-private class with no fields, methods or constructors declared.
 */
package com.sysaria.tournamentManager.state;

class SpareMarker { };
