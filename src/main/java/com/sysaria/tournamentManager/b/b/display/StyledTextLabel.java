/*
 * An abstract label model that holds only style properties and has no text field: font family,
 * size, bold, italic, foreground and background colors, outline flag and alignments. Each setter
 * reports through notifyChange under a key from keyNames or the alignment key fields. The static
 * block fills these keys at class load with decodeChars and then decodeString. Subclasses call
 * loadFromXml, toXmlElement and copyStyleTo to read, write and copy the properties on top of the
 * base class's shared data.
 */
package com.sysaria.tournamentManager.b.b.display;

import java.awt.Color;
import java.awt.Font;
import java.awt.GraphicsEnvironment;

import javax.swing.SwingConstants;

import org.jdom.Element;

import com.sysaria.util.xml.FileVersion;
import com.sysaria.util.xml.RenderContext;
import com.sysaria.util.xml.XmlAttributes;

public abstract class StyledTextLabel extends ComponentModel implements ThemeView,OptionsView {
	
	protected static final String fontFamilyKey;
	protected static final String boldKey;
	public static final String[] horizontalAlignNames;
	protected static final String horizontalAlignKey;
	protected static final String verticalAlignKey;
	/**
	 * Index map by use: 0 foreground, 1 font family, 2 bold, 3 outlined, 4 font size, 5 italic, 6
	 * background, 7 and 9 horizontal and vertical alignment error messages, 8 default font family.
	 */
	private final static String[] keyNames;
	
	public static final String[] fontStyleNames;
	
	/**
	 * 0 is SwingConstants.CENTER, so both axes start centered.
	 */
	protected int horizontalAlignment = 0;
	protected int verticalAlignment   = 0;
	/**
	 * Reads keyNames while the instance is being created, after the static block has filled it.
	 */
	protected String fontFamily = keyNames[8];
	protected int  fontSize     = 36;
	protected boolean bold   = false;
	protected boolean italic = false;
	protected Color foreground = Color.WHITE,
	                background = Color.BLACK;
	protected boolean outlined = false;
	
