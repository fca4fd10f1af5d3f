package it.valladex.metadata.persistence;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * A property and one of its values, with the count of the data objects that hold them, found in the background.
 */
public class PropertyAndValue<T>
  {
  /**
   * Thrown while the data object count is not known yet.
   */
  public static class TemporarilyUnavailableException extends Exception
    {
    private static final long serialVersionUID = 1L;

    TemporarilyUnavailableException(final String message)
      {
      super(message);
      }
    }

  private final MetadataProperty<T> property;

  private final T value;

  private final PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);

  private Integer dataObjectCount;

  private boolean counting;

  PropertyAndValue(final MetadataProperty<T> property, final T value)
    {
    this.property = property;
    this.value = value;
    }

  /*******************************************************************************************************************
   *
   * Returns the property.
   *
   ******************************************************************************************************************/
  public MetadataProperty<T> getProperty()
    {
    return property;
    }

  /*******************************************************************************************************************
   *
   * Returns the value, which may be null.
   *
   ******************************************************************************************************************/
  public T getValue()
    {
    return value;
    }

  /*******************************************************************************************************************
   *
   * Returns the number of data objects that hold this property and value. While it is not known, throws
   * TemporarilyUnavailableException; the first such call starts the count in the background, which fires
   * "dataObjectCount" when it is done.
   *
   ******************************************************************************************************************/
  public synchronized int getDataObjectCount()
    throws TemporarilyUnavailableException
    {
    if (dataObjectCount == null)
      {
      if (!counting)
        {
        counting = true;
        new Thread(new Runnable()
          {
          public void run()
            {
            setDataObjectCount(MetadataPersistence.Locator.findPersistence().getDataObjectCount(PropertyAndValue.this));
            }
          }).start();
        }

      throw new TemporarilyUnavailableException("The data object count of " + this + " is not known yet");
      }

    return dataObjectCount;
    }

  private void setDataObjectCount(final int count)
    {
    synchronized (this)
      {
      dataObjectCount = count;
      }

    propertyChangeSupport.firePropertyChange("dataObjectCount", null, Integer.valueOf(count));
    }

  /*******************************************************************************************************************
   *
   * Adds a listener of the "dataObjectCount" event.
   *
   ******************************************************************************************************************/
  public void addPropertyChangeListener(final PropertyChangeListener listener)
    {
    propertyChangeSupport.addPropertyChangeListener(listener);
    }

  /*******************************************************************************************************************
   *
   * A pair equals a pair of an equal property and an equal value, or both values null.
   *
   ******************************************************************************************************************/
  @Override
  public boolean equals(final Object object)
    {
    if ((object == null) || (object.getClass() != getClass()))
      {
      return false;
      }

    final PropertyAndValue<?> other = (PropertyAndValue<?>)object;
    return property.equals(other.property) && ((value == null) ? (other.value == null) : value.equals(other.value));
    }

  /*******************************************************************************************************************
   *
   * Returns a hash code that agrees with equals.
   *
   ******************************************************************************************************************/
  @Override
  public int hashCode()
    {
    return 31 * property.hashCode() + ((value == null) ? 0 : value.hashCode());
    }

  /*******************************************************************************************************************
   *
   * Returns "PropertyAndValue[name=value]".
   *
   ******************************************************************************************************************/
  @Override
  public String toString()
    {
    return "PropertyAndValue[" + property.getPropertyName() + "=" + value + "]";
    }
  }
