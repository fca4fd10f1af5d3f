/*
 * Checks that CFAPatternFormat renders a colour filter array pattern as one letter per colour
 * byte, and that parseObject is refused.
 */
package it.valladex.metadata.text;

import java.text.ParseException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import static org.junit.Assert.*;

public class CFAPatternFormatTest
  {
    private static final long serialVersionUID = 6930462345876458L;

    private CFAPatternFormat format;

    @Before
    public void setupFixture()
      {
        format = new CFAPatternFormat();
      }

    @After
    public void tearDownFixture()
      {
        format = null;
      }

    @Test
    public void format()
      {
        // In the four-byte arrays each byte maps to one letter: 0 R, 1 G, 2 B, 3 C, 4 M, 5 Y, 6 W.
        assertEquals("RGBC", format.format(new byte[] {0,1,2,3}));
        assertEquals("CMYW", format.format(new byte[] {3,4,5,6}));
        // With the leading bytes 0,2,0,2 the result equals that of the four-byte form, so those
        // leading bytes are not rendered as colours.
        assertEquals("RGBC", format.format(new byte[] {0,2,0,2,0,1,2,3}));
        assertEquals("CMYW", format.format(new byte[] {0,2,0,2,3,4,5,6}));
      }

  @Test
  public void parse()
    throws ParseException
    {
     try
       {
        format.parseObject("xxx");
        fail("UnsupportedOperationException expected");
       }
      catch (UnsupportedOperationException e)
       {
       }
    }
  }
