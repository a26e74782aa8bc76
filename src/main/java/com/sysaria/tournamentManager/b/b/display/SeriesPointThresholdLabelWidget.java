/*
 * Styled text label whose only own behavior is to report the SitAndGoSeriesPointThresholdLabel
 * label type. It adds no fields, so loading, saving and copying go straight to the StyledTextLabel
 * helpers.
 */
package com.sysaria.tournamentManager.b.b.display;

import org.jdom.Element;

import com.sysaria.util.xml.RenderContext;
import com.sysaria.tournamentManager.display.LabelType;

public class SeriesPointThresholdLabelWidget extends StyledTextLabel
{
  public SeriesPointThresholdLabelWidget() {}
  
  @Override
  public LabelType getLabelType()
  {
    return LabelType.SitAndGoSeriesPointThresholdLabel;
  }
  
  @Override
  public void loadFromElement(Element element, RenderContext context)
  {
    super.loadFromXml(element, context);
  }
  
  @Override
  public SeriesPointThresholdLabelWidget copy()
  {
    // The copy receives only the styling that copyStyleTo passes on.
    SeriesPointThresholdLabelWidget label = new SeriesPointThresholdLabelWidget();
    super.copyStyleTo(label);
    return label;
  }
  
  @Override
  public Element toElement()
  {
    return super.toXmlElement();
  }
}
