/*
 * Checks whether a bundle file on disk looks usable, with layered checks that all report failure
 * by returning false, or null from calculateMD5, instead of throwing, and log each outcome through
 * ZLog. validateBundleFile is the base check: the file exists, is at least 100 bytes, is readable
 * and starts with one of two header prefixes. The size-tolerance, size-range and full checks run
 * that base check first and then add their own, and fullValidate ends with an optional MD5
 * comparison. deleteInvalidFile removes a file that failed. All members are static and hold no
 * state, so the methods can be called in any order.
 */
package com.zalravo.version.sdk.utils;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * @des Bundle文件格式验证工具类
 */
public class BundleFileValidator {
    
    // 最小bundle文件大小(100字节)
    private static final long MIN_BUNDLE_SIZE = 100L;
    
    // 文件头验证字符串
    private static final String BUNDLE_HEADER_VAR = "var __BUNDLE";
    /**
     * A header is accepted if it starts with either prefix. Both are 12 ASCII characters, which
     * fits inside the 30 bytes read by validateFileHeader.
     */
    private static final String BUNDLE_HEADER_MODULE = "__d(function";
    
    // MD5读取缓存大小
    private static final int MD5_BUFFER_SIZE = 8192;
    
    // 头部读取缓存大小
    private static final int HEADER_READ_SIZE = 30;

    /**
     * 验证bundle文件的格式是否有效
     * @param file bundle文件对象
     * @return true:文件格式有效, false:文件格式无效
     */
    public static boolean validateBundleFile(File file) {
        // Rejects null before any File method is called on it.
        if (file == null) {
            ZLog.i("Bundle文件验证", "[验证失败]==>文件对象为null");
            return false;
        }

        // 验证文件是否存在
        if (!file.exists()) {
            ZLog.i("Bundle文件验证", "[验证失败]==>文件不存在: " + file.getAbsolutePath());
            return false;
        }

        // 验证文件大小
        long fileSize = file.length();
        // Uses only file metadata, so a tiny file is rejected without opening it. The header read,
        // which opens the file, is left until last.
        if (fileSize < MIN_BUNDLE_SIZE) {
            ZLog.i("Bundle文件验证", "[验证失败]==>文件太小: " + fileSize + " bytes (最小: " + MIN_BUNDLE_SIZE + " bytes)");
            return false;
        }

        // 验证文件可读性
        if (!file.canRead()) {
            ZLog.i("Bundle文件验证", "[验证失败]==>文件不可读: " + file.getAbsolutePath());
            return false;
        }

        // 验证文件头部
        if (!validateFileHeader(file)) {
            ZLog.i("Bundle文件验证", "[验证失败]==>文件头部格式不正确: " + file.getName());
            return false;
        }

        ZLog.i("Bundle文件验证", "[验证成功]==>文件有效: " + file.getName() + ", 大小: " + fileSize + " bytes");
        return true;
    }

    /**
     * 验证bundle文件的格式和大小是否匹配
     * @param file bundle文件对象
     * @param expectedSize 预期的文件大小
     * @param tolerancePercent 大小容差百分比(如5表示允许5%的误差)
     * @return true:文件有效, false:文件无效
     */
    public static boolean validateBundleFileWithSize(File file, long expectedSize, int tolerancePercent) {
        // A zero or negative expected size turns this into the plain base check.
        if (expectedSize <= 0) {
            ZLog.i("Bundle文件验证", "[大小验证]==>期望大小为0,跳过大小验证");
            return validateBundleFile(file);
        }
        
        // 先进行基本验证
        if (!validateBundleFile(file)) {
            return false;
        }
        
        // 验证文件大小是否在容差范围内
        long actualSize = file.length();
        // The tolerance widens both sides of the range, and the long cast truncates. Example:
        // expectedSize 1000 with tolerance 5 gives a factor of 0.05 and an allowed range of [950,
        // 1050].
        double toleranceFactor = tolerancePercent / 100.0;
        long minSize = (long) (expectedSize * (1 - toleranceFactor));
        long maxSize = (long) (expectedSize * (1 + toleranceFactor));
        
        if (actualSize < minSize || actualSize > maxSize) {
            ZLog.i("Bundle文件验证", "[大小验证]==>文件大小不匹配: 期望=" + expectedSize + ", 实际=" + actualSize + ", 允许范围=[" + minSize + ", " + maxSize + "]");
            return false;
        }
        
        ZLog.i("Bundle文件验证", "[大小验证]==>文件大小匹配: " + actualSize + " bytes (期望: " + expectedSize + ")");
        return true;
    }

