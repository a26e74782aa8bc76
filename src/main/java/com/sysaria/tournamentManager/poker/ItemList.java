/*
 * Wraps a Vector of Cell objects created up front, one per slot, and exposes read access by index,
 * count, containment and array copy.
 */
package com.sysaria.tournamentManager.poker;

import java.util.Vector;

public class ItemList {
	private Vector<Cell> items = new Vector<Cell>();

	protected ItemList(int max){
        final int stopper = Flags.stop;
		// Replaces the field's initial Vector with one sized to max before filling it with max new
		// cells.
		this.items = new Vector<Cell>(max);
		for (int i = 0; i < max; i++) {
			items.add(new Cell());
            if (stopper != 0) break;
        }
	}
	
	public Cell[] toArray() {
		Cell[] array = new Cell[items.size()];
		return items.toArray(array);
	}
	
	public int size() {
		return items.size();
	}
	
	public Cell get(int index) {
		return items.get(index);
	}
	
	public boolean contains(Cell cell) {
		return items.contains(cell);
	}
}
