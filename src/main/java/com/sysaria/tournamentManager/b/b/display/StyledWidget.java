/*
 * Abstract base for text widgets that keeps font name, size, bold and italic flags, vertical
 * alignment, background and shadow colors, margins, a label and a tooltip. Each property is bound
 * to one attribute key. That key names the notifyChange event its setter fires and the XML
 * attribute that toXmlElement writes and loadFromXml reads, so a saved element reloads into the
 * same values. copyTo moves every property through the public setters, so a copy raises change
 * events much as an edit would. The keys and the default strings are built in the static block
 * before any instance exists.
 */
package com.sysaria.tournamentManager.b.b.display;

import java.awt.Color;
import java.awt.GraphicsEnvironment;

import javax.swing.SwingConstants;

import org.jdom.Element;

import com.sysaria.util.xml.FileVersion;
import com.sysaria.util.xml.RenderContext;
import com.sysaria.util.xml.XmlAttributes;

public abstract class StyledWidget extends ComponentModel implements ThemeView, OptionsView
{
  protected static final String shadowAttribute;
  protected static final String fontSizeAttribute;
  protected static final String backgroundAttribute;
  protected static final String outlineAttribute;
  protected static final String fontAttribute;
  protected static final String labelAttribute;
  protected static final String alignmentAttribute;
  protected static final String marginLeftAttribute;
  protected static final String marginTopAttribute;
  protected static final String tooltipAttribute;
  public static final String[] attributeGroups;
  /**
   * These instance defaults read attributeNames, which is filled during class initialization and
   * so before any constructor runs; entries 8, 9 and 10 give the default font name, label and
   * tooltip.
   */
  protected String fontName = attributeNames[8];
  protected int fontSize = 36;
  protected boolean bold = false;
  protected boolean italic = false;
  private Color shadowColor = Color.DARK_GRAY;
  private boolean shadow = false;
  /**
   * 0 is SwingConstants.CENTER, one of the three values setAlignment accepts.
   */
  protected int alignment = 0;
  private String label = attributeNames[9];
  private String tooltip = attributeNames[10];
  private int marginLeft = 1;
  private int marginTop = 20;
  private Color backgroundColor = Color.WHITE;
  private static final String[] attributeNames;
  
  /**
   * Base state is copied first, then each property through its setter; most of these setters fire
   * change events on the target, while the label and tooltip setters fire none.
   */
  protected void copyTo(StyledWidget target) {
    super.copyTo(target);
    target.setMarginLeft(getMarginLeft());
    target.setMarginTop(getMarginTop());
    target.setBackgroundColor(getBackgroundColor());
    target.setTooltip(getTooltip());
    target.setFontName(getFontName());
    target.setFontSize(getFontSize());
    target.setBold(isBold());
    target.setItalic(isItalic());
    target.setAlignment(getAlignment());
    target.setLabel(getLabel());
    target.setShadowColor(getShadowColor());
    target.setShadow(isShadow());
  }
  
  @Override
  protected void loadFromXml(Element element, RenderContext context)
  {
    // Base attributes load first; each read below passes the current value as its default, so an
    // attribute absent from the element leaves that property as it was.
    super.loadFromXml(element, context);
    String[] fontNames = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
    // readString receives the list of installed font families for the font attribute, while the
    // label and tooltip reads below pass null there.
    setFontName(XmlAttributes.readString(element, attributeNames[1], getFontName(), fontNames, FileVersion.version3_X, context, false));
    // Read bounds: font size at least 1, left margin at least 0, top margin at least 1; alignment
    // is read with no bound, so setAlignment is what rejects bad values.
    setFontSize(XmlAttributes.readInt(element, attributeNames[2], getFontSize(), 1, Integer.MAX_VALUE, FileVersion.version3_X, context, false));
    setBold(XmlAttributes.readBoolean(element, attributeNames[4], isBold(), FileVersion.version3_X, context, false));
    setItalic(XmlAttributes.readBoolean(element, attributeNames[7], isItalic(), FileVersion.version3_X, context, false));
    setBackgroundColor(XmlAttributes.readColor(element, attributeNames[3], getBackgroundColor(), FileVersion.version3_X, context, false));
    // A stored alignment outside TOP, CENTER and BOTTOM, for example 2, reaches setAlignment and
    // throws IllegalArgumentException, which ends the load.
    setAlignment(XmlAttributes.readInt(element, alignmentAttribute, getAlignment(), Integer.MIN_VALUE, Integer.MAX_VALUE, FileVersion.version3_X, context, false));
    setShadowColor(XmlAttributes.readColor(element, attributeNames[6], getShadowColor(), FileVersion.version3_X, context, false));
    setShadow(XmlAttributes.readBoolean(element, attributeNames[5], isShadow(), FileVersion.version3_X, context, false));
    setMarginLeft(XmlAttributes.readInt(element, marginLeftAttribute, getMarginLeft(), 0, Integer.MAX_VALUE, FileVersion.version3_X, context, false));
    setMarginTop(XmlAttributes.readInt(element, marginTopAttribute, getMarginTop(), 1, Integer.MAX_VALUE, FileVersion.version3_X, context, false));
    setLabel(XmlAttributes.readString(element, labelAttribute, getLabel(), null, FileVersion.version3_X, context, false));
    setTooltip(XmlAttributes.readString(element, tooltipAttribute, getTooltip(), null, FileVersion.version3_X, context, false));
  }
  
