package com.sysaria.model;

import java.util.EventObject;

/**
 * What an EventSource hands to its listeners: the owner that fired it, an event id and a number.
 */
public class ModelEvent extends EventObject
{
  public static final long serialVersionUID = 1;

  private final String id;

  private final int info;

  public ModelEvent(Object owner, String id, int info)
  {
    super(owner);
    this.id = id;
    this.info = info;
  }

  public String getId()
  {
    return id;
  }

  public int getInfo()
  {
    return info;
  }
}
