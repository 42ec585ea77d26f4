/*
 * Finds and caches a directory that holds an Ali_RTC_INFO folder. It tries the app's external
 * files directory first, or internal files when removable storage is unmounted, then internal
 * files, then the external storage root. getStorageDir runs the search and asks ensureInfoDir
 * about each candidate. ensureInfoDir creates the folder if it is missing and logs the outcome
 * through AlivcLogWrapper. Because getStorageDir is synchronized, concurrent callers cannot
 * interleave reads and writes of the static cache.
 */
package com.alivc.rtc.logging;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class FileUtils {

    private static final String TAG = "AlivcFileUtils";
    private static final String LOG_DIR_NAME = "Ali_RTC_INFO";

    /**
     * Empty means not yet resolved. Once set, it is returned without checking storage again, even
     * if the folder is later removed.
     */
    private static String cachedDir = "";

    private static String getExternalStoragePath() {
        return Environment.getExternalStorageDirectory().getPath();
    }

    /**
     * Returns "" for a null context. A chosen directory is cached only when its Ali_RTC_INFO
     * subfolder exists or was created; the external storage root fallback is never cached, so
     * later calls try again.
     */
    public static synchronized String getStorageDir(Context context) {
        if (context == null) {
            return "";
        }

        // A cached hit skips every storage-state query and every folder check.
        if (!cachedDir.isEmpty()) {
            return cachedDir;
        }

        String dirPath = "";

        // Internal files are used only when external storage is both unmounted and removable;
        // otherwise the app's external files directory is used, which may be null and leaves the
        // path empty.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && Environment.isExternalStorageRemovable()) {
            dirPath = context.getFilesDir().getPath();
        } else {
            // getExternalFilesDir can return null, for example when the storage is unavailable;
            // dirPath then stays empty and ensureInfoDir rejects it.
            File file = context.getExternalFilesDir(null);
            if (file != null) {
                dirPath = file.getPath();
            }
        }

        if (ensureInfoDir(dirPath)) {
            cachedDir = dirPath;
            return dirPath;
        }

        // When the first candidate was already internal files, this repeats the same check on the
        // same path.
        String internalPath = getInternalFilesDir(context);
        AlivcLogWrapper.logInfo(TAG, String.format("try inner file dir path: %s", internalPath));

        if (ensureInfoDir(internalPath)) {
            cachedDir = internalPath;
            return internalPath;
        }

        AlivcLogWrapper.logInfo(TAG, "switch to sdcard disk file dir");
        // Reached only when neither candidate could hold Ali_RTC_INFO; the returned root gets no
        // such subfolder.
        return getExternalStoragePath();
    }

    /**
     * An empty path counts as failure so no folder is made relative to the working directory.
     */
    private static boolean ensureInfoDir(String dirPath) {
        if (dirPath.isEmpty()) {
            return false;
        }

        // The folder path is built with a plain "/" separator under the candidate directory.
        File infoPath = new File(dirPath + "/" + LOG_DIR_NAME);

        if (infoPath.exists()) {
            AlivcLogWrapper.logInfo(TAG, String.format("%s exist: %s", LOG_DIR_NAME, infoPath.getPath()));
            return true;
        }

        // mkdirs also creates any missing parent folders. A false result makes the caller move on
        // to the next candidate.
        boolean result = infoPath.mkdirs();
        AlivcLogWrapper.logInfo(TAG, String.format("%s create in %s with result: %b", LOG_DIR_NAME, infoPath.getPath(), result));
        return result;
    }

    private static String getInternalFilesDir(Context context) {
        File file = context.getFilesDir();
        if (file != null) {
            return file.getPath();
        }
        return "";
    }
}
