// Stand-in for Tencent Mars xlog (com.tencent.mars.xlog.Xlog), which no registry serves: the native
// appender is replaced by plain-text lines appended, as they come, to <logDir>/<prefix>_yyyyMMdd.xlog; no encryption.
package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Xlog {

    private static final StringBuilder buffer = new StringBuilder();
    private static String logDir;
    private static String prefix;
    private static int level;

    /**
     * Only level, logDir and prefix are kept, and isLoadLib, mode, cacheDir and pubkey have no
     * effect here, whereas Mars's open loads its native code when asked and configures its
     * appender from them.
     */
    public static synchronized void open(boolean isLoadLib, int level, int mode, String cacheDir, String logDir,
                                         String nameprefix, String pubkey) {
        Xlog.level = level;
        Xlog.logDir = logDir;
        Xlog.prefix = nameprefix;
    }

    /**
     * An empty body: a day's file here grows without a size limit, where Mars starts a new file
     * once this size is passed.
     */
    public void setMaxFileSize(long instance, long size) {
    }

    /** Deletes this prefix's log files older than the given number of seconds. */
    public void setMaxAliveTime(long instance, long seconds) {
        File[] files = logDir == null ? null : new File(logDir).listFiles();
        if (files == null || seconds <= 0) {
            return;
        }
        long oldest = System.currentTimeMillis() - seconds * 1000;
        for (File file : files) {
            if (file.getName().startsWith(prefix + "_") && file.lastModified() < oldest) {
                file.delete();
            }
        }
    }

    static synchronized void write(int lineLevel, String letter, String tag, String msg) {
        if (logDir == null || lineLevel < level) {
            return;
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        buffer.append('[').append(letter).append("][").append(time).append("][").append(tag).append("] ")
                .append(msg).append('\n');
        flush();
    }

    static synchronized void flush() {
        if (logDir == null || buffer.length() == 0) {
            return;
        }
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        File file = new File(logDir, prefix + "_" + day + ".xlog");
        file.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(buffer.toString());
            buffer.setLength(0);
        } catch (IOException ignored) {
        }
    }

    static synchronized void close() {
        flush();
        logDir = null;
    }
}
