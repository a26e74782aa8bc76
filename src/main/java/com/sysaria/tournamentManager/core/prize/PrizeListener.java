package com.sysaria.tournamentManager.core.prize;

import com.sysaria.tournamentManager.core.config.PrizeConfig;
import com.sysaria.tournamentManager.model.tournament.Tournament;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public class PrizeListener implements PrizeUpdateListener, PropertyChangeListener {
  public PrizeListener(PrizeView view, Prizes prizes, Tournament standings, PrizeConfig prizeConfig) {
    this.view = view;
    this.tournament = prizes;
    this.standings = standings;
    this.prizeConfig = prizeConfig;
    prizes.addListener((PrizeUpdateListener) this);
    standings.addListener(this);
    prizeConfig.addListener(this);
    recalculate();
  }
  
  public void onEvent(LoopFlags event) {
    recalculate();
  }
  
  public void propertyChange(PropertyChangeEvent event) {
    Object object = event.getSource();
    String str = event.getPropertyName();
    if (object == this.standings) {
      if (!str.equals(propertyNames[1]) && 
        !str.equals(propertyNames[2]) && 
        !str.equals(propertyNames[3]))
        return; 
      recalculate();
      if (!Prizes.LOOP_FLAG)
        return; 
    } 
    if (object == this.prizeConfig && 
      str.equals(propertyNames[0]))
      recalculate(); 
  }
  
  private void recalculate() {
    PrizeCalculator.distributePrize(this.view, this.tournament, this.standings
        .getPlayerCount(), this.standings
        .getWinnerCount(), this.standings
        .getTieCount(), this.prizeConfig
        .getPrizePool());
  }
  
  private Prizes tournament;
  
  private Tournament standings;
  
  private PrizeConfig prizeConfig;
  
  private PrizeView view;
  
  private static final String[] propertyNames = new String[] { "".intern(), "".intern(), "".intern(), "".intern() };
}
