package com.sysaria.tournamentManager.model.selection;

/** A chosen row of a list: the item it stands for. */
public interface Selectable {
	public Object getItem();
}
