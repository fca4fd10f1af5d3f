package it.valladex.metadata.text;

/**
 * Writes a focal length with at most one decimal and " mm", as in "10.5 mm" or "35 mm".
 */
public class FocalFormat extends PatternNumberFormat
  {
  /*******************************************************************************************************************
   *
   * Creates the format.
   *
   ******************************************************************************************************************/
  public FocalFormat()
    {
    super("0.# mm");
    }
  }
