package com.sysaria.tournamentManager.core.config;

import java.beans.PropertyChangeListener;

/** Where the prize pool comes from; its changes are fired to the listeners. */
public interface PrizeConfig {
	void addListener(PropertyChangeListener listener);

	double getPrizePool();
}
