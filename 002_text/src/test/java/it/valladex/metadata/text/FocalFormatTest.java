/*
 * Checks that FocalFormat renders a focal length in millimetres from both double and long input,
 * and that parse is refused. Fractional values keep their decimals, while whole values, double or
 * long, print with no decimal part.
 */
package it.valladex.metadata.text;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import static org.junit.Assert.*;

public class FocalFormatTest
  {
    private FocalFormat format;

    @Before
    public void setupFixture()
      {
        format = new FocalFormat();
      }

    @After
    public void tearDownFixture()
      {
        format = null;
      }

    @Test
    public void format()
      {
        // 10.5 keeps its decimal. 12. and the values after it are whole doubles and must not show
        // ".0".
        assertEquals("10.5 mm",    format.format(10.5));
        assertEquals("12 mm",      format.format(12.));
        assertEquals("13 mm",      format.format(13.));
        assertEquals("14 mm",      format.format(14.));
        assertEquals("16 mm",      format.format(16.));
        assertEquals("17 mm",      format.format(17.));
        assertEquals("18 mm",      format.format(18.));
        assertEquals("19 mm",      format.format(19.));
        assertEquals("20 mm",      format.format(20.));
        assertEquals("22 mm",      format.format(22.));
        assertEquals("24 mm",      format.format(24.));
        assertEquals("35 mm",      format.format(35.));
        assertEquals("85 mm",      format.format(85.));
        assertEquals("180 mm",     format.format(180.));
        assertEquals("300 mm",     format.format(300.));
        assertEquals("600 mm",     format.format(600.));
      }

    @Test
    public void testFormatWithInteger()
      {
        // The casts to long select the integer path. The results match the double cases, except
        // that the first uses 10 instead of 10.5 because a long cannot hold a fraction.
        assertEquals("10 mm",    format.format((long)10));
        assertEquals("12 mm",      format.format((long)12));
        assertEquals("13 mm",      format.format((long)13));
        assertEquals("14 mm",      format.format((long)14));
        assertEquals("16 mm",      format.format((long)16));
        assertEquals("17 mm",      format.format((long)17));
        assertEquals("18 mm",      format.format((long)18));
        assertEquals("19 mm",      format.format((long)19));
        assertEquals("20 mm",      format.format((long)20));
        assertEquals("22 mm",      format.format((long)22));
        assertEquals("24 mm",      format.format((long)24));
        assertEquals("35 mm",      format.format((long)35));
        assertEquals("85 mm",      format.format((long)85));
        assertEquals("180 mm",     format.format((long)180));
        assertEquals("300 mm",     format.format((long)300));
        assertEquals("600 mm",     format.format((long)600));
      }

    @Test
    public void testParse()
      {
        // Only UnsupportedOperationException lets this test pass. A call that returns makes fail
        // run, and any other exception escapes the catch.
        try
          {
            format.parse("xxx");
            fail("UnsupportedOperationException expected");
          }
        catch (UnsupportedOperationException e)
          {
          }
      }
  }
