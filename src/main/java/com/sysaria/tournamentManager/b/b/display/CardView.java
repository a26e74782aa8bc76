/*
 * Paints an image widget from its CardStyle. It fills the four border strips, shrinks the area by
 * the borders and margins, and splits what remains into equal columns, one per photo. Decorations
 * are painted last, on top.
 */
package com.sysaria.tournamentManager.b.b.display;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.Vector;

import com.sysaria.tournamentManager.ui.Photo;
import com.sysaria.tournamentManager.ui.display.widget.WidgetView;

/** Shows the photos of its model side by side, inside its margins and border. */
public class CardView extends WidgetView {
	protected static final long serialVersionUID = 1L;

	public CardView(CardStyle model) {
		super(model);
	}

	@Override
	protected void paintComponent(Graphics g) {
		CardStyle s = (CardStyle) getStyle();
		int[] b = s.borderWidths;
		int w = getWidth();
		int h = getHeight();
		// Each strip runs the full width or height, so corners overlap; the strips are filled top,
		// left, bottom, right, so later strips cover the corners of earlier ones.
		int[][] sides = { { 0, 0, w, b[CardStyle.TOP] }, { 0, 0, b[CardStyle.LEFT], h },
				{ 0, h - b[CardStyle.BOTTOM], w, b[CardStyle.BOTTOM] }, { w - b[CardStyle.RIGHT], 0, b[CardStyle.RIGHT], h } };
		for (int i = 0; i < 4; i++) {
			g.setColor(s.borderColors[i]);
			g.fillRect(sides[i][0], sides[i][1], sides[i][2], sides[i][3]);
		}
		int left = b[CardStyle.LEFT] + s.margins[CardStyle.LEFT];
		int top = b[CardStyle.TOP] + s.margins[CardStyle.TOP];
		// The space left for photos; with width 400, borders 2 and margins 8 on both sides, inner
		// is 400 - 10 - 10 = 380.
		int inner = w - left - b[CardStyle.RIGHT] - s.margins[CardStyle.RIGHT];
		int height = h - top - b[CardStyle.BOTTOM] - s.margins[CardStyle.BOTTOM];
		Vector<Photo> photos = s.getPhotos();
		for (int i = 0; i < photos.size(); i++) {
			BufferedImage image = photos.get(i).getImage();
			if (image != null) {
				// With inner 300 and three photos, each gets 100 pixels at left+0, left+100 and
				// left+200; a photo without an image still keeps its slot, which stays empty.
				g.drawImage(image, left + i * inner / photos.size(), top, inner / photos.size(), height, null);
			}
		}
		paintDecorations(g);
	}
}
