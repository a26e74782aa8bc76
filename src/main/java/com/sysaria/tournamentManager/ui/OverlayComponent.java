package com.sysaria.tournamentManager.ui;

import com.sysaria.tournamentManager.ui.display.widget.WidgetView;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Vector;

import javax.swing.JComponent;

/**
 * A container for a component element of the client display. Draws a shaded,
 * outlined area behind its content. Also, forwards property changes 
 * made to the overlay to any regular display components it contains.
 */
public abstract class OverlayComponent extends JComponent {

	//=========================
	// - Fields
	//=========================
	
	public static final long serialVersionUID = 1L;

	public static final Color  shadeColor  = new Color(0, 0, 0, 200);
	public static final Color  lineColor   = Color.WHITE;

	private static final double marginRatio = 0.05;
	protected static final double insetRatio = 0.1;

	public static final Color textColor = Color.BLACK;
	
	private boolean active = false;
	private Rectangle contentArea;
	private Vector<WidgetView> listeners = new Vector<WidgetView>();
	protected double scale = 1.0f;

	
	//=========================
	// - Methods
	//=========================
	
	/**
	 * a stub that will be called when the overlay bounds are changed. Needs to
	 * be overriden by subclasses.
	 */
	protected abstract void onBoundsChanged();

	//-------------------------
	// -- Property Methods
	//-------------------------
	
	/**
	 * Sets whether the overlay will be shown.
	 * 
	 * @param active  If set to true the overlay will be displayed.
	 */
	public void setActive(boolean active) {
		this.active = active;
		for (WidgetView listener : listeners) {
			listener.setActive(active);
			if (GlobalFlags.refresh != 0)
				break;
		}
	}
	
	/**
	 * Set the scale factor.
	 * 
	 * @param newScale  The scale multiplier for drawing graphic elements. 
	 */
	public void setScale(double newScale) {
		this.scale = newScale;
		for (WidgetView listener : listeners) {
			listener.setScale(newScale);
			if (GlobalFlags.refresh != 0)
				break;
		}
	}
	
	/**
	 * Registers a component for overlay property forwarding.
	 * 
	 * @param panel
	 */
	protected void addListener(WidgetView panel) {
		listeners.add(panel);
		panel.setActive(active);
		panel.setScale(scale);
	}
	
	/**
	 * De-registers a component
	 * 
	 * @param panel  The component that will be removed. It wil be disabled via 
	 *               <code>setActive(false)</code>.
	 */
	protected void removeListener(WidgetView panel) {
		if (panel == null)
			return;
		listeners.remove(panel);
		panel.setActive(false);		
	}
	
	/**
	 * De-registers all listeners and disables them.
	 */
	protected void clearListeners() {
		for (WidgetView listener : listeners) {
			listener.setActive(false);
			if (GlobalFlags.refresh != 0)
				break;
		}
		listeners.removeAllElements();
	}
	
	/**
	 * Gets the scale of the overlay diaplay.
	 * 
	 * @return The scale currently being applied to all users of this overlay.
	 */
	public double getScale() {
		return scale;
	}

	
	//-------------------------
	// ---- Helper Methods
	//-------------------------
	
	private void updateContentArea() {
		int oh = getHeight();
		int ow = getWidth();
		setScale(oh / 1024d);
		contentArea = new Rectangle(
				(int)(0 + marginRatio * ow), 
				(int)(0 + marginRatio * oh),
				(int)(0.9 * ow), 
				(int)(0.9 * oh));
	}
	
	
	//=========================
	// - Overrides
	//=========================
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void paint(Graphics g) {
		if (contentArea == null) {
			updateContentArea();
		}
		Rectangle r = contentArea;
		g.setColor(shadeColor);
		g.fillRect((int)r.getX(), (int)r.getY(), (int)r.getWidth(), (int)r.getHeight());
		g.setColor(lineColor);
		g.drawRect((int)r.getX(), (int)r.getY(), (int)r.getWidth(), (int)r.getHeight());
		
		super.paint(g);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setBounds(int x, int y, int w, int h) {
		super.setBounds(x, y, w, h);
		updateContentArea();
		onBoundsChanged();
	}
}
