package it.valladex.metadata.text;

/**
 * Writes a sensitivity as "ISO " and the whole value with no grouping separator, as in "ISO 1000".
 */
public class ISOFormat extends PatternNumberFormat
  {
  /*******************************************************************************************************************
   *
   * Creates the format.
   *
   ******************************************************************************************************************/
  public ISOFormat()
    {
    super("'ISO '0");
    }
  }
