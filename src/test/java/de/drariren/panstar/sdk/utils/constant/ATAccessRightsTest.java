/*
 * Checks, for every constant, that its three group flags follow only from its name, its byte index
 * and whether it is PSA. Each constant's name is passed as the failure message, so a failing
 * assertion names the right that broke the rule.
 */
package de.drariren.panstar.sdk.utils.constant;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ATAccessRightsTest
{

  /** Write rights are the WRITE_ constants, read rights the READ_ ones, and byte 4 and PSA the rest. */
  @Test
  void eachRightFallsInItsOneGroup()
  {
    for (ATAccessRights right : ATAccessRights.values())
    {
      String constant = right.name();
      assertEquals(constant.startsWith("WRITE_"), right.isWriteRight(), constant);
      assertEquals(constant.startsWith("READ_"), right.isReadRight(), constant);
      assertEquals(right.getByteIndex() == 4 || right == ATAccessRights.PSA, right.isSpecialFunction(), constant);
    }
  }
}
