/*
 * Empty marker class that several constructors in this package take as an extra argument.
 */
package com.sysaria.tournamentManager.ui;

class WindowAccessTag
{
}
