package it.valladex.metadata.persistence;

import java.util.List;

/**
 * A node of the tree of metadata properties: a root for an item class, or a child with a parent and a property name.
 */
public class MetadataComposite
  {
  private final Class<?> itemClass;

  private final MetadataComposite parent;

  private final String propertyName;

  /*******************************************************************************************************************
   *
   * Creates the root for the given item class.
   *
   ******************************************************************************************************************/
  public MetadataComposite(final Class<?> itemClass)
    {
    if (itemClass == null)
      {
      throw new IllegalArgumentException("itemClass is null");
      }

    this.itemClass = itemClass;
    this.parent = null;
    this.propertyName = null;
    }

  /*******************************************************************************************************************
   *
   * Creates the child with the given name beneath the given parent.
   *
   ******************************************************************************************************************/
  public MetadataComposite(final MetadataComposite parent, final String propertyName)
    {
    if ((parent == null) || (propertyName == null))
      {
      throw new IllegalArgumentException("parent or propertyName is null");
      }

    this.itemClass = parent.getItemClass();
    this.parent = parent;
    this.propertyName = propertyName;
    }

  /*******************************************************************************************************************
   *
   * Returns the item class, which a child takes from its parent.
   *
   ******************************************************************************************************************/
  public Class<?> getItemClass()
    {
    return itemClass;
    }

  /*******************************************************************************************************************
   *
   * Returns the parent, or null for a root.
   *
   ******************************************************************************************************************/
  public MetadataComposite getParent()
    {
    return parent;
    }

  /*******************************************************************************************************************
   *
   * Returns the property name, or null for a root.
   *
   ******************************************************************************************************************/
  public String getPropertyName()
    {
    return propertyName;
    }

  /*******************************************************************************************************************
   *
   * Returns the properties beneath this one, as the registered MetadataPersistence gives them.
   *
   ******************************************************************************************************************/
  public List<MetadataProperty> getChildProperties()
    {
    return MetadataPersistence.Locator.findPersistence().getChildProperties(this);
    }

  /*******************************************************************************************************************
   *
   * A root equals a root of the same item class, a child a child with an equal parent and the same name.
   *
   ******************************************************************************************************************/
  @Override
  public boolean equals(final Object object)
    {
    if ((object == null) || (object.getClass() != getClass()))
      {
      return false;
      }

    final MetadataComposite other = (MetadataComposite)object;
    return (parent == null) ? ((other.parent == null) && itemClass.equals(other.itemClass))
                            : (parent.equals(other.parent) && propertyName.equals(other.propertyName));
    }

  /*******************************************************************************************************************
   *
   * Returns a hash code that agrees with equals.
   *
   ******************************************************************************************************************/
  @Override
  public int hashCode()
    {
    return (parent == null) ? itemClass.hashCode() : (31 * parent.hashCode() + propertyName.hashCode());
    }

  /*******************************************************************************************************************
   *
   * Returns the class's simple name and, in brackets, the item class of a root or the name of a child.
   *
   ******************************************************************************************************************/
  @Override
  public String toString()
    {
    return getClass().getSimpleName() + "[" + ((parent == null) ? itemClass.getSimpleName() : propertyName) + "]";
    }
  }
