package com.sysaria.tournamentManager.ui.actions;

import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.entries.Entry;
import com.sysaria.tournamentManager.schedule.Stage;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/** Shows games and competitors by name, entries with their mark. */
class NameRenderer extends DefaultListCellRenderer {
	public static final long serialVersionUID = 1L;

	@Override
	public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean selected,
			boolean focused) {
		Object name = value instanceof Stage ? ((Stage) value).getName()
				: value instanceof Competitor ? ((Competitor) value).getName()
				: value instanceof Entry ? (((Entry) value).isChecked() ? "[x] " : "[ ] ") + value : value;
		return super.getListCellRendererComponent(list, name, index, selected, focused);
	}
}
