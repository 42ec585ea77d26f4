/*
 * Hashes text as UTF-8 with MD5 and writes the 16 digest bytes as hex.
 */
package com.calvidor.lib.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要
 */
public final class UtilMd5 {

    private UtilMd5() {
    }

    /**
     * @return 32 位小写十六进制
     */
    public static String mmd5(String text) {
        try {
            // String.valueOf turns null into the text "null", so a null input is hashed as that
            // string instead of failing.
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Each byte gives two digits, high nibble first. Masking with 0xF drops the sign,
                // so byte -1 becomes "ff".
                builder.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
