/*
 * Checks that the locator returns a persistence implementation and that, on the test classpath, it
 * is the asserting mock.
 */
package it.valladex.metadata.persistence;

import it.valladex.metadata.persistence.mock.AssertingMetadataPersistenceMock;

import org.junit.Test;

import static org.junit.Assert.*;

public class MetadataPersistenceTest 
  {
  @Test
  public void testLocator()
    {
    final MetadataPersistence mpp = MetadataPersistence.Locator.findPersistence();
    assertNotNull(mpp);
    assertEquals(AssertingMetadataPersistenceMock.class, mpp.getClass());
    }
  }
