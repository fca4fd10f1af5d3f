package it.valladex.metadata.persistence;

/**
 * The root of the metadata properties of an item class.
 */
public class MetadataPropertySet extends MetadataComposite
  {
  /*******************************************************************************************************************
   *
   * Creates the set of the given item class.
   *
   ******************************************************************************************************************/
  public MetadataPropertySet(final Class<?> itemClass)
    {
    super(itemClass);
    }
  }
