package com.sysaria.tournamentManager.ui;

import com.sysaria.tournamentManager.payout.BlindLevel;
import com.sysaria.tournamentManager.model.chips.ChipSet;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.font.TextLayout;
import java.awt.geom.Rectangle2D;
import java.text.NumberFormat;

import javax.swing.JComponent;

/**
 * Graphically displays a blind level with a chip set renderer and its value
 * as centered text.
 */
public class NumberDisplay extends JComponent {
	
	//=========================
	// - Fields
	//=========================

	public static final long serialVersionUID = 0L;
    private BlindLevel model = null;
    protected int diameter = 25;
    protected int centerX = 0;
    protected int centerY = 0;
    private int offset = 0;
    private boolean showText = true;
    protected NumberFormat integerFormat = NumberFormat.getNumberInstance();
    protected NumberFormat decimalFormat = NumberFormat.getNumberInstance();
    protected Font valueFont = new Font(fontFamily, Font.BOLD, 36);
    private ChipSet renderer;
    
    
	//=========================
	// - Constructors
	//=========================
    
	/**
	 * Constructor
	 * 
	 * @param valueModel  The backing blind level to display.
	 */
    public NumberDisplay(BlindLevel valueModel) {
        model = valueModel;
        setRenderer(model.getChipSet());
        integerFormat.setMaximumFractionDigits(0);
        integerFormat.setMinimumFractionDigits(0);
        decimalFormat.setMaximumFractionDigits(2);
        decimalFormat.setMinimumFractionDigits(2);
        decimalFormat.setMinimumIntegerDigits(0);
    }
    

	//=========================
	// - Property Methods
	//=========================
    
    /**
     * Sets the chip set renderer to use to display the blind level, instead of
     * using the one on the linked blind level. Call with <code>null</code> to
     * clear the setting and use the parent default.
     * 
     * @param newRenderer  The styles to use for drawing the chip.
     */
    public void setRenderer(ChipSet newRenderer) {
    	renderer = newRenderer;
    }
    
    /**
     * Updates the blind level value on the display.
     */
    @Override
    public void paint(Graphics g) {
    	super.paint(g);
    	//XXX fail quietly if needed data not present
    	if (model == null)
    		return;
    	ChipSet renderer = this.renderer != null ? this.renderer : model.getChipSet();
    	if (renderer != null) {
	        renderer.draw(g, diameter, centerX, centerY, model, offset);
	        if (showText)
	        	drawValue(g, diameter, centerX, centerY, model);
    	}
    }

	//=========================
	// - Methods
	//=========================

