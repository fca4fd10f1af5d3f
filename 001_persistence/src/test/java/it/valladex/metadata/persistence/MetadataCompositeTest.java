/*
 * Unit tests for MetadataComposite, a node built either as a root from an item class or as a child
 * from a parent node and a property name. The fixture makes two roots, for String and Integer, and
 * three children: two under the String root with different names, and one under the Integer root
 * that reuses a name from the first pair. The tests check that children report their root's item
 * class and the exact parent instance, that equality and hash codes follow the item class and the
 * parent-plus-name pair, and that each null constructor argument is rejected.
 */
package it.valladex.metadata.persistence;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;

public class MetadataCompositeTest
  {
  private MetadataComposite parent1;
  
  private MetadataComposite parent2;
  
  private MetadataComposite metadataComposite1;
  
  private MetadataComposite metadataComposite2;
  
  /**
   * Shares the name "property1" with metadataComposite1 but hangs from the Integer root, so
   * equality has to look at the parent as well as the name.
   */
  private MetadataComposite metadataComposite3;
  
  @Before
  public void setupFixture()
    {
    parent1 = new MetadataComposite(String.class);
    parent2 = new MetadataComposite(Integer.class);
    metadataComposite1 = new MetadataComposite(parent1, "property1");
    metadataComposite2 = new MetadataComposite(parent1, "property2");
    metadataComposite3 = new MetadataComposite(parent2, "property1");
    }
  
  @After
  public void tearDownFixture()
    {
    parent1 = null;
    parent2 = null;
    metadataComposite1 = null;
    metadataComposite2 = null;
    metadataComposite3 = null;
    }

  /*******************************************************************************************************************
   *
   * Checks {@link MetadataComposite#getItemClass()}.
   * 
   ******************************************************************************************************************/
  @Test
  public void testGetItemClass()
    {
    assertEquals(String.class, parent1.getItemClass());
    assertEquals(Integer.class, parent2.getItemClass());
    // Children get no item class in their constructor, so these values come from the parent:
    // metadataComposite3 was built on the Integer root and reports Integer.
    assertEquals(String.class, metadataComposite1.getItemClass());
    assertEquals(String.class, metadataComposite2.getItemClass());
    assertEquals(Integer.class, metadataComposite3.getItemClass());
    }

  /*******************************************************************************************************************
   *
   * Checks {@link MetadataComposite#getParent()}.
   * 
   ******************************************************************************************************************/
  @Test
  public void testGetParent()
    {
    // Roots are built without a parent and report null.
    assertNull(parent1.getParent());
    assertNull(parent2.getParent());
    // Identity (==), not equals, checks that the very instance passed to the constructor is
    // returned as the parent.
    assertTrue(parent1 == metadataComposite1.getParent());
    assertTrue(parent1 == metadataComposite2.getParent());
    assertTrue(parent2 == metadataComposite3.getParent());
    }

  /*******************************************************************************************************************
   *
   * Checks {@link MetadataComposite#getChildProperties()}.
   * 
   ******************************************************************************************************************/
  @Test
  public void testGetChildProperties()
    {
    List<MetadataProperty> children = metadataComposite1.getChildProperties();
    assertEquals(2, children.size());
    assertEquals("child 1", children.get(0).getPropertyName());
    assertEquals("child 2", children.get(1).getPropertyName());
    }

  /*******************************************************************************************************************
   *
   * Checks {@link MetadataComposite#equals()}.
   * 
   ******************************************************************************************************************/
  @Test
  public void testEquals()
    {
    // Fresh instances built from the same arguments as the fixture; the children reuse the
    // fixture's parent objects, so here equal parents are also the same object.
    final MetadataComposite parent1b = new MetadataComposite(String.class);
    final MetadataComposite parent2b = new MetadataComposite(Integer.class);
    final MetadataComposite metadataComposite1b = new MetadataComposite(parent1, "property1");
    final MetadataComposite metadataComposite2b = new MetadataComposite(parent1, "property2");
    final MetadataComposite metadataComposite3b = new MetadataComposite(parent2, "property1");
    
    // Each pair is checked in both directions to confirm that equals is symmetric.
    assertTrue(parent1.equals(parent1b));
    assertTrue(parent1b.equals(parent1));
    assertTrue(parent2.equals(parent2b));
    assertTrue(parent2b.equals(parent2));
    
    // Roots with different item classes are unequal.
    assertFalse(parent1.equals(parent2));
    assertFalse(parent2.equals(parent1));
    
    // A composite is never equal to the bare Class it was built from, even though its item class
    // is that class.
    assertFalse(parent1.equals(String.class));
    assertFalse(parent2.equals(Integer.class));

    // A null argument gives false rather than an exception.
    assertFalse(metadataComposite1.equals(null));
    assertTrue(metadataComposite1.equals(metadataComposite1b));
    assertTrue(metadataComposite1b.equals(metadataComposite1));
    assertTrue(metadataComposite2.equals(metadataComposite2b));
    assertTrue(metadataComposite2b.equals(metadataComposite2));
    assertTrue(metadataComposite3.equals(metadataComposite3b));
    assertTrue(metadataComposite3b.equals(metadataComposite3));
    
    // Same parent, different names: unequal.
    assertFalse(metadataComposite1.equals(metadataComposite2));
    assertFalse(metadataComposite2.equals(metadataComposite1));
    
    // Same name "property1" but different parents (String root against Integer root): unequal, so
    // the name alone does not decide equality.
    assertFalse(metadataComposite1.equals(metadataComposite3));
    assertFalse(metadataComposite3.equals(metadataComposite1));
    
    // These two differ in both parent and name.
    assertFalse(metadataComposite2.equals(metadataComposite3));
    assertFalse(metadataComposite3.equals(metadataComposite2));
    }

  /*******************************************************************************************************************
   *
   * Checks {@link MetadataComposite#hashCode()}.
   * 
   ******************************************************************************************************************/
  @Test
  public void testHashCode()
    {
    // Only equal pairs are compared: equal objects must share a hash code, while unequal ones may
    // collide, so no inequality is asserted.
    final MetadataComposite parent1b = new MetadataComposite(String.class);
    final MetadataComposite parent2b = new MetadataComposite(Integer.class);
    final MetadataComposite metadataComposite1b = new MetadataComposite(parent1, "property1");
    final MetadataComposite metadataComposite2b = new MetadataComposite(parent1, "property2");
    final MetadataComposite metadataComposite3b = new MetadataComposite(parent2, "property1");
        
    assertEquals(parent1.hashCode(), parent1b.hashCode());
    assertEquals(parent2.hashCode(), parent2b.hashCode());
    assertEquals(metadataComposite1.hashCode(), metadataComposite1b.hashCode());
    assertEquals(metadataComposite2.hashCode(), metadataComposite2b.hashCode());
    assertEquals(metadataComposite3.hashCode(), metadataComposite3b.hashCode());
    }
  
  /*******************************************************************************************************************
   *
   * Checks that an {@link IllegalArgumentException} is thrown when {@link MetadataComposite#MetadataComposite()} is 
   * created with a {@code null} parent.
   * 
   ******************************************************************************************************************/
  @Test
  public void testConstructorWithNullParent()
    {
    // test the code
    try
      {
      // The two-argument constructor rejects a null parent; fail throws an AssertionError, which
      // this catch does not trap, so the test fails if nothing is thrown.
      new MetadataComposite(null, "property");
      fail("IllegalArgumentException expected");
      }
    catch (IllegalArgumentException e)
      {
      // ok
      }
    }
  
  /*******************************************************************************************************************
   *
   * Checks that an {@link IllegalArgumentException} is thrown when {@link MetadataComposite#MetadataComposite()} is 
   * created with a {@code null} property name.
   * 
   ******************************************************************************************************************/
  @Test
  public void testConstructorWithNullPropertyName()
    {
    // test the code
    try
      {
      // The same constructor rejects a null name, given here with a valid parent so only the name
      // is at fault.
      new MetadataComposite(parent1, null);
      fail("IllegalArgumentException expected");
      }
    catch (IllegalArgumentException e)
      {
      // ok
      }
    }
  
  /*******************************************************************************************************************
   *
   * Checks that an {@link IllegalArgumentException} is thrown when {@link MetadataComposite#MetadataComposite()} is 
   * created with a {@code null} item class.
   *
   ******************************************************************************************************************/
  @Test
  public void testConstructorWithNullItemClass()
    {
    // test the code
    try
      {
      // The single-argument root constructor rejects a null item class.
      new MetadataComposite(null);
      fail("IllegalArgumentException expected");
      }
    catch (IllegalArgumentException e)
      {
      // ok
      }
    }
  }
