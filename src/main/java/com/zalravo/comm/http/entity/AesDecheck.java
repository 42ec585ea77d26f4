/*
 * Encrypts outgoing text and decrypts incoming text for the HTTP layer through the IDecheck
 * interface. Both directions build a fresh Cipher from the same key and IV rule in cipher(), so a
 * text encrypted with a given key and IV decrypts only with that same pair. checkcode and
 * decheckcode are the shortcuts that use the default pair.
 */
package com.zalravo.comm.http.entity;

import android.util.Base64;

import com.calvidor.lib.http.transaction.OutreachRequest;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The protocol's encoding of request bodies and encrypted replies: AES/CBC/PKCS5Padding, Base64
 * without line breaks. The AES key is the MD5 of the given key text (any length); a null key or IV
 * takes the app's default, which is what checkcode and decheckcode use. A text that cannot be
 * encoded or decoded gives null.
 */
public class AesDecheck implements IDecheck {

    private static final String DEFAULT_KEY = "com.zalravo.comm.http";
    private static final byte[] DEFAULT_IV = "0102030405060708".getBytes(StandardCharsets.UTF_8);

    @Override
    public String checkcode(OutreachRequest httpJsonRequest, String msg) {
        return aesEncryptStringWithBase64(httpJsonRequest, msg, null, null);
    }

    @Override
    public String decheckcode(OutreachRequest httpJsonRequest, String json) {
        return aesDecryptStringWithBase64(httpJsonRequest, json, null, null);
    }

    @Override
    public String aesEncryptStringWithBase64(OutreachRequest httpJsonRequest, String text, String key, byte[] sIv) {
        if (text == null) {
            return null;
        }
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE, key, sIv).doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String aesDecryptStringWithBase64(OutreachRequest httpJsonRequest, String text, String key, byte[] sIv) {
        if (text == null) {
            return null;
        }
        try {
            // Decoding with Base64.DEFAULT also accepts input that contains line breaks. Malformed
            // Base64, or a wrong key or IV that shows up as a padding error, ends in the catch and
            // gives null.
            byte[] out = cipher(Cipher.DECRYPT_MODE, key, sIv).doFinal(Base64.decode(text, Base64.DEFAULT));
            return new String(out, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static Cipher cipher(int mode, String key, byte[] iv) throws Exception {
        // MD5 always yields 16 bytes, so any key text becomes an AES-128 key.
        byte[] keyBytes = MessageDigest.getInstance("MD5")
                .digest((key == null ? DEFAULT_KEY : key).getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(iv == null ? DEFAULT_IV : iv));
        return cipher;
    }
}
