package it.valladex.metadata.text;

import java.awt.Dimension;
import java.text.FieldPosition;

/**
 * Writes a Dimension as its width, " x " and its height, as in "3872 x 2592".
 */
public class DimensionFormat extends DisplayOnlyFormat
  {
  /*******************************************************************************************************************
   *
   * Writes the width and the height of the Dimension.
   *
   ******************************************************************************************************************/
  @Override
  public StringBuffer format(final Object dimension, final StringBuffer buffer, final FieldPosition position)
    {
    final Dimension d = (Dimension)dimension;
    return buffer.append(d.width).append(" x ").append(d.height);
    }
  }
