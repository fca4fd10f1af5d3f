/*
 * Checks that APEXShutterFormat turns an APEX time value Tv into a shutter speed of 1/2^Tv seconds
 * plus the APEX value to one decimal, and that parse is refused. For example, 6.965784 gives
 * 2^6.966 ≈ 125, so the text is "1/125 sec", and the APEX part rounds to "7".
 */
package it.valladex.metadata.text;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import static org.junit.Assert.*;

public class APEXShutterFormatTest
  {
    private APEXShutterFormat format;

    @Before
    public void setupFixture()
      {
        format = new APEXShutterFormat();
      }

    @After
    public void tearDownFixture()
      {
        format = null;
      }

    @Test
    public void format()
      {
        assertEquals("1/80 sec (APEX = 6.3)",  format.format(6.321928));
        assertEquals("1/125 sec (APEX = 7)",   format.format(6.965784));
        assertEquals("1/160 sec (APEX = 7.3)", format.format(7.321928));
        assertEquals("1/250 sec (APEX = 8)",   format.format(7.965784));
        assertEquals("1/320 sec (APEX = 8.3)", format.format(8.321928));
        assertEquals("1/500 sec (APEX = 9)",   format.format(8.965784));
      }

  @Test
  public void parse()
    {
     // As in the other parse checks, only UnsupportedOperationException lets this test pass.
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
