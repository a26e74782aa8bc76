package com.sysaria.tournamentManager.b.b.display;

import org.jdom.Element;

import com.sysaria.swing.xml.RenderContext;
import com.sysaria.tournamentManager.display.LabelType;

public class SeriesPointThresholdLabelWidget extends LabelWidget
{
  public SeriesPointThresholdLabelWidget() {}
  
  @Override
  public LabelType getWidgetType()
  {
    return LabelType.SitAndGoSeriesPointThresholdLabel;
  }
  
  @Override
  public void readXml(Element paramElement, RenderContext paramRenderContext)
  {
    super.loadFromXml(paramElement, paramRenderContext);
  }
  
  @Override
  public SeriesPointThresholdLabelWidget copy()
  {
    SeriesPointThresholdLabelWidget localSeriesPointThresholdLabelWidget = new SeriesPointThresholdLabelWidget();
    super.copyTo(localSeriesPointThresholdLabelWidget);
    return localSeriesPointThresholdLabelWidget;
  }
  
  @Override
  public Element toXml()
  {
    return super.toElement();
  }
}
