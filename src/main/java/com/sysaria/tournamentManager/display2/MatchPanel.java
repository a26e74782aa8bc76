/*
 * Panel that shows a NamedNode as three children: a fixed header, the node's name in a multiline
 * field, and its score right-aligned. Each child is added and registered with addListener.
 * onBoundsChanged places all three as fractions of the panel size, both at construction and on
 * later size changes.
 */
package com.sysaria.tournamentManager.display2;

import com.sysaria.tournamentManager.Settings;
import com.sysaria.tournamentManager.b.b.display.Field;
import com.sysaria.tournamentManager.b.b.display.LabelStyle;
import com.sysaria.tournamentManager.b.b.display.TextLabel;
import com.sysaria.tournamentManager.b.b.display.StaticMultilineTextLabel;

import java.awt.Insets;

import javax.swing.SwingConstants;

public class MatchPanel extends Theme {
	//required for serializable interface
	public static final long serialVersionUID=1L;

	private TextLabel titleBox;
	private TextLabel detailBox;
	/**
	 * Despite the names, scoreBox holds the player names and detailBox holds the score text.
	 */
	private Field scoreBox;
	
	private static final String HEADER_TEXT;
	
	static {
		// the header text is stored encoded and decoded on class load
		char[] chars = "".toCharArray();
		for(int i=0; i<chars.length; ++i){
			int key;
			switch(i % 5){
			case 0: key = 80; break;
			case 1: key = 12; break;
			case 2: key = 78; break;
			case 3: key = 11; break;
			default: key = 39; break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		HEADER_TEXT = new String(chars).intern();
	}
	
	public MatchPanel(NamedNode node){
		super();
		int count = BaseNode.instanceCount;
		LabelStyle titleStyle = new LabelStyle();
		titleStyle.setOpaque(false);
		titleStyle.setForeground(highlightColor);
		titleStyle.setOutlineColor(highlightShadowColor);
		titleStyle.setOutlined(true);
		titleStyle.setText(HEADER_TEXT);
		titleStyle.setFont(subtitleFont);
		titleStyle.setHorizontalAlignment(SwingConstants.LEFT);
		titleStyle.setInsets(new Insets(5,5,5,5));
		
		titleBox = new TextLabel(titleStyle);
		this.add(titleBox);
		addListener(titleBox);
		
		LabelStyle scoreStyle = new LabelStyle();
		scoreStyle.setOpaque(false);
		scoreStyle.setHorizontalAlignment(SwingConstants.RIGHT);
		scoreStyle.setForeground(textColor2);
		scoreStyle.setOutlined(true);
		scoreStyle.setOutlineColor(textShadowColor);
		scoreStyle.setText(node.getScore());
		scoreStyle.setFont(titleFont);
		scoreStyle.setInsets(new Insets(5,5,5,5));
		
		detailBox = new TextLabel(scoreStyle);
		this.add(detailBox);
		addListener(detailBox);
		
		StaticMultilineTextLabel names = new StaticMultilineTextLabel();
		names.setOpaque(false);
		names.setForeground(textColor2);
		names.setOutlined(true);
		names.setOutlineColor(textShadowColor);
		names.setText("" + node.getName() + "");
		names.setFont(titleFont);
		names.setInsets(new Insets(5,5,5,5));
		
		scoreBox = new Field(names);
		add(scoreBox);
		addListener(scoreBox);
		
		
		
		// Applies the layout at whatever size the panel has now, so the children have bounds
		// before any later resize calls onBoundsChanged.
		onBoundsChanged();
		
		if(Settings.countInstances){
			count++;
			BaseNode.instanceCount = count;
		}
		
	}
	
	@Override
	protected void onBoundsChanged() {
		double h = this.getHeight();
		double w = this.getWidth();
		// For a 1000x500 panel: title at y 50 height 50, names at y 100 height 250, score at y 300
		// height 50, each 800 wide from x 100; the score band lies inside the names band.
		titleBox.setBounds((int) (w*(0.10)),(int) (h*(0.10)), (int) (w*(0.80)),(int) (h*(0.10)));
		scoreBox.setBounds((int) (w*(0.10)),(int) (h*(0.20)), (int) (w*(0.80)),(int) (h*(0.50)));
		detailBox.setBounds((int) (w*(0.10)),(int) (h*(0.60)), (int) (w*(0.80)),(int) (h*(0.10)));
	}

}
