package it.valladex.metadata.mock;

/**
 * Empty type that serves as the item class in PropertyAndValueTest.
 */
public class MockItem1
  {
  }
