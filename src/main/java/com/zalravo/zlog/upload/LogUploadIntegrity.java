/*
 * Two static entry points. install wraps the default uncaught-exception handler so a crash is
 * logged and flushed synchronously before the previous handler runs. prepareForUpload flushes,
 * collects the xlog and legacy zlog files for ZLogConfig.deviceId, and zips them into the log
 * directory. It relies on the deviceId set by ZLogInit's build.
 */
package com.zalravo.zlog.upload;

import android.content.Context;

import com.zalravo.zlog.ZLog;
import com.zalravo.zlog.ZLogConfig;
import com.zalravo.zlog.compress.ZipManager;
import com.zalravo.zlog.utils.FileUtils;

import java.io.File;
import java.util.List;

/**
 * 日志上传完整性：崩溃时先把日志同步写入文件，上传前 flush 并把 xlog/zlog 打成一个 zip
 */
public final class LogUploadIntegrity {

    /**
     * volatile together with the synchronized install makes the check-and-set take effect once
     * across all threads.
     */
    private static volatile boolean installed;

    private LogUploadIntegrity() {
    }

    /**
     * 安装崩溃处理：记录异常并同步 flush，再交给原来的处理器。重复调用只安装一次
     */
    public static synchronized void install(Context context) {
        if (installed) {
            return;
        }
        installed = true;
        // The earlier handler is captured before it is replaced, so it still receives every crash
        // after logging.
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            // Logging or flushing can itself fail during a crash; any Throwable is swallowed so
            // that the previous handler is always reached.
            try {
                ZLog.e("ZLogCrash", "thread=" + thread.getName(), throwable);
                ZLog.flushSync();
            } catch (Throwable ignored) {
            }
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }

    /**
     * 准备上传：同步 flush 后打包日志目录里的 xlog 与 zlog 文件
     *
     * @return zip 文件路径；没有日志或打包失败时为 null
     */
    public static String prepareForUpload(Context context) {
        // Flushing first makes buffered lines part of the files listed next.
        ZLog.flushSync();
        String deviceId = ZLogConfig.deviceId;
        List<File> xlogFiles = FileUtils.listAllXlogFiles(context, deviceId);
        List<File> zlogFiles = FileUtils.listLegacyZlogFiles(context, deviceId);
        // When both lists are empty, null is returned and no zip is created.
        if (xlogFiles.isEmpty() && zlogFiles.isEmpty()) {
            return null;
        }
        try {
            // The name is "zlog_" plus the current millis, so bundles prepared in different
            // milliseconds don't share a name.
            String baseName = "zlog_" + System.currentTimeMillis();
            return ZipManager.compressUploadBundle(FileUtils.getLogDir(context), baseName, xlogFiles, zlogFiles)
                    .getAbsolutePath();
        } catch (Exception e) {
            // Any compression error is reported as null, the same result as having no logs.
            return null;
        }
    }
}
