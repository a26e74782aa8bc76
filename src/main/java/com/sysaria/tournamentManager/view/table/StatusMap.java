package com.sysaria.tournamentManager.view.table;

import com.sysaria.tournamentManager.model.tournament.CheckStatus;

/**
 * Maps each CheckStatus ordinal to the case index used when switching on it.
 */
class StatusMap {
  static final int[] statusOrdinalMap = new int[CheckStatus.values().length];
  
  static {
    try {
      statusOrdinalMap[CheckStatus.Pass.ordinal()]    = 1;
    } catch (NoSuchFieldError ignored) { }
    try {
      statusOrdinalMap[CheckStatus.Warning.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) { }
    try {
      statusOrdinalMap[CheckStatus.Error.ordinal()]   = 3;
    } catch (NoSuchFieldError ignored) { }
  }
}
