/*
 * Builds and searches log file paths under an app-specific "logs" directory, which prefers
 * external app storage and falls back to internal storage. Two naming schemes live there: legacy
 * files named deviceId_processName.zlog (plus a .zip variant), and xlog files in an "xlog"
 * subdirectory named Base64(deviceId)_shortProcessName_yyyyMMdd.xlog. The finders match names
 * built by the same prefix helpers as the path builders. The directory getters create missing
 * directories as a side effect, and the list methods return only non-empty regular files, newest
 * first.
 */
package com.zalravo.zlog.utils;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FileUtils {

    /**
     * 日志文件后缀
     */
    private static final String FILE_POSTFIX = ".zlog";

    private static final String FILE_ZIP = ".zip";

    private static final String XLOG_POSTFIX = ".xlog";
    private static final String XLOG_DIR_NAME = "xlog";

    /**
     * Legacy path; for example deviceId "d1" and process "main" give <logDir>/d1_main.zlog, and
     * the zip variant below appends ".zip" to that name.
     */
    public static String getLogAbsloutePath(Context context, String processName, String deviceId) {
        return getLogDir(context).getAbsolutePath() + File.separator + deviceId + "_" + processName + FILE_POSTFIX;
    }

    public static String getZipLogAbsloutePath(Context context, String processName, String deviceId) {
        return getLogDir(context).getAbsolutePath() + File.separator + deviceId + "_" + processName + FILE_POSTFIX + FILE_ZIP;
    }

    /**
     * 获取日志目录，外部存储不可用时使用内部存储
     */
    public static File getLogDir(Context context) {
        File dir = context.getExternalFilesDir("logs");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "logs");
        }
        if (!dir.exists()) {
            dir.mkdir();
        }
        return dir;
    }

    public static File getXlogDir(Context context) {
        // mkdirs also creates the parent "logs" level if needed, although getLogDir has already
        // tried to create it.
        File dir = new File(getLogDir(context), XLOG_DIR_NAME);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * deviceId 的 Base64 编码，为空时返回 unknown
     */
    public static String encodeDeviceId(String deviceId) {
        if (deviceId == null || deviceId.isEmpty()) {
            return "unknown";
        }
        // NO_WRAP keeps the encoding on one line so it can be used inside a file name; the bytes
        // come from the platform default charset.
        return Base64.encodeToString(deviceId.getBytes(), Base64.NO_WRAP);
    }

    /**
     * For example deviceId "ab" in the main process gives "YWI=_main".
     */
    public static String buildXlogPrefix(Context context, String deviceId) {
        String shortProcessName = ProcessUtils.getShortProcessName(context);
        return encodeDeviceId(deviceId) + "_" + shortProcessName;
    }

    /**
     * The current date is formatted in the default time zone, so the expected file name changes at
     * local midnight.
     */
    public static String getXlogDateSuffix() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        return dateFormat.format(new Date());
    }

    public static String getXlogAbsolutePath(Context context, String deviceId) {
        String prefix = buildXlogPrefix(context, deviceId);
        return new File(getXlogDir(context), prefix + "_" + getXlogDateSuffix() + XLOG_POSTFIX).getAbsolutePath();
    }

    /**
     * Tries the current process's full prefix first; only in the main process does it fall back to
     * the bare encoded device id, and that prefix plus "_" also matches files written by other
     * processes of the same device.
     */
    public static File findXlogFile(Context context, String deviceId) {
        File xlogDir = getXlogDir(context);
        if (!xlogDir.exists()) {
            return null;
        }

        File primp = findXlogFileByPrefix(xlogDir, buildXlogPrefix(context, deviceId));
        if (primp != null) {
            return primp;
        }

        if ("main".equals(ProcessUtils.getShortProcessName(context))) {
            return findXlogFileByPrefix(xlogDir, encodeDeviceId(deviceId));
        }
        return null;
    }

    private static File findXlogFileByPrefix(File xlogDir, String prefix) {
        // Today's file wins when it exists and is non-empty; otherwise the match with the latest
        // modification time is returned, which can still be today's empty file if it is the
        // newest.
        File dateFile = new File(xlogDir, prefix + "_" + getXlogDateSuffix() + XLOG_POSTFIX);
        if (dateFile.exists() && dateFile.length() > 0) {
            return dateFile;
        }

        File[] files = xlogDir.listFiles((dir, name) ->
                name.startsWith(prefix + "_") && name.endsWith(XLOG_POSTFIX));
        if (files == null || files.length == 0) {
            return dateFile.exists() ? dateFile : null;
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
        return files[0];
    }

    public static List<File> listLegacyZlogFiles(Context context, String processName) {
        File dir = getLogDir(context);
        if (!dir.exists()) {
            return java.util.Collections.emptyList();
        }
        // A null or empty processName turns off the prefix filter, so every .zlog file in the
        // directory is listed; otherwise only names that start with processName followed by an
        // underscore are kept.
        final String prefix = processName == null || processName.isEmpty() ? null : processName + "_";
        File[] files = dir.listFiles((parent, name) -> {
            if (!name.endsWith(FILE_POSTFIX)) {
                return false;
            }
            return prefix == null || name.startsWith(prefix);
        });
        if (files == null || files.length == 0) {
            return java.util.Collections.emptyList();
        }
        List<File> result = new ArrayList<>();
        for (File file : files) {
            // Directories and zero-length files are dropped, just as in listAllXlogFiles.
            if (file.isFile() && file.length() > 0) {
                result.add(file);
            }
        }
        result.sort(Comparator.comparingLong(File::lastModified).reversed());
        return result;
    }

    public static List<File> listAllXlogFiles(Context context, String deviceId) {
        File xlogDir = getXlogDir(context);
        if (!xlogDir.exists()) {
            return java.util.Collections.emptyList();
        }
        File[] files;
        // With a device id, files for any process of that device are listed through the encoded
        // prefix plus "_"; without one, every .xlog file in the directory is listed.
        if (deviceId != null && !deviceId.isEmpty()) {
            String encodedId = encodeDeviceId(deviceId);
            String deviceIdPrefix = encodedId + "_";
            files = xlogDir.listFiles((dir, name) ->
                    name.endsWith(XLOG_POSTFIX) && name.startsWith(deviceIdPrefix));
        } else {
            files = xlogDir.listFiles((dir, name) -> name.endsWith(XLOG_POSTFIX));
        }
        if (files == null || files.length == 0) {
            return java.util.Collections.emptyList();
        }
        List<File> result = new ArrayList<>();
        for (File file : files) {
            if (file.isFile() && file.length() > 0) {
                result.add(file);
            }
        }
        result.sort(Comparator.comparingLong(File::lastModified).reversed());
        return result;
    }

    /**
     * 删除指定路径上的日志
     */
    public static void deleteLogWithPath(String path) {
        // Missing paths and directories are ignored, and the result of delete is not checked.
        File logFile = new File(path);
        if (logFile.exists() && logFile.isFile()) {
            logFile.delete();
        }
    }

    /**
     * Uses the stream's available() count as the size; a missing file is created empty and 0 is
     * returned.
     */
    private static long getFileSize(File file) throws Exception {
        long size = 0;
        if (file.exists()) {
            FileInputStream fis = null;
            fis = new FileInputStream(file);
            size = fis.available();
        } else {
            file.createNewFile();
            Log.e("获取文件大小", "文件不存在!");
        }
        return size;
    }

    /**
     * Takes the size from a FileChannel and returns 0 when the file is missing, is not a regular
     * file, or cannot be read; the channel is closed in finally whatever the outcome.
     */
    public static long getFileSize2(File file) {
        long size = 0;
        FileChannel fc = null;
        try {
            if (file.exists() && file.isFile()) {
                fc = new FileInputStream(file).getChannel();
                size = fc.size();
            } else {
                Log.e("getFileSize", "file doesn't exist or is not a file");
            }
        } catch (FileNotFoundException e) {
            Log.e("getFileSize", e.getMessage());
        } catch (IOException e) {
            Log.e("getFileSize", e.getMessage());
        } finally {
            if (null != fc) {
                try {
                    fc.close();
                } catch (IOException e) {
                    Log.e("getFileSize", e.getMessage());
                }
            }
        }
        return size;
    }
}
