/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.sysaria.tournamentManager.bracketview;

class UnusedStub
{
}
