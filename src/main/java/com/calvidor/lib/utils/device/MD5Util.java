/*
 * Computes the MD5 digest of the string's default-charset bytes and returns it as 32 uppercase hex
 * characters. Any exception, including the NullPointerException from a null input, yields an empty
 * string. The input is logged at debug level before hashing.
 */
package com.calvidor.lib.utils.device;

import android.util.Log;

import java.security.MessageDigest;

public class MD5Util {

    private static final char[] hexCode = "0123456789ABCDEF".toCharArray();

    public static String getMD5code(String data) {
        try {
            Log.d("MD5Util", "getMD5code: " + data);
            MessageDigest m = MessageDigest.getInstance("MD5");
            m.update(data.getBytes());
            byte[] digest = m.digest();
            StringBuilder r = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // High nibble first, then low. The 0xF mask undoes sign extension, so byte -1
                // (0xFF) becomes "FF".
                r.append(hexCode[(b >> 4) & 0xF]);
                r.append(hexCode[(b & 0xF)]);
            }
            return r.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
