/*
 * Models a text label: its text plus font, colors, outline flag and alignment. Each change is
 * reported through notifyChange under a property key. The static block fills all keys, defaults
 * and error messages by passing constants through decodeChars and then decodeString.
 * loadFromElement reads every property from an XML element on top of the base class's shared data,
 * and toElement writes the same attributes back. copy builds a fresh instance with matching
 * settings.
 */
package com.sysaria.tournamentManager.b.b.display;

import java.awt.Color;
import java.awt.Font;
import java.awt.GraphicsEnvironment;

import javax.swing.SwingConstants;

import org.jdom.Element;

import com.sysaria.tournamentManager.display.LabelType;
import com.sysaria.util.xml.FileVersion;
import com.sysaria.util.xml.RenderContext;
import com.sysaria.util.xml.XmlAttributes;

public class StaticMultilineTextLabel extends ComponentModel implements ThemeView,OptionsView {
	
	/**
	 * Starts as keyNames[3], but the constructor replaces it with keyNames[4] at once; instance
	 * initializers can read keyNames because the static block has run before any instance exists.
	 */
	private String text = keyNames[3];
	protected static final String textKey;
	public static final String[] horizontalAlignNames;
	protected static final String textAttributeKey;
	protected static final String verticalAlignKey;
	protected static final String horizontalAlignKey;
	protected static final String fontFamilyKey;
	protected static final String boldKey;
	/**
	 * Index map by use: 0 foreground, 1 font family, 2 italic, 3 initial text, 4 constructor text,
	 * 5 default family, 6 and 7 horizontal and vertical alignment error messages, 8 outlined, 9
	 * background, 10 bold, 11 font size.
	 */
	private final static String[] keyNames;
	
	public static final String[] fontStyleNames;
	
	protected String fontFamily = keyNames[5];
	protected int  fontSize     = 36;
	protected boolean bold   = false;
	protected boolean italic = false;
	protected Color foreground = Color.WHITE,
	                background = Color.BLACK;
	protected boolean outlined = false;
	/**
	 * 0 is SwingConstants.CENTER, so new labels are centered on both axes.
	 */
	protected int horizontalAlignment = 0;
	protected int verticalAlignment   = 0;
	
