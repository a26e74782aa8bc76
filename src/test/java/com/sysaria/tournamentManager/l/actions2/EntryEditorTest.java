/*
 * Drives the entry board and the server window's day panel through their actions, each run on the
 * event thread by Dialogs.answer so that any modal dialog it opens is answered from the timer. The
 * assertions then read the board's entry list and selection. Both tests share the tournament in
 * the field, and the second one also puts it into the AppContext singleton.
 */
package com.sysaria.tournamentManager.l.actions2;

import static com.sysaria.tournamentManager.l.actions.Dialogs.answer;
import static com.sysaria.tournamentManager.l.actions.Dialogs.edt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.junit.jupiter.api.Test;

import com.sysaria.tournamentManager.AppContext;
import com.sysaria.tournamentManager.l.actions.Dialogs;
import com.sysaria.tournamentManager.l.actions.EventActionPanel;
import com.sysaria.tournamentManager.l.actions.PlayerActionPanel;
import com.sysaria.tournamentManager.model.entries.Entry;
import com.sysaria.tournamentManager.model.entries.EntryGroup;
import com.sysaria.tournamentManager.model.tournament.Tournament;

/** The board of a tournament's entries, and the day panel the server window opens. */
class EntryEditorTest {

	final Tournament t = new Tournament("Cup");

	@Test
	void boardAddsMarksRenamesSortsAndRemovesEntries() throws Exception {
		// The board is built on the event thread; the vector read next is checked after every
		// later action, so the asserts rely on it being the group's own list.
		TreeEditor editor = edt(() -> new TreeEditor(new EntryGroup(t, "Cup")));
		Vector<Entry> entries = editor.getEntryGroup().getEntries();
		// No answers are given, so any dialog the action opens is answered with OK_OPTION.
		answer(() -> new AddNewAction(editor, null).actionPerformed(null));
		answer(() -> new AddNewAction(editor, null).actionPerformed(null));
		// After two adds, the selection holds the second entry, index 1.
		assertEquals(entries.get(1), editor.getSelectedEntries().get(0));
		assertTrue(editor.detail.getComponent(0) instanceof EventActionPanel);
		// The text "0" is put into the input dialog as its value and confirmed with OK.
		answer(() -> new SelectSingleAction(editor, null).actionPerformed(null), "0");
		answer(() -> new MarkAllAction(editor, null).actionPerformed(null));
		assertTrue(entries.get(1).isChecked());
		answer(() -> new SortAction(editor, null).actionPerformed(null));
		// The entry named "0" sorts first.
		assertEquals("0", entries.get(0).getName());
		// subList(1, 2) selects only the entry at index 1.
		answer(() -> editor.setSelectedEntries(new Vector<Entry>(entries.subList(1, 2))));
		answer(() -> new ApplyToSelectionAction(editor, null).actionPerformed(null));
		assertTrue(entries.get(1).isChecked() && !entries.get(0).isChecked());
		answer(() -> new UnmarkAllAction(editor, null).actionPerformed(null));
		assertTrue(!entries.get(1).isChecked());
		answer(() -> new OpenFirstAction(editor, null).actionPerformed(null));
		answer(() -> new RemoveSelectedAction(editor, null).actionPerformed(null));
		assertEquals(1, entries.size());
	}

	@Test
	void serverWindowOpensTheDayWhoseBoardTakesNamedEntries() throws Exception {
		// Cleared again at the end of the test, so later tests don't find this tournament.
		AppContext.getInstance().setTournament(t);
		// Finds the window the action opened by the tournament's title, "Cup".
		JFrame frame = edt(() -> {
			PanelView.getAction().actionPerformed(null);
			for (java.awt.Frame open : JFrame.getFrames()) {
				if (open.isShowing() && open.getTitle().equals("Cup")) {
					return (JFrame) open;
				}
			}
			return null;
		});
		MainPanel day = (MainPanel) frame.getContentPane().getComponent(0);
		assertTrue(day.tabs.getComponentAt(0) instanceof PlayerActionPanel);
		// With no answers queued, the dialog is answered OK; the first pane seen must be an error
		// message, since the default tab takes no name.
		Dialogs refused = answer(() -> new PromptInputAction(day, null).actionPerformed(null));
		assertEquals(JOptionPane.ERROR_MESSAGE, refused.seen.get(0).getMessageType());
		// Tab 2 holds a TreeEditor, which accepts the named entry below.
		answer(() -> day.tabs.setSelectedIndex(2));
		answer(() -> new PromptInputAction(day, null).actionPerformed(null), "Late table");
		TreeEditor board = (TreeEditor) day.tabs.getComponentAt(2);
		assertEquals("Late table", board.getEntryGroup().getEntries().lastElement().getName());
		answer(frame::dispose);
		AppContext.getInstance().setTournament(null);
	}
}
