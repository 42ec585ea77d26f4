/*
 * Hashes the string's bytes with a MessageDigest and returns the digest as lowercase hexadecimal,
 * or an empty string if any step throws.
 */
package com.zalravo.version.sdk.utils;

import java.security.MessageDigest;

public class MD5Util {

    public static String getMD5code(String sourceStr){
        String resultStr="";
        try {
            MessageDigest md = MessageDigest.getInstance("");
            md.update(sourceStr.getBytes());
            byte[] b = md.digest();
            StringBuffer buf=new StringBuffer("");
            for (int i=0; i<b.length; i++){
                int j=b[i];
                if (j<0)//负数转为无符号值
                {
                    // Each byte gives two hex digits: -1 becomes 255 and prints "ff", and 10
                    // prints "0a" after the zero pad.
                    j+=256;
                }
                if(j<16)
                {
                    buf.append("0");
                }
                buf.append(Integer.toHexString(j));
            }
            resultStr=buf.toString();
        } catch (Exception e) {
        }
        return resultStr;
    }
}
