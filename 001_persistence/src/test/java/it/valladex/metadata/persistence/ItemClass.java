/*
 * Empty class that the tests use as a metadata item class.
 */
package it.valladex.metadata.persistence;

class ItemClass
  {
  }
