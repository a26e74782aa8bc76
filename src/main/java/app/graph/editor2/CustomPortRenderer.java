package app.graph.editor2;

import java.awt.Graphics;

import org.jgraph.graph.PortRenderer;

/**
 * A port renderer which only paints in preview mode.
 */
public class CustomPortRenderer extends PortRenderer
{

	public CustomPortRenderer() {
		super();
	}

	/* (non-Javadoc)
	 * @see org.jgraph.graph.CellView#paint(java.awt.Graphics)
	 */
	@Override
	public void paint(Graphics g) {
		if (preview)
			super.paint(g);
	}

}