	static {
		// keyNames is published only after all ten slots are set; the alignment and style name
		// arrays are built last.
		String[] values = new String[10];
		horizontalAlignKey = decodeString(decodeChars(""));
		verticalAlignKey   = decodeString(decodeChars(""));
		boldKey = decodeString(decodeChars(""));
		fontFamilyKey  = decodeString(decodeChars(""));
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
		keyNames = values;
		horizontalAlignNames = new String[]{decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars(""))};
		fontStyleNames = new String[]{decodeString(decodeChars("")), decodeString(decodeChars("")), decodeString(decodeChars(""))};
	}
	
	protected void copyStyleTo(StyledTextLabel target) {
		// Base-class data is copied first; each style property then goes through the target's own
		// setter, which fires a change notification on the target.
		super.copyTo(target);
		target.setForeground(getForeground());
		target.setHorizontalAlignment(getHorizontalAlignment());
		target.setFontFamily(getFontFamily());
		target.setFontSize(getFontSize());
		target.setBold(isBold());
		target.setItalic(isItalic());
		target.setVerticalAlignment(getVerticalAlignment());
		target.setBackground(getBackground());
		target.setOutlined(isOutlined());
	}
	
	/**
	 * Takes bold, family, italic and size from the Font, firing one notification per property; the
	 * Font object is not stored.
	 */
	public void setFont(Font font) {
		this.setBold(font.isBold());
		this.setFontFamily(font.getFamily());
		this.setItalic(font.isItalic());
		this.setFontSize(font.getSize());
	}
	
	@Override
	protected Element toXmlElement() {
		Element element = super.toXmlElement();
		// Colors are written as getRGB ints with alpha, e.g. Color.WHITE as -1 and Color.BLACK as
		// -16777216, and booleans as true or false; the keys match loadFromXml, so the element can
		// be read back.
		element.setAttribute(keyNames[0],Integer.toString(getForeground().getRGB()));
		element.setAttribute(keyNames[6],Integer.toString(getBackground().getRGB()));
		element.setAttribute(keyNames[3],Boolean.toString(isOutlined()));
		element.setAttribute(horizontalAlignKey,Integer.toString(getHorizontalAlignment()));
		element.setAttribute(verticalAlignKey,Integer.toString(getVerticalAlignment()));
		element.setAttribute(keyNames[1],getFontFamily());
		element.setAttribute(keyNames[4],Integer.toString(getFontSize()));
		element.setAttribute(keyNames[2],Boolean.toString(isBold()));
		element.setAttribute(keyNames[5],Boolean.toString(isItalic()));
		return element;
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
	 * @param bold the bold to set
	 */
	public void setBold(boolean bold) {
		// The style setters other than the two alignment setters notify on every call, even when
		// the value is unchanged.
		boolean oldValue = this.bold;
		this.bold = bold;
		notifyChange(keyNames[2],oldValue,this.bold);
	}
	/**
	 * @param fontFamily the fontFamily to set
	 */
	public void setFontFamily(String fontFamily) {
		String oldValue = this.fontFamily;
		this.fontFamily = fontFamily;
		notifyChange(keyNames[1],oldValue,this.fontFamily);
	}
	/**
	 * @param italic the italic to set
	 */
	public void setItalic(boolean italic) {
		boolean oldValue = this.italic;
		this.italic = italic;
		notifyChange(keyNames[5],oldValue,this.italic);
	}
	/**
	 * @param fontSize the fontSize to set
	 */
	public void setFontSize(int fontSize) {
		int oldValue = this.fontSize;
		this.fontSize = fontSize;
		notifyChange(keyNames[4],oldValue,this.fontSize);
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
		Color oldValue = getForeground();
		this.foreground = foreground;
		// Both values go through getForeground, so listeners see what that getter returns.
		notifyChange(keyNames[0],oldValue,getForeground());
	}
	
	/**
	 * @param horizontalAlignment the horizontalAlignment to set (0, 2 or 4)
	 */
	public void setHorizontalAlignment(int horizontalAlignment) {
		// Only LEFT 2, CENTER 0 and RIGHT 4 pass: 1 fails all three comparisons and throws with
		// the keyNames[7] message before the field changes.
		if ((horizontalAlignment != SwingConstants.LEFT) & (horizontalAlignment != SwingConstants.CENTER) & (horizontalAlignment != SwingConstants.RIGHT)) throw new IllegalArgumentException(keyNames[7]);
		// An unchanged alignment returns without a notification, unlike the other style setters.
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
		notifyChange(keyNames[6],oldValue,this.background);
	}
	
	/**
	 * @param outlined the outlined to set
	 */
	public void setOutlined(boolean outlined) {
		boolean oldValue = this.outlined;
		this.outlined = outlined;
		notifyChange(keyNames[3],oldValue,this.outlined);
	}
	
	/**
	 * @param verticalAlignment the verticalAlignment to set (0, 1 or 3)
	 */
	public void setVerticalAlignment(int verticalAlignment) {
		// Only TOP 1, CENTER 0 and BOTTOM 3 pass: 4, which is valid horizontally, throws here with
		// the keyNames[9] message.
		if ((verticalAlignment != SwingConstants.TOP) & (verticalAlignment != SwingConstants.CENTER) & (verticalAlignment != SwingConstants.BOTTOM)) throw new IllegalArgumentException(keyNames[9]);
		if (this.verticalAlignment == verticalAlignment) return;
		int oldVerticalAlignment = this.verticalAlignment;
		this.verticalAlignment = verticalAlignment;
		notifyChange(verticalAlignKey,oldVerticalAlignment,this.verticalAlignment);
	}
	/**
	 * @return the foreground
	 */
	public Color getForeground() {
		return this.foreground;
	}
	/**
	 * @return the outlined
	 */
	public boolean isOutlined() {
		return this.outlined;
	}
	
	@Override
	protected void loadFromXml(Element labelElement, RenderContext context) {
		// Base-class data loads first; each style read then passes the current value as its
		// default and sends the result through the matching setter.
		super.loadFromXml(labelElement, context);
		// The installed family names are supplied as the allowed values for the family attribute.
		String[] fontNames = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
		setForeground(XmlAttributes.readColor(labelElement, keyNames[0], getForeground(), FileVersion.version3_X, context, false));
		setFontFamily(XmlAttributes.readString(labelElement, keyNames[1], getFontFamily(), fontNames, FileVersion.version3_X, context, false));
		setFontSize(XmlAttributes.readInt(labelElement, keyNames[4], getFontSize(), 1, Integer.MAX_VALUE, FileVersion.version3_X, context, false));
		setBold(XmlAttributes.readBoolean(labelElement, keyNames[2], isBold(), FileVersion.version3_X, context, false));
		setItalic(XmlAttributes.readBoolean(labelElement, keyNames[5], isItalic(),  FileVersion.version3_X, context, false));
		// Alignments are read across the full int range, so an invalid stored value reaches the
		// setter and throws; background and outlined come after and are then not read.
		setHorizontalAlignment(XmlAttributes.readInt(labelElement, horizontalAlignKey, getHorizontalAlignment(), Integer.MIN_VALUE, Integer.MAX_VALUE, FileVersion.version3_X, context, false));
		setVerticalAlignment(XmlAttributes.readInt(labelElement, verticalAlignKey, getVerticalAlignment(), Integer.MIN_VALUE, Integer.MAX_VALUE, FileVersion.version3_X, context, false));
		setBackground(XmlAttributes.readColor(labelElement, keyNames[6], getBackground(), FileVersion.version3_X, context, false));
		setOutlined(XmlAttributes.readBoolean(labelElement, keyNames[3], isOutlined(), FileVersion.version3_X, context, false));
	}
	
	// first step of decoding the masked string constants: single characters get their own mask
	private static char[] decodeChars(String s) {
		// toCharArray gives a fresh array, so decodeString can modify it in place.
		char[] n = s.toCharArray();
		// The body always ends in break, so it runs once: empty input leaves at once, a single
		// character gets the extra XOR, and longer input passes through unchanged.
		do {
			if (n.length < 2) {
				if (n.length == 0) break;
				n[0] ^= 0x46;
			}
			break;
		} while (true);
		return n;
	}
	
	// second step: every character is XORed with a mask cycling over five values
	private static String decodeString(char[] original) {
		char[] n = original;
		int i = 0;
		// The loop exits only through the else branch, which returns the interned result after
		// every position has been XORed.
		do if (i < n.length) {
			int mask = 0;
			// Masks repeat every five positions: positions 0 and 2 both use 0x32, and position 5
			// reuses the position 0 mask.
			switch (i % 5) {
				case 0: mask=0x32; break;
				case 1: mask=0x2e; break;
				case 2: mask=0x32; break;
				case 3: mask=0x5c; break;
				default: mask=0x46; break;
			}
			n[i] = (char) (n[i] ^ mask);
			i++;
		} else return new String(n).intern();
		while (true);
	}
}
