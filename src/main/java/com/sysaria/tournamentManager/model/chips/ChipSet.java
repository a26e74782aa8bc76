package com.sysaria.tournamentManager.model.chips;

import java.awt.Graphics;
import java.io.Serializable;
import java.util.Vector;

import com.sysaria.tournamentManager.payout.BlindLevel;

/**
 * The look of a chip: discs and rings of edge marks, drawn in order from the
 * outside in, alternately in the denomination's background and foreground.
 */
public class ChipSet implements Serializable {
	public static final long serialVersionUID = 1L;

	private final Vector<Object> parts = new Vector<Object>();

	public void add(Chip chip) {
		parts.add(chip);
	}

	public void add(Tier tier) {
		parts.add(tier);
	}

	/** Draws a chip of the denomination centred on (x, y), its marks turned by offset degrees. */
	public void draw(Graphics g, int diameter, int x, int y, BlindLevel level, int offset) {
		boolean dark = false;
		for (Object part : parts) {
			if (part instanceof Chip) {
				int d = (int) Math.round(diameter * ((Chip) part).getFactor());
				g.setColor(dark ? level.getForeground() : level.getBackground());
				g.fillOval(x - d / 2, y - d / 2, d, d);
				dark = !dark;
			} else {
				Tier tier = (Tier) part;
				int count = tier.getLength();
				if (count <= 0) {
					continue;
				}
				int d = (int) Math.round(diameter * tier.getFactor());
				int arc = 360 * tier.getDuration() / 100 / count;
				g.setColor(dark ? level.getForeground() : level.getBackground());
				for (int i = 0; i < count; i++) {
					g.fillArc(x - d / 2, y - d / 2, d, d, offset + tier.getOffset() + i * 360 / count, arc);
				}
			}
		}
	}
}
