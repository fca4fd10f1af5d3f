package it.valladex.metadata.text;

import java.text.FieldPosition;

/**
 * Writes a colour filter array pattern, one letter a colour, as in "RGGB". An 8-byte value starts with EXIF's 0,2,0,2
 * repeat header, which is not printed.
 */
public class CFAPatternFormat extends DisplayOnlyFormat
  {
  private static final String COLOURS = "RGBCMYW";

  /*******************************************************************************************************************
   *
   * Writes the letters of the colours in the byte array.
   *
   ******************************************************************************************************************/
  @Override
  public StringBuffer format(final Object pattern, final StringBuffer buffer, final FieldPosition position)
    {
    final byte[] bytes = (byte[])pattern;

    for (int i = (bytes.length == 8) ? 4 : 0; i < bytes.length; i++)
      {
      buffer.append(COLOURS.charAt(bytes[i]));
      }

    return buffer;
    }
  }
