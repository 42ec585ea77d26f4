/*
 * Encrypts an 11-digit number with AesEncryptHandleImpl in AES/ECB/PKCS5Padding and expects
 * AESUtils.decrypt, given the same key, to return it; text that cannot be decoded and null must
 * both come back as an empty string rather than throwing.
 */
package com.example.libaes.aesUtils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Encrypted carrier mobiles from the server are decrypted with the shared key; bad input gives "". */
@RunWith(RobolectricTestRunner.class)
public class AESUtilsTest {

    private static final String KEY = "AES_KEY_16_BYTES";

    @Test
    public void decryptsWhatTheServerEncrypted() throws Exception {
        String cipher = new AesEncryptHandleImpl("AES/ECB/PKCS5Padding").encrypt("13812345678", KEY);
        assertEquals("13812345678", AESUtils.decrypt(cipher, KEY));
        assertEquals("", AESUtils.decrypt("not base64 cipher", KEY));
        assertEquals("", AESUtils.decrypt(null, KEY));
    }
}
