/*
 * Checks that DeweyFormat joins the bytes of an array as characters separated by dots, and that
 * parseObject is refused.
 */
package it.valladex.metadata.text;

import java.text.ParseException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import static org.junit.Assert.*;

public class DeweyFormatTest
  {
    private DeweyFormat format;

    @Before
    public void setupFixture()
      {
        format = new DeweyFormat();
      }

    @After
    public void tearDownFixture()
      {
        format = null;
      }

    @Test
    public void format()
      {
        // The bytes are the digit characters '1' to '4', not the numbers 1 to 4, so each byte is
        // printed as its character.
        assertEquals("1.2.3.4", format.format(new byte[] {'1','2','3','4'}));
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
