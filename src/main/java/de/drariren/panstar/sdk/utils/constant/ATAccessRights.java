/*
 * Lists the access rights of an access template, each as a display text, the index of the byte it
 * sits in and a bit mask within that byte. The Lombok annotations supply getters and a constructor
 * that takes these three values in field order. The classification methods turn the byte index and
 * mask into one absolute bit number and test which range it falls in. Every mask shown has exactly
 * one bit set, and the lookup uses the highest set bit.
 */
package de.drariren.panstar.sdk.utils.constant;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum ATAccessRights
{

  // @formatter:off
  /**
   * Write Rights
   */
  WRITE_DG17("Write DG17 (eID): Normal Place of Residence", 0, (byte)0x20),
  WRITE_DG18("Write DG18 (eID): Municipality ID", 0, (byte)0x10),
  WRITE_DG19("Write DG19 (eID): Residence Permit I", 0, (byte)0x8),
  WRITE_DG20("Write DG20 (eID): Residence Permit II", 0, (byte)0x4),
  WRITE_DG21("Write DG21 (eID): Phone Number", 0, (byte)0x2),
  WRITE_DG22("Write DG22 (eID): Email Address", 0, (byte)0x1),

  /**
   * Others
   */
  PSA("PSA", 1, (byte)0x40),
  READ_DG22("Read DG22 (eID): Email Address", 1, (byte)0x20),
  READ_DG21("Read DG21 (eID): Phone Number", 1, (byte)0x10),
  READ_DG20("Read DG20 (eID): Residence Permit II", 1, (byte)0x8),
  READ_DG19("Read DG19 (eID): Residence Permit I", 1, (byte)0x4),
  READ_DG18("Read DG18 (eID): Municipality ID", 1, (byte)0x2),
  READ_DG17("Read DG17 (eID): Normal Place of Residence", 1, (byte)0x1),
  READ_DG16("Read DG16 (eID): RFU", 2, (byte)0x80),
  READ_DG15("Read DG15 (eID): Date of Issuance", 2, (byte)0x40),
  READ_DG14("Read DG14 (eID): Written Signature", 2, (byte)0x20),
  READ_DG13("Read DG13 (eID): Birth Name", 2, (byte)0x10),
  READ_DG12("Read DG12 (eID): Optional Data", 2, (byte)0x8),
  READ_DG11("Read DG11 (eID): Sex", 2, (byte)0x4),
  READ_DG10("Read DG10 (eID): Nationality", 2, (byte)0x2),
  READ_DG9("Read DG9 (eID): Place of Birth", 2, (byte)0x1),
  READ_DG8("Read DG8 (eID): Date of Birth", 3, (byte)0x80),
  READ_DG7("Read DG7 (eID): Academic Title", 3, (byte)0x40),
  READ_DG6("Read DG6 (eID): Nom de Plume", 3, (byte)0x20),
  READ_DG5("Read DG5 (eID): Family Names", 3, (byte)0x10),
  READ_DG4("Read DG4 (eID): Given Names", 3, (byte)0x8),
  READ_DG3("Read DG3 (eID): Date of Expiry", 3, (byte)0x4),
  READ_DG2("Read DG2 (eID): Issuing State, Region and Municipality", 3, (byte)0x2),
  READ_DG1("Read DG1 (eID): Document Type", 3, (byte)0x1),
  INSTALL_QUALIFIED_CERTIFICATE("Install Qualified Certificate", 4, (byte)0x80),
  INSTALL_CERTIFICATE("Install Certificate", 4, (byte)0x40),
  PIN_MANAGEMENT("PIN Management", 4, (byte)0x20),
  CAN_ALLOWED("CAN allowed", 4, (byte)0x10),
  PRIVILEGED_TERMINAL("Privileged Terminal", 4, (byte)0x8),
  RESTRICTED_IDENTIFICATION("Restricted Identification", 4, (byte)0x4),
  MUNICIPALITY_ID_VERIFICATION("Municipality ID Identification", 4, (byte)0x2),
  AGE_VERIFICATION("Age Verification", 4, (byte)0x1);
  // @formatter:on

  private String name;

  private int byteIndex;

  private byte bitMask;

  /**
   * Write rights sit in byte 0: WRITE_DG17 with mask 0x20 gives bit 5 plus (4 - 0) * 8, which is
   * 37, the top of this range.
   */
  public boolean isWriteRight()
  {
    int index = getAbsoluteBitIndex();
    return index >= 32 && index <= 37;
  }

  public boolean isReadRight()
  {
    // READ_DG1 (byte 3, mask 0x1) gives 0 + 8 = 8, and READ_DG22 (byte 1, mask 0x20) gives 5 + 24
    // = 29, where the range ends.
    int index = getAbsoluteBitIndex();
    return index >= 8 && index <= 29;
  }

  public boolean isSpecialFunction()
  {
    // Bits 0 to 7 are the byte-4 functions, such as AGE_VERIFICATION at bit 0. PSA (byte 1, mask
    // 0x40) gives 6 + 24 = 30, which falls between the read and write ranges.
    int index = getAbsoluteBitIndex();
    return (index >= 0 && index <= 7) || index == 30;
  }

  private int getAbsoluteBitIndex()
  {
    // Byte 0 is the most significant, so byte 4 maps to bits 0 to 7 and byte 0 maps to bits 32 to
    // 39.
    return getBitIndex() + (4 - byteIndex) * 8;
  }

  private int getBitIndex()
  {
    // The unsigned conversion makes (byte)0x80 count as 128 rather than -128. The loop then lowers
    // index until a shift leaves a nonzero value and returns the highest set bit, so 0x20 stops at
    // 5; a zero mask would end at -1.
    int unsignedBitMask = Byte.toUnsignedInt(bitMask);
    int index = 7;
    while (index >= 0 && (unsignedBitMask >>> index) == 0)
    {
      index--;
    }
    return index;
  }
}
