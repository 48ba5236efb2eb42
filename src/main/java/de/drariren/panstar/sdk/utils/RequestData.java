/*
 * Collects the options of one eID request through chained calls and hands them out through
 * getters. The constructor marks every attribute in the shared OperationsRequestorType as
 * PROHIBITED. Each attribute method then raises one entry to REQUIRED or ALLOWED, and the age,
 * place, transaction and level-of-assurance methods fill their own request objects. The eID-type
 * methods write into one EIDTypeRequestType that is created on first use. Getters return the held
 * objects themselves, so later changes made through them show up in this request.
 */
package de.drariren.panstar.sdk.utils;

import de.bund.bsi.eid240.AgeVerificationRequestType;
import de.bund.bsi.eid240.AttributeRequestType;
import de.bund.bsi.eid240.EIDTypeRequestType;
import de.bund.bsi.eid240.EIDTypeSelectionType;
import de.bund.bsi.eid240.OperationsRequestorType;
import de.bund.bsi.eid240.PlaceVerificationRequestType;
import de.bund.bsi.eid240.TransactionAttestationRequestType;
import de.drariren.panstar.sdk.utils.constant.LevelOfAssuranceType;

public class RequestData
{

  /**
   * Created together with the instance, so the constructor and every attribute method can write to
   * it without a null check.
   */
  private OperationsRequestorType useOperations = new OperationsRequestorType();

  /**
   * Stays null until ageVerification is called; the place, transaction and level-of-assurance
   * fields below work the same way, so consumers must handle null for options that were never
   * chosen.
   */
  private AgeVerificationRequestType ageVerificationRequest;

  private PlaceVerificationRequestType placeVerificationRequest;

  private String transactionInfo;

  private TransactionAttestationRequestType transactionAttestationRequest;

  /**
   * Holds the URI string taken from a LevelOfAssuranceType, not the enum value itself.
   */
  private String levelOfAssuranceRequest;

  /**
   * Created on first use by tryConstructEidType, so it is null when no eID-type method was called.
   */
  private EIDTypeRequestType eidTypeRequest;

  /**
   * Because of this PROHIBITED pass, a caller only names the attributes it wants; no method here
   * sets an entry back to PROHIBITED once it has been raised.
   */
  public RequestData()
  {
    // Every attribute is prohibited until it is requested explicitly
    useOperations.setAcademicTitle(AttributeRequestType.PROHIBITED);
    useOperations.setAgeVerification(AttributeRequestType.PROHIBITED);
    useOperations.setArtisticName(AttributeRequestType.PROHIBITED);
    useOperations.setBirthName(AttributeRequestType.PROHIBITED);
    useOperations.setCommunityID(AttributeRequestType.PROHIBITED);
    useOperations.setDateOfBirth(AttributeRequestType.PROHIBITED);
    useOperations.setDateOfExpiry(AttributeRequestType.PROHIBITED);
    useOperations.setDocumentType(AttributeRequestType.PROHIBITED);
    useOperations.setFamilyNames(AttributeRequestType.PROHIBITED);
    useOperations.setGivenNames(AttributeRequestType.PROHIBITED);
    useOperations.setIssuingState(AttributeRequestType.PROHIBITED);
    useOperations.setNationality(AttributeRequestType.PROHIBITED);
    useOperations.setPlaceOfBirth(AttributeRequestType.PROHIBITED);
    useOperations.setPlaceOfResidence(AttributeRequestType.PROHIBITED);
    useOperations.setPlaceVerification(AttributeRequestType.PROHIBITED);
    useOperations.setResidencePermitI(AttributeRequestType.PROHIBITED);
    useOperations.setRestrictedID(AttributeRequestType.PROHIBITED);
  }

  /**
   * All attribute methods follow this pattern: true gives REQUIRED, false gives ALLOWED, and the
   * call returns this for chaining. Calling again for the same attribute overwrites the earlier
   * value, so documentType(true).documentType(false) ends as ALLOWED.
   */
  public RequestData documentType(boolean required)
  {
    useOperations.setDocumentType(required ? AttributeRequestType.REQUIRED : AttributeRequestType.ALLOWED);
    return this;
  }

  public RequestData issuingState(boolean required)
  {
    useOperations.setIssuingState(required ? AttributeRequestType.REQUIRED : AttributeRequestType.ALLOWED);
    return this;
  }

  public RequestData dateOfExpiry(boolean required)
  {
    useOperations.setDateOfExpiry(required ? AttributeRequestType.REQUIRED : AttributeRequestType.ALLOWED);
    return this;
  }

  public RequestData givenNames(boolean required)
  {
    useOperations.setGivenNames(required ? AttributeRequestType.REQUIRED : AttributeRequestType.ALLOWED);
    return this;
  }

  public RequestData familyNames(boolean required)
  {
    useOperations.setFamilyNames(required ? AttributeRequestType.REQUIRED : AttributeRequestType.ALLOWED);
    return this;
  }

  public RequestData artisticName(boolean required)
  {
    useOperations.setArtisticName(required ? AttributeRequestType.REQUIRED : AttributeRequestType.ALLOWED);
    return this;
  }

  public RequestData academicTitle(boolean required)
  {
    useOperations.setAcademicTitle(required ? AttributeRequestType.REQUIRED : AttributeRequestType.ALLOWED);
    return this;
  }

  public RequestData dateOfBirth(boolean required)
  {
    useOperations.setDateOfBirth(required ? AttributeRequestType.REQUIRED : AttributeRequestType.ALLOWED);
    return this;
  }

