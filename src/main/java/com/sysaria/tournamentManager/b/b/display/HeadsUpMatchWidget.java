package com.sysaria.tournamentManager.b.b.display;

import java.awt.Color;

import org.jdom.Element;

import com.sysaria.util.xml.RenderContext;
import com.sysaria.tournamentManager.bracket.model.elimination.BracketMatch;
import com.sysaria.tournamentManager.display.LabelType;

public class HeadsUpMatchWidget extends ComponentModel
{
  public static final String selectedAttribute;
  public static final String outlineAttribute;
  public static final String fillAttribute;
  private boolean selected = false;
  private Color fillColor = Color.WHITE;
  private Color outlineColor = Color.BLUE;
  private BracketMatch match;
  
  static
  {
    fillAttribute = toXorString("".toCharArray());
    outlineAttribute = toXorString("".toCharArray());
    selectedAttribute = toXorString("".toCharArray());
  }
  
  // Decodes a masked string constant with a repeating five-value XOR key.
  private static String toXorString(char[] paramArrayOfChar)
  {
    for (int i = 0; i < paramArrayOfChar.length; i++) {
      char key;
      switch (i % 5) {
      case 0: 
        key = '9'; break;
      case 1: 
        key = 'c'; break;
      case 2: 
        key = '\b'; break;
      case 3: 
        key = '='; break;
      default: 
        key = 'z';
      }
      paramArrayOfChar[i] = ((char)(key ^ paramArrayOfChar[i]));
    }
    return new String(paramArrayOfChar).intern();
  }
  
  public Color getFillColor()
  {
    return fillColor;
  }
  
  public Color getOutlineColor()
  {
    return outlineColor;
  }
  
  @Override
  public void setOutlineColor(Color paramColor)
  {
    Color localColor = outlineColor;
    outlineColor = paramColor;
    notifyChange(outlineAttribute, localColor, outlineColor);
  }
  
  public BracketMatch getMatch() {
    return match;
  }
  
  public boolean isSelected() {
    return selected;
  }
  
  public HeadsUpMatchWidget(BracketMatch paramBracketMatch)
  {
    match = paramBracketMatch;
  }
  
  public void setSelected(boolean paramBoolean) {
    boolean bool = selected;
    selected = paramBoolean;
    notifyChange(selectedAttribute, Boolean.valueOf(bool), Boolean.valueOf(selected));
  }
  
  @Override
  public LabelType getLabelType()
  {
    return LabelType.BracketedHeadsUpMatchWidget;
  }
  
  @Override
  public HeadsUpMatchWidget copy()
  {
    HeadsUpMatchWidget localHeadsUpMatchWidget = new HeadsUpMatchWidget(match);
    super.copyTo(localHeadsUpMatchWidget);
    return localHeadsUpMatchWidget;
  }
  
  @Override
  public Element toElement()
  {
    return null;
  }
  
  @Override
  public void loadFromElement(Element paramElement, RenderContext paramRenderContext)
  {
    super.loadFromXml(paramElement, paramRenderContext);
  }
}
