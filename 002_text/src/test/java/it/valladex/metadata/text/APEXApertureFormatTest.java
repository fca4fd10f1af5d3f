/*
 * Checks that APEXApertureFormat turns an APEX aperture value into a rounded f-number followed by
 * the APEX value to one decimal, and that parse is refused. Under the APEX relation N = 2^(A/2),
 * the input 4.970854 gives 2^2.485 ≈ 5.6, shown as "f/5.6". The same input rounds to 5.0 and is
 * shown as "5", with no trailing zero.
 */
package it.valladex.metadata.text;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import static org.junit.Assert.*;

public class APEXApertureFormatTest
  {
    private APEXApertureFormat format;

    /**
     * A new formatter is built before each test, so no state carries from one test to the next.
     */
    @Before
    public void setupFixture()
      {
        format = new APEXApertureFormat();
      }

    @After
    public void tearDownFixture()
      {
        format = null;
      }

    @Test
    public void format()
      {
        // Inputs are picked to land on standard stops: 2.970854 gives 2^1.485 ≈ 2.8, and 10.0
        // gives 2^5 = 32.
        assertEquals("f/2.8 (APEX = 3)",     format.format(2.970854));
        assertEquals("f/3.2 (APEX = 3.4)",   format.format(3.356144));
        assertEquals("f/3.5 (APEX = 3.6)",   format.format(3.61471));
        assertEquals("f/4 (APEX = 4)",       format.format(4.0));
        assertEquals("f/4.5 (APEX = 4.3)",   format.format(4.33985));
        assertEquals("f/5 (APEX = 4.6)",     format.format(4.643856));
        assertEquals("f/5.6 (APEX = 5)",     format.format(4.970854));
        assertEquals("f/6.3 (APEX = 5.3)",   format.format(5.310704));
        assertEquals("f/7.1 (APEX = 5.7)",   format.format(5.655638));
        assertEquals("f/10 (APEX = 6.6)",    format.format(6.643856));
        assertEquals("f/11 (APEX = 6.9)",    format.format(6.918863));
        assertEquals("f/13 (APEX = 7.4)",    format.format(7.400879));
        assertEquals("f/14 (APEX = 7.6)",    format.format(7.61471));
        assertEquals("f/16 (APEX = 8)",      format.format(8.0));
        assertEquals("f/18 (APEX = 8.3)",    format.format(8.33985));
        assertEquals("f/32 (APEX = 10)",     format.format(10.0));
      }

  @Test
  public void parse()
    {
     // The test passes only if parse throws UnsupportedOperationException. If parse returns, fail
     // runs, and any other exception type escapes the catch and errors the test.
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