	static {
		// Each entry goes through decodeChars and then decodeString; keyNames is assigned only
		// after all twelve slots are filled.
		String[] values = new String[12];
		fontFamilyKey = decodeString(decodeChars(""));
		textKey = decodeString(decodeChars(""));
		verticalAlignKey     = decodeString(decodeChars(""));
		horizontalAlignKey   = decodeString(decodeChars(""));
		boldKey = decodeString(decodeChars(""));
		textAttributeKey  = decodeString(decodeChars(""));
		values[0] = decodeString(decodeChars(""));
		values[1] = decodeString(decodeChars(""));
		values[2] = decodeString(decodeChars(""));
		values[3] = decodeString(decodeChars(""));
		values[4] = decodeString(decodeChars(""));
		values[5] = decodeString(decodeChars(""));
		values[6] = decodeString(decodeChars(""));
		values[7] = decodeString(decodeChars(""));
		values[8] = decodeString(decodeChars(""));
		values[9] = decodeString(decodeChars(""));
		values[10] = decodeString(decodeChars(""));
		values[11] = decodeString(decodeChars(""));
		keyNames = values;
		horizontalAlignNames = new String[]{decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars(""))};
		fontStyleNames = new String[]{decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars(""))};
	}
	
	/**
	 * Copies four properties from the Font through their setters, so four change notifications
	 * fire; the Font object itself is not kept.
	 */
	public void setFont(Font font) {
		this.setBold(font.isBold());
		this.setFontFamily(font.getFamily());
		this.setItalic(font.isItalic());
		this.setFontSize(font.getSize());
	}
	
	@Override
	public LabelType getLabelType() {
		return LabelType.StaticMultilineTextLabel;
	}
	
	@Override
	public void loadFromElement(Element element, RenderContext context) {
		// Base-class attributes load first; each read below passes the current value as its
		// default.
		super.loadFromXml(element, context);
		setText(XmlAttributes.readString(element, textAttributeKey, getText(), null, FileVersion.version3_X, context, false));
		// The installed font family names are passed as the allowed values for the family
		// attribute.
		String[] fonts = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
		setForeground(XmlAttributes.readColor(element, keyNames[0], getForeground(), FileVersion.version3_X, context, false));
		setFontFamily(XmlAttributes.readString(element, keyNames[1], getFontFamily(), fonts, FileVersion.version3_X, context, false));
		// The read bounds the size to 1 through Integer.MAX_VALUE, while setFontSize itself
		// accepts any int.
		setFontSize(XmlAttributes.readInt(element, keyNames[11], getFontSize(), 1, Integer.MAX_VALUE, FileVersion.version3_X, context, false));
		setBold(XmlAttributes.readBoolean(element, keyNames[10], isBold(), FileVersion.version3_X, context, false));
		setItalic(XmlAttributes.readBoolean(element, keyNames[2], isItalic(),  FileVersion.version3_X, context, false));
		// The alignment reads allow any int, so a value such as 3 reaches setHorizontalAlignment
		// and throws IllegalArgumentException out of this method; background and outlined, read
		// later, are then left as they were.
		setHorizontalAlignment(XmlAttributes.readInt(element, horizontalAlignKey, getHorizontalAlignment(), Integer.MIN_VALUE, Integer.MAX_VALUE, FileVersion.version3_X, context, false));
		setVerticalAlignment(XmlAttributes.readInt(element, verticalAlignKey, getVerticalAlignment(), Integer.MIN_VALUE, Integer.MAX_VALUE, FileVersion.version3_X, context, false));
		setBackground(XmlAttributes.readColor(element, keyNames[9], getBackground(), FileVersion.version3_X, context, false));
		setOutlined(XmlAttributes.readBoolean(element, keyNames[8], isOutlined(), FileVersion.version3_X, context, false));
	}
	
	/**
	 * @param text the text to set
	 */
	public void setText(String text) {
		// Unchanged text returns without notifying, unlike the style setters below, which notify
		// on every call.
		if (this.text.equals(text)) return;
		String oldValue = this.text;
		this.text = text;
		notifyChange(textAttributeKey,oldValue,text);
	}
	
	@Override
	protected void setTextInternal(String text) {
		setText(text);
	}
	
	@Override
	protected String getTextValue() {
		return getText();
	}
	
	/**
	 * @return the text
	 */
	public String getText() {
		return this.text;
	}
	
	public StaticMultilineTextLabel() {
		setText(keyNames[4]);
	}
	
	@Override
	public StaticMultilineTextLabel copy() {
		// The new instance starts with the constructor's text and default style, and each value is
		// overwritten below.
		StaticMultilineTextLabel s = new StaticMultilineTextLabel();
		// If any setter throws IllegalArgumentException, the remaining property copies are
		// skipped, but super.copyTo still copies the base-class data.
		try {
			s.setText(getText());
			s.setForeground(getForeground());
			s.setHorizontalAlignment(getHorizontalAlignment());
			s.setFontFamily(getFontFamily());
			s.setFontSize(getFontSize());
			s.setBold(isBold());
			s.setItalic(isItalic());
			s.setVerticalAlignment(getVerticalAlignment());
			s.setBackground(getBackground());
			s.setOutlined(isOutlined());
		} catch (IllegalArgumentException iae) {
		}
		super.copyTo(s);
		return s;
	}
	
	@Override
	public Element toElement() {
		// Colors are written as getRGB ints with alpha, e.g. Color.WHITE as -1 and Color.BLACK as
		// -16777216, and booleans as true or false; the keys match loadFromElement, so the element
		// can be read back.
		Element element = super.toXmlElement();
		element.setAttribute(textAttributeKey,getText());
		element.setAttribute(keyNames[0],Integer.toString(getForeground().getRGB()));
		element.setAttribute(keyNames[9],Integer.toString(getBackground().getRGB()));
		element.setAttribute(keyNames[8],Boolean.toString(isOutlined()));
		element.setAttribute(horizontalAlignKey,Integer.toString(getHorizontalAlignment()));
		element.setAttribute(verticalAlignKey,Integer.toString(getVerticalAlignment()));
		element.setAttribute(keyNames[1],getFontFamily());
		element.setAttribute(keyNames[11],Integer.toString(getFontSize()));
		element.setAttribute(keyNames[10],Boolean.toString(isBold()));
		element.setAttribute(keyNames[2],Boolean.toString(isItalic()));
		return element;
	}
	
	/**
	 * @param italic the italic to set
	 */
	public void setItalic(boolean italic) {
		// Notifies even when the value does not change; the font size, background, outlined, bold
		// and family setters do the same.
		boolean oldValue = this.italic;
		this.italic = italic;
		notifyChange(keyNames[2],oldValue,this.italic);
	}
	
	/**
	 * @param fontSize the fontSize to set
	 */
	public void setFontSize(int fontSize) {
		int oldValue = this.fontSize;
		this.fontSize = fontSize;
		notifyChange(keyNames[11],oldValue,this.fontSize);
	}
	/**
	 * @return the background
	 */
	public Color getBackground() {
		return this.background;
	}
	
	/**
	 * @param foreground the foreground to set
	 */
	public void setForeground(Color foreground) {
		// Old and new values are both read through getForeground, so listeners receive whatever
		// that getter returns.
		Color oldValue = getForeground();
		this.foreground = foreground;
		notifyChange(keyNames[0],oldValue,getForeground());
	}
	
	/**
	 * @param horizontalAlignment the horizontalAlignment to set (0, 2 or 4)
	 */
	public void setHorizontalAlignment(int horizontalAlignment) {
		// Only LEFT 2, CENTER 0 and RIGHT 4 pass: 3 fails all three comparisons and throws with
		// the keyNames[6] message before the field changes.
		if ((horizontalAlignment != SwingConstants.LEFT) & (horizontalAlignment != SwingConstants.CENTER) & (horizontalAlignment != SwingConstants.RIGHT)) throw new IllegalArgumentException(keyNames[6]);
		// Setting the same alignment again returns without a notification.
		if (this.horizontalAlignment == horizontalAlignment) return;
		int oldHorizontalAlignment = this.horizontalAlignment;
		this.horizontalAlignment = horizontalAlignment;
		notifyChange(horizontalAlignKey,oldHorizontalAlignment,this.horizontalAlignment);
	}
	
	/**
	 * @param background the background to set
	 */
	public void setBackground(Color background) {
		Color oldValue = this.background;
		this.background = background;
		notifyChange(keyNames[9],oldValue,this.background);
	}
	
	/**
	 * @param outlined the outlined to set
	 */
	public void setOutlined(boolean outlined) {
		boolean oldValue = this.outlined;
		this.outlined = outlined;
		notifyChange(keyNames[8],oldValue,this.outlined);
	}
	
	/**
	 * @param verticalAlignment the verticalAlignment to set (0, 1 or 3)
	 */
	public void setVerticalAlignment(int verticalAlignment) {
		// Only TOP 1, CENTER 0 and BOTTOM 3 pass: 2, which is valid horizontally, throws here with
		// the keyNames[7] message.
		if ((verticalAlignment != SwingConstants.TOP) & (verticalAlignment != SwingConstants.CENTER) & (verticalAlignment != SwingConstants.BOTTOM)) throw new IllegalArgumentException(keyNames[7]);
		if (this.verticalAlignment == verticalAlignment) return;
		int oldVerticalAlignment = this.verticalAlignment;
		this.verticalAlignment = verticalAlignment;
		notifyChange(verticalAlignKey,oldVerticalAlignment,this.verticalAlignment);
	}
	/**
	 * @param bold the bold to set
	 */
	public void setBold(boolean bold) {
		boolean oldValue = this.bold;
		this.bold = bold;
		notifyChange(keyNames[10],oldValue,this.bold);
	}
	
	/**
	 * @param fontFamily the fontFamily to set
	 */
	public void setFontFamily(String fontFamily) {
		String oldValue = this.fontFamily;
		this.fontFamily = fontFamily;
		notifyChange(keyNames[1],oldValue,this.fontFamily);
	}
	public Color getForeground() {
		return this.foreground;
	}

	public boolean isOutlined() {
		return this.outlined;
	}

	/**
	 * @return the italic
	 */
	public boolean isItalic() {
		return this.italic;
	}
	/**
	 * @return the fontSize
	 */
	public int getFontSize() {
		return this.fontSize;
	}
	
	/**
	 * @return the bold
	 */
	public boolean isBold() {
		return this.bold;
	}
	
	/**
	 * @return the fontFamily
	 */
	public String getFontFamily() {
		return this.fontFamily;
	}
	
	/**
	 * @return the horizontalAlignment
	 */
	public int getHorizontalAlignment() {
		return this.horizontalAlignment;
	}
	
	/**
	 * @return the verticalAlignment
	 */
	public int getVerticalAlignment() {
		return this.verticalAlignment;
	}
	
	// first step of decoding the masked string constants: single characters get their own mask
	private static char[] decodeChars(String s) {
		// toCharArray yields a fresh array, so decodeString can modify it in place without
		// affecting the literal.
		char[] n = s.toCharArray();
		// The body always ends in break, so it runs once: empty input leaves at once, a single
		// character gets the extra XOR, and longer input passes through unchanged.
		do {
			if (n.length < 2) {
				if (n.length == 0) break;
				n[0] = (char) (n[0] ^ 0x1d);
			}
			break;
		} while (true);
		return n;
	}
	
	// second step: every character is XORed with a mask cycling over five values
	private static String decodeString(char[] original) {
		char[] n = original;
		int i = 0;
		// The loop ends only through the else branch, which returns the interned result once every
		// position has been XORed.
		do if (i < n.length) {
			int mask = 0;
			// Masks repeat every five positions: position 5 reuses the mask of position 0, and
			// position 7 that of position 2.
			switch (i % 5) {
				case 0: mask=0x20; break;
				case 1: mask=0x2d; break;
				case 2: mask=0x16; break;
				case 3: mask=0x1a; break;
				default: mask=0x1d; break;
			}
			n[i] = (char) (n[i] ^ mask);
			i++;
		} else return new String(n).intern();
		while (true);
	}
}
