/*
 * Checks the text form of a property set built for String: the class's simple name inside
 * brackets, without its package.
 */
package it.valladex.metadata.persistence;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;

public class MetadataPropertySetTest 
  {
  private MetadataPropertySet propertySet;

  @Before
  public void setupFixture()
    {
    propertySet = new MetadataPropertySet(String.class);
    }
  
  @After
  public void tearDownFixture()
    {
    propertySet = null;
    }

  @Test
  public void testToString()
    {
    assertEquals("MetadataPropertySet[String]", propertySet.toString());
    }
  }
