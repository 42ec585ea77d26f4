/*
 * Delegates to one shared handler that creates a fresh Cipher per call, so concurrent decrypt
 * calls share no cipher state.
 */
package com.example.libaes.aesUtils;

/**
 * AES/ECB/PKCS5Padding 解密服务端加密过的字段
 */
public class AESUtils {

    private static final AesEncryptHandleImpl AES = new AesEncryptHandleImpl("AES/ECB/PKCS5Padding");

    /**
     * @param content Base64 密文
     * @param key     密钥
     * @return 明文；内容为空或无法解密时为空字符串
     */
    public static String decrypt(String content, String key) {
        return AES.decrypt(content, key);
    }
}
