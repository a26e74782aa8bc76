/*
 * Adapts a GameTree to Swing's TreeModel. Every node handed out is a GameNode, and each structural
 * answer depends on the node's GameView subtype: binary, double, multi and pair views have
 * children, and other views are leaves. getChildCount, getChild, getIndexOfChild and isLeaf must
 * agree on each type's child order, so changing one requires changing all four. Listeners hear of
 * changes only when fireStructureChanged or fireNodesChanged is called.
 */
package com.sysaria.tournamentManager.l.tree;

import java.util.Vector;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import com.sysaria.tournamentManager.model.games.BinaryGameView;
import com.sysaria.tournamentManager.model.games.DoubleGameView;
import com.sysaria.tournamentManager.model.games.EmptyGameView;
import com.sysaria.tournamentManager.model.games.GameNode;
import com.sysaria.tournamentManager.model.games.GameTree;
import com.sysaria.tournamentManager.model.games.GameView;
import com.sysaria.tournamentManager.model.games.LeafGameView;
import com.sysaria.tournamentManager.model.games.MultiGameView;
import com.sysaria.tournamentManager.model.games.PairGameView;
import com.sysaria.tournamentManager.model.games.StubGameView;

class GameTreeModel implements TreeModel {

  /**
   * The tree component sees only this tree's root node, never the GameTree itself.
   */
  private GameTree root;
  private Vector<TreeModelListener> listeners;
  final NodeView owner;

  public GameTreeModel(NodeView owner, GameTree root) {
    this.owner = owner;
    this.root = null;

    this.listeners = new Vector();
    this.root = root;
  }

  /**
   * Returns the GameTree's root GameNode; a null root passed to the constructor makes this throw
   * NullPointerException.
   */
  public Object getRoot() {
    return this.root.getRootNode();
  }

  public void addTreeModelListener(TreeModelListener listener) {
    this.listeners.addElement(listener);
  }

  public void removeTreeModelListener(TreeModelListener listener) {
    this.listeners.removeElement(listener);
  }

  public void valueForPathChanged(TreePath path, Object newValue) {
  }

  public void fireStructureChanged(TreePath path) {
    boolean loopval = ClockControl.loopFlag != 0;
    TreeModelEvent event = new TreeModelEvent(path.getLastPathComponent(), path);
    for (int i = 0; i < this.listeners.size(); i++) {
      this.listeners.get(i).treeStructureChanged(event);
      if (loopval)
        return;
    }
    return;
  }

  public void fireNodesChanged(TreePath path) {
    boolean loopval = ClockControl.loopFlag != 0;
    TreeModelEvent event = new TreeModelEvent(path.getLastPathComponent(), path);
    for (int i = 0; i < this.listeners.size(); i++) {
      this.listeners.get(i).treeNodesChanged(event);
      if (loopval)
        return;
    }
    return;
  }

  /**
   * Counts children by GameView type: leaf, empty and stub views have none, binary and double
   * views report their own count, a pair has two, and any other view type gives zero.
   */
  public int getChildCount(Object object) {
    boolean loopval = ClockControl.loopFlag != 0;
    GameView gameView = ((GameNode)object).getView();
    int childcount = 0;
    if (gameView instanceof LeafGameView) {
      childcount = 0;
      if (!loopval) {
        return childcount;
      }
    }
    if (gameView instanceof EmptyGameView) {
      childcount = 0;
      if (!loopval) {
        return childcount;
      }
    }
    if (gameView instanceof BinaryGameView) {
      childcount = ((BinaryGameView)gameView).getChildCount();
      if (!loopval) {
        return childcount;
      }
    }
    if (gameView instanceof MultiGameView) {
      MultiGameView multigameview = (MultiGameView)gameView;
      // Two children per game plus one result node; for 3 games this gives 3 * 2 + 1 = 7, with
      // indexes 0 to 5 for the game sides and 6 for the result, the same layout getChild uses.
      childcount = multigameview.getGameCount() * 2 + 1;
      if (!loopval) {
        return childcount;
      }
    }
    if (gameView instanceof StubGameView) {
      childcount = 0;
      if (!loopval) {
        return childcount;
      }
    }
    if (gameView instanceof DoubleGameView) {
      childcount = ((DoubleGameView)gameView).getChildCount();
      if (!loopval) {
        return childcount;
      }
    }
    if (gameView instanceof PairGameView) {
      childcount = 2;
    }
    return childcount;
  }

