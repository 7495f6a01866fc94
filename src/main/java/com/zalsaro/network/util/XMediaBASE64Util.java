/*
 * Wraps android.util.Base64. Decoding uses the DEFAULT flags and returns an empty array for null
 * or empty input. Encoding uses NO_WRAP, so the output is a single line.
 */
package com.zalsaro.network.util;

import android.util.Base64;
import java.nio.charset.StandardCharsets;

/**
 * Base64 of the ad protocol. Decoding tolerates line breaks and padding variations.
 */
public final class XMediaBASE64Util {

  /**
   * Holds static helpers only and is never instantiated.
   */
  private XMediaBASE64Util() {}

  public static byte[] decode(String text) {
    if (text == null || text.isEmpty()) {
      return new byte[0];
    }
    return Base64.decode(text, Base64.DEFAULT);
  }

  public static byte[] decode(byte[] text) {
    if (text == null || text.length == 0) {
      return new byte[0];
    }
    return Base64.decode(text, Base64.DEFAULT);
  }

  public static String encode(byte[] data) {
    return Base64.encodeToString(data, Base64.NO_WRAP);
  }

  public static String encode(String text) {
    // A string is encoded as its UTF-8 bytes. A null text throws here.
    return encode(text.getBytes(StandardCharsets.UTF_8));
  }
}
