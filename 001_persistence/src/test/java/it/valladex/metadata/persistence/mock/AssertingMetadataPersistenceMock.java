package it.valladex.metadata.persistence.mock;

import it.valladex.metadata.persistence.MetadataComposite;
import it.valladex.metadata.persistence.MetadataPersistence;
import it.valladex.metadata.persistence.MetadataProperty;
import it.valladex.metadata.persistence.PropertyAndValue;

import java.util.Arrays;
import java.util.List;

/**
 * The MetadataPersistence of the tests: two children for every node, and the data object count that the test sets,
 * waited for until it is set.
 */
public class AssertingMetadataPersistenceMock implements MetadataPersistence
  {
  private Integer dataObjectCountResult;

  /*******************************************************************************************************************
   *
   * Returns the properties "child 1" and "child 2" beneath the given node.
   *
   ******************************************************************************************************************/
  public List<MetadataProperty> getChildProperties(final MetadataComposite composite)
    {
    return Arrays.<MetadataProperty>asList(new MetadataProperty<Object>(composite, "child 1"),
                                           new MetadataProperty<Object>(composite, "child 2"));
    }

  /*******************************************************************************************************************
   *
   * Waits until the test sets the count, then returns it.
   *
   ******************************************************************************************************************/
  public synchronized int getDataObjectCount(final PropertyAndValue<?> propertyAndValue)
    {
    while (dataObjectCountResult == null)
      {
      try
        {
        wait();
        }
      catch (InterruptedException e)
        {
        throw new IllegalStateException(e);
        }
      }

    return dataObjectCountResult;
    }

  /*******************************************************************************************************************
   *
   * Sets the count that getDataObjectCount returns, and lets it return.
   *
   ******************************************************************************************************************/
  public synchronized void setDataObjectCountResult(final int result)
    {
    dataObjectCountResult = result;
    notifyAll();
    }
  }
