/*
 * Checks that DimensionFormat renders a java.awt.Dimension as "width x height", and that
 * parseObject is refused.
 */
package it.valladex.metadata.text;

import java.awt.Dimension;
import java.text.ParseException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import static org.junit.Assert.*;

public class DimensionFormatTest
  {
    private static final long serialVersionUID = 4030462345876458L;

    private DimensionFormat format;

    @Before
    public void setupFixture()
      {
        format = new DimensionFormat();
      }

    @After
    public void tearDownFixture()
      {
        format = null;
      }

    @Test
    public void format()
      {
        // The second case swaps the two numbers. Together the cases prove that width comes first
        // and height second, rather than the larger or smaller number first.
        assertEquals("100 x 200", format.format(new Dimension(100, 200)));
        assertEquals("200 x 100", format.format(new Dimension(200, 100)));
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
