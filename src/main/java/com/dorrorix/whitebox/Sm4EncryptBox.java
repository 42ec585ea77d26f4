/*
 * Wraps two native CBC routines named for SM4 with UTF-8 and Base64 conversion: encryption goes
 * string, UTF-8 bytes, native encrypt, Base64.encode, and decryption reverses it through
 * Base64.decode, native decrypt and a UTF-8 string. Only data and a padding code reach native
 * code, so no key or IV is passed from Java.
 */
package com.dorrorix.whitebox;

public class Sm4EncryptBox {
    /**
     * These padding codes, 1 to 3, are passed unchanged as the padding argument of the native
     * methods.
     */
    public static final int pkcs5padding = 1;
    public static final int pkcs7padding = 2;
    public static final int zeropadding = 3;

    public Sm4EncryptBox() {
    }

    private static native byte[] sm4EncryptCbc(byte[] data, int padding);

    private static native byte[] sm4DecryptCbc(byte[] data, int padding);

    public static String encryptToBase64_CBC(String text, int padding) throws Exception {
        byte[] encrypted = encryptToBytes_CBC(text, padding);
        return Base64.encode(encrypted);
    }

    public static byte[] encryptToBytes_CBC(String text, int padding) throws Exception {
        byte[] bytes = text.getBytes("UTF-8");
        return encryptToBytesFromBytes_CBC(bytes, padding);
    }

    public static byte[] encryptToBytesFromBytes_CBC(byte[] data, int padding) throws Exception {
        return sm4EncryptCbc(data, padding);
    }

    public static String decryptFromBase64_CBC(String text, int padding) throws Exception {
        byte[] encrypted = Base64.decode(text);
        return decryptFromBytes_CBC(encrypted, padding);
    }

    public static String decryptFromBytes_CBC(byte[] data, int padding) throws Exception {
        byte[] decrypted = decryptFromBytesToBytes_CBC(data, padding);
        return new String(decrypted, "UTF-8");
    }

    public static byte[] decryptFromBytesToBytes_CBC(byte[] data, int padding) throws Exception {
        return sm4DecryptCbc(data, padding);
    }
}
