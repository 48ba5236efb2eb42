/*
 * Stand-in for the eID-Server interface schema type of this name (TR-03130, version 2.4.0),
 * holding only what this library uses; no Maven Central package serves it.
 */
package de.bund.bsi.eid240;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OperationsRequestorType
{
  private AttributeRequestType documentType;

  private AttributeRequestType issuingState;

  private AttributeRequestType dateOfExpiry;

  private AttributeRequestType givenNames;

  private AttributeRequestType familyNames;

  private AttributeRequestType artisticName;

  private AttributeRequestType academicTitle;

  private AttributeRequestType dateOfBirth;

  private AttributeRequestType placeOfBirth;

  private AttributeRequestType nationality;

  private AttributeRequestType birthName;

  private AttributeRequestType placeOfResidence;

  private AttributeRequestType communityID;

  private AttributeRequestType residencePermitI;

  private AttributeRequestType restrictedID;

  private AttributeRequestType ageVerification;

  private AttributeRequestType placeVerification;
}
