/*
 * Shows the rounds of a tournament model as columns of read-only match tiles, with connector lines
 * between bracket matches. The model is taken from GlobalFlags by refreshValue and setModel.
 * rebuildNodes then discards all child nodes, creates one node per match in the visible round
 * range, and records the column count, first round and tallest column. invalidateLayout only sets
 * needsLayout and repaints, so positioning happens inside the next paint through layoutNodes.
 * layoutNodes looks nodes up in the per-kind maps, so it has to run after rebuildNodes has filled
 * them for the current model.
 */
package com.sysaria.tournamentManager.b.b.display;

import com.sysaria.tournamentManager.actions.view.Range;
import com.sysaria.tournamentManager.bracket.model.Pairing;
import com.sysaria.tournamentManager.bracket.model.Standings;
import com.sysaria.tournamentManager.bracket.model.elimination.Bracket;
import com.sysaria.tournamentManager.bracket.model.elimination.BracketMatch;
import com.sysaria.tournamentManager.bracket.model.elimination.BracketRound;
import com.sysaria.tournamentManager.bracket.model.elimination.BracketSide;
import com.sysaria.tournamentManager.pairing.MatchSnapshot;
import com.sysaria.tournamentManager.pairing.RoundTable;
import com.sysaria.tournamentManager.pairing.RoundSnapshot;
import com.sysaria.tournamentManager.schedule2.Match;
import com.sysaria.tournamentManager.schedule2.Round;
import com.sysaria.tournamentManager.schedule2.Schedule;
import com.sysaria.tournamentManager.ui.GlobalFlags;
import com.sysaria.tournamentManager.ui.display.widget.WidgetView;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.beans.PropertyChangeEvent;
import java.util.HashMap;
import java.util.Vector;

/**
 * Renders the rounds of the current {@link Standings} model as columns of
 * match tiles. For a {@link Bracket}, {@link Connector}s are drawn between a
 * match and the match its slot leads to. View-only.
 */
public class BracketPanel extends WidgetView {

	protected static final long serialVersionUID = 1L;


	/**
	 * Property names built by decode when the class loads. Index 0 is the model key and index 1
	 * the range key; both are registered with GlobalFlags. Indexes 2 to 4 are matched against
	 * events from the holder.
	 */
	private static final String KEYS[] = { decode(""), decode(""), decode(""), decode(""), decode("") };


	// Layout: number of round columns shown and the first shown round number
	// (used to compute each column's x offset), and the row count the content
	// height is divided into.
	protected int matchCount = 0;
	protected int firstRound = 0;
	/**
	 * Largest number of matches in any shown round, from Standings.mostMatches. The content height
	 * is divided by it, and zero makes layoutNodes do nothing.
	 */
	private int maxSlots = 0;
	/**
	 * Lets a connector find its destination node from a match's next pairing, since the
	 * match-keyed map cannot be searched by slot.
	 */
	private HashMap<Pairing, BracketMatchNode> nodeBySlot = new HashMap<Pairing, BracketMatchNode>();

	/**
	 * Set by rebuildNodes to the number of the last round in range.
	 */
	protected int lastRound = Integer.MAX_VALUE;

	private static final Color HIGHLIGHT_COLOR = Color.WHITE;

	// Node tracking
	private HashMap<BracketMatch, BracketMatchNode> matchNodes = new HashMap<BracketMatch, BracketMatchNode>();
	/**
	 * One node map per model kind, so only one of these is filled for a given model.
	 */
	private HashMap<Match, ScheduleMatchNode> pairNodes = new HashMap<Match, ScheduleMatchNode>();
	private HashMap<MatchSnapshot, PairingMatchNode> seedNodes = new HashMap<MatchSnapshot, PairingMatchNode>();

	private Vector<Connector> connectors = new Vector<Connector>();

	// Data
	private Standings model = null;

	/**
	 * Starts true so that the first paint positions the nodes; only a successful layoutNodes
	 * clears it.
	 */
	private boolean needsLayout = true;

