package it.valladex.metadata.persistence;

import it.valladex.metadata.mock.MockItem1;
import it.valladex.metadata.persistence.mock.AssertingMetadataPersistenceMock;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;

/**
 * Tests the pairs returned by findOrCreatePropertyAndValue: getters, equality, hashing, toString,
 * and the data object count that is computed asynchronously.
 */
public class PropertyAndValueTest 
  {
  private MetadataPropertySet set;
  
  private MetadataProperty<Object> property1;
  
  private MetadataProperty<Object> property2;
  
  private MetadataProperty<Object> property3;

  private PropertyAndValue<Object> pav1;
  
  private PropertyAndValue<Object> pav2;
  
  private PropertyAndValue<Object> pav3;
  
  private PropertyAndValue<Object> pav4;
  
  private PropertyAndValue<Object> pav5;
  
  @Before
  public void setupFixture()
    {
    set = new MetadataPropertySet(MockItem1.class);
    property1 = new MetadataProperty(set, "TAG1");
    property2 = new MetadataProperty(set, "TAG2");
    property3 = new MetadataProperty(set, "TAG3");
    // Values of any type are accepted, here a String and an autoboxed Integer.
    pav1 = property1.findOrCreatePropertyAndValue("string");
    pav2 = property2.findOrCreatePropertyAndValue(2);
    // A null value is allowed. pav3, pav4 and pav5 share property3 and differ only in value, so
    // equality must compare values.
    pav3 = property3.findOrCreatePropertyAndValue(null);
    pav4 = property3.findOrCreatePropertyAndValue("value");
    pav5 = property3.findOrCreatePropertyAndValue("value2");
    }
  
  @After
  public void tearDownFixture()
    {
    set = null;
    property1 = null;
    property2 = null;
    property3 = null;
    pav1 = null;
    pav2 = null;
    pav3 = null;
    pav4 = null;
    pav5 = null;
    }

  /*******************************************************************************************************************
   *
   * Checks {@link PropertyAndValue#getValue()} getter and {@link PropertyAndValue#getProperty()}.
   * 
   ******************************************************************************************************************/
  @Test
  public void testGetObject()
    {
    assertEquals("string", pav1.getValue());
    assertTrue(property1 == pav1.getProperty());
    assertEquals(Integer.valueOf(2), pav2.getValue());
    assertTrue(property2 == pav2.getProperty());
    assertEquals(null, pav3.getValue());
    assertTrue(property3 == pav3.getProperty());
    }

  /*******************************************************************************************************************
   *
   * Checks {@link PropertyAndValue#getDataObjectCount()}, in particular that:
   *
   * - when the method is invoked for the first time, an exception is thrown and an asynchronous scan is performed
   * - when the scan is completed, the property change event is fired
   * - accessing {@link PropertyAndValue#getDataObjectCount()} after the scan has been performed returns the new value
   *
   ******************************************************************************************************************/
  @Test
  public void testGetDataObjectCount()
    throws InterruptedException
    {
    // prepare
    final List<PropertyChangeEvent> events = Collections.synchronizedList(new ArrayList<PropertyChangeEvent>());
    final CountDownLatch fired = new CountDownLatch(1);
    // Collects every fired event so that both the number of events and their content can be
    // checked.
    final PropertyChangeListener propertyChangeListener = new PropertyChangeListener()
     {
     @Override public void propertyChange (final PropertyChangeEvent event){ events.add(event); fired.countDown(); }
     };
    // This cast works only while the locator returns the asserting mock, as
    // MetadataPersistenceTest checks.
    final AssertingMetadataPersistenceMock persistence = 
            (AssertingMetadataPersistenceMock)MetadataPersistence.Locator.findPersistence();

    // execute
    pav1.addPropertyChangeListener(propertyChangeListener);
    
    // test the code, phase 1
    try
      {
      // No count is known on the first call, so this must throw and start a background scan
      // instead of blocking.
      pav1.getDataObjectCount();
      fail("TemporaryUnavailableException expected");
      }
    catch (PropertyAndValue.TemporarilyUnavailableException e)
      {
      // ok
      }

    // A second call while the count is pending throws again and starts no second task.
    try
      {
      pav1.getDataObjectCount();
      fail("TemporaryUnavailableException expected");
      }
    catch (PropertyAndValue.TemporarilyUnavailableException e)
      {
      // ok
      }

    // the listener shouldn't have been called yet
    assertTrue(events.isEmpty());
    // simulate the scan process is completed        
    persistence.setDataObjectCountResult(17);
    // wait for the asynchronous task to finish
    assertTrue(fired.await(10, TimeUnit.SECONDS));

    // check that the listener has been called
    assertEquals(1, events.size());
    // The mock result of 17 and the wait for the event must come before this point. Exactly one event
    // is expected, with this pair as its source.
    final PropertyChangeEvent event = events.get(0);
    assertEquals(pav1, event.getSource());
    assertEquals("dataObjectCount", event.getPropertyName());
    assertEquals(Integer.valueOf(17), event.getNewValue());
    // The old value is null because no count existed before the scan finished.
    assertEquals(null, event.getOldValue());
    // now the call should succeed
    try
      {
      // The count from the event is now kept and returned without throwing.
      assertEquals(17, pav1.getDataObjectCount());
      // The property keeps the pair, so whoever asks for it again gets the count.
      assertEquals(17, property1.findOrCreatePropertyAndValue("string").getDataObjectCount());
      }
    catch (PropertyAndValue.TemporarilyUnavailableException e)
      {
      fail("TemporaryUnavailableException unexpected now");
      }
    }

  @Test
  public void testToString()
    {
    // The format is PropertyAndValue[name=value], and a null value prints as null.
    assertEquals("PropertyAndValue[TAG1=string]", pav1.toString());
    assertEquals("PropertyAndValue[TAG2=2]", pav2.toString());
    assertEquals("PropertyAndValue[TAG3=null]", pav3.toString());
    }
  
  @Test
  public void testEquals()
    {
    // Calling findOrCreate again with the same property and value must give an equal pair, whether
    // or not it is the same instance.
    final PropertyAndValue pav1b = property1.findOrCreatePropertyAndValue("string");
    final PropertyAndValue pav2b = property2.findOrCreatePropertyAndValue(2); 
    final PropertyAndValue pav3b = property3.findOrCreatePropertyAndValue(null); 

    assertTrue(pav1.equals(pav1b));
    assertTrue(pav1b.equals(pav1));

    assertTrue(pav2.equals(pav2b));
    assertTrue(pav2b.equals(pav2));

    assertTrue(pav3.equals(pav3b));
    assertTrue(pav3b.equals(pav3));
    
    assertFalse(pav1.equals(pav2b));
    assertFalse(pav1b.equals(pav2));

    assertFalse(pav1.equals(pav3b));
    assertFalse(pav1b.equals(pav3));

    assertFalse(pav2.equals(pav3b));
    assertFalse(pav2b.equals(pav3));

    // equals(null) must return false rather than throw.
    assertFalse(pav1.equals(null));

    // These pairs share a property but have different values. Comparing a null value with a
    // non-null one in either direction must give false, not throw.
    assertFalse(pav3.equals(pav4));
    assertFalse(pav4.equals(pav3));
    assertFalse(pav3.equals(pav5));
    assertFalse(pav5.equals(pav3));
    assertFalse(pav4.equals(pav5));
    assertFalse(pav5.equals(pav4));
    // A pair must not equal its bare value.
    assertFalse(pav1.equals("string"));
    }

  @Test
  public void testHashcode()
    {
    // Equal pairs must have equal hash codes, including the pair whose value is null.
    final PropertyAndValue pav1b = property1.findOrCreatePropertyAndValue("string");
    final PropertyAndValue pav2b = property2.findOrCreatePropertyAndValue(2); 
    final PropertyAndValue pav3b = property3.findOrCreatePropertyAndValue(null); 

    assertEquals(pav1.hashCode(), pav1b.hashCode());
    assertEquals(pav2.hashCode(), pav2b.hashCode());
    assertEquals(pav3.hashCode(), pav3b.hashCode());
    }
  }
