/*
 * Checks that both client links carry the TC token URL, fully percent-encoded, as the single
 * tcTokenURL parameter on the local eID-Client address. The two links differ only in their http or
 * eid scheme.
 */
package de.drariren.panstar.sdk.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class TcTokenUtilsTest
{

  /**
   * The slash and the ampersand inside the query check that the encoding covers characters that
   * would otherwise split the parameter. & becomes %26 and / becomes %2F.
   */
  private static final String TC_TOKEN_URL = "https://eid.example/tcToken?session=a/b&x=1";

  private static final String ENCODED = "https%3A%2F%2Feid.example%2FtcToken%3Fsession%3Da%2Fb%26x%3D1";

  @Test
  void buildsStationaryAndMobileClientUrlsWithTheTokenUrlEncoded()
  {
    assertEquals("http://127.0.0.1:24727/eID-Client?tcTokenURL=" + ENCODED,
                 TcTokenUtils.getStationaryEidClientUrl(TC_TOKEN_URL));
    assertEquals("eid://127.0.0.1:24727/eID-Client?tcTokenURL=" + ENCODED,
                 TcTokenUtils.getMobileEidClientUrl(TC_TOKEN_URL));
  }
}