  public RequestData placeOfBirth(boolean required)
  {
    useOperations.setPlaceOfBirth(required ? AttributeRequestType.REQUIRED : AttributeRequestType.ALLOWED);
    return this;
  }

  public RequestData nationality(boolean required)
  {
    useOperations.setNationality(required ? AttributeRequestType.REQUIRED : AttributeRequestType.ALLOWED);
    return this;
  }

  public RequestData birthName(boolean required)
  {
    useOperations.setBirthName(required ? AttributeRequestType.REQUIRED : AttributeRequestType.ALLOWED);
    return this;
  }

  public RequestData placeOfResidence(boolean required)
  {
    useOperations.setPlaceOfResidence(required ? AttributeRequestType.REQUIRED : AttributeRequestType.ALLOWED);
    return this;
  }

  public RequestData communityID(boolean required)
  {
    useOperations.setCommunityID(required ? AttributeRequestType.REQUIRED : AttributeRequestType.ALLOWED);
    return this;
  }

  public RequestData residencePermitI(boolean required)
  {
    useOperations.setResidencePermitI(required ? AttributeRequestType.REQUIRED : AttributeRequestType.ALLOWED);
    return this;
  }

  public RequestData restrictedID(boolean required)
  {
    useOperations.setRestrictedID(required ? AttributeRequestType.REQUIRED : AttributeRequestType.ALLOWED);
    return this;
  }

  /**
   * Along with the flag, replaces any earlier age request with a new one holding the age as given,
   * with no range check; ageVerification(true, 18) followed by ageVerification(false, 21) leaves
   * ALLOWED with age 21.
   */
  public RequestData ageVerification(boolean required, int age)
  {
    useOperations.setAgeVerification(required ? AttributeRequestType.REQUIRED : AttributeRequestType.ALLOWED);
    ageVerificationRequest = new AgeVerificationRequestType();
    ageVerificationRequest.setAge(age);
    return this;
  }

  /**
   * Works like ageVerification: sets the flag and builds a fresh place request that carries
   * communityID unchanged and replaces any earlier one.
   */
  public RequestData placeVerification(boolean required, String communityID)
  {
    useOperations.setPlaceVerification(required ? AttributeRequestType.REQUIRED : AttributeRequestType.ALLOWED);
    placeVerificationRequest = new PlaceVerificationRequestType();
    placeVerificationRequest.setCommunityID(communityID);
    return this;
  }

  /**
   * Only stores the text; useOperations is not touched.
   */
  public RequestData transactionInfo(String info)
  {
    this.transactionInfo = info;
    return this;
  }

  /**
   * Builds a new attestation request from both strings on each call, discarding the previous one;
   * useOperations stays unchanged.
   */
  public RequestData transactionAttestation(String transactionAttestationFormat, String transactionContext)
  {
    transactionAttestationRequest = new TransactionAttestationRequestType();
    transactionAttestationRequest.setTransactionAttestationFormat(transactionAttestationFormat);
    transactionAttestationRequest.setTransactionContext(transactionContext);
    return this;
  }

  public RequestData levelOfAssurance(LevelOfAssuranceType loa)
  {
    // The URI is read at call time, so a null loa throws NullPointerException here.
    levelOfAssuranceRequest = loa.getUri();
    return this;
  }

  /**
   * In the eID-type methods, true maps to ALLOWED and false to DENIED. All of them write into the
   * one shared object, so cardCertified(true).hwKeyStore(false) yields a single request holding
   * both choices.
   */
  public RequestData cardCertified(boolean allowed)
  {
    this.tryConstructEidType();
    eidTypeRequest.setCardCertified(allowed ? EIDTypeSelectionType.ALLOWED : EIDTypeSelectionType.DENIED);
    return this;
  }

  public RequestData hwKeyStore(boolean allowed)
  {
    this.tryConstructEidType();
    eidTypeRequest.setHWKeyStore(allowed ? EIDTypeSelectionType.ALLOWED : EIDTypeSelectionType.DENIED);
    return this;
  }

  public RequestData seCertified(boolean allowed)
  {
    this.tryConstructEidType();
    eidTypeRequest.setSECertified(allowed ? EIDTypeSelectionType.ALLOWED : EIDTypeSelectionType.DENIED);
    return this;
  }

  public RequestData seEndorsed(boolean allowed)
  {
    this.tryConstructEidType();
    eidTypeRequest.setSEEndorsed(allowed ? EIDTypeSelectionType.ALLOWED : EIDTypeSelectionType.DENIED);
    return this;
  }

  /**
   * Creates the eID-type request only when it is absent, which keeps earlier choices when several
   * eID-type methods are chained.
   */
  private void tryConstructEidType()
  {
    if (eidTypeRequest == null)
    {
      eidTypeRequest = new EIDTypeRequestType();
    }
  }

  /**
   * Returns the live object rather than a copy, so edits made through it change this request.
   */
  public OperationsRequestorType getUseOperations()
  {
    return useOperations;
  }

  public AgeVerificationRequestType getAgeVerificationRequest()
  {
    return ageVerificationRequest;
  }

  public PlaceVerificationRequestType getPlaceVerificationRequest()
  {
    return placeVerificationRequest;
  }

  public String getTransactionInfo()
  {
    return transactionInfo;
  }

  public TransactionAttestationRequestType getTransactionAttestationRequest()
  {
    return transactionAttestationRequest;
  }

  public String getLevelOfAssuranceRequest()
  {
    return levelOfAssuranceRequest;
  }

  public EIDTypeRequestType getEidTypeRequest()
  {
    return eidTypeRequest;
  }
}
