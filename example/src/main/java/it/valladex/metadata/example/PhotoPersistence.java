package it.valladex.metadata.example;

import it.valladex.metadata.persistence.MetadataComposite;
import it.valladex.metadata.persistence.MetadataPersistence;
import it.valladex.metadata.persistence.MetadataProperty;
import it.valladex.metadata.persistence.PropertyAndValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The application's part of the example, not the library's: a MetadataPersistence over three photos held in memory,
 * registered in META-INF/services so that the library's locator finds it.
 */
public class PhotoPersistence implements MetadataPersistence
  {
  /**
   * A photo of the example, with its metadata by property name.
   */
  public static class Photo
    {
    private final Map<String, Object> properties = new LinkedHashMap<String, Object>();

    Photo(final String camera, final String lens)
      {
      properties.put("camera", camera);
      properties.put("lens", lens);
      }
    }

  private final List<Photo> photos = Arrays.asList(new Photo("Nikon D200", "17-55mm f/2.8"),
                                                   new Photo("Nikon D200", "70-200mm f/2.8"),
                                                   new Photo("Nikon D70", "17-55mm f/2.8"));

  /*******************************************************************************************************************
   *
   * Returns the properties that the photos carry, beneath the set of Photo; there are none deeper.
   *
   ******************************************************************************************************************/
  public List<MetadataProperty> getChildProperties(final MetadataComposite composite)
    {
    final Set<String> names = new LinkedHashSet<String>();

    if ((composite.getItemClass() == Photo.class) && (composite.getParent() == null))
      {
      for (final Photo photo : photos)
        {
        names.addAll(photo.properties.keySet());
        }
      }

    final List<MetadataProperty> properties = new ArrayList<MetadataProperty>();

    for (final String name : names)
      {
      properties.add(new MetadataProperty<Object>(composite, name));
      }

    return properties;
    }

  /*******************************************************************************************************************
   *
   * Returns how many photos hold the pair's value under the pair's property.
   *
   ******************************************************************************************************************/
  public int getDataObjectCount(final PropertyAndValue<?> propertyAndValue)
    {
    int count = 0;

    for (final Photo photo : photos)
      {
      if (propertyAndValue.getValue().equals(photo.properties.get(propertyAndValue.getProperty().getPropertyName())))
        {
        count++;
        }
      }

    return count;
    }
  }