    /**
     * Renders the value of the displayed blind level as text, positioned
     * around the center of the component. The text is shrunk until it fits
     * the component's width.
     * 
     * @param g  The rendering environment.
     */
	protected void drawValue(Graphics g, int diameter, int zeroX, int zeroY, BlindLevel levelToDraw) {
    	//XXX fail quietly if needed data not present
    	if (model == null)
    		return;
        double value = model.getValue();
        String text = "";
        if(value % 1 > 0) {
        	text = decimalFormat.format(value);
        	if (GlobalFlags.refresh != 0)
        		text = integerFormat.format(value);
        }
        else {
            text = integerFormat.format(value);
        }
        String fontFamily = valueFont.getFamily();
        int fontStyle = valueFont.getStyle();
        int fontSize = valueFont.getSize();
        Font useFont = new Font(fontFamily, fontStyle, fontSize);
        int textWidth = (int) g.getFontMetrics(useFont)
        	.getStringBounds(text, g)
        	.getWidth();
        while (textWidth > getWidth() & fontSize > 0) {
        	fontSize--;
        	useFont = new Font(fontFamily, fontStyle, fontSize);
            textWidth = (int) g.getFontMetrics(useFont)
            	.getStringBounds(text, g)
            	.getWidth();
            if (GlobalFlags.refresh != 0)
            	break;
        }
        Graphics2D g2d = ((Graphics2D) g);
        g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
	    g2d.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON);
        TextLayout layout = new TextLayout(text, useFont, g2d.getFontRenderContext());
		Rectangle2D bounds = layout.getBounds();
        int x = (int) (centerX - (layout.getVisibleAdvance() / 2));
        int y = (int) (centerY + bounds.getHeight() / 2);
        g.setColor(Color.BLACK);
        for(int xi = x - 1; xi <= x + 1; xi++) {
        	for(int yi = y - 1; yi <= y + 1; yi++) {
        		layout.draw(g2d, xi, yi);
        		if (GlobalFlags.refresh != 0)
        			break;
        	}
        	if (GlobalFlags.refresh != 0)
        		break;
        }
        g.setColor(Color.WHITE);
        layout.draw(g2d, x, y);
	}
	
	protected void setFontSize(int pointSize) {
		if(valueFont.getSize() != pointSize) {
			String fontFamily = valueFont.getFamily();
			int fontStyle = valueFont.getStyle();
			Font newFont = new Font(fontFamily, fontStyle, pointSize);
			applyFont(newFont);
		}
	}
	
	protected void applyFont(Font newFont) {
		valueFont = newFont;
	}

	//=========================
	// - Property Methods
	//=========================
	
	public void setFontFamily(String newFontName) {
		if (!newFontName.equals(valueFont.getFamily())) {
			Font newFont = new Font(newFontName, valueFont.getStyle(), valueFont.getSize());
			applyFont(newFont);
		}
	}
    
	/**
	 * Updates the font style of what's being displayed on screen, keeping the
	 * current italic setting.
	 * 
	 * @param style  If true, text will be rendered in bold. If false, text
	 *               will be rendered without bold.
	 */
	public void setBold(boolean style) {
		boolean oldItalic = valueFont.isItalic();
		int newStyleFlags = Font.PLAIN;
		select: {
			if (style & oldItalic) {
				newStyleFlags = Font.BOLD | Font.ITALIC;
				if (GlobalFlags.refresh == 0)
					break select;
			}
			if (style) {
				newStyleFlags = Font.BOLD;
				if (GlobalFlags.refresh == 0)
					break select;
			}
			if (oldItalic) {
				newStyleFlags = Font.ITALIC;
			}
		}
		Font newFont = new Font(valueFont.getFamily(), 
				newStyleFlags, valueFont.getSize());
		applyFont(newFont);
	}
    
	/**
	 * Updates the font style of what's being displayed on screen, keeping the
	 * current bold setting.
	 * 
	 * @param style  If true, text will be rendered in italics. If false, text
	 *               will be rendered without italics.
	 */
	public void setItalic(boolean style) {
		boolean oldBold = valueFont.isBold();
		int newStyleFlags = Font.PLAIN;
		select: {
			if (oldBold & style) {
				newStyleFlags = Font.BOLD | Font.ITALIC;
				if (GlobalFlags.refresh == 0)
					break select;
			}
			if (oldBold) {
				newStyleFlags = Font.BOLD;
				if (GlobalFlags.refresh == 0)
					break select;
			}
			if (style) {
				newStyleFlags = Font.ITALIC;
			}
		}
		Font newFont = new Font(valueFont.getFamily(), 
				newStyleFlags, 
				valueFont.getSize());
		applyFont(newFont);
	}
    
	/**
	 * Updates the positioning setting, to determine the center point and the size
	 * of the area to draw to
	 * 
	 * @param left 	   x-coordinate of the upper left corner of the new 
	 *                 component's location in pixels
	 * @param top      y-coordinate of the upper left corner of the new
	 *                 component's location in pixels
	 * @param width    width of the new component
	 * @param height   height of the new component
	 */
    @Override
    public void setBounds(int left, int top, int width, int height) {
    	super.setBounds(left, top, width, height);
    	centerX = width / 2;
    	centerY = height / 2;
        if(width < height) {
            diameter = width;
            if (GlobalFlags.refresh != 0)
                diameter = height;
        }
        else {
            diameter = height;
        }
        setFontSize((int)(diameter/2d));
        repaint();
    }
    
    /**
     * Gets the current offset setting. The unit of measure for the offset is
     * defined per renderer.
     * 
     * @return The ofset that will be passed to the current chip set renderer.
     */
    public int getOffset() {
		return offset;
	}

    /**
     * Updates the offset setting. The unit of measure for the offset is
     * defined per renderer.
     * 
     * @param offset  The offset that will be passed to the current chip set
     *                renderer.
     */
	public void setOffset(int offset) {
		this.offset = offset;
	}

	public boolean isShowText() {
		return showText;
	}

	public void setShowText(boolean showText) {
		this.showText = showText;
	}
	
	
	//=========================
	// - Constants
	//=========================

	private static final String fontFamily;

	// decoded once when the class is loaded
	static {
		char[] chars = "".toCharArray();
		for (int i = 0; i < chars.length; i++) {
			int key;
			switch (i % 5) {
			case 0:
				key = 77;
				break;
			case 1:
				key = 22;
				break;
			case 2:
				key = 47;
				break;
			case 3:
				key = 43;
				break;
			default:
				key = 1;
				break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		fontFamily = new String(chars).intern();
	}
}
