package com.sysaria.tournamentManager.model.common;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * Class to handle bi-state flags
 */
public class Toggle
{
   /*
    * Constants
    */
   /** Property string for 'enabled' */
   public static final String ENABLED_PROPERTY = decode("");

   /*
    * Private fields
    */
   private Player owner;

   private boolean enabled;

   // Listeners
   private transient PropertyChangeSupport support = new PropertyChangeSupport(this);

   /*************************************************************************************************
    * Decode a stored constant string
    * 
    * @param encoded
    *           encoded characters
    * @return decoded string
    */
   private static String decode(String encoded)
   {
      char[] chars = encoded.toCharArray();
      for (int idx = 0; idx < chars.length; idx++)
      {
         int key;
         switch (idx % 5)
         {
            case 0:
               key = 69;
               break;
            case 1:
               key = 18;
               break;
            case 2:
               key = 32;
               break;
            case 3:
               key = 118;
               break;
            default:
               key = 36;
               break;
         }
         chars[idx] = (char) (chars[idx] ^ key);
      }
      return new String(chars).intern();
   }

   /*************************************************************************************************
    * Object constructor: save owner and set default data
    * 
    * @param inOwner
    *           element owner of this toggle
    */
   public Toggle(Player inOwner)
   {
      owner = inOwner;
      // Initialize to enabled state
      enabled = true;
   }

   /***************************************************************************
    * Get the owner of this toggle
    * 
    * @return toggle owner
    */
   public Player getOwner()
   {
      return owner;
   }

   /***************************************************************************
    * Return state of the toggle flag
    * 
    * @return 'true' for enabled, 'false' for disabled
    */
   public boolean isEnabled()
   {
      return enabled;
   }

   /***************************************************************************
    * Modify toggle state
    * 
    * @param state
    *           'true' for enabled, 'false' for disabled
    */
   public void setEnabled(boolean state)
   {
      boolean oldEnabled = enabled;
      enabled = state;
      firePropertyChange(ENABLED_PROPERTY, oldEnabled, state);
   }

   /*************************************************************************************************
    * Forward property events to listeners
    * 
    * @param propertyName
    *           name given to the property that has changed
    * @param oldValue
    *           property value before it has changed
    * @param newValue
    *           value of the property after the change
    */
   protected void firePropertyChange(String propertyName, Object oldValue, Object newValue)
   {
      // The support is a transient field and may be missing
      if (support != null)
         support.firePropertyChange(propertyName, oldValue, newValue);
   }

   /*************************************************************************************************
    * Register a property listener
    * 
    * @param listener
    *           new property listener
    */
   public void addPropertyChangeListener(PropertyChangeListener listener)
   {
      support.addPropertyChangeListener(listener);
   }

   /*************************************************************************************************
    * Unregister a property listener
    * 
    * @param listener
    *           property listener to remove
    */
   public void removePropertyChangeListener(PropertyChangeListener listener)
   {
      support.removePropertyChangeListener(listener);
   }
}
