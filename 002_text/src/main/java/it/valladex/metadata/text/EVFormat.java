package it.valladex.metadata.text;

import java.text.FieldPosition;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Writes an exposure value to the nearest sixth of a stop, with its sign, as in "-1 2/3 EV", and reads it back.
 */
public class EVFormat extends NumberFormat
  {
  /**
   * How the fractions of a stop are written.
   */
  public enum Fractions
    {
    PLAIN("1/6", "1/3", "1/2", "2/3", "5/6"),
    UNICODE("\u2159", "\u2153", "\u00BD", "\u2154", "\u215A");

    private final String[] sixths;

    private Fractions(final String... sixths)
      {
      this.sixths = sixths;
      }
    }

  private static final Pattern PATTERN = Pattern.compile("([+-]?)(?=\\d)(?:(\\d+) )?(?:(\\d+)/(\\d+) )?EV");

  private final Fractions fractions;

  /*******************************************************************************************************************
   *
   * Creates a format that writes fractions as "5/6".
   *
   ******************************************************************************************************************/
  public EVFormat()
    {
    this(Fractions.PLAIN);
    }

  /*******************************************************************************************************************
   *
   * Creates a format that writes fractions as the given constant says.
   *
   ******************************************************************************************************************/
  public EVFormat(final Fractions fractions)
    {
    this.fractions = fractions;
    }

  /*******************************************************************************************************************
   *
   * Writes the value rounded to the nearest sixth: a sign unless it is zero, the whole part, the fraction, "EV".
   *
   ******************************************************************************************************************/
  @Override
  public StringBuffer format(final double ev, final StringBuffer buffer, final FieldPosition position)
    {
    final long sixths = Math.round(ev * 6);
    final long whole = Math.abs(sixths) / 6;
    final int fraction = (int)(Math.abs(sixths) % 6);
    buffer.append((sixths > 0) ? "+" : (sixths < 0) ? "-" : "");

    if ((whole > 0) || (fraction == 0))
      {
      buffer.append(whole).append(' ');
      }

    if (fraction > 0)
      {
      buffer.append(fractions.sixths[fraction - 1]).append(' ');
      }

    return buffer.append("EV");
    }

  /*******************************************************************************************************************
   *
   * Writes a whole value.
   *
   ******************************************************************************************************************/
  @Override
  public StringBuffer format(final long ev, final StringBuffer buffer, final FieldPosition position)
    {
    return format((double)ev, buffer, position);
    }

  /*******************************************************************************************************************
   *
   * Reads a value written with plain fractions, such as "-1 2/3 EV", as a Double; gives null where there is none.
   *
   ******************************************************************************************************************/
  @Override
  public Number parse(final String text, final ParsePosition position)
    {
    final Matcher matcher = PATTERN.matcher(text);
    matcher.region(position.getIndex(), text.length());

    if (!matcher.lookingAt())
      {
      position.setErrorIndex(position.getIndex());
      return null;
      }

    position.setIndex(matcher.end());
    double ev = (matcher.group(2) == null) ? 0 : Integer.parseInt(matcher.group(2));

    if (matcher.group(3) != null)
      {
      ev += Double.parseDouble(matcher.group(3)) / Integer.parseInt(matcher.group(4));
      }

    return Double.valueOf(matcher.group(1).equals("-") ? -ev : ev);
    }
  }
