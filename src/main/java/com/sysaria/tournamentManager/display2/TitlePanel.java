/*
 * Panel that shows a PairNode as a fixed header, the key centered in the main text color, and the
 * value below it in the highlight color. Each child is added, registered with addListener and
 * placed by onBoundsChanged from fractions of the panel size.
 */
package com.sysaria.tournamentManager.display2;

import com.sysaria.tournamentManager.b.b.display.Field;
import com.sysaria.tournamentManager.b.b.display.LabelStyle;
import com.sysaria.tournamentManager.b.b.display.TextLabel;
import com.sysaria.tournamentManager.b.b.display.StaticMultilineTextLabel;

import java.awt.Insets;

import javax.swing.SwingConstants;

public class TitlePanel extends Theme {
	//required for serializable interface
	public static final long serialVersionUID=1L;

	private TextLabel titleBox;
	private Field firstBox;
	private Field secondBox;
	
	private static final String HEADER_TEXT;
	
	static {
		// the header text is stored encoded and decoded on class load
		char[] chars = "".toCharArray();
		for(int i=0; i<chars.length; ++i){
			int key;
			switch(i % 5){
			case 0: key = 53; break;
			case 1: key = 65; break;
			case 2: key = 110; break;
			case 3: key = 37; break;
			default: key = 5; break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		HEADER_TEXT = new String(chars).intern();
	}
	
	/**
	 * As in ScorePanel, Theme's no-argument constructor runs implicitly here.
	 */
	public TitlePanel(PairNode node){
		
		LabelStyle finalTitleTextStyle = new LabelStyle();
		finalTitleTextStyle.setOpaque(false);
		finalTitleTextStyle.setForeground(highlightColor);
		finalTitleTextStyle.setOutlineColor(highlightShadowColor);
		finalTitleTextStyle.setOutlined(true);
		finalTitleTextStyle.setText(HEADER_TEXT);
		finalTitleTextStyle.setFont(subtitleFont);
		finalTitleTextStyle.setHorizontalAlignment(SwingConstants.LEFT);
		finalTitleTextStyle.setInsets(new Insets(5,5,5,5));
		
		titleBox = new TextLabel(finalTitleTextStyle);
		add(titleBox);
		addListener(titleBox);
		
		
		StaticMultilineTextLabel topText = new StaticMultilineTextLabel();
		topText.setOpaque(false);
		// Only the key line sets an alignment; the value line keeps StaticMultilineTextLabel's
		// default.
		topText.setHorizontalAlignment(SwingConstants.CENTER);
		topText.setForeground(textColor2);
		topText.setOutlined(true);
		topText.setOutlineColor(textShadowColor);
		topText.setText(node.getKey());
		topText.setFont(titleFont);
		topText.setInsets(new Insets(5,5,5,5));
		
		firstBox = new Field(topText);
		add(firstBox);
		addListener(firstBox);
		
		StaticMultilineTextLabel bottomText = new StaticMultilineTextLabel();
		bottomText.setOpaque(false);
		// The value reuses the header's highlight colors, so it stands apart from the key above
		// it.
		bottomText.setForeground(highlightColor);
		bottomText.setOutlined(true);
		bottomText.setOutlineColor(highlightShadowColor);
		bottomText.setText(node.getValue());
		bottomText.setFont(titleFont);
		bottomText.setInsets(new Insets(5,5,5,5));
		
		secondBox = new Field(bottomText);
		add(secondBox);
		addListener(secondBox);
		
		// Lays out the children once at the current size, so they have bounds before any later
		// resize.
		onBoundsChanged();
	}
	
	@Override
	protected void onBoundsChanged() {
		double h = this.getHeight();
		double w = this.getWidth();
		// Bands of the height: header 10% to 20%, key 20% to 70%, value 70% to 90%; for 1000x500
		// that is y 50, 100 and 350 with heights 50, 250 and 100, each 800 wide from x 100.
		titleBox.setBounds((int) (w*(0.10)),(int) (h*(0.10)), (int) (w*(0.80)),(int) (h*(0.10)));
		firstBox.setBounds((int) (w*(0.10)),(int) (h*(0.20)), (int) (w*(0.80)),(int) (h*(0.50)));
		secondBox.setBounds((int) (w*(0.10)),(int) (h*(0.70)), (int) (w*(0.80)),(int) (h*(0.20)));
	}

}
