/*
 * Checks EVFormat in both directions over every sixth of a stop from -11/6 to +11/6. The default
 * instance writes fractions as "n/d" and the UNICODE instance writes a single fraction character.
 * Parsing the default text must give back exactly the doubles that were formatted. setupFixture
 * builds fresh instances before each test, so no state carries from one test to the next, and text
 * in any other shape must raise ParseException.
 */
package it.valladex.metadata.text;

import java.text.ParseException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import static org.junit.Assert.*;

/**
 * Values are in sixths of a stop. A nonzero value always carries a sign and zero does not. A whole
 * part is separated from its fraction by one space.
 */
public class EVFormatTest
  {
    /**
     * Shared by the formatting, parsing and rejection tests, so all of them exercise the "n/d"
     * notation.
     */
    private EVFormat format;
    /**
     * Used only by testFormatWithUnicode.
     */
    private EVFormat formatUnicode;

    @Before
    public void setupFixture()
      {
        format = new EVFormat();
        // UNICODE writes the fraction as a single vulgar-fraction character (⅙, ⅓, ½, ⅔, ⅚)
        // instead of "n/d".
        formatUnicode = new EVFormat(EVFormat.Fractions.UNICODE);
      }

    @After
    public void tearDownFixture()
      {
        // Only format is cleared here; formatUnicode stays set until the next setupFixture call
        // replaces both fields.
        format = null;
      }

    @Test
    public void testFormat()
      {
        // Fractions are reduced: 2/6 prints as 1/3, 3/6 as 1/2 and 4/6 as 2/3.
        assertEquals("-1 5/6 EV",  format.format(-1.8333333333333335));
        assertEquals("-1 2/3 EV",  format.format(-1.6666666666666665));
        // The "6." literal makes the division floating point. Plain -9/6 would be integer division
        // and give -1, so -9/6. is -1.5 and prints as "-1 1/2 EV".
        assertEquals("-1 1/2 EV",  format.format(-9/6.));
        assertEquals("-1 1/3 EV",  format.format(-8/6.));
        assertEquals("-1 1/6 EV",  format.format(-7/6.));
        // An exact whole number prints with no fraction part: -6/6 gives "-1 EV".
        assertEquals("-1 EV",      format.format(-6/6.));
        assertEquals("-5/6 EV",    format.format(-5/6.));
        assertEquals("-2/3 EV",    format.format(-4/6.));
        assertEquals("-1/2 EV",    format.format(-3/6.));
        assertEquals("-1/3 EV",    format.format(-2/6.));
        assertEquals("-1/6 EV",    format.format(-1/6.));
        // 0/6. is 0.0, which is printed without a sign.
        assertEquals("0 EV",       format.format(0/6.));
        assertEquals("+1/6 EV",    format.format(1/6.));
        assertEquals("+1/3 EV",    format.format(2/6.));
        assertEquals("+1/2 EV",    format.format(3/6.));
        assertEquals("+2/3 EV",    format.format(4/6.));
        assertEquals("+5/6 EV",    format.format(5/6.));
        // A positive whole value keeps its "+" even though it has no fraction part, so 6/6. gives
        // "+1 EV".
        assertEquals("+1 EV",      format.format(6/6.));
        assertEquals("+1 1/6 EV",  format.format(7/6.));
        assertEquals("+1 1/3 EV",  format.format(8/6.));
        assertEquals("+1 1/2 EV",  format.format(9/6.));
        assertEquals("+1 2/3 EV",  format.format(1.6666666666666665));
        assertEquals("+1 5/6 EV",  format.format(1.8333333333333335));
      }

   @Test
   public void testFormatWithUnicode()
     {
        // Only the fraction text changes in this variant. The sign, the space after the whole part
        // and the " EV" suffix stay the same, so -1.8333333333333335 gives "-1 ⅚ EV".
        assertEquals("-1 ⅚ EV",  formatUnicode.format(-1.8333333333333335));
        assertEquals("-1 ⅔ EV",  formatUnicode.format(-1.6666666666666665));
        assertEquals("-1 ½ EV",  formatUnicode.format(-9/6.));
        assertEquals("-1 ⅓ EV",  formatUnicode.format(-8/6.));
        assertEquals("-1 ⅙ EV",  formatUnicode.format(-7/6.));
        assertEquals("-1 EV",    formatUnicode.format(-6/6.));
        // With no whole part, the fraction character follows the sign directly, so -5/6. gives "-⅚
        // EV".
        assertEquals("-⅚ EV",    formatUnicode.format(-5/6.));
        assertEquals("-⅔ EV",    formatUnicode.format(-4/6.));
        assertEquals("-½ EV",    formatUnicode.format(-3/6.));
        assertEquals("-⅓ EV",    formatUnicode.format(-2/6.));
        assertEquals("-⅙ EV",    formatUnicode.format(-1/6.));
        assertEquals("0 EV",     formatUnicode.format(0/6.));
        assertEquals("+⅙ EV",    formatUnicode.format(1/6.));
        assertEquals("+⅓ EV",    formatUnicode.format(2/6.));
        assertEquals("+½ EV",    formatUnicode.format(3/6.));
        assertEquals("+⅔ EV",    formatUnicode.format(4/6.));
        assertEquals("+⅚ EV",    formatUnicode.format(5/6.));
        assertEquals("+1 EV",    formatUnicode.format(6/6.));
        assertEquals("+1 ⅙ EV",  formatUnicode.format(7/6.));
        assertEquals("+1 ⅓ EV",  formatUnicode.format(8/6.));
        assertEquals("+1 ½ EV",  formatUnicode.format(9/6.));
        assertEquals("+1 ⅔ EV",  formatUnicode.format(1.6666666666666665));
        assertEquals("+1 ⅚ EV",  formatUnicode.format(1.8333333333333335));
     }

   /**
    * ParseException is a checked exception, so this test must declare it even though none of these
    * inputs should throw.
    */
   @Test
   public void parse()
    throws ParseException
     {
        // Results are compared exactly. Parsing "-1 5/6 EV" must therefore reproduce the double
        // -1.8333333333333335 itself, not merely a value close to it.
        assertEquals(-1.8333333333333335, format.parse("-1 5/6 EV"));
        assertEquals(-1.6666666666666665, format.parse("-1 2/3 EV"));
        assertEquals(-9/6.,  format.parse("-1 1/2 EV"));
        assertEquals(-8/6.,  format.parse("-1 1/3 EV"));
        assertEquals(-7/6.,  format.parse("-1 1/6 EV"));
        // Text with no fraction part must parse to exactly -1.0.
        assertEquals(-6/6.,  format.parse("-1 EV"));
        assertEquals(-5/6.,  format.parse("-5/6 EV"));
        assertEquals(-4/6.,  format.parse("-2/3 EV"));
        assertEquals(-3/6.,  format.parse("-1/2 EV"));
        assertEquals(-2/6.,  format.parse("-1/3 EV"));
        assertEquals(-1/6.,  format.parse("-1/6 EV"));
        // Zero has no sign in the text and must still parse back to 0/6.
        assertEquals(0/6.,   format.parse("0 EV"));
        // The explicit "+" that positive values carry when formatted must be accepted when they
        // are parsed back.
        assertEquals(1/6.,   format.parse("+1/6 EV"));
        assertEquals(2/6.,   format.parse("+1/3 EV"));
        assertEquals(3/6.,   format.parse("+1/2 EV"));
        assertEquals(4/6.,   format.parse("+2/3 EV"));
        assertEquals(5/6.,   format.parse("+5/6 EV"));
        assertEquals(6/6.,   format.parse("+1 EV"));
        assertEquals(7/6.,   format.parse("+1 1/6 EV"));
        assertEquals(8/6.,   format.parse("+1 1/3 EV"));
        assertEquals(9/6.,   format.parse("+1 1/2 EV"));
        assertEquals(1.6666666666666665,  format.parse("+1 2/3 EV"));
        assertEquals(1.8333333333333335,  format.parse("+1 5/6 EV"));
     }
  
   /**
    * "1.5 stops" uses a decimal point and a different unit, so it fits neither the "n/d" form nor
    * the " EV" suffix, and parse must reject it with ParseException.
    */
   @Test(expected = ParseException.class)
   public void parseOtherText()
    throws ParseException
     {
        format.parse("1.5 stops");
     }
  }
