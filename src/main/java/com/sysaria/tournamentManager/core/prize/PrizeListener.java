/*
 * Keeps a PrizeView's prize distribution current. It rebuilds the distribution from the
 * tournament's player, winner and tie counts and the config's prize pool whenever the prizes, the
 * tournament or the config report a relevant change.
 */
package com.sysaria.tournamentManager.core.prize;

import com.sysaria.tournamentManager.core.config.PrizeConfig;
import com.sysaria.tournamentManager.model.tournament.Tournament;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public class PrizeListener implements PrizeUpdateListener, PropertyChangeListener {
  public PrizeListener(PrizeView view, Prizes prizes, Tournament tournament, PrizeConfig prizeConfig) {
    this.view = view;
    this.prizes = prizes;
    this.tournament = tournament;
    this.prizeConfig = prizeConfig;
    // Fields are set before registering so that any callback finds them. The closing recalculate
    // fills the view before the first event arrives.
    prizes.addListener(this);
    tournament.addListener(this);
    prizeConfig.addListener(this);
    recalculate();
  }
  
  public void onEvent(LoopFlags event) {
    recalculate();
  }
  
  public void propertyChange(PropertyChangeEvent event) {
    Object source = event.getSource();
    String property = event.getPropertyName();
    // Tournament changes count only for the second to fourth property names, and config changes
    // only for the first. Other events are ignored.
    if (source == this.tournament) {
      if (!property.equals(propertyNames[1]) && 
        !property.equals(propertyNames[2]) && 
        !property.equals(propertyNames[3]))
        return; 
      recalculate();
      if (!Prizes.LOOP_FLAG)
        return; 
    } 
    if (source == this.prizeConfig && 
      property.equals(propertyNames[0]))
      recalculate(); 
  }
  
  private void recalculate() {
    PrizeCalculator.distributePrize(this.view, this.prizes, this.tournament
        .getPlayerCount(), this.tournament
        .getWinnerCount(), this.tournament
        .getTieCount(), this.prizeConfig
        .getPrizePool());
  }
  
  private Prizes prizes;
  
  private Tournament tournament;
  
  private PrizeConfig prizeConfig;
  
  private PrizeView view;
  
  private static final String[] propertyNames = new String[] { "".intern(), "".intern(), "".intern(), "".intern() };
}
