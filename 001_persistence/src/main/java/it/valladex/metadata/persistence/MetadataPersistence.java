package it.valladex.metadata.persistence;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

/**
 * The store of metadata that the application provides, registered in
 * META-INF/services/it.valladex.metadata.persistence.MetadataPersistence.
 */
public interface MetadataPersistence
  {
  /**
   * Finds the MetadataPersistence that the application registered.
   */
  public static final class Locator
    {
    private static MetadataPersistence persistence;

    private Locator()
      {
      }

    /*****************************************************************************************************************
     *
     * Returns the registered MetadataPersistence, loaded on the first call and the same instance on every call.
     *
     ****************************************************************************************************************/
    public static synchronized MetadataPersistence findPersistence()
      {
      if (persistence == null)
        {
        final Iterator<MetadataPersistence> i = ServiceLoader.load(MetadataPersistence.class).iterator();

        if (!i.hasNext())
          {
          throw new IllegalStateException("No MetadataPersistence registered in META-INF/services");
          }

        persistence = i.next();
        }

      return persistence;
      }
    }

  /*******************************************************************************************************************
   *
   * Returns the properties beneath the given set or property.
   *
   ******************************************************************************************************************/
  public List<MetadataProperty> getChildProperties(MetadataComposite composite);

  /*******************************************************************************************************************
   *
   * Returns how many data objects hold the given property and value. It may take long.
   *
   ******************************************************************************************************************/
  public int getDataObjectCount(PropertyAndValue<?> propertyAndValue);
  }
