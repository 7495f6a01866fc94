package com.zalsaro.network.util;

import android.content.Context;
import com.orhanobut.hawk.Hawk;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encryption of the ad protocol's reply bodies: AES-128/CBC/PKCS5Padding, the 16-byte IV in front
 * of the cipher text. The key is a setting shared with the server: Hawk "adCryptoKey" when set,
 * otherwise DEFAULT_KEY (the server stand-in's data.json "adKey" holds the same value).
 * A reply body is Base64(encrypt(Base64(json))).
 */
public final class XMediaCryptoR {

  public static final String DEFAULT_KEY = "zs-ad-key-000001";
  public static final String KEY_SETTING = "adCryptoKey";
  private static final int IV_LENGTH = 16;

  private static volatile String key;

  private XMediaCryptoR() {}

  /** Reads the key setting; calls before init (or without it) use the same lookup lazily. */
  public static void init(Context context) {
    key = readKey();
  }

  public static void setKey(String newKey) {
    key = newKey;
  }

  public static String getKey() {
    String k = key;
    if (k == null) {
      k = readKey();
      key = k;
    }
    return k;
  }

  private static String readKey() {
    try {
      if (Hawk.isBuilt()) {
        String stored = Hawk.get(KEY_SETTING, "");
        if (stored != null && !stored.isEmpty()) {
          return stored;
        }
      }
    } catch (RuntimeException ignored) {
      // The store is not ready yet; fall back to the default.
    }
    return DEFAULT_KEY;
  }

  private static SecretKeySpec keySpec() {
    byte[] raw = Arrays.copyOf(getKey().getBytes(StandardCharsets.UTF_8), 16);
    return new SecretKeySpec(raw, "AES");
  }

  /** Decrypts IV + cipher text; throws IllegalArgumentException when the data does not decrypt. */
  public static byte[] decryptString(byte[] data) {
    if (data == null || data.length <= IV_LENGTH) {
      throw new IllegalArgumentException("Cipher text too short");
    }
    try {
      Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
      cipher.init(
          Cipher.DECRYPT_MODE, keySpec(), new IvParameterSpec(Arrays.copyOf(data, IV_LENGTH)));
      return cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
    } catch (GeneralSecurityException e) {
      throw new IllegalArgumentException("Cannot decrypt ad reply", e);
    }
  }

  public static byte[] encryptString(byte[] plain) {
    try {
      byte[] iv = new byte[IV_LENGTH];
      new java.security.SecureRandom().nextBytes(iv);
      Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
      cipher.init(Cipher.ENCRYPT_MODE, keySpec(), new IvParameterSpec(iv));
      byte[] body = cipher.doFinal(plain);
      byte[] out = Arrays.copyOf(iv, IV_LENGTH + body.length);
      System.arraycopy(body, 0, out, IV_LENGTH, body.length);
      return out;
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }
}
