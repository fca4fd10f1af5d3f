package it.valladex.metadata.persistence;

import java.util.HashMap;
import java.util.Map;

/**
 * A metadata property beneath a set or another property. It keeps the pairs of itself and a value that it has made.
 */
public class MetadataProperty<T> extends MetadataComposite
  {
  private final Map<T, PropertyAndValue<T>> propertyAndValues = new HashMap<T, PropertyAndValue<T>>();

  /*******************************************************************************************************************
   *
   * Creates the property with the given name beneath the given parent.
   *
   ******************************************************************************************************************/
  public MetadataProperty(final MetadataComposite parent, final String propertyName)
    {
    super(parent, propertyName);
    }

  /*******************************************************************************************************************
   *
   * Returns the pair of this property and the given value, which may be null: the one already made, else a new one.
   *
   ******************************************************************************************************************/
  public synchronized PropertyAndValue<T> findOrCreatePropertyAndValue(final T value)
    {
    PropertyAndValue<T> propertyAndValue = propertyAndValues.get(value);

    if (propertyAndValue == null)
      {
      propertyAndValue = new PropertyAndValue<T>(this, value);
      propertyAndValues.put(value, propertyAndValue);
      }

    return propertyAndValue;
    }
  }
