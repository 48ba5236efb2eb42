/*
 * Chains the RequestData setters on one object, then reads that same object back through its
 * getters, so each printed line shows what a setter stored. The TC token URL from the command line
 * goes to TcTokenUtils unchanged. The access-rights listing at the end works on its own and needs
 * no request.
 */
import de.drariren.panstar.sdk.utils.RequestData;
import de.drariren.panstar.sdk.utils.TcTokenUtils;
import de.drariren.panstar.sdk.utils.constant.ATAccessRights;
import de.drariren.panstar.sdk.utils.constant.LevelOfAssuranceType;

/**
 * Builds an eID request, prints the eID-client links for the TC token URL given as the first
 * argument, and lists the access rights.
 */
public class Example
{

  public static void main(String[] args)
  {
    // A true attribute flag asks for the attribute as REQUIRED and false as ALLOWED, as
    // RequestDataTest expects, so given and family names become required and date of birth
    // allowed. For cardCertified and hwKeyStore, true gives ALLOWED and false gives DENIED.
    RequestData request = new RequestData().givenNames(true)
                                           .familyNames(true)
                                           .dateOfBirth(false)
                                           .ageVerification(true, 18)
                                           .levelOfAssurance(LevelOfAssuranceType.SUBSTANTIELL)
                                           .cardCertified(true)
                                           .hwKeyStore(false);
    System.out.println("GivenNames: " + request.getUseOperations().getGivenNames());
    System.out.println("FamilyNames: " + request.getUseOperations().getFamilyNames());
    System.out.println("DateOfBirth: " + request.getUseOperations().getDateOfBirth());
    // Nationality is never set above, so this prints PROHIBITED, the value every attribute of a
    // new RequestData starts with.
    System.out.println("Nationality: " + request.getUseOperations().getNationality());
    System.out.println("AgeVerification: " + request.getUseOperations().getAgeVerification() + ", age "
                       + request.getAgeVerificationRequest().getAge());
    System.out.println("LevelOfAssurance: " + request.getLevelOfAssuranceRequest());
    System.out.println("CardCertified: " + request.getEidTypeRequest().getCardCertified() + ", HWKeyStore: "
                       + request.getEidTypeRequest().getHWKeyStore());

    // Needs at least one program argument. With none, args[0] throws
    // ArrayIndexOutOfBoundsException after the request lines are printed but before any link.
    System.out.println("Stationary: " + TcTokenUtils.getStationaryEidClientUrl(args[0]));
    System.out.println("Mobile: " + TcTokenUtils.getMobileEidClientUrl(args[0]));

    for (ATAccessRights right : ATAccessRights.values())
    {
      System.out.println(right + ": " + right.getName() + ", write " + right.isWriteRight() + ", read "
                         + right.isReadRight() + ", special function " + right.isSpecialFunction());
    }
  }
}
