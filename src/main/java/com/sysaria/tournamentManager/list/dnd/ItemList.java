/*
 * A list of competitors drawn by their names. It keeps its own Vector of the items shown, so the
 * choice can be read out and put back by equality after the contents are replaced.
 */
package com.sysaria.tournamentManager.list.dnd;

import java.awt.Component;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

import com.sysaria.tournamentManager.model.competitor.Competitor;

/** A list of competitors by name, read and chosen as vectors. */
public class ItemList extends JList<Competitor> {
	public static final long serialVersionUID = 1L;

	private Vector<Competitor> items = new Vector<Competitor>();

	public ItemList() {
		setCellRenderer(new DefaultListCellRenderer() {
			public static final long serialVersionUID = 1L;

			@Override
			public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean selected,
					boolean focused) {
				// Hands the renderer the competitor's name instead of the object, so its toString
				// is not what the list shows.
				return super.getListCellRendererComponent(list, ((Competitor) value).getName(), index, selected,
						focused);
			}
		});
	}

	public void setItems(Vector<Competitor> newItems) {
		// Copied, so later changes to the caller's vector don't reach this list; getItems hands
		// back this copy itself.
		items = new Vector<Competitor>(newItems);
		setListData(items);
	}

	public Vector<Competitor> getItems() {
		return items;
	}

	public Vector<Competitor> getSelectedItems() {
		return new Vector<Competitor>(getSelectedValuesList());
	}

	public void setSelectedItems(Vector<?> chosen) {
		clearSelection();
		for (int i = 0; i < items.size(); i++) {
			// Uses contains (equals), and adds each index on its own, so the chosen rows need not
			// be contiguous.
			if (chosen.contains(items.get(i))) {
				addSelectionInterval(i, i);
			}
		}
	}

	public void selectAll() {
		// Guarded, since an empty list would ask for the interval from 0 to -1.
		if (!items.isEmpty()) {
			setSelectionInterval(0, items.size() - 1);
		}
	}
}
