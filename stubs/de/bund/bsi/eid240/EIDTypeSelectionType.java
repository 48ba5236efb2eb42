/*
 * Stand-in for the eID-Server interface schema type of this name (TR-03130, version 2.4.0),
 * holding only what this library uses; no Maven Central package serves it.
 */
package de.bund.bsi.eid240;

public enum EIDTypeSelectionType
{
  ALLOWED, DENIED
}
