/*
 * Bean-style model that stores the ModelEvents it receives and exposes a capacity property.
 * setCapacity validates the new value and reports the old and new values to
 * PropertyChangeListeners through PropertyChangeSupport.
 */
package com.sysaria.model;

import com.sysaria.tournamentManager.Settings;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Vector;

public class ObservableModel implements ModelListener
{
  // Property names used in change notifications
  public static final String CAPACITY_PROPERTY = decode("");
  public static final String SECONDARY_PROPERTY = decode("");
  private static final String ERROR_MESSAGE = decode("");

  private int capacity = 1000;

	private transient PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

  private Vector<ModelEvent> events = new Vector<ModelEvent>();

  // Reverses the obfuscation of the string constants of this class
  private static String decode(String text)
  {
    char[] chars = text.toCharArray();
    for (int i = 0; i < chars.length; i++)
    {
      int key;
      switch (i % 5)
      {
        case 0:
          key = 42;
          break;
        case 1:
          key = 86;
          break;
        case 2:
          key = 21;
          break;
        case 3:
          key = 75;
          break;
        default:
          key = 118;
          break;
      }
      // Same scheme as the layout's string routine, with other keys: XOR by position modulo 5,
      // then intern.
      chars[i] = (char) (chars[i] ^ key);
    }
    return new String(chars).intern();
  }

	protected void fireChange(String propertyName, Object oldValue, Object newValue)
	{
		// Notification is skipped when changeSupport is null rather than failing.
		if (changeSupport != null)
			changeSupport.firePropertyChange(propertyName, oldValue, newValue);
	}

  public void addPropertyChangeListener(PropertyChangeListener listener)
  {
    changeSupport.addPropertyChangeListener(listener);
  }

  public synchronized void accept(ModelEvent newEvent)
  {
    // Synchronized so that concurrent sources can append; the shown code only ever adds to the
    // list.
    events.add(newEvent);
  }

  // Getters and setters for bean properties

  public int getCapacity()
  {
    return capacity;
  }

  public void setCapacity(final int newCapacity)
  {
    int count = EventSource.eventCount;

    // Rejects zero and negative values before any state changes, so a failed call leaves capacity
    // unchanged.
    if (newCapacity < 1)
      throw new IllegalArgumentException(ERROR_MESSAGE);

    int oldValue = capacity;

    capacity = newCapacity;

    // PropertyChangeSupport fires nothing when the old and new values are equal, so setting the
    // current capacity notifies no one.
    fireChange(CAPACITY_PROPERTY, Integer.valueOf(oldValue), Integer.valueOf(capacity));

    if (Settings.trackChanges)
      EventSource.eventCount = count + 1;
  }
}
