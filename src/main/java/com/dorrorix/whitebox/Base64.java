/*
 * Converts bytes to Base64 text with '=' padding and back, using the alphabet in legalChars.
 * encode packs each three bytes into a 24-bit int and emits four 6-bit table lookups, then pads a
 * one- or two-byte tail. decode(String) gathers the bytes written by the stream decoder, which
 * reads four characters at a time through decode(char).
 */
package com.dorrorix.whitebox;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Base64 {
    /**
     * A character's index here is its 6-bit value; decode(char) inverts this by arithmetic on
     * character ranges, e.g. 'a' gives 97 - 97 + 26 = 26.
     */
    private static final char[] legalChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

    public Base64() {
    }

    public static String encode(byte[] data) {
        int len = data.length;//字节长度
        StringBuffer buf = new StringBuffer(data.length * 3 / 2);//输出结果集合

        // The loop runs only while three whole bytes remain: for 5 bytes end is 2, so bytes 0-2
        // are encoded and i stops at 3.
        int end = len - 3;
        int i = 0;
        int n = 0;

        while (i <= end) {
            //计算: (data[i]  & 0xff) << 16 | (data[i+1]  & 0xff)<< 8| (data[i+2]  & 0xff);
            //取出数据的前三个字节(3字节 * 8bit=24bit)，进行移位运算数据集中到后24位，方便后续取值操作。
            int d = (((int) data[i++] & 0xff) << 16)
                    | (((int) data[i++] & 0xff) << 8)
                    | (((int) data[i++] & 0xff));
            //>> 18 & 0x3f：右移18位后24bit中只剩下前6bit数据，每6bit为一组进行取值操作，共2^6=64种可能，所以对应到64个字符id
            //>> 12 & 0x3f：右移12位后24bit中只剩下前12bit数据
            //>> 6 & 0x3f：右移6位后24bit中只剩下前18bit数据
            //不断追加字符
            buf.append(legalChars[(d >> 18) & 0x3f]);
            buf.append(legalChars[(d >> 12) & 0x3f]);
            buf.append(legalChars[(d >> 6) & 0x3f]);
            buf.append(legalChars[d & 0x3f]);//取最后剩下的6bit
        }
        //根据数据实际情况，填充结果集
        int n2 = len + n;

        // Two leftover bytes, as in the 5-byte case, give three characters plus '='; one leftover
        // byte gives two characters plus '=='.
        if (i == n2 - 2) {
            int d = (((int) data[i++] & 0xFF) << 16) | (((int) data[i++] & 0xFF) << 8);
            buf.append(legalChars[(d >> 18) & 0x3F]);
            buf.append(legalChars[(d >> 12) & 0x3F]);
            buf.append(legalChars[(d >> 6) & 0x3F]);
            buf.append("=");
        } else if (i == n2 - 1) {
            int d = (((int) data[i++] & 0xFF) << 16);
            buf.append(legalChars[(d >> 18) & 0x3F]);
            buf.append(legalChars[(d >> 12) & 0x3F]);
            buf.append("==");
        }

        return buf.toString();
    }

    /**
     * '=' maps to 0 so padding adds no bits to the group; any character outside the alphabet
     * throws.
     */
    private static int decode(char c) {
        if (c >= 'A' && c <= 'Z') {
            return c - 65;
        } else if (c >= 'a' && c <= 'z') {
            return c - 97 + 26;
        } else if (c >= '0' && c <= '9') {
            return c - 48 + 26 + 26;
        } else {
            switch (c) {
                case '+':
                    return 62;
                case '/':
                    return 63;
                case '=':
                    return 0;
                default:
                    throw new RuntimeException("unexpected code: " + c);
            }
        }
    }

    /**
     * Decodes the given Base64 string into a byte array.  White space before each
     * four-character group is skipped.
     */
    public static byte[] decode(String string) {
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        try {
            decode(string, bout);
        } catch (IOException e) {
            throw new RuntimeException();
        }
        byte[] result = bout.toByteArray();
        try {
            bout.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    private static void decode(String s, OutputStream os)
            throws IOException {
        int i = 0;

        int len = s.length();

        while (true) {
            // Characters at or below 32 are skipped only before a group, never inside one.
            while (i < len && s.charAt(i) <= 32) {
                ++i;
            }

            if (i == len) {
                break;
            }

            // A trailing group shorter than four characters makes charAt throw
            // StringIndexOutOfBoundsException.
            int tri = (decode(s.charAt(i)) << 18) + (decode(s.charAt(i + 1)) << 12) + (decode(s.charAt(i + 2)) << 6) + decode(s.charAt(i + 3));
            os.write(tri >> 16 & 255);
            // 61 is '='; an '=' in third place ends decoding after one byte, and an '=' in fourth
            // place ends it after two, ignoring any text after that group.
            if (s.charAt(i + 2) == 61) {
                break;
            }

            os.write(tri >> 8 & 255);
            if (s.charAt(i + 3) == 61) {
                break;
            }

            os.write(tri & 255);
            i += 4;
        }

    }
}
