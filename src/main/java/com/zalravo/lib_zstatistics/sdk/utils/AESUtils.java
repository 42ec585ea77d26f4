/*
 * Encrypts and decrypts strings with AES in ECB mode with PKCS5 padding, carrying the ciphertext
 * as Base64 text. Both directions encode text as UTF-8 and check the key length before building
 * the cipher. For null input, a bad key or any exception they return an empty string, logging the
 * bad key and exception cases.
 */
package com.zalravo.lib_zstatistics.sdk.utils;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {

    private static final String KEY_ALGORITHM = "AES";
    private static final String CIPHER_ALGORITHM = "AES/ECB/PKCS5Padding";
    private static final Charset CHARSET_UTF8 = Charset.forName("UTF-8");

    /**
     * 加密（AES/ECB/PKCS5Padding + Base64）
     *
     * @param key      16/24/32 字节密钥
     * @param plainTxt 明文
     * @return 密文（Base64）
     */
    public static String encrypt(String key, String plainTxt) {
        try {
            if (key == null || plainTxt == null) return "";
            byte[] keyBytes = key.getBytes(CHARSET_UTF8);
            // The length is counted in UTF-8 bytes, not characters: a 16-letter ASCII key passes,
            // but 15 ASCII letters plus one three-byte character give 18 bytes and are rejected.
            if (keyBytes.length != 16 && keyBytes.length != 24 && keyBytes.length != 32) {
                LogUtil.e("AES密钥长度无效: " + keyBytes.length + ", 期望 16/24/32 字节");
                return "";
            }
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, KEY_ALGORITHM);
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            // ECB模式加密
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            // Padding rounds up to the next 16-byte block, so 20 bytes of input give 32 bytes of
            // output and 44 Base64 characters; even empty input gives one full block.
            byte[] encrypted = cipher.doFinal(plainTxt.getBytes(CHARSET_UTF8));
            return base64Encode(encrypted);
        } catch (Exception e) {
            LogUtil.e("AES加密异常: " + e.getMessage());
            return "";
        }
    }

    /**
     * 解密（AES/ECB/PKCS5Padding + Base64）
     *
     * @param key       密钥
     * @param encrypted Base64编码的密文
     * @return 明文
     */
    public static String decrypt(String key, String encrypted) {
        try {
            if (key == null || encrypted == null) return "";
            byte[] keyBytes = key.getBytes(CHARSET_UTF8);
            if (keyBytes.length != 16 && keyBytes.length != 24 && keyBytes.length != 32) {
                LogUtil.e("AES密钥长度无效: " + keyBytes.length + ", 期望 16/24/32 字节");
                return "";
            }
            byte[] encryptedBytes = base64Decode(encrypted);
            // Null from base64Decode means the text could not be decoded, so the cipher is never
            // built.
            if (encryptedBytes == null) return "";
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, KEY_ALGORITHM);
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] decrypted = cipher.doFinal(encryptedBytes);
            return new String(decrypted, CHARSET_UTF8);
        } catch (Exception e) {
            LogUtil.e("AES解密异常: " + e.getMessage());
            // An empty plaintext also decrypts to an empty string, so the return value alone does
            // not show whether decryption failed.
            return "";
        }
    }

    /**
     * Base64 编码
     */
    public static String base64Encode(byte[] data) {
        return Base64.encode(data);
    }

    /**
     * Base64 解码
     */
    public static byte[] base64Decode(String str) {
        try {
            return Base64.decode(str);
        } catch (Exception e) {
            LogUtil.e("Base64解码异常: " + e.getMessage());
            return null;
        }
    }

}
