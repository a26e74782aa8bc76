package com.sysaria.tournamentManager.ui.display.widget;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;
import javax.swing.Timer;

import com.sysaria.tournamentManager.b.b.display.ComponentModel;
import com.sysaria.tournamentManager.ui.GlobalFlags;

/**
 * The view of one widget of a display screen. It draws its model, reads its value from the
 * registry of running values and is drawn again when either changes.
 */
public abstract class WidgetView extends JComponent implements PropertyChangeListener {
	protected static final long serialVersionUID = 1L;

	/** The key of the registry value that a view shows (blank, like every key). */
	protected static final String registryKey = "";

	/** The registry the view reads its value from; none until it is given one. */
	protected GlobalFlags globals;

	private final ComponentModel style;
	private boolean editable = false;
	protected boolean active = false;
	protected double scale = 1.0;
	private Timer ticker;

	protected WidgetView(ComponentModel style) {
		this.style = style;
		setOpaque(style.isOpaque());
		style.addPropertyChangeListener(this);
	}

	public ComponentModel getStyle() {
		return style;
	}

	/** Reads the view's value from the registry from now on. */
	public void setGlobals(GlobalFlags registry) {
		globals = registry;
		registerListener(registry);
		refreshValue();
		repaint();
	}

	public void setActive(boolean active) {
		this.active = active;
		if (active) {
			onActivate();
		} else {
			onDeactivate();
		}
		if (ticker != null) {
			if (active) {
				ticker.start();
			} else {
				ticker.stop();
			}
		}
		repaint();
	}

	public void setScale(double scale) {
		this.scale = scale;
		revalidate();
		repaint();
	}

	protected void onActivate() {
	}

	protected void onDeactivate() {
	}

	/** Has {@link #tick()} called every so many milliseconds while the view is active. */
	protected void tickEvery(int milliseconds) {
		ticker = new Timer(milliseconds, e -> tick());
	}

	/** One step of a view that moves or counts while it is active. */
	protected void tick() {
	}

	/** Whether the view may be picked and changed in a layout editor. */
	public void setEditable(boolean editable) {
		this.editable = editable;
		repaint();
	}

	protected boolean isEditable() {
		return editable;
	}

	/** Reads the value the view shows from the registry again; a view of its model alone reads none. */
	protected void refreshValue() {
	}

	/**
	 * Puts the model's settings and the registry's value into effect at once and draws the view
	 * again; a setting the view can't show (a time format that is no pattern) is refused with an
	 * IllegalArgumentException.
	 */
	public void apply() {
		setOpaque(style.isOpaque());
		refreshValue();
		revalidate();
		repaint();
	}

	protected void registerListener(GlobalFlags registry) {
		registry.addListener(registryKey, this);
	}

	/** Frames an editable view so that it can be told apart in a layout editor. */
	protected void paintDecorations(Graphics g) {
		if (isEditable()) {
			Graphics2D g2 = (Graphics2D) g.create();
			g2.setColor(Color.RED);
			g2.setStroke(new BasicStroke(1f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 1f, new float[] { 4f, 4f }, 0f));
			g2.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
			g2.dispose();
		}
	}

	protected void handlePropertyChange(PropertyChangeEvent evt) {
		if (evt.getSource() == style) {
			setOpaque(style.isOpaque());
			revalidate();
			repaint();
		}
	}

	public void propertyChange(PropertyChangeEvent evt) {
		if (evt.getSource() == globals) {
			refreshValue();
		} else {
			handlePropertyChange(evt);
		}
	}
}
