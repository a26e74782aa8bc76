/*
 * Panel that lays out a header, a row of card images and a detail line taken from a ListNode. The
 * header and detail are child TextLabels positioned by onBoundsChanged. The card images are not
 * children: paint draws them directly, using the rectangle that onBoundsChanged stores in
 * iconBounds. Image height follows iconHeight times the current scale, and each image comes from
 * CardIconCache.
 */
package com.sysaria.tournamentManager.display2;

import com.sysaria.tournamentManager.ui4.CardIconCache;
import com.sysaria.tournamentManager.c.Card;
import com.sysaria.tournamentManager.b.b.display.LabelStyle;
import com.sysaria.tournamentManager.b.b.display.TextLabel;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.SwingConstants;

public class IconRowPanel extends Theme{
	//required for serializable interface
	public static final long serialVersionUID=1L;
	
	private TextLabel headerLabel;
	private TextLabel detailLabel;
	
	/**
	 * Base gap and height in pixels at scale 1.0; paintIcons multiplies both by getScale(), so at
	 * scale 0.5 icons are 100 tall with 25 between them.
	 */
	private int iconSpacing = 50;
	private int iconHeight = 200;
	
	private Vector<Card> icons;
	
	/**
	 * Stays empty until the first onBoundsChanged call; only its y coordinate is used when
	 * painting icons.
	 */
	private Rectangle iconBounds = new Rectangle(0,0,0,0);
	
	private static final String HEADER_TEXT;
	
	static {
		// the header text is stored encoded and decoded on class load
		char[] chars = "".toCharArray();
		for(int i=0; i<chars.length; ++i){
			int key;
			switch(i % 5){
			case 0: key = 104; break;
			case 1: key = 11; break;
			case 2: key = 61; break;
			case 3: key = 102; break;
			default: key = 66; break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		HEADER_TEXT = new String(chars).intern();
	}
	
	public IconRowPanel(ListNode node){
		super();
		// Keeps the node's own Vector, so cards added to it later appear on the next paint.
		icons = node.getItems();
		
		LabelStyle finalHeaderTextStyle = new LabelStyle();
		finalHeaderTextStyle.setOpaque(false);
		finalHeaderTextStyle.setForeground(highlightColor);
		finalHeaderTextStyle.setOutlineColor(highlightShadowColor);
		finalHeaderTextStyle.setOutlined(true);
		finalHeaderTextStyle.setText(HEADER_TEXT);
		finalHeaderTextStyle.setFont(subtitleFont);
		finalHeaderTextStyle.setHorizontalAlignment(SwingConstants.LEFT);
		finalHeaderTextStyle.setInsets(new Insets(5,5,5,5));
		
		headerLabel = new TextLabel(finalHeaderTextStyle);
		add(headerLabel);
		addListener(headerLabel);
		
		
		LabelStyle finalPlayerTextStyle = new LabelStyle();
		finalPlayerTextStyle.setOpaque(false);
		finalPlayerTextStyle.setForeground(textColor2);
		finalPlayerTextStyle.setOutlineColor(textShadowColor);
		finalPlayerTextStyle.setOutlined(true);
		finalPlayerTextStyle.setText("" + node.getTitle() + "");
		finalPlayerTextStyle.setFont(titleFont);
		finalPlayerTextStyle.setInsets(new Insets(5,5,5,5));
		
		detailLabel = new TextLabel(finalPlayerTextStyle);
		add(detailLabel);
		addListener(detailLabel);
		
	}
	
	@Override
	public void paint(Graphics g){
		super.paint(g);
		paintIcons(g, iconBounds);
	}
	
	@Override
	protected void onBoundsChanged() {
		double h = this.getHeight();
		double w = this.getWidth();
		// Splits the height into bands: header 10% to 20%, icons 20% to 70%, detail 70% to 90%,
		// all 80% wide with a 10% left margin; for 1000x500 the header is at (100,50) and sized
		// 800x50.
		headerLabel.setBounds((int) (w*(0.10)),(int) (h*(0.10)), (int) (w*(0.80)),(int) (h*(0.10)));
		iconBounds = new Rectangle((int) (w*(0.10)),(int) (h*(0.20)), (int) (w*(0.80)),(int) (h*(0.50)));
		detailLabel.setBounds((int) (w*(0.10)),(int) (h*(0.70)), (int) (w*(0.80)),(int) (h*(0.20)));
	}

	// paints the card icons in one row, centered horizontally
	public void paintIcons(Graphics graphics, Rectangle bounds){
		int total = BaseNode.instanceCount;
		
		int iSpacing = (int) (iconSpacing*getScale());
		int totalWidth = 0;
		int width = 0;
		int nScaledHeight = (int) (iconHeight*getScale());
		Vector<ImageIcon> scaledImages = new Vector<ImageIcon>();
		for(Card c:icons){
			ImageIcon icon = CardIconCache.iconFor(c);
			// A width of -1 tells getScaledInstance to keep each image's aspect ratio at the
			// target height.
			ImageIcon scaled= new ImageIcon(icon.getImage().getScaledInstance(-1, nScaledHeight, Image.SCALE_DEFAULT));
			scaledImages.add(scaled);
			width = scaled.getIconWidth();
			totalWidth = totalWidth + width + iSpacing;
			if(total!=0)break;
		}
		// Centers the row on the panel width after dropping the trailing gap; two 100-wide icons
		// with 50 spacing give 250, so on a 1000-wide panel xOff is 375.
		int xOff = (this.getWidth()-(totalWidth-iSpacing))/2;
		for(int i=0; i<scaledImages.size(); ++i){
			ImageIcon icon = scaledImages.get(i);
			// Each slot is width plus spacing, using the last image's width, so the layout assumes
			// all scaled cards are equally wide; y comes from bounds, while x is taken from the
			// panel width instead.
			icon.paintIcon(null, graphics, xOff+i*(width+iSpacing), (int) bounds.getY());
			if(total!=0)break;
		}
	}
	
	@Override
	public void setScale(double scale){
		super.setScale(scale);
	}
}
