/*
 * Declares an empty package-private class with no fields, constructors or methods.
 */
package com.sysaria.tournamentManager.ui;

class AccessTag
{
}
