/*
 * Tests for MetadataProperty built on a MetadataPropertySet, where a property can hang from the
 * set or from another property, forming the chain set, ITEM1, ITEM2. The tests check that the item
 * class passes down the chain, that names and parents come back as given, and the toString format.
 */
package it.valladex.metadata.persistence;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;

public class MetadataPropertyTest 
  {
  private MetadataPropertySet propertySet;

  private MetadataProperty<?> property1;
  
  private MetadataProperty<?> property2;

  @Before
  public void setupFixtures()
    {
    propertySet = new MetadataPropertySet(ItemClass.class);
    property1 = new MetadataProperty(propertySet, "ITEM1");
    // The parent here is property1, not the set, making a two-level chain.
    property2 = new MetadataProperty(property1, "ITEM2");
    }
  
  @After
  public void tearDownFixtures()
    {
    propertySet = null;
    property1 = null;
    property2 = null;
    }
  
  /*******************************************************************************************************************
   *
   * Checks {@link MetadataPropertySet#getItemClass()} and
   * {@link MetadataProperty#getItemClass()}.
   * 
   ******************************************************************************************************************/
  @Test
  public void testGetItem()
    {
    assertEquals(ItemClass.class, propertySet.getItemClass());
    assertEquals(ItemClass.class, property1.getItemClass());
    // Two levels down, property2 still reports the set's item class, so the value comes from the
    // root of the chain.
    assertEquals(ItemClass.class, property2.getItemClass());
    }

  /*******************************************************************************************************************
   *
   * Checks {@link MetadataProperty#getPropertyName()}.
   * 
   ******************************************************************************************************************/
  @Test
  public void testGetPropertyName()
    {
    assertEquals("ITEM1", property1.getPropertyName());
    assertEquals("ITEM2", property2.getPropertyName());
    }

  /*******************************************************************************************************************
   *
   * Checks {@link MetadataProperty#getParent()}.
   * 
   ******************************************************************************************************************/
  @Test
  public void testGetParent()
    {
    // The set is the root of the chain and has no parent.
    assertNull(propertySet.getParent());
    assertTrue(propertySet == property1.getParent());
    assertTrue(property1 == property2.getParent());
    }

  @Test
  public void testToString()
    {
    // Only the property's own name is shown; property2's text does not include its parent ITEM1.
    assertEquals("MetadataProperty[ITEM1]", property1.toString());
    assertEquals("MetadataProperty[ITEM2]", property2.toString());
    }
  }
