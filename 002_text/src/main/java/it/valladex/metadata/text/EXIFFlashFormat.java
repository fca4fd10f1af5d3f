/*
 * Turns an EXIF Flash value into words through a fixed lookup table, and falls back to the
 * inherited "0" pattern for any value the table lacks. Parsing is inherited from
 * PatternNumberFormat, which throws UnsupportedOperationException. The static map is filled once
 * when the class loads and is only read afterwards.
 */
package it.valladex.metadata.text;

import java.text.FieldPosition;
import java.util.HashMap;
import java.util.Map;

/**
 * Writes the value of the EXIF Flash tag in words, as in "fired, auto, detected". A value that EXIF doesn't define
 * prints as its number.
 */
public class EXIFFlashFormat extends PatternNumberFormat
  {
  /**
   * Keys are boxed Integers, so a lookup has to use an int key to match.
   */
  private static final Map<Integer, String> TEXTS = new HashMap<Integer, String>();

  static
    {
    TEXTS.put(0x00, "did not fire");
    TEXTS.put(0x01, "fired");
    TEXTS.put(0x05, "strobe not detected");
    TEXTS.put(0x07, "strobe detected");
    TEXTS.put(0x09, "fired, compulsory");
    TEXTS.put(0x0D, "fired, compulsory, not detected");
    TEXTS.put(0x0F, "fired, compulsory, detected");
    TEXTS.put(0x10, "did not fire, compulsory");
    TEXTS.put(0x18, "did not fire, auto");
    TEXTS.put(0x19, "fired, auto");
    TEXTS.put(0x1D, "fired, auto, not detected");
    TEXTS.put(0x1F, "fired, auto, detected");
    TEXTS.put(0x20, "no flash");
    TEXTS.put(0x41, "fired, red-eye");
    TEXTS.put(0x45, "fired, red-eye, not detected");
    TEXTS.put(0x47, "fired, red-eye, detected");
    TEXTS.put(0x49, "fired, compulsory, red-eye");
    TEXTS.put(0x4D, "fired, compulsory, red-eye, not detected");
    TEXTS.put(0x4F, "fired, compulsory, red-eye, detected");
    TEXTS.put(0x59, "fired, auto, red-eye");
    TEXTS.put(0x5D, "fired, auto, not detected, red-eye");
    TEXTS.put(0x5F, "fired, auto, detected, red-eye");
    }

  /*******************************************************************************************************************
   *
   * Creates the format.
   *
   ******************************************************************************************************************/
  public EXIFFlashFormat()
    {
    // The pattern writes an undefined value as a whole number with no decimals, for example 3.0 as
    // "3".
    super("0");
    }

  /*******************************************************************************************************************
   *
   * Writes the words for the flash value, or its number when EXIF doesn't define it.
   *
   ******************************************************************************************************************/
  @Override
  public StringBuffer format(final double flash, final StringBuffer buffer, final FieldPosition position)
    {
    // The cast truncates toward zero, so 1.9 finds key 1 and prints "fired". A long argument
    // reaches this method through the inherited long overload, which converts it to double first.
    final String text = TEXTS.get((int)flash);
    return (text == null) ? super.format(flash, buffer, position) : buffer.append(text);
    }
  }
