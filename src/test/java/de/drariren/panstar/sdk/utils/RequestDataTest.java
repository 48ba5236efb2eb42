/*
 * Checks RequestData's fluent setters by reading back the schema objects they fill: the attribute
 * flags, the age, place and transaction sub-requests, the level-of-assurance URI and the eID-type
 * selections. Each test chains setters on one fresh request, which relies on every setter
 * returning that same request. The attributes helper flattens the 17 flags into one list, so a
 * whole request can be compared in a single assertEquals.
 */
package de.drariren.panstar.sdk.utils;

import static de.bund.bsi.eid240.AttributeRequestType.ALLOWED;
import static de.bund.bsi.eid240.AttributeRequestType.PROHIBITED;
import static de.bund.bsi.eid240.AttributeRequestType.REQUIRED;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import de.bund.bsi.eid240.AttributeRequestType;
import de.bund.bsi.eid240.EIDTypeRequestType;
import de.bund.bsi.eid240.EIDTypeSelectionType;
import de.bund.bsi.eid240.OperationsRequestorType;
import de.drariren.panstar.sdk.utils.constant.LevelOfAssuranceType;

class RequestDataTest
{

  /** The 17 attributes in the order of the setters in RequestData. */
  private static List<AttributeRequestType> attributes(RequestData request)
  {
    OperationsRequestorType ops = request.getUseOperations();
    // The order must match the setter chain in the second test, which predicts each flag from its
    // index here. Moving an entry to an index of the other parity would make that test fail.
    return Arrays.asList(ops.getDocumentType(), ops.getIssuingState(), ops.getDateOfExpiry(), ops.getGivenNames(),
                         ops.getFamilyNames(), ops.getArtisticName(), ops.getAcademicTitle(), ops.getDateOfBirth(),
                         ops.getPlaceOfBirth(), ops.getNationality(), ops.getBirthName(), ops.getPlaceOfResidence(),
                         ops.getCommunityID(), ops.getResidencePermitI(), ops.getRestrictedID(),
                         ops.getAgeVerification(), ops.getPlaceVerification());
  }

  @Test
  void newRequestProhibitsEveryAttributeAndHasNoEidTypeRequest()
  {
    RequestData request = new RequestData();
    // A new request already holds PROHIBITED in all 17 flags rather than null, so any attribute
    // that no setter touches stays PROHIBITED.
    assertEquals(Collections.nCopies(17, PROHIBITED), attributes(request));
    // The eID-type request, by contrast, stays null until one of the eID-type setters runs.
    assertNull(request.getEidTypeRequest());
  }

  @Test
  void attributeSettersAskForEachAttributeAsRequiredOrAllowed()
  {
    // The flags alternate between true and false, so index parity predicts each result.
    // documentType at index 0 with true gives REQUIRED, and issuingState at index 1 with false
    // gives ALLOWED. The pattern runs up to placeVerification at index 16, which gets true and so
    // REQUIRED.
    RequestData request = new RequestData().documentType(true)
                                           .issuingState(false)
                                           .dateOfExpiry(true)
                                           .givenNames(false)
                                           .familyNames(true)
                                           .artisticName(false)
                                           .academicTitle(true)
                                           .dateOfBirth(false)
                                           .placeOfBirth(true)
                                           .nationality(false)
                                           .birthName(true)
                                           .placeOfResidence(false)
                                           .communityID(true)
                                           .residencePermitI(false)
                                           .restrictedID(true)
                                           .ageVerification(false, 18)
                                           .placeVerification(true, "02761");
    List<AttributeRequestType> expected = new ArrayList<>();
    for (int i = 0; i < 17; i++)
    {
      expected.add(i % 2 == 0 ? REQUIRED : ALLOWED);
    }
    assertEquals(expected, attributes(request));
  }

  @Test
  void ageAndPlaceVerificationKeepOnlyTheLastRequest()
  {
    // Calling a verification setter again replaces both its flag and its value. Age goes from
    // required 18 to allowed 21, and place goes from allowed 02761 to required 0276100000.
    RequestData request = new RequestData().ageVerification(true, 18)
                                           .ageVerification(false, 21)
                                           .placeVerification(false, "02761")
                                           .placeVerification(true, "0276100000");
    assertEquals(ALLOWED, request.getUseOperations().getAgeVerification());
    assertEquals(21, request.getAgeVerificationRequest().getAge());
    assertEquals(REQUIRED, request.getUseOperations().getPlaceVerification());
    assertEquals("0276100000", request.getPlaceVerificationRequest().getCommunityID());
  }

  @Test
  void transactionInfoAndAttestationKeepTheirValues()
  {
    RequestData request = new RequestData().transactionInfo("order 42")
                                           .transactionAttestation("urn:example:format", "context");
    assertEquals("order 42", request.getTransactionInfo());
    assertEquals("urn:example:format", request.getTransactionAttestationRequest().getTransactionAttestationFormat());
    assertEquals("context", request.getTransactionAttestationRequest().getTransactionContext());
  }

  @Test
  void levelOfAssuranceKeepsTheLevelsUri()
  {
    RequestData request = new RequestData().levelOfAssurance(LevelOfAssuranceType.EIDAS_HIGH);
    assertEquals("http://eidas.europa.eu/LoA/high", request.getLevelOfAssuranceRequest());
    // A null level is rejected with NullPointerException instead of clearing the stored URI.
    assertThrows(NullPointerException.class, () -> request.levelOfAssurance(null));
  }

  @Test
  void eidTypeSettersFillOneSharedRequest()
  {
    // getEidTypeRequest is read only once, after the chain, yet must show all four values. So each
    // setter has to fill one shared object; a setter that replaced it would lose the earlier
    // values.
    EIDTypeRequestType eidType = new RequestData().cardCertified(true)
                                                  .hwKeyStore(false)
                                                  .seCertified(true)
                                                  .seEndorsed(false)
                                                  .getEidTypeRequest();
    // For eID types, true maps to ALLOWED and false to DENIED, whereas for attribute flags false
    // means ALLOWED.
    assertEquals(EIDTypeSelectionType.ALLOWED, eidType.getCardCertified());
    assertEquals(EIDTypeSelectionType.DENIED, eidType.getHWKeyStore());
    assertEquals(EIDTypeSelectionType.ALLOWED, eidType.getSECertified());
    assertEquals(EIDTypeSelectionType.DENIED, eidType.getSEEndorsed());
  }
}