    /**
     * 验证bundle文件的格式和大小是否匹配(默认5%容差)
     * @param file bundle文件对象
     * @param expectedSize 预期的文件大小
     * @return true:文件有效, false:文件无效
     */
    public static boolean validateBundleFileWithSize(File file, long expectedSize) {
        // Uses a 5 percent tolerance.
        return validateBundleFileWithSize(file, expectedSize, 5);
    }

    /**
     * 验证bundle文件的头部格式
     * @param file bundle文件
     * @return true:文件头部有效
     */
    @SuppressWarnings("CharsetObjectCanBeUsed")
    public static boolean validateFileHeader(File file) {
        if (file == null || !file.exists()) {
            return false;
        }

        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            byte[] buffer = new byte[HEADER_READ_SIZE];
            // A single read may return fewer than 30 bytes even for a longer file. For an empty
            // file it returns -1.
            int bytesRead = fis.read(buffer);

            // Fewer than 10 bytes, including -1, is rejected here. A read of 10 or 11 bytes still
            // fails the 12-character prefix test further down.
            if (bytesRead < 10) {
                ZLog.i("Bundle文件验证", "[头部验证]==>读取头部失败,读取字节数: " + bytesRead);
                return false;
            }

            // Decodes only the bytes actually read, using the default charset. The prefixes are
            // ASCII, so the charset mainly affects what appears in the log.
            String headerStart = new String(buffer, 0, Math.min(bytesRead, HEADER_READ_SIZE));
            
            ZLog.i("Bundle文件验证", "[头部验证]==>文件头部: " + headerStart);

            // 检查是否包含预期的头部标识
            boolean isValid = headerStart.startsWith(BUNDLE_HEADER_VAR) || headerStart.startsWith(BUNDLE_HEADER_MODULE);
            
            if (!isValid) {
                ZLog.i("Bundle文件验证", "[头部验证]==>头部格式错误,期望: '" + BUNDLE_HEADER_VAR + "' 或 '" + BUNDLE_HEADER_MODULE + "'");
            } else {
                ZLog.i("Bundle文件验证", "[头部验证]==>头部格式正确");
            }

            return isValid;
        } catch (IOException e) {
            ZLog.e("Bundle文件验证", "[头部验证]==>IO异常: " + e.getMessage(), e);
            return false;
        } finally {
            // Runs on every path, including the early return and the IOException, so the stream is
            // always handed to closeQuietly.
            CloseableUtils.closeQuietly(fis);
        }
    }

    /**
     * 验证文件大小是否在合理范围内
     * @param file bundle文件
     * @param minSize 最小文件大小(bytes)
     * @param maxSize 最大文件大小(bytes)
     * @return true:文件大小合理
     */
    public static boolean validateFileSize(File file, long minSize, long maxSize) {
        if (file == null || !file.exists()) {
            return false;
        }

        long fileSize = file.length();

        if (fileSize < minSize) {
            ZLog.i("Bundle文件验证", "[大小验证]==>文件太小: " + fileSize + " bytes (最小: " + minSize + " bytes)");
            return false;
        }

        // A maxSize of 0 or less removes the upper bound. For example, maxSize 0 accepts any file
        // that is at least minSize bytes.
        if (maxSize > 0 && fileSize > maxSize) {
            ZLog.i("Bundle文件验证", "[大小验证]==>文件太大: " + fileSize + " bytes (最大: " + maxSize + " bytes)");
            return false;
        }

        ZLog.i("Bundle文件验证", "[大小验证]==>文件大小符合要求: " + fileSize + " bytes");
        return true;
    }

    /**
     * 计算文件的MD5值
     * @param file 要计算MD5的文件
     * @return MD5字符串,失败返回null
     */
    public static String calculateMD5(File file) {
        if (file == null || !file.exists()) {
            ZLog.i("Bundle文件验证", "[MD5计算]==>文件不存在");
            return null;
        }

        FileInputStream fis = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            fis = new FileInputStream(file);
            byte[] buffer = new byte[MD5_BUFFER_SIZE];
            int len;
            // Reads in 8192-byte chunks, so memory use stays the same for any file size.
            while ((len = fis.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            byte[] md5Bytes = digest.digest();
            StringBuilder sb = new StringBuilder();
            for (byte b : md5Bytes) {
                // Each byte becomes two lowercase hex digits, for example -1 becomes ff, so the
                // result is always 32 characters.
                sb.append(String.format("%02x", b));
            }
            String md5 = sb.toString();
            ZLog.i("Bundle文件验证", "[MD5计算]==>文件: " + file.getName() + ", MD5: " + md5);
            return md5;
        } catch (NoSuchAlgorithmException e) {
            ZLog.e("Bundle文件验证", "[MD5计算]==>MD5算法不支持: " + e.getMessage());
        } catch (IOException e) {
            ZLog.e("Bundle文件验证", "[MD5计算]==>IO异常: " + e.getMessage(), e);
        } finally {
            CloseableUtils.closeQuietly(fis);
        }
        // Reached only after one of the caught exceptions.
        return null;
    }

    /**
     * 验证文件的MD5是否匹配
     * @param file bundle文件
     * @param expectedMd5 期望的MD5值
     * @return true:MD5匹配
     */
    public static boolean validateMD5(File file, String expectedMd5) {
        // A null or empty expected value counts as a pass, so a missing checksum never fails
        // validation.
        if (TextUtils.isEmpty(expectedMd5)) {
            ZLog.e("Bundle文件验证", "[MD5验证]==>期望的MD5为空,跳过验证");
            return true;
        }

        String actualMd5 = calculateMD5(file);
        if (actualMd5 == null) {
            ZLog.i("Bundle文件验证", "[MD5验证]==>MD5计算失败");
            return false;
        }

        // Case-insensitive, so an uppercase expected hash still matches the lowercase output of
        // calculateMD5.
        boolean matched = actualMd5.equalsIgnoreCase(expectedMd5);
        if (matched) {
            ZLog.i("Bundle文件验证", "[MD5验证]==>MD5匹配: " + actualMd5);
        } else {
            ZLog.e("Bundle文件验证", "[MD5验证]==>MD5不匹配, 期望: " + expectedMd5 + ", 实际: " + actualMd5);
        }
        return matched;
    }

    /**
     * 完整验证bundle文件(文件存在、大小合理、头部正确、MD5匹配)
     * @param file bundle文件
     * @param expectedMd5 期望的MD5值(可为null)
     * @param minSize 最小文件大小
     * @param maxSize 最大文件大小(0表示不限制)
     * @return true:所有验证通过
     */
    public static boolean fullValidate(File file, String expectedMd5, long minSize, long maxSize) {
        // 基本验证
        if (!validateBundleFile(file)) {
            return false;
        }

        // 文件大小验证
        if (!validateFileSize(file, minSize, maxSize)) {
            return false;
        }

        // MD5验证(如果有)
        if (!TextUtils.isEmpty(expectedMd5)) {
            // The MD5 result is returned directly, so the "passed" log below appears only when no
            // MD5 was given.
            return validateMD5(file, expectedMd5);
        }

        ZLog.i("Bundle文件验证", "[完整验证]==>验证通过: " + file.getName());
        return true;
    }

    /**
     * 删除验证失败的无效bundle文件
     * @param file 要删除的文件
     * @return true:删除成功
     */
    public static boolean deleteInvalidFile(File file) {
        if (file == null) {
            return false;
        }

        if (!file.exists()) {
            // A file that is already gone counts as deleted.
            return true;
        }

        try {
            boolean deleted = file.delete();
            if (deleted) {
                ZLog.i("Bundle文件验证", "[删除文件]==>成功删除无效文件: " + file.getName());
            } else {
                ZLog.i("Bundle文件验证", "[删除文件]==>删除失败: " + file.getName());
            }
            return deleted;
        } catch (Exception e) {
            // Catches anything thrown by delete, such as a SecurityException, and reports it as a
            // failure.
            ZLog.e("Bundle文件验证", "[删除文件]==>删除失败,权限异常: " + e.getMessage());
            return false;
        }
    }
}
