package it.valladex.metadata.example;

import it.valladex.metadata.persistence.MetadataProperty;
import it.valladex.metadata.persistence.MetadataPropertySet;
import it.valladex.metadata.persistence.PropertyAndValue;
import it.valladex.metadata.text.APEXApertureFormat;
import it.valladex.metadata.text.APEXShutterFormat;
import it.valladex.metadata.text.ApertureFormat;
import it.valladex.metadata.text.CFAPatternFormat;
import it.valladex.metadata.text.DeweyFormat;
import it.valladex.metadata.text.DimensionFormat;
import it.valladex.metadata.text.EVFormat;
import it.valladex.metadata.text.EXIFFlashFormat;
import it.valladex.metadata.text.FocalFormat;
import it.valladex.metadata.text.ISOFormat;

import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.concurrent.CountDownLatch;

/**
 * Shows the text formats and the metadata properties of the library, over the photos of PhotoPersistence.
 */
public class Example
  {
  /*******************************************************************************************************************
   *
   * Prints a value through each format, two values parsed back, a property set of Photo with a property and two
   * pairs, the set's child properties and the data object count of a pair once it has been found.
   *
   ******************************************************************************************************************/
  public static void main(final String[] args)
    throws Exception
    {
    System.out.println(new ApertureFormat().format(2.8));
    System.out.println(new APEXApertureFormat().format(4.970854));
    System.out.println(new APEXShutterFormat().format(6.965784));
    System.out.println(new EVFormat().format(-0.7));
    System.out.println(new FocalFormat().format(17.5));
    System.out.println(new ISOFormat().format(400L));
    System.out.println(new EXIFFlashFormat().format(0x19));
    System.out.println(new CFAPatternFormat().format(new byte[] {0, 2, 0, 2, 0, 1, 1, 2}));
    System.out.println(new DeweyFormat().format(new byte[] {'0', '2', '2', '1'}));
    System.out.println(new DimensionFormat().format(new Dimension(3872, 2592)));
    System.out.println("f/5.6 is " + new ApertureFormat().parse("f/5.6"));
    System.out.println("+1 1/3 EV is " + new EVFormat().parse("+1 1/3 EV"));

    final MetadataPropertySet set = new MetadataPropertySet(PhotoPersistence.Photo.class);
    final MetadataProperty<String> camera = new MetadataProperty<String>(set, "camera");
    final PropertyAndValue<String> d200 = camera.findOrCreatePropertyAndValue("Nikon D200");
    System.out.println(set);
    System.out.println(camera);
    System.out.println(d200);
    System.out.println(camera.findOrCreatePropertyAndValue("Nikon D70"));
    System.out.println("children of " + set + ": " + set.getChildProperties());

    final CountDownLatch counted = new CountDownLatch(1);
    d200.addPropertyChangeListener(new PropertyChangeListener()
      {
      public void propertyChange(final PropertyChangeEvent event)
        {
        System.out.println(event.getSource() + " is held by " + event.getNewValue() + " photos");
        counted.countDown();
        }
      });

    try
      {
      d200.getDataObjectCount();
      }
    catch (PropertyAndValue.TemporarilyUnavailableException e)
      {
      // the count goes on in the background and arrives as the event
      }

    counted.await();
    }
  }
