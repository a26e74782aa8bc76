package com.sysaria.tournamentManager.b.b.display;

import java.awt.Color;
import java.awt.GraphicsEnvironment;

import org.jdom.Element;

import com.sysaria.swing.xml.FileVersion;
import com.sysaria.swing.xml.RenderContext;
import com.sysaria.swing.xml.XmlReader;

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
    super.copyPropertiesTo(paramStyledWidget);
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
    setFontName(XmlReader.readString(paramElement, attributeNames[1], getFontName(), arrayOfString, FileVersion.version3_X, paramRenderContext, false));
    setFontSize(XmlReader.readInt(paramElement, attributeNames[2], getFontSize(), 1, Integer.MAX_VALUE, FileVersion.version3_X, paramRenderContext, false));
    setBold(XmlReader.readBoolean(paramElement, attributeNames[4], isBold(), FileVersion.version3_X, paramRenderContext, false));
    setItalic(XmlReader.readBoolean(paramElement, attributeNames[7], isItalic(), FileVersion.version3_X, paramRenderContext, false));
    setBackgroundColor(XmlReader.readColor(paramElement, attributeNames[3], getBackgroundColor(), FileVersion.version3_X, paramRenderContext, false));
    setAlignment(XmlReader.readInt(paramElement, alignmentAttribute, getAlignment(), Integer.MIN_VALUE, Integer.MAX_VALUE, FileVersion.version3_X, paramRenderContext, false));
    setShadowColor(XmlReader.readColor(paramElement, attributeNames[6], getShadowColor(), FileVersion.version3_X, paramRenderContext, false));
    setShadow(XmlReader.readBoolean(paramElement, attributeNames[5], isShadow(), FileVersion.version3_X, paramRenderContext, false));
    setMarginLeft(XmlReader.readInt(paramElement, marginLeftAttribute, getMarginLeft(), 0, Integer.MAX_VALUE, FileVersion.version3_X, paramRenderContext, false));
    setMarginTop(XmlReader.readInt(paramElement, marginTopAttribute, getMarginTop(), 1, Integer.MAX_VALUE, FileVersion.version3_X, paramRenderContext, false));
    setLabel(XmlReader.readString(paramElement, labelAttribute, getLabel(), null, FileVersion.version3_X, paramRenderContext, false));
    setTooltip(XmlReader.readString(paramElement, tooltipAttribute, getTooltip(), null, FileVersion.version3_X, paramRenderContext, false));
  }
  
  public void setAlignment(int paramInt)
  {
    if (paramInt != 1 & paramInt != 0 & paramInt != 3) {
      throw new IllegalArgumentException(attributeNames[0]);
    }
    if (alignment != paramInt) {
      int i = alignment;
      alignment = paramInt;
      firePropertyChange(alignmentAttribute, Integer.valueOf(i), Integer.valueOf(alignment));
    }
  }
  
  public int getAlignment() {
    return alignment;
  }
  
  public void setBackgroundColor(Color paramColor) {
    if (!getBackgroundColor().equals(paramColor)) {
      Color localColor = getBackgroundColor();
      backgroundColor = paramColor;
      firePropertyChange(attributeNames[3], localColor, getBackgroundColor());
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
    firePropertyChange(attributeNames[6], localColor, shadowColor);
  }
  
  public void setShadow(boolean paramBoolean)
  {
    boolean bool = shadow;
    shadow = paramBoolean;
    firePropertyChange(attributeNames[5], Boolean.valueOf(bool), Boolean.valueOf(shadow));
  }
  
  @Override
  protected Element toElement()
  {
    Element localElement = super.toElement();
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
    firePropertyChange(marginLeftAttribute, Integer.valueOf(i), Integer.valueOf(marginLeft));
  }
  
  public void setMarginTop(int paramInt) {
    int i = marginTop;
    marginTop = paramInt;
    firePropertyChange(marginTopAttribute, Integer.valueOf(i), Integer.valueOf(marginTop));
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
    firePropertyChange(attributeNames[4], Boolean.valueOf(bool), Boolean.valueOf(bold));
  }
  
  public void setFontName(String paramString) {
    String str = fontName;
    fontName = paramString;
    firePropertyChange(attributeNames[1], str, fontName);
  }
  
  public void setItalic(boolean paramBoolean) {
    boolean bool = italic;
    italic = paramBoolean;
    firePropertyChange(attributeNames[7], Boolean.valueOf(bool), Boolean.valueOf(italic));
  }
  
  public void setFontSize(int paramInt) {
    int i = fontSize;
    fontSize = paramInt;
    firePropertyChange(attributeNames[2], Integer.valueOf(i), Integer.valueOf(fontSize));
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
