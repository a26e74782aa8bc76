package com.sysaria.tournamentManager.view.panel;

/** A piece of work a window queues to run later, in turn. */
public interface Command {
	void execute();
}
