package com.sysaria.tournamentManager.b.b.display;

import java.awt.Graphics;

import com.sysaria.tournamentManager.ui.display.widget.WidgetView;

/** A widget that shows nothing: it keeps its place on the screen. */
public class EmptyWidgetView extends WidgetView {
	protected static final long serialVersionUID = 1L;

	public EmptyWidgetView(EmptyWidgetModel model) {
		super(model);
	}

	@Override
	protected void paintComponent(Graphics g) {
		paintDecorations(g);
	}
}