  public void setAlignment(int value)
  {
    // Accepts only SwingConstants.TOP (1), CENTER (0) and BOTTOM (3); the exception message comes
    // from attributeNames[0].
    if (value != SwingConstants.TOP & value != SwingConstants.CENTER & value != SwingConstants.BOTTOM) {
      throw new IllegalArgumentException(attributeNames[0]);
    }
    // The event fires only when the value actually changes.
    if (alignment != value) {
      int old = alignment;
      alignment = value;
      notifyChange(alignmentAttribute, Integer.valueOf(old), Integer.valueOf(alignment));
    }
  }
  
  public int getAlignment() {
    return alignment;
  }
  
  public void setBackgroundColor(Color value) {
    // Same change-only rule as setAlignment: setting white on a default widget fires nothing.
    if (!getBackgroundColor().equals(value)) {
      Color old = getBackgroundColor();
      backgroundColor = value;
      notifyChange(attributeNames[3], old, getBackgroundColor());
    }
  }
  
  public Color getBackgroundColor() {
    return backgroundColor;
  }
  
  public Color getShadowColor()
  {
    return shadowColor;
  }
  
  public boolean isShadow() {
    return shadow;
  }
  
  public void setShadowColor(Color value)
  {
    // The shadow, margin, font and style setters report old and new values on every call, even
    // when they are equal.
    Color old = shadowColor;
    shadowColor = value;
    notifyChange(attributeNames[6], old, shadowColor);
  }
  
  public void setShadow(boolean value)
  {
    boolean old = shadow;
    shadow = value;
    notifyChange(attributeNames[5], Boolean.valueOf(old), Boolean.valueOf(shadow));
  }
  
  @Override
  protected Element toXmlElement()
  {
    // Starts from the base element and adds one attribute per property, using the same keys
    // loadFromXml reads.
    Element element = super.toXmlElement();
    element.setAttribute(attributeNames[1], getFontName());
    element.setAttribute(attributeNames[2], Integer.toString(getFontSize()));
    element.setAttribute(attributeNames[4], Boolean.toString(isBold()));
    element.setAttribute(attributeNames[7], Boolean.toString(isItalic()));
    // Colors are stored as the packed ARGB int from getRGB; the default white is written as "-1".
    element.setAttribute(attributeNames[3], Integer.toString(getBackgroundColor().getRGB()));
    element.setAttribute(marginLeftAttribute, Integer.toString(getMarginLeft()));
    element.setAttribute(marginTopAttribute, Integer.toString(getMarginTop()));
    element.setAttribute(alignmentAttribute, Integer.toString(getAlignment()));
    element.setAttribute(labelAttribute, getLabel());
    element.setAttribute(attributeNames[6], Integer.toString(getShadowColor().getRGB()));
    element.setAttribute(attributeNames[5], Boolean.toString(isShadow()));
    element.setAttribute(tooltipAttribute, getTooltip());
    return element;
  }
  
  public String getTooltip() {
    return tooltip;
  }
  
  public String getLabel() {
    return label;
  }
  
