/*
 * Ties each level of assurance to the URI that identifies it. Lombok generates the constructor
 * that each constant calls with its URI, and the getUri() accessor. RequestDataTest expects
 * levelOfAssurance to store that URI string, not the constant itself.
 */
package de.drariren.panstar.sdk.utils.constant;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * The levels of assurance that the eID-Server interface (TR-03130, version 2.4.0) names by URI.
 */
@Getter
@AllArgsConstructor
public enum LevelOfAssuranceType
{

  // @formatter:off
  NORMAL("http://bsi.bund.de/eID/LoA/normal"),
  SUBSTANTIELL("http://bsi.bund.de/eID/LoA/substantiell"),
  HOCH("http://bsi.bund.de/eID/LoA/hoch"),
  EIDAS_UNDEFINED("http://eidas.europa.eu/LoA/undefined"),
  EIDAS_LOW("http://eidas.europa.eu/LoA/low"),
  EIDAS_SUBSTANTIAL("http://eidas.europa.eu/LoA/substantial"),
  EIDAS_HIGH("http://eidas.europa.eu/LoA/high");
  // @formatter:on

  private String uri;
}