	// Decodes the obfuscated key strings.
	private static String decode(final String encoded) {
		// XORs each char with a key picked by its position mod 5. For example, index 7 uses the
		// case for 7 % 5 = 2, which is 74. The result is interned.
		final char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++) {
			final int key;
			switch (i % 5) {
			case 0:
				key = 41;
				break;
			case 1:
				key = 31;
				break;
			case 2:
				key = 74;
				break;
			case 3:
				key = 9;
				break;
			default:
				key = 100;
				break;
			}
			chars[i] = (char)(chars[i] ^ key);
		}
		return new String(chars).intern();
	}

	/**
	 * refreshValue builds the nodes before the first paint; with no GlobalFlags it falls back to a
	 * default bracket.
	 */
	public BracketPanel(final BracketModelHolder holder) {
		super(holder);
		this.refreshValue();
		this.repaint();
	}
	private void refreshModel() {
		this.rebuildNodes();
	}
	@Override
	protected boolean isEditable() {
		return false;
	}
	@Override
	public void paint(final Graphics g) {
		// Layout runs here rather than in setBounds because layoutNodes needs the Graphics to
		// paint each node after placing it.
		boolean loopFlag = ComponentModel.loopFlag;
		super.paint(g);
		final Graphics2D g2 = (Graphics2D)g;

		// Lay out the nodes only when flagged
		if (this.needsLayout) {
			this.layoutNodes(g);
		}
		// The 2-pixel white stroke also covers the decorations, and the old stroke is put back
		// afterwards so later drawing on g keeps its width.
		final Stroke oldStroke = g2.getStroke();
		g.setColor(BracketPanel.HIGHLIGHT_COLOR);
		g2.setStroke(new BasicStroke(2.0f));

		// Draw connectors
		for (final Connector c : this.connectors) {
			c.draw(g);
			if(loopFlag) break;
		}

		// Paint overlay
		super.paintDecorations(g);
		g2.setStroke(oldStroke);
	}
	/**
	 * From GlobalFlags, the model key reloads the model and the range key rebuilds the nodes. Any
	 * other flag returns before reaching the superclass. Holder events go through
	 * handlePropertyChange first: KEYS[4] only re-lays out, while KEYS[2] and KEYS[3] rebuild.
	 */
	public void propertyChange(final PropertyChangeEvent evt) {
		boolean loopFlag = ComponentModel.loopFlag;
		final Object source = evt.getSource();
		final String property = evt.getPropertyName();
		if (source instanceof GlobalFlags) {

			// Bracket data is read from the registered GlobalFlags instance.
			if (property.equals(BracketPanel.KEYS[0])) {
				this.refreshValue();
				if(!loopFlag) return;
			}

			// Re-render the bracket when the range flag changes.
			if (!property.equals(BracketPanel.KEYS[1])) {
				return;
			}
			this.refreshModel();
			if(!loopFlag) return;
		}
		super.handlePropertyChange(evt);
		if (source instanceof BracketModelHolder) {
			if (property.equals(BracketPanel.KEYS[4])) {
				this.invalidateLayout();
				if(!loopFlag) return;
			}
			if (property.equals(BracketPanel.KEYS[3])) {
				this.rebuildNodes();
				if(!loopFlag) return;
			}
			if (property.equals(BracketPanel.KEYS[2])) {
				this.rebuildNodes();
			}
		}
	}
	// ---- Layout ----

	/**
	 * Lays out the match nodes in a horizontal flow. Each round is a vertical
	 * column, and the matches of a round are spaced evenly over the column's
	 * height.
	 */
	private synchronized void layoutNodes(final Graphics g) {
		// The branches differ only in model type, round numbering and node map; column x and
		// vertical spacing are computed the same way.
		boolean loopFlag = ComponentModel.loopFlag;
		final Standings m = this.model;
		// Returning before needsLayout is cleared means an empty model keeps asking for layout on
		// every paint.
		if (this.maxSlots == 0 || this.matchCount == 0) {
			return;
		}
		this.needsLayout = false;

		// Grab the content bounds
		final int topBound = this.getStyle().getInsets().top;
		final int bottomBound = this.getStyle().getInsets().bottom;
		final int leftBound = this.getStyle().getInsets().left;
		final int rightBound = this.getStyle().getInsets().right;
		final int contentWidth = this.getWidth() - leftBound - rightBound;
		final int contentHeight = this.getHeight() - topBound - bottomBound;

		// Calculate dimensions
		final double nodeHeight = contentHeight / this.maxSlots;
		final double nodeWidth = contentWidth / this.matchCount;

		// --- Bracket ---
		if (m instanceof Bracket) {
			for (final BracketRound round : ((Bracket)m).getRounds()) {

				// Calculate x coordinate based on round number
				final double x = ((double)round.getNumber() - this.firstRound) * nodeWidth + leftBound;

				// Center the round's matches vertically given the number of
				// expected matches.
				final double matchTotal = round.getMatchCount();
				// Spreads the leftover height into matchTotal + 1 equal gaps. With height 400,
				// nodeHeight 100 and 2 matches, the gap is 66.7, so the tiles sit at 66.7 and
				// 233.3 below top. A round with maxSlots matches gets no gap.
				final double spacing = (contentHeight - nodeHeight * matchTotal) / (matchTotal + 1.0);
				double currentY = spacing + topBound;
				for (final BracketMatch match : round.getMatches()) {

					// Lookup the node matching this match instance
					final BracketMatchNode node = this.matchNodes.get(match);
					// Rounds outside the range built by rebuildNodes have no nodes, so their
					// matches are skipped.
					if (node != null) {
						final int cx = (int)x;
						final int cy = (int)currentY;
						final int cw = (int)nodeWidth;
						final int ch = (int)nodeHeight;
						node.setBounds(cx, cy, cw, ch);
						node.paintNode(g);
					}
					currentY = currentY + nodeHeight + spacing;
					if(loopFlag) break;
				}
				if(loopFlag) break;
			}
			for (final Connector c : this.connectors) {
				// Runs only after every node has its new bounds, since connectors are built from
				// those nodes.
				c.updatePath();
				if(loopFlag) break;
			}
			if (!loopFlag) {
				this.revalidate();
				return;
			}
		}


		// --- Schedule ---
		if (m instanceof Schedule) {
			for (final Round round : ((Schedule)m).getRounds()) {

				// Calculate x coordinate based on round number
				final double x = ((double)round.getNumber() - this.firstRound) * nodeWidth + leftBound;

				// Center the round's matches vertically given the number of
				// expected matches.
				final double matchTotal = round.size();
				final double spacing = (contentHeight - nodeHeight * matchTotal) / (matchTotal + 1.0);
				double currentY = spacing + topBound;
				for (final Match match : round.getMatches()) {

					// Lookup the node matching this match instance
					final ScheduleMatchNode node = this.pairNodes.get(match);
					if (node != null) {
						final int cx = (int)x;
						final int cy = (int)currentY;
						final int cw = (int)nodeWidth;
						final int ch = (int)nodeHeight;
						node.setBounds(cx, cy, cw, ch);
						node.paintNode(g);
					}
					currentY = currentY + nodeHeight + spacing;
					if(loopFlag) break;
				}
				if(loopFlag) break;
			}
			if (!loopFlag) {
				this.revalidate();
				return;
			}
		}


		// --- Pairings ---
		if (m instanceof RoundTable) {
			for (final RoundSnapshot round : ((RoundTable)m).getRounds()) {

				// Calculate x coordinate based on round number
				final double x = ((double)round.getRoundIndex() - this.firstRound) * nodeWidth + leftBound;

				// Center the round's matches vertically given the number of
				// expected matches.
				final double matchTotal = round.getMatchCount();
				final double spacing = (contentHeight - nodeHeight * matchTotal) / (matchTotal + 1.0);
				double currentY = spacing + topBound;
				for (final MatchSnapshot match : round.getMatches()) {

					// Lookup the node matching this match instance
					final PairingMatchNode node = this.seedNodes.get(match);
					if (node != null) {
						final int cx = (int)x;
						final int cy = (int)currentY;
						final int cw = (int)nodeWidth;
						final int ch = (int)nodeHeight;
						node.setBounds(cx, cy, cw, ch);
						node.paintNode(g);
					}
					currentY = currentY + nodeHeight + spacing;
					if(loopFlag) break;
				}
				if(loopFlag) break;
			}
		}
		this.revalidate();
	}

	/**
	 * Picks the visible round range, then replaces every child node and the connectors for the
	 * current model.
	 */
	private void rebuildNodes() {
		boolean loopFlag = ComponentModel.loopFlag;
		final Standings m = this.model;
		final BracketModelHolder holder = (BracketModelHolder)this.getStyle();
		// When set, the range comes from GlobalFlags under KEYS[1]; otherwise the holder's own
		// range is used. If neither source supplies a Range, it stays Range.Entire.
		final boolean rangeOverridden = holder.isRangeOverridden();

		// When the holder's flag is set, the range comes from the GlobalFlags
		// instance; otherwise the holder supplies it.
		Range range = Range.Entire;
		rangeLookup: {
			if (rangeOverridden) {
				if (this.globals == null) {
					break rangeLookup;
				}
				final Range override = (Range)this.globals.get(BracketPanel.KEYS[1]);
				if (override != null) {
					range = override;
				}
				if (!loopFlag) {
					break rangeLookup;
				}
			}
			final Range override = holder.getRange();
			if (override != null) {
				range = override;
			}
		}
		// 10000 rounds on either side is the span used when there is no range.
		int nAfter = 10000, nBefore = 10000;
		if (range != null) {
			nBefore = range.getStartOffset();
			nAfter = range.getEndOffset();
		}

		// Clear nodes
		this.matchNodes.clear();
		this.nodeBySlot.clear();
		this.connectors.clear();
		this.pairNodes.clear();
		this.seedNodes.clear();
		// Clearing the maps and removing children together keeps the maps and the component tree
		// in step.
		this.removeAll();
		this.maxSlots = 0;
		if (m == null) {
			this.matchCount = 0;
			this.invalidateLayout();
			return;
		}
		// A rank of 0 or less leaves the range unlimited (0 to Integer.MAX_VALUE).
		final int currentRound = m.getRank();
		int startRound = 0, endRound = Integer.MAX_VALUE;

		// Restrict to the range around the current round if one is set
		if (currentRound > 0) {
			// With current round 5, start offset 2 and end offset 1, rounds 3 to 6 are built.
			startRound = currentRound - nBefore;
			endRound = currentRound + nAfter;
		}
		this.maxSlots = m.mostMatches(startRound, endRound);
		int roundCount = 0, firstRoundFound = 0, lastRoundFound = Integer.MAX_VALUE;
		build: {
			if (m instanceof Bracket) {
				for (final BracketRound round : ((Bracket)m).getRounds()) {
					final int rNum = round.getNumber();
					if (rNum < startRound || rNum > endRound) {
						if(loopFlag) break;
						continue;
					}
					roundCount++;
					// Zero doubles as "not yet found", so the first in-range round number is
					// stored once.
					if (firstRoundFound == 0) {
						firstRoundFound = rNum;
					}
					lastRoundFound = rNum;
					final boolean isCurrent = rNum == currentRound;
					for (final BracketMatch match : round.getMatches()) {

						// Create node
						final HeadsUpMatchWidget widget = new HeadsUpMatchWidget(match);
						widget.setInteractive(false);
						widget.setOutlineColor(Color.BLACK);
						// Tiles of the current round are drawn as selected.
						widget.setSelected(isCurrent);
						final BracketMatchNode node = new BracketMatchNode(widget);
						this.add(node);
						this.matchNodes.put(match, node);
						this.nodeBySlot.put(match.getSlotKey(), node);
						if(loopFlag) break;
					}
					if(loopFlag) break;
				}

				// Build connectors
				for (final BracketMatch match : this.matchNodes.keySet()) {
					final Pairing slot = match.getNextPairing();
					final BracketSide branch = match.getSide();
					if (slot != null) {
						final BracketMatchNode src = this.matchNodes.get(match);
						final BracketMatchNode dst = this.nodeBySlot.get(slot);
						this.connectors.add(new Connector(this, src, dst, branch));
					}
					if(loopFlag) break;
				}
				if(!loopFlag) break build;
			}
			if (m instanceof Schedule) {
				for (final Round round : ((Schedule)m).getRounds()) {
					final int rNum = round.getNumber();
					if (rNum < startRound || rNum > endRound) {
						if(loopFlag) break;
						continue;
					}
					roundCount++;
					if (firstRoundFound == 0) {
						firstRoundFound = rNum;
					}
					lastRoundFound = rNum;
					final boolean isCurrent = rNum == currentRound;
					for (final Match match : round.getMatches()) {

						// Create node
						final ScheduleMatchWidget widget = new ScheduleMatchWidget(match);
						widget.setInteractive(false);
						widget.setOutlineColor(Color.BLACK);
						widget.setSelected(isCurrent);
						final ScheduleMatchNode node = new ScheduleMatchNode(widget);
						this.add(node);
						this.pairNodes.put(match, node);
						if(loopFlag) break;
					}
					if(loopFlag) break;
				}
				if(!loopFlag) break build;
			}


			// Find the largest player count among the matches in range; every
			// pairing node is given it.
			if (m instanceof RoundTable) {
				final RoundTable pairings = (RoundTable)m;
				// A first pass finds the widest match in range, because each node is given this
				// count when it is created.
				int maxSeatCount = 0;
				for (final RoundSnapshot round : pairings.getRounds()) {
					final int rNum = round.getRoundIndex();
					if (rNum < startRound || rNum > endRound) {
						if(loopFlag) break;
						continue;
					}
					for (final MatchSnapshot match : round.getMatches()) {
						final int seatCount = match.getPlayerCount();
						if (seatCount > maxSeatCount) {
							maxSeatCount = seatCount;
						}
						if(loopFlag) break;
					}
					if(loopFlag) break;
				}
				for (final RoundSnapshot round : pairings.getRounds()) {
					final int rNum = round.getRoundIndex();
					if (rNum < startRound || rNum > endRound) {
						if(loopFlag) break;
						continue;
					}
					roundCount++;
					if (firstRoundFound == 0) {
						firstRoundFound = rNum;
					}
					lastRoundFound = rNum;
					final boolean isCurrent = rNum == currentRound;
					for (final MatchSnapshot match : round.getMatches()) {

						// Create row
						final PairingMatchWidget widget = new PairingMatchWidget(match);
						widget.setInteractive(false);
						widget.setOutlineColor(Color.BLACK);
						widget.setSelected(isCurrent);
						final PairingMatchNode node = new PairingMatchNode(widget, maxSeatCount);
						this.add(node);
						this.seedNodes.put(match, node);
						if(loopFlag) break;
					}
					if(loopFlag) break;
				}
			}
		}
		// These are the values layoutNodes uses for column width and x offset.
		this.matchCount = roundCount;
		this.firstRound = firstRoundFound;
		this.lastRound = lastRoundFound;
		this.invalidateLayout();
	}
	@Override
	protected void refreshValue() {
		// Without GlobalFlags a default bracket is shown; otherwise the model under KEYS[0] is
		// used, and a null model clears all nodes.
		if (this.globals == null) {
			this.setModel(Bracket.createDefault());
			if(!ComponentModel.loopFlag) return;
		}
		this.setModel((Standings)this.globals.get(BracketPanel.KEYS[0]));
	}
	protected void invalidateLayout() {
		this.needsLayout = true;
		this.repaint();
	}
	@Override
	public void setBounds(final int x, final int y, final int w, final int h) {
		final Rectangle oldBounds = this.getBounds();
		super.setBounds(x, y, w, h);
		// Re-lays out only when the bounds really change, so repeated calls with the same
		// rectangle cause no repaint.
		if (!oldBounds.equals(this.getBounds())) {
			this.invalidateLayout();
		}
	}
	@Override
	protected void registerListener(final GlobalFlags flags) {
		// These two keys are the GlobalFlags properties that propertyChange acts on.
		flags.addListener(BracketPanel.KEYS[0], this);
		flags.addListener(BracketPanel.KEYS[1], this);
	}
	private void setModel(final Standings m) {
		this.model = m;
		this.rebuildNodes();
	}
	@Override
	public void setEditable(final boolean editable) {
		// Intentional no-op (view-only).
	}
}
