/*
 * Computes the MD5 digest of a string's UTF-8 bytes as 32 uppercase hex characters, returning an
 * empty string for null input or if MD5 is unavailable.
 */
package com.zalravo.lib_zstatistics.sdk.utils.device;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class MD5Util {

    private static final char[] hexCode = "0123456789ABCDEF".toCharArray();

    public static String getMD5code(final String data) {
        if (data == null) {
            return "";
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(data.getBytes(StandardCharsets.UTF_8));
            byte[] hash = digest.digest();
            StringBuilder sb = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                // High nibble first; masking after the shift drops sign bits, so byte 0xA5 (−91)
                // gives 'A' then '5'.
                sb.append(hexCode[(b >> 4) & 0xF]);
                sb.append(hexCode[b & 0xF]);
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
