/*
 * Keeps a two-series chart dataset, holding each competitor's score and total points, in step with
 * a tournament and paints it as grouped bars. The panel listens to the tournament and to each
 * competitor, and every event rebuilds all the data through update, which also moves the
 * competitor listeners to the current list. The dataset's change events trigger a repaint.
 */
package com.sysaria.tournamentManager.ui.actions;

import com.sysaria.tournamentManager.model.competitor.Competitor;
import com.sysaria.tournamentManager.model.tournament.Tournament;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * A bar chart of a tournament's report: each competitor's score and points. It follows the
 * tournament: entering or removing a competitor, or a change of a competitor, updates its data.
 */
public class ReportPanel extends JPanel implements PropertyChangeListener {
	public static final long serialVersionUID = 1L;

	private static final String[] SERIES = { "Score", "Points" };

	private static final Color[] COLORS = { Color.BLUE, Color.ORANGE };

	private final Tournament tournament;

	private final Vector<Competitor> watched = new Vector<Competitor>();

	final ChartDataset dataset;

	public ReportPanel(Tournament tournament) {
		this.tournament = tournament;
		// Starts empty, with no categories and one zero-length row per series, until update fills
		// it.
		dataset = new ChartDataset(this, SERIES, new Object[0], new Number[SERIES.length][0]);
		dataset.addChangeListener(e -> repaint());
		setPreferredSize(new Dimension(400, 250));
		tournament.addListener(this);
		update();
	}

	/** Takes the data anew from the tournament's competitors, and listens to each. */
	private void update() {
		// Listeners are removed from the old competitors first, so a competitor that has left
		// stops sending events and one that stays is not registered twice.
		for (Competitor competitor : watched) {
			competitor.removeListener(this);
		}
		watched.clear();
		watched.addAll(tournament.getCompetitors());
		Object[] categories = new Object[watched.size()];
		Number[][] data = new Number[SERIES.length][watched.size()];
		for (int i = 0; i < watched.size(); i++) {
			Competitor competitor = watched.get(i);
			competitor.addListener(this);
			categories[i] = competitor.getName();
			// Row order follows SERIES: row 0 holds the score and row 1 the total points.
			data[0][i] = competitor.getScore();
			data[1][i] = competitor.getTotalPoints();
		}
		dataset.updateData(SERIES, categories, data);
	}

	public void propertyChange(PropertyChangeEvent event) {
		update();
	}

	/** Draws a group of bars per category, scaled to the largest value. */
	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		int categories = dataset.getCategoryCount();
		int series = dataset.getSeriesCount();
		// The largest value over all bars sets the scale. It starts at zero, so negative values
		// never raise it.
		double max = 0;
		for (int c = 0; c < categories; c++) {
			for (int s = 0; s < series; s++) {
				max = Math.max(max, dataset.getValue(s, dataset.getCategory(c)).doubleValue());
			}
		}
		// With no categories or no positive value there is nothing to draw, and the division by
		// max below needs a positive max.
		if (categories == 0 || max <= 0) {
			return;
		}
		int base = getHeight() - 20;
		// Each category takes series + 1 bar widths, one of them left empty as a gap. For example,
		// 400 pixels, 4 competitors and 2 series give 400 / 12 = 33 pixels per bar.
		int width = getWidth() / (categories * (series + 1));
		for (int c = 0; c < categories; c++) {
			int x = c * (series + 1) * width;
			g.setColor(getForeground());
			g.drawString(String.valueOf(dataset.getCategory(c)), x, getHeight() - 5);
			for (int s = 0; s < series; s++) {
				// Bars are scaled so that the largest value reaches base; with base 230 and max
				// 50, a value of 20 gives 92 pixels. A negative value gives a negative height, and
				// fillRect draws nothing for it.
				int height = (int) (base * dataset.getValue(s, dataset.getCategory(c)).doubleValue() / max);
				g.setColor(COLORS[s % COLORS.length]);
				g.fillRect(x + s * width, base - height, width, height);
			}
		}
	}
}
