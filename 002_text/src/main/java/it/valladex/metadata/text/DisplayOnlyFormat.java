package it.valladex.metadata.text;

import java.text.Format;
import java.text.ParsePosition;

/**
 * A Format that writes values for display and parses none.
 */
abstract class DisplayOnlyFormat extends Format
  {
  /*******************************************************************************************************************
   *
   * Parses nothing: the format is for display only.
   *
   ******************************************************************************************************************/
  @Override
  public Object parseObject(final String text, final ParsePosition position)
    {
    throw new UnsupportedOperationException(getClass().getSimpleName() + " is for display only");
    }
  }
