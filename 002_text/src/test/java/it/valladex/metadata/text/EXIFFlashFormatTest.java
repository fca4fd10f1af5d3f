/*
 * Checks that EXIFFlashFormat turns an EXIF Flash tag value into comma-separated words, and that
 * parseObject is refused. Under the EXIF bit layout, bit 0 is fired, bits 1-2 are the strobe
 * return, bits 3-4 the mode, bit 5 no flash function and bit 6 red-eye.
 */
package it.valladex.metadata.text;

import java.text.ParseException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import static org.junit.Assert.*;

public class EXIFFlashFormatTest
  {
    private EXIFFlashFormat format;

    @Before
    public void setupFixture()
      {
        format = new EXIFFlashFormat();
      }

    @After
    public void tearDownFixture()
      {
        format = null;
      }

    @Test
    public void format()
      {
        // Example: 0x1D is binary 11101. Bit 0 gives fired, return bits 10 give not detected and
        // mode bits 11 give auto, hence "fired, auto, not detected".
        assertEquals("did not fire",                                    format.format(0x00));
        assertEquals("fired",                                           format.format(0x01));
        // 0x05 and 0x07 are expected as strobe words alone, while 0x0D and 0x0F, which add mode
        // bits, start with "fired". Each string is pinned exactly.
        assertEquals("strobe not detected",                             format.format(0x05));
        assertEquals("strobe detected",                                 format.format(0x07));
        assertEquals("fired, compulsory",                               format.format(0x09));
        assertEquals("fired, compulsory, not detected",                 format.format(0x0D));
        assertEquals("fired, compulsory, detected",                     format.format(0x0F));
        // Mode bits 10 with bit 0 clear give "did not fire, compulsory". 0x20 sets only bit 5 and
        // gives "no flash".
        assertEquals("did not fire, compulsory",                        format.format(0x10));
        assertEquals("did not fire, auto",                              format.format(0x18));
        assertEquals("fired, auto",                                     format.format(0x19));
        assertEquals("fired, auto, not detected",                       format.format(0x1D));
        assertEquals("fired, auto, detected",                           format.format(0x1F));
        assertEquals("no flash",                                        format.format(0x20));
        assertEquals("fired, red-eye",                                  format.format(0x41));
        assertEquals("fired, red-eye, not detected",                    format.format(0x45));
        assertEquals("fired, red-eye, detected",                        format.format(0x47));
        assertEquals("fired, compulsory, red-eye",                      format.format(0x49));
        assertEquals("fired, compulsory, red-eye, not detected",        format.format(0x4D));
        assertEquals("fired, compulsory, red-eye, detected",            format.format(0x4F));
        assertEquals("fired, auto, red-eye",                            format.format(0x59));
        // Word order differs between modes: with compulsory, red-eye comes before the strobe
        // words; with auto, it comes after them.
        assertEquals("fired, auto, not detected, red-eye",              format.format(0x5D));
        assertEquals("fired, auto, detected, red-eye",                  format.format(0x5F));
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