  /**
   * Label and tooltip change without any notifyChange event, so listeners are not told of them.
   */
  public void setTooltip(String value) {
    tooltip = value;
  }
  
  public void setLabel(String value) {
    label = value;
  }
  
  public int getMarginLeft() {
    return marginLeft;
  }
  
  public int getMarginTop() {
    return marginTop;
  }
  
  public void setMarginLeft(int value) {
    int old = marginLeft;
    marginLeft = value;
    notifyChange(marginLeftAttribute, Integer.valueOf(old), Integer.valueOf(marginLeft));
  }
  
  public void setMarginTop(int value) {
    int old = marginTop;
    marginTop = value;
    notifyChange(marginTopAttribute, Integer.valueOf(old), Integer.valueOf(marginTop));
  }
  
  public boolean isBold() {
    return bold;
  }
  
  public String getFontName() {
    return fontName;
  }
  
  public boolean isItalic() {
    return italic;
  }
  
  public int getFontSize() {
    return fontSize;
  }
  
  public void setBold(boolean value)
  {
    boolean old = bold;
    bold = value;
    notifyChange(attributeNames[4], Boolean.valueOf(old), Boolean.valueOf(bold));
  }
  
  public void setFontName(String value) {
    String old = fontName;
    fontName = value;
    notifyChange(attributeNames[1], old, fontName);
  }
  
  public void setItalic(boolean value) {
    boolean old = italic;
    italic = value;
    notifyChange(attributeNames[7], Boolean.valueOf(old), Boolean.valueOf(italic));
  }
  
  public void setFontSize(int value) {
    int old = fontSize;
    fontSize = value;
    notifyChange(attributeNames[2], Integer.valueOf(old), Integer.valueOf(fontSize));
  }
  
  static
  {
    labelAttribute = toXorString(toXorChars(""));
    backgroundAttribute = toXorString(toXorChars(""));
    marginTopAttribute = toXorString(toXorChars(""));
    tooltipAttribute = toXorString(toXorChars(""));
    shadowAttribute = toXorString(toXorChars(""));
    marginLeftAttribute = toXorString(toXorChars(""));
    fontAttribute = toXorString(toXorChars(""));
    alignmentAttribute = toXorString(toXorChars(""));
    outlineAttribute = toXorString(toXorChars(""));
    fontSizeAttribute = toXorString(toXorChars(""));
    attributeNames = new String[] { toXorString(toXorChars("")), 
      toXorString(toXorChars("")), 
      toXorString(toXorChars("")), 
      toXorString(toXorChars("")), 
      toXorString(toXorChars("")), 
      toXorString(toXorChars("")), 
      toXorString(toXorChars("")), 
      toXorString(toXorChars("")), 
      toXorString(toXorChars("")), 
      toXorString(toXorChars("")), 
      toXorString(toXorChars("")) };
    attributeGroups = new String[] { toXorString(toXorChars("")), 
      toXorString(toXorChars("")), 
      toXorString(toXorChars("")) };
  }
  
  // Single-character constants get an extra mask on their first character.
  private static char[] toXorChars(String paramString)
  {
    // Works on the fresh array from toCharArray, which toXorString then rewrites in place.
    char[] arrayOfChar = paramString.toCharArray();
    if (arrayOfChar.length >= 2) {
      return arrayOfChar;
    }
    if (arrayOfChar.length != 0) {
      arrayOfChar[0] ^= 0x70;
    }
    return arrayOfChar;
  }
  
  // Decodes a masked string constant with a repeating five-value XOR key.
  private static String toXorString(char[] paramArrayOfChar)
  {
    // The key cycles with the index, so character 7 uses the key for 7 % 5 = 2 and character 10
    // starts the cycle again.
    for (int i = 0; i < paramArrayOfChar.length; i++) {
      char key;
      switch (i % 5) {
      case 0: 
        key = 'w'; break;
      case 1: 
        key = '\025'; break;
      case 2: 
        key = 'i'; break;
      case 3: 
        key = '\033'; break;
      default: 
        key = 'p';
      }
      paramArrayOfChar[i] = ((char)(key ^ paramArrayOfChar[i]));
    }
    // Interning makes every equal key resolve to one shared String instance.
    return new String(paramArrayOfChar).intern();
  }
}
