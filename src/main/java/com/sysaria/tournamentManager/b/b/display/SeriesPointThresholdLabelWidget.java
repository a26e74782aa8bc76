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
  public void loadFromElement(Element paramElement, RenderContext paramRenderContext)
  {
    super.loadFromXml(paramElement, paramRenderContext);
  }
  
  @Override
  public SeriesPointThresholdLabelWidget copy()
  {
    SeriesPointThresholdLabelWidget localSeriesPointThresholdLabelWidget = new SeriesPointThresholdLabelWidget();
    super.copyStyleTo(localSeriesPointThresholdLabelWidget);
    return localSeriesPointThresholdLabelWidget;
  }
  
  @Override
  public Element toElement()
  {
    return super.toXmlElement();
  }
}
