package it.valladex.metadata.text;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.Locale;

/**
 * A NumberFormat that writes numbers as a DecimalFormat pattern says and that is for display only, unless a subclass
 * parses.
 */
abstract class PatternNumberFormat extends NumberFormat
  {
  protected final DecimalFormat decimal;

  protected PatternNumberFormat(final String pattern)
    {
    decimal = new DecimalFormat(pattern, new DecimalFormatSymbols(Locale.US));
    }

  /*******************************************************************************************************************
   *
   * Writes the number as the pattern says.
   *
   ******************************************************************************************************************/
  @Override
  public StringBuffer format(final double number, final StringBuffer buffer, final FieldPosition position)
    {
    return decimal.format(number, buffer, position);
    }

  /*******************************************************************************************************************
   *
   * Writes a whole number as the same value in floating point.
   *
   ******************************************************************************************************************/
  @Override
  public StringBuffer format(final long number, final StringBuffer buffer, final FieldPosition position)
    {
    return format((double)number, buffer, position);
    }

  /*******************************************************************************************************************
   *
   * Parses nothing: the format is for display only.
   *
   ******************************************************************************************************************/
  @Override
  public Number parse(final String text, final ParsePosition position)
    {
    throw new UnsupportedOperationException(getClass().getSimpleName() + " is for display only");
    }

  /*******************************************************************************************************************
   *
   * Parses the text from its start, with an IllegalArgumentException where it holds no value of this format.
   *
   ******************************************************************************************************************/
  @Override
  public Number parse(final String text)
    {
    final Number number = parse(text, new ParsePosition(0));

    if (number == null)
      {
      throw new IllegalArgumentException(getClass().getSimpleName() + " can't parse: " + text);
      }

    return number;
    }
  }
