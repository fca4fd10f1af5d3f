package it.valladex.metadata.text;

import java.text.ParsePosition;

/**
 * Writes an aperture as "f/" and the f-number with at most one decimal, as in "f/2.8" or "f/4", and reads it back.
 */
public class ApertureFormat extends PatternNumberFormat
  {
  /**
   * The sign that stands before the f-number.
   */
  public enum F
    {
    PLAIN("f/"),
    UNICODE("\u0192/");

    private final String prefix;

    private F(final String prefix)
      {
      this.prefix = prefix;
      }
    }

  /*******************************************************************************************************************
   *
   * Creates a format that writes a plain "f/".
   *
   ******************************************************************************************************************/
  public ApertureFormat()
    {
    this(F.PLAIN);
    }

  /*******************************************************************************************************************
   *
   * Creates a format that writes the given sign before the f-number.
   *
   ******************************************************************************************************************/
  public ApertureFormat(final F f)
    {
    super(f.prefix + "0.#");
    }

  /*******************************************************************************************************************
   *
   * Reads an aperture such as "f/2.8" as its f-number, always a Double.
   *
   ******************************************************************************************************************/
  @Override
  public Number parse(final String text, final ParsePosition position)
    {
    final Number number = decimal.parse(text, position);
    return (number == null) ? null : Double.valueOf(number.doubleValue());
    }
  }
