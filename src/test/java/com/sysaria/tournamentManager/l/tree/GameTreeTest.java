/*
 * Builds game nodes from series, binary, pair and leaf views and checks that GameTreeModel reports
 * child counts and indexes that round-trip. It also checks that ClearSelectionAction empties the
 * selection of NodeView's Swing tree.
 */
package com.sysaria.tournamentManager.l.tree;

import static com.sysaria.tournamentManager.l.actions.Dialogs.answer;
import static com.sysaria.tournamentManager.l.actions.Dialogs.edt;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import com.sysaria.tournamentManager.model.games.BinaryGameView;
import com.sysaria.tournamentManager.model.games.GameNode;
import com.sysaria.tournamentManager.model.games.GameTree;
import com.sysaria.tournamentManager.model.games.LeafGameView;
import com.sysaria.tournamentManager.model.games.MultiGameView;
import com.sysaria.tournamentManager.model.games.PairGameView;

/** The game tree as a Swing tree, and its selection. */
class GameTreeTest {

	static GameNode leaf() {
		return new GameNode(new LeafGameView(null));
	}

	@Test
	void everyChildIsFoundAtTheIndexItIsGivenAt() {
		// The series starts with one game, and each addGame call adds two more, so the root ends
		// up with 1 + 2 + 2 = 5 children.
		MultiGameView series = new MultiGameView(null, leaf());
		series.addGame(leaf(), leaf());
		series.addGame(new GameNode(new BinaryGameView(null, leaf(), leaf())), leaf());
		GameNode root = new GameNode(series);
		GameTreeModel model = new GameTreeModel(null, new GameTree(root));
		assertEquals(5, model.getChildCount(root));
		for (int i = 0; i < 5; i++) {
			// getIndexOfChild must undo getChild for every index 0 to 4.
			assertEquals(i, model.getIndexOfChild(root, model.getChild(root, i)));
		}
		GameNode binary = (GameNode) model.getChild(root, 2);
		// The same round trip is checked one level down.
		assertEquals(1, model.getIndexOfChild(binary, model.getChild(binary, 1)));
		GameNode pair = new GameNode(new PairGameView(null, leaf(), leaf()));
		// This node is not in the model's tree, so the count of 2 comes from the node alone.
		assertEquals(2, model.getChildCount(pair));
	}

	@Test
	void clearingTheSelectionLeavesNoGameSelected() throws Exception {
		MultiGameView series = new MultiGameView(null, leaf());
		series.addGame(leaf(), leaf());
		// Built on the event thread; selection changes below go through answer for the same
		// reason.
		NodeView view = edt(() -> new NodeView(new GameTree(new GameNode(series))));
		answer(() -> view.tree.setSelectionRow(1));
		assertEquals(1, view.tree.getSelectionCount());
		answer(() -> new ClearSelectionAction(view, null).actionPerformed(null));
		assertEquals(0, view.tree.getSelectionCount());
	}
}
