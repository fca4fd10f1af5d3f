package it.valladex.metadata.text;

import java.text.FieldPosition;

/**
 * Writes a version held as ASCII digits, such as EXIF's "0221", with dots between the digits: "0.2.2.1".
 */
public class DeweyFormat extends DisplayOnlyFormat
  {
  /*******************************************************************************************************************
   *
   * Writes the digits of the byte array joined by dots.
   *
   ******************************************************************************************************************/
  @Override
  public StringBuffer format(final Object version, final StringBuffer buffer, final FieldPosition position)
    {
    final byte[] digits = (byte[])version;

    for (int i = 0; i < digits.length; i++)
      {
      buffer.append((i > 0) ? "." : "").append((char)digits[i]);
      }

    return buffer;
    }
  }
