/*
 * Hashes text with the platform MD5 digest and hex-encodes the 16 resulting bytes.
 */
package com.zalravo.comm.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * MD5 digests for passwords and request signatures.
 */
public class Md5Util {

    /**
     * Returns the MD5 digest of the UTF-8 text as 32 lowercase hex characters; null gives "".
     */
    public static String mmd5(String text) {
        if (text == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // b & 0xFF turns the signed byte into 0..255, so -1 prints "ff" and 10 prints
                // "0a".
                sb.append(String.format("%02x", b & 0xFF));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any digest failure gives the same "" as a null input.
            return "";
        }
    }
}
