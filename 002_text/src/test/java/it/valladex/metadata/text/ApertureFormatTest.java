/*
 * Checks ApertureFormat in two styles: the default with an ASCII "f/" prefix, and
 * ApertureFormat.F.UNICODE with the "ƒ" sign. It also checks that parsing "f/" text returns the
 * number and that a bare number is rejected. Each fixture field holds its own instance, so the two
 * styles are tested side by side.
 */
package it.valladex.metadata.text;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import static org.junit.Assert.*;

public class ApertureFormatTest
  {
    private ApertureFormat format;

    private ApertureFormat formatUnicode;

    @Before
    public void setupFixture()
      {
        format = new ApertureFormat();
        formatUnicode = new ApertureFormat(ApertureFormat.F.UNICODE);
      }

    @After
    public void tearDownFixture()
      {
        format = null;
      }

    @Test
    public void testFormat()
      {
        // Whole values print with no decimal part, so 4.0 becomes "f/4", while 2.8 keeps its one
        // decimal. Zero is accepted too.
        assertEquals("f/0",    format.format(0.0));
        assertEquals("f/1",    format.format(1.0));
        assertEquals("f/2.8",  format.format(2.8));
        assertEquals("f/4",    format.format(4.0));
        assertEquals("f/5.6",  format.format(5.6));
        assertEquals("f/11",   format.format(11.0));
        assertEquals("f/16",   format.format(16.0));
        assertEquals("f/22",   format.format(22.0));
        assertEquals("f/32",   format.format(32.0));
      }

    @Test
    public void testFormatUnicode()
      {
        // The numbers are the same as in the default style; only the leading sign differs.
        assertEquals("ƒ/0",    formatUnicode.format(0.0));
        assertEquals("ƒ/1",    formatUnicode.format(1.0));
        assertEquals("ƒ/2.8",  formatUnicode.format(2.8));
        assertEquals("ƒ/4",    formatUnicode.format(4.0));
        assertEquals("ƒ/5.6",  formatUnicode.format(5.6));
        assertEquals("ƒ/11",   formatUnicode.format(11.0));
        assertEquals("ƒ/16",   formatUnicode.format(16.0));
        assertEquals("ƒ/22",   formatUnicode.format(22.0));
        assertEquals("ƒ/32",   formatUnicode.format(32.0));
      }

    @Test
    public void testParse()
      {
        // Parsing is the inverse of the default style: each text here is exactly what format gives
        // for the expected number.
        assertEquals(0.0,    format.parse("f/0"));
        assertEquals(1.0,    format.parse("f/1"));
        assertEquals(2.8,    format.parse("f/2.8"));
        assertEquals(4.0,    format.parse("f/4"));
        assertEquals(5.6,    format.parse("f/5.6"));
        assertEquals(11.0,   format.parse("f/11"));
        assertEquals(16.0,   format.parse("f/16"));
        assertEquals(22.0,   format.parse("f/22"));
        assertEquals(32.0,   format.parse("f/32"));
      }
  
    @Test(expected = IllegalArgumentException.class)
    public void testParseOtherText()
      {
        // Text that is not an aperture must not give a number.
        format.parse("2.8");
      }
  }
