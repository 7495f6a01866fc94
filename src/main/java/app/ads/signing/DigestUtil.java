/*
 * Hashes byte arrays with the JDK MessageDigest and renders the result as lowercase hex: md5
 * passes "MD5" down through digestToString, digestToChars and digest2, and toHexChars formats the
 * digest bytes.
 */
package app.ads.signing;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class DigestUtil {
    public static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static byte[] digest2(String algorithm, byte[] data) {
        return getMessageDigest(algorithm).digest(data);
    }

    public static char[] digestToChars(String algorithm, byte[] data) {
        return toHexChars(digest2(algorithm, data));
    }

    public static String digestToString(String algorithm, byte[] data) {
        return new String(digestToChars(algorithm, data));
    }

    /**
     * Always emits 32 characters from the first 16 bytes, the MD5 digest length; a shorter array
     * throws ArrayIndexOutOfBoundsException and any bytes past 16 are ignored.
     */
    public static char[] toHexChars(byte[] bytes) {
        char[] result = new char[32];

        for (int i = 0; i < result.length; i += 2) {
            byte b = bytes[i / 2];
            // The byte is sign-extended before the shift, but the mask keeps only the high nibble,
            // so 0xA7 gives 'a' here and '7' below.
            result[i] = HEX_DIGITS[b >>> 4 & 15];
            result[i + 1] = HEX_DIGITS[b & 15];
        }

        return result;
    }

    public static MessageDigest getMessageDigest(String algorithm) {
        try {
            return MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("Could not find MessageDigest with algorithm \"" + algorithm + "\"", e);
        }
    }

    public static String md5(byte[] data) {
        return digestToString("MD5", data);
    }
}
