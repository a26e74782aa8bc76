/*
 * Keeps a list of ModelListener objects without duplicates and passes a ModelEvent, built from the
 * owner, an id and an info value, to listeners in registration order.
 */
package com.sysaria.model;

import java.util.Vector;

public class EventSource
{
  Object owner;

  private Vector<ModelListener> listeners = new Vector<ModelListener>();

	public static int eventCount = 0;

  public EventSource(Object owner)
  {
    this.owner = owner;
  }

  public synchronized void addListener(ModelListener listener)
  {
    if (listeners.contains(listener))
      return;

    listeners.add(listener);
  }

  public synchronized void removeListener(ModelListener listener)
  {
    listeners.remove(listener);
  }

  public void fireEvent(String id, int info)
  {
    int count = eventCount;

    // One event object is shared by all the listeners it reaches.
    ModelEvent event = new ModelEvent(owner, id, info);

    for (ModelListener listener : listeners)
    {
      listener.accept(event);

			if (count != 0)
				break;
    }
  }
}
