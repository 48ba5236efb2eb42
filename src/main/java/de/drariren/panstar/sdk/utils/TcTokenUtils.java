/*
 * Builds URLs that pass a tcToken URL to a local eID client, over http for a stationary client or
 * through the eid scheme for a mobile one.
 */
package de.drariren.panstar.sdk.utils;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class TcTokenUtils
{

  private static final String STATIONARY_EID_CLIENT_URL = "http://127.0.0.1:24727/eID-Client";

  private static final String MOBILE_EID_CLIENT_URL = "eid://127.0.0.1:24727/eID-Client";

  private static final String TC_TOKEN_PARAMETER = "?tcTokenURL=";

  private TcTokenUtils()
  {}


  public static String getStationaryEidClientUrl(String tcTokenUrl)
  {
    // The token URL is percent-encoded in UTF-8 so that its own ':', '/', '?' and '&' characters
    // do not break the outer query.
    return STATIONARY_EID_CLIENT_URL + TC_TOKEN_PARAMETER + URLEncoder.encode(tcTokenUrl, StandardCharsets.UTF_8);
  }

  public static String getMobileEidClientUrl(String tcTokenUrl)
  {
    return MOBILE_EID_CLIENT_URL + TC_TOKEN_PARAMETER + URLEncoder.encode(tcTokenUrl, StandardCharsets.UTF_8);
  }
}
