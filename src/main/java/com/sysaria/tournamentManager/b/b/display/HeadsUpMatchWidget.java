/*
 * Display model for a single heads-up bracket match, holding the match plus a selection flag and
 * fill and outline colors on top of ComponentModel. The two setters store the new value, then pass
 * the old and new value to notifyChange under a per-attribute key. The static block assigns those
 * keys when the class is first loaded. copy and loadFromElement hand the base-class state to
 * ComponentModel, and getLabelType ties the widget to the BracketedHeadsUpMatchWidget label kind.
 */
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
  
  /**
   * Runs once at class initialization, so the keys are set before any instance can call
   * notifyChange.
   */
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
  public void setOutlineColor(Color color)
  {
    Color old = outlineColor;
    outlineColor = color;
    // The change is reported even when the new color equals the old one.
    notifyChange(outlineAttribute, old, outlineColor);
  }
  
  public BracketMatch getMatch() {
    return match;
  }
  
  public boolean isSelected() {
    return selected;
  }
  
  public HeadsUpMatchWidget(BracketMatch match)
  {
    this.match = match;
  }
  
  public void setSelected(boolean selected) {
    boolean old = this.selected;
    this.selected = selected;
    // Booleans are boxed so listeners get the old and new state as objects; an unchanged value is
    // still reported.
    notifyChange(selectedAttribute, Boolean.valueOf(old), Boolean.valueOf(this.selected));
  }
  
  @Override
  public LabelType getLabelType()
  {
    return LabelType.BracketedHeadsUpMatchWidget;
  }
  
  @Override
  public HeadsUpMatchWidget copy()
  {
    // The copy gets the same match object rather than a clone; ComponentModel.copyTo then copies
    // the base-class state.
    HeadsUpMatchWidget widget = new HeadsUpMatchWidget(match);
    super.copyTo(widget);
    return widget;
  }
  
  @Override
  public Element toElement()
  {
    return null;
  }
  
  @Override
  public void loadFromElement(Element element, RenderContext context)
  {
    super.loadFromXml(element, context);
  }
}
