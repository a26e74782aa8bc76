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
  protected String fontName = attributeNames[8];
  protected int fontSize = 36;
  protected boolean bold = false;
  protected boolean italic = false;
  private Color shadowColor = Color.DARK_GRAY;
  private boolean shadow = false;
  protected int alignment = 0;
  private String label = attributeNames[9];
  private String tooltip = attributeNames[10];
  private int marginLeft = 1;
  private int marginTop = 20;
  private Color backgroundColor = Color.WHITE;
  private static final String[] attributeNames;
  
  protected void copyTo(StyledWidget paramStyledWidget) {
    super.copyTo(paramStyledWidget);
    paramStyledWidget.setMarginLeft(getMarginLeft());
    paramStyledWidget.setMarginTop(getMarginTop());
    paramStyledWidget.setBackgroundColor(getBackgroundColor());
    paramStyledWidget.setTooltip(getTooltip());
    paramStyledWidget.setFontName(getFontName());
    paramStyledWidget.setFontSize(getFontSize());
    paramStyledWidget.setBold(isBold());
    paramStyledWidget.setItalic(isItalic());
    paramStyledWidget.setAlignment(getAlignment());
    paramStyledWidget.setLabel(getLabel());
    paramStyledWidget.setShadowColor(getShadowColor());
    paramStyledWidget.setShadow(isShadow());
  }
  
  @Override
  protected void loadFromXml(Element paramElement, RenderContext paramRenderContext)
  {
    super.loadFromXml(paramElement, paramRenderContext);
    String[] arrayOfString = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
    setFontName(XmlAttributes.readString(paramElement, attributeNames[1], getFontName(), arrayOfString, FileVersion.version3_X, paramRenderContext, false));
    setFontSize(XmlAttributes.readInt(paramElement, attributeNames[2], getFontSize(), 1, Integer.MAX_VALUE, FileVersion.version3_X, paramRenderContext, false));
    setBold(XmlAttributes.readBoolean(paramElement, attributeNames[4], isBold(), FileVersion.version3_X, paramRenderContext, false));
    setItalic(XmlAttributes.readBoolean(paramElement, attributeNames[7], isItalic(), FileVersion.version3_X, paramRenderContext, false));
    setBackgroundColor(XmlAttributes.readColor(paramElement, attributeNames[3], getBackgroundColor(), FileVersion.version3_X, paramRenderContext, false));
    setAlignment(XmlAttributes.readInt(paramElement, alignmentAttribute, getAlignment(), Integer.MIN_VALUE, Integer.MAX_VALUE, FileVersion.version3_X, paramRenderContext, false));
    setShadowColor(XmlAttributes.readColor(paramElement, attributeNames[6], getShadowColor(), FileVersion.version3_X, paramRenderContext, false));
    setShadow(XmlAttributes.readBoolean(paramElement, attributeNames[5], isShadow(), FileVersion.version3_X, paramRenderContext, false));
    setMarginLeft(XmlAttributes.readInt(paramElement, marginLeftAttribute, getMarginLeft(), 0, Integer.MAX_VALUE, FileVersion.version3_X, paramRenderContext, false));
    setMarginTop(XmlAttributes.readInt(paramElement, marginTopAttribute, getMarginTop(), 1, Integer.MAX_VALUE, FileVersion.version3_X, paramRenderContext, false));
    setLabel(XmlAttributes.readString(paramElement, labelAttribute, getLabel(), null, FileVersion.version3_X, paramRenderContext, false));
    setTooltip(XmlAttributes.readString(paramElement, tooltipAttribute, getTooltip(), null, FileVersion.version3_X, paramRenderContext, false));
  }
  
  public void setAlignment(int paramInt)
  {
    if (paramInt != SwingConstants.TOP & paramInt != SwingConstants.CENTER & paramInt != SwingConstants.BOTTOM) {
      throw new IllegalArgumentException(attributeNames[0]);
    }
    if (alignment != paramInt) {
      int i = alignment;
      alignment = paramInt;
      notifyChange(alignmentAttribute, Integer.valueOf(i), Integer.valueOf(alignment));
    }
  }
  
  public int getAlignment() {
    return alignment;
  }
  
  public void setBackgroundColor(Color paramColor) {
    if (!getBackgroundColor().equals(paramColor)) {
      Color localColor = getBackgroundColor();
      backgroundColor = paramColor;
      notifyChange(attributeNames[3], localColor, getBackgroundColor());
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
  
  public void setShadowColor(Color paramColor)
  {
    Color localColor = shadowColor;
    shadowColor = paramColor;
    notifyChange(attributeNames[6], localColor, shadowColor);
  }
  
  public void setShadow(boolean paramBoolean)
  {
    boolean bool = shadow;
    shadow = paramBoolean;
    notifyChange(attributeNames[5], Boolean.valueOf(bool), Boolean.valueOf(shadow));
  }
  
  @Override
  protected Element toXmlElement()
  {
    Element localElement = super.toXmlElement();
    localElement.setAttribute(attributeNames[1], getFontName());
    localElement.setAttribute(attributeNames[2], Integer.toString(getFontSize()));
    localElement.setAttribute(attributeNames[4], Boolean.toString(isBold()));
    localElement.setAttribute(attributeNames[7], Boolean.toString(isItalic()));
    localElement.setAttribute(attributeNames[3], Integer.toString(getBackgroundColor().getRGB()));
    localElement.setAttribute(marginLeftAttribute, Integer.toString(getMarginLeft()));
    localElement.setAttribute(marginTopAttribute, Integer.toString(getMarginTop()));
    localElement.setAttribute(alignmentAttribute, Integer.toString(getAlignment()));
    localElement.setAttribute(labelAttribute, getLabel());
    localElement.setAttribute(attributeNames[6], Integer.toString(getShadowColor().getRGB()));
    localElement.setAttribute(attributeNames[5], Boolean.toString(isShadow()));
    localElement.setAttribute(tooltipAttribute, getTooltip());
    return localElement;
  }
  
  public String getTooltip() {
    return tooltip;
  }
  
  public String getLabel() {
    return label;
  }
  
  public void setTooltip(String paramString) {
    tooltip = paramString;
  }
  
  public void setLabel(String paramString) {
    label = paramString;
  }
  
  public int getMarginLeft() {
    return marginLeft;
  }
  
  public int getMarginTop() {
    return marginTop;
  }
  
  public void setMarginLeft(int paramInt) {
    int i = marginLeft;
    marginLeft = paramInt;
    notifyChange(marginLeftAttribute, Integer.valueOf(i), Integer.valueOf(marginLeft));
  }
  
  public void setMarginTop(int paramInt) {
    int i = marginTop;
    marginTop = paramInt;
    notifyChange(marginTopAttribute, Integer.valueOf(i), Integer.valueOf(marginTop));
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
  
  public void setBold(boolean paramBoolean)
  {
    boolean bool = bold;
    bold = paramBoolean;
    notifyChange(attributeNames[4], Boolean.valueOf(bool), Boolean.valueOf(bold));
  }
  
  public void setFontName(String paramString) {
    String str = fontName;
    fontName = paramString;
    notifyChange(attributeNames[1], str, fontName);
  }
  
  public void setItalic(boolean paramBoolean) {
    boolean bool = italic;
    italic = paramBoolean;
    notifyChange(attributeNames[7], Boolean.valueOf(bool), Boolean.valueOf(italic));
  }
  
  public void setFontSize(int paramInt) {
    int i = fontSize;
    fontSize = paramInt;
    notifyChange(attributeNames[2], Integer.valueOf(i), Integer.valueOf(fontSize));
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
    return new String(paramArrayOfChar).intern();
  }
}