  /**
   * Matches the child by comparing its GameView to the parent's views by identity, so the child
   * node's getView must return the very object the parent reports; -1 means no match, or a parent
   * type without matching logic, such as PairGameView.
   */
  public int getIndexOfChild(Object parent, Object child) {
    boolean loopval = ClockControl.loopFlag != 0;
    GameView parentView = ((GameNode)parent).getView();
    GameView childView = ((GameNode)child).getView();
    int index = -1;
    if (parentView instanceof BinaryGameView) {
      BinaryGameView binarygameview = (BinaryGameView)parentView;
      if (childView == binarygameview.getFirstView()) {
        index = 0;
        if (!loopval) {
          return index;
        }
      }
      if (childView == binarygameview.getSecondView()) {
        index = 1;
      }
      if (!loopval) {
        return index;
      }
    }
    if (parentView instanceof DoubleGameView) {
      DoubleGameView doubleView = (DoubleGameView)parentView;
      if (childView == doubleView.getFirstView()) {
        index = 0;
        if (!loopval) {
          return index;
        }
      }
      if (childView == doubleView.getSecondView()) {
        index = 1;
      }
      if (!loopval) {
        return index;
      }
    }
    if (parentView instanceof MultiGameView) {
      MultiGameView multigameview = (MultiGameView)parentView;
      if (childView == multigameview.getResultView()) {
        index = multigameview.getGameCount() * 2;
        if (!loopval) {
          return index;
        }
      }
      // For game i the first side is at 2i and the second at 2i + 1; with 3 games, the second side
      // of game 1 is at index 3.
      for (int i = 0; i < multigameview.getGameCount(); i++) {
        if (childView == multigameview.getFirstView(i)) {
          index = i * 2;
          if (!loopval) {
            continue;
          }
        }
        if (childView == multigameview.getSecondView(i)) {
          index = i * 2 + 1;
        }
        if (loopval) {
          return index;
        }
      }
    }
    return index;
  }

  public void refresh() {
  }

  /**
   * Maps an index back to a child node using the same layout as getChildCount; an out-of-range
   * index or a view type without children yields null, except under MultiGameView.
   */
  public Object getChild(Object object, int i) {
    GameNode node = (GameNode)object;
    GameView gameView = node.getView();
    Object child = null;
    if (gameView instanceof BinaryGameView) {
      BinaryGameView binarygameview = (BinaryGameView)gameView;
      if (i < binarygameview.getChildCount()) {
        if (i == 0)
          child = binarygameview.getFirstNode();
        else if (i == 1) {
          child = binarygameview.getSecondNode();
        }
      }
    }
    else if (gameView instanceof DoubleGameView) {
      DoubleGameView doubleView = (DoubleGameView)gameView;
      if (i < doubleView.getChildCount()) {
        if (i == 0)
          child = doubleView.getFirstNode();
        else if (i == 1) {
          child = doubleView.getSecondNode();
        }
      }
    }
    else if (gameView instanceof MultiGameView) {
      MultiGameView multigameview = (MultiGameView)gameView;
      // Two indexes per game: i / 2 picks the game and i % 2 picks the side; for i = 5 this is
      // game 2, second side.
      int gameidx = i / 2;
      if (gameidx < multigameview.getGameCount()) {
        if (i % 2 == 0)
          child = multigameview.getFirstNode(gameidx);
        else
          child = multigameview.getSecondNode(gameidx);
      }
      else {
        // Any index past the game sides returns the result node; with 3 games, both 6 and 7 return
        // it.
        child = multigameview.getResultNode();
      }
    }
    else if (gameView instanceof PairGameView) {
      PairGameView pairView = (PairGameView)gameView;
      if (i == 0) {
        child = pairView.getLeftNode();
      } else if (i == 1) {
        child = pairView.getRightNode();
      }
    }

    return child;
  }

  /**
   * Leaf status follows view type alone: binary, double, multi and pair views are never leaves
   * even when they report zero children, and every other type is a leaf.
   */
  public boolean isLeaf(Object object) {
    GameNode node = (GameNode)object;
    GameView gameView = node.getView();

    if (gameView instanceof BinaryGameView || gameView instanceof DoubleGameView)
      return false;
    if (gameView instanceof MultiGameView) {
      return false;
    }
    return !(gameView instanceof PairGameView);
  }
}
