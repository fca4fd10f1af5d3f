package it.valladex.metadata.text;

import java.text.FieldPosition;

/**
 * Writes an APEX time value Tv as the shutter speed 1/2^Tv and Tv itself, as in "1/125 sec (APEX = 7)".
 */
public class APEXShutterFormat extends PatternNumberFormat
  {
  /*******************************************************************************************************************
   *
   * Creates the format.
   *
   ******************************************************************************************************************/
  public APEXShutterFormat()
    {
    super("' sec (APEX = '0.#')'");
    }

  /*******************************************************************************************************************
   *
   * Writes "1/" and 2^Tv rounded to a whole number, then Tv with at most one decimal.
   *
   ******************************************************************************************************************/
  @Override
  public StringBuffer format(final double tv, final StringBuffer buffer, final FieldPosition position)
    {
    buffer.append("1/").append(Math.round(Math.pow(2, tv)));
    return super.format(tv, buffer, position);
    }
  }
