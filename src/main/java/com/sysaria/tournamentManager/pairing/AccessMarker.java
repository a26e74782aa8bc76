/*
 * Empty type that the snapshot classes take as an extra constructor parameter.
 */
package com.sysaria.tournamentManager.pairing;

class AccessMarker {}
