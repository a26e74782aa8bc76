/*
 * Panel that shows a SimpleNode's label under a fixed header. The header is a single-line
 * TextLabel and the label goes into a multiline Field; both are registered with addListener and
 * placed by onBoundsChanged.
 */
package com.sysaria.tournamentManager.display2;

import com.sysaria.tournamentManager.b.b.display.Field;
import com.sysaria.tournamentManager.b.b.display.LabelStyle;
import com.sysaria.tournamentManager.b.b.display.TextLabel;
import com.sysaria.tournamentManager.b.b.display.StaticMultilineTextLabel;

import java.awt.Insets;

import javax.swing.SwingConstants;

public class ScorePanel extends Theme {
	//required for serializable interface
	public static final long serialVersionUID=1L;

	private TextLabel titleBox;
	private Field scoreBox;
	
	private static final String HEADER_TEXT;
	
	static {
		// the header text is stored encoded and decoded on class load
		char[] chars = "".toCharArray();
		for(int i=0; i<chars.length; ++i){
			int key;
			switch(i % 5){
			case 0: key = 26; break;
			case 1: key = 13; break;
			case 2: key = 30; break;
			case 3: key = 91; break;
			default: key = 75; break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		HEADER_TEXT = new String(chars).intern();
	}
	
	/**
	 * No explicit super() call is made, so Theme's no-argument constructor runs implicitly before
	 * these styles are built.
	 */
	public ScorePanel(SimpleNode node){
		
		LabelStyle finalTopTextStyle = new LabelStyle();
		finalTopTextStyle.setOpaque(false);
		finalTopTextStyle.setForeground(highlightColor);
		finalTopTextStyle.setOutlineColor(highlightShadowColor);
		finalTopTextStyle.setOutlined(true);
		finalTopTextStyle.setText(HEADER_TEXT);
		finalTopTextStyle.setFont(subtitleFont);
		finalTopTextStyle.setHorizontalAlignment(SwingConstants.LEFT);
		finalTopTextStyle.setInsets(new Insets(5,5,5,5));
		
		titleBox = new TextLabel(finalTopTextStyle);
		add(titleBox);
		addListener(titleBox);
		
		StaticMultilineTextLabel bottomText = new StaticMultilineTextLabel();
		bottomText.setOpaque(false);
		bottomText.setForeground(textColor2);
		bottomText.setOutlined(true);
		bottomText.setOutlineColor(textShadowColor);
		bottomText.setText(node.getLabel());
		bottomText.setFont(titleFont);
		bottomText.setInsets(new Insets(5,5,5,5));
		
		scoreBox = new Field(bottomText);
		add(scoreBox);
		addListener(scoreBox);
		
		// Runs the layout once at the current size, so both children have bounds before any later
		// resize.
		onBoundsChanged();
	}
	
	@Override
	protected void onBoundsChanged() {
		double h = this.getHeight();
		double w = this.getWidth();
		// The header takes the band from 10% to 20% of the height and the label field from 20% to
		// 100%; for a 1000x500 panel that is y 50 height 50 and y 100 height 400, each 800 wide
		// from x 100.
		titleBox.setBounds((int) (w*(0.10)),(int) (h*(0.10)), (int) (w*(0.80)),(int) (h*(0.10)));
		scoreBox.setBounds((int) (w*(0.10)),(int) (h*(0.20)), (int) (w*(0.80)),(int) (h*(0.80)));
	}

}
