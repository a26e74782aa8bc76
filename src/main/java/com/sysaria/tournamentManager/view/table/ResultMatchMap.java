/*
 * Lookup table from MatchResult ordinals to the case numbers 1 to 4, filled once during class
 * initialization.
 */
package com.sysaria.tournamentManager.view.table;

import com.sysaria.tournamentManager.bracket.model.MatchResult;

/**
 * Maps each MatchResult ordinal to the case index used when switching on it.
 */
class ResultMatchMap {
  /**
   * Sized to the enum's constant count; a slot not assigned below stays 0, which matches none of
   * the case numbers.
   */
  static final int[] ordinalMap = new int[MatchResult.values().length];
  
  static {
    // Each assignment has its own try, so a constant that is absent at run time leaves only its
    // own slot at 0 instead of failing the whole initializer; Tie still maps to 4 even if an
    // earlier constant fails.
    try {
      ordinalMap[MatchResult.Incomplete.ordinal()]  = 1;
    } catch (NoSuchFieldError ignored) { }
    try {
      ordinalMap[MatchResult.Player1Wins.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) { }
    try {
      ordinalMap[MatchResult.Player2Wins.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) { }
    try {
      ordinalMap[MatchResult.Tie.ordinal()]         = 4;
    } catch (NoSuchFieldError ignored) { }
  }
}
