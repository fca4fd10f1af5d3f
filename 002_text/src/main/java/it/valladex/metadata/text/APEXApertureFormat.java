package it.valladex.metadata.text;

import java.text.FieldPosition;

/**
 * Writes an APEX aperture value Av as its f-number 2^(Av/2) and Av itself, as in "f/2.8 (APEX = 3)".
 */
public class APEXApertureFormat extends PatternNumberFormat
  {
  private final ApertureFormat apertureFormat = new ApertureFormat();

  /*******************************************************************************************************************
   *
   * Creates the format.
   *
   ******************************************************************************************************************/
  public APEXApertureFormat()
    {
    super("' (APEX = '0.#')'");
    }

  /*******************************************************************************************************************
   *
   * Writes the f-number, then Av with at most one decimal.
   *
   ******************************************************************************************************************/
  @Override
  public StringBuffer format(final double av, final StringBuffer buffer, final FieldPosition position)
    {
    apertureFormat.format(Math.pow(2, av / 2), buffer, position);
    return super.format(av, buffer, position);
    }
  }
