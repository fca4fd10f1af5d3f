/*
 * Checks that ISOFormat prefixes a long sensitivity value with "ISO ", and that parse is refused.
 * The values run from 100 to 5800 and include non-round ones such as 140, 1100 and 5100.
 */
package it.valladex.metadata.text;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import static org.junit.Assert.*;

public class ISOFormatTest
  {
    private ISOFormat format;

    @Before
    public void setupFixture()
      {
        // JUnit builds this fresh before each test, so no test sees a formatter used by another.
        format = new ISOFormat();
      }

    @After
    public void tearDownFixture()
      {
        format = null;
      }

    @Test
    public void format()
      {
        // Each number is printed as given, with no rounding to a nearby value and no grouping
        // separator, so 1000 stays "ISO 1000" rather than "ISO 1,000".
        assertEquals("ISO 100",    format.format(100L));
        assertEquals("ISO 125",    format.format(125L));
        assertEquals("ISO 140",    format.format(140L));
        assertEquals("ISO 160",    format.format(160L));
        assertEquals("ISO 180",    format.format(180L));
        assertEquals("ISO 200",    format.format(200L));
        assertEquals("ISO 250",    format.format(250L));
        assertEquals("ISO 280",    format.format(280L));
        assertEquals("ISO 320",    format.format(320L));
        assertEquals("ISO 360",    format.format(360L));
        assertEquals("ISO 400",    format.format(400L));
        assertEquals("ISO 500",    format.format(500L));
        assertEquals("ISO 560",    format.format(560L));
        assertEquals("ISO 640",    format.format(640L));
        assertEquals("ISO 720",    format.format(720L));
        assertEquals("ISO 800",    format.format(800L));
        assertEquals("ISO 1000",   format.format(1000L));
        assertEquals("ISO 1100",   format.format(1100L));
        assertEquals("ISO 1300",   format.format(1300L));
        assertEquals("ISO 1400",   format.format(1400L));
        assertEquals("ISO 1600",   format.format(1600L));
        assertEquals("ISO 2000",   format.format(2000L));
        assertEquals("ISO 2200",   format.format(2200L));
        assertEquals("ISO 2600",   format.format(2600L));
        assertEquals("ISO 2900",   format.format(2900L));
        assertEquals("ISO 3200",   format.format(3200L));
        assertEquals("ISO 4000",   format.format(4000L));
        assertEquals("ISO 4500",   format.format(4500L));
        assertEquals("ISO 5100",   format.format(5100L));
        assertEquals("ISO 5800",   format.format(5800L));
      }

  @Test
  public void parse()
    {
     try
       {
        // parse takes a String here, and "xxx" is expected to raise UnsupportedOperationException
        // rather than any parse error.
        format.parse("xxx");
        fail("UnsupportedOperationException expected");
       }
      catch (UnsupportedOperationException e)
       {
       }
    }
  }
