/*
 * Encrypts UTF-8 text to Base64 and back with a transformation chosen at construction, creating a
 * new Cipher per call since a Cipher carries per-operation state. The encrypt method propagates
 * failures, while decrypt maps every failure to an empty string.
 */
package com.example.libaes.aesUtils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加解密：密文为 Base64 字符串，密钥为 16/24/32 字节的字符串
 */
public class AesEncryptHandleImpl {

    private final String transformation;

    /**
     * @param transformation 例如 "AES/ECB/PKCS5Padding"
     */
    public AesEncryptHandleImpl(String transformation) {
        this.transformation = transformation;
    }

    public String encrypt(String content, String key) throws Exception {
        Cipher cipher = Cipher.getInstance(transformation);
        // The key's UTF-8 bytes become the AES key, so a byte length other than 16, 24 or 32 makes
        // init throw.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    /**
     * 解密；内容为空或无法解密时返回空字符串
     */
    public String decrypt(String content, String key) {
        if (content == null || content.isEmpty()) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            // DEFAULT decoding accepts input with or without line breaks, so output of the NO_WRAP
            // encoding above decrypts here.
            byte[] decrypted = cipher.doFinal(Base64.decode(content, Base64.DEFAULT));
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
}
