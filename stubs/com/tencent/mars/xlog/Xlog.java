// Stand-in for Mars xlog (com.tencent.mars.xlog), which no registry here serves (its engine is
// native code): the log appender. It writes each line as plain text (no compression or
// encryption, also when a public key is given) to <logDir>/<prefix>_<yyyyMMdd>.xlog, a new file
// each day (and each time a file passes the maximum size, when one is set), buffering lines until
// a flush, and deletes files in logDir older than the maximum alive time.
package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Xlog {

    static final int LEVEL_VERBOSE = 0;
    static final int LEVEL_DEBUG = 1;
    static final int LEVEL_INFO = 2;
    static final int LEVEL_WARNING = 3;
    static final int LEVEL_ERROR = 4;
    private static final String[] LEVEL_TAGS = {"V", "D", "I", "W", "E"};
    private static final int BUFFER_LIMIT = 16 * 1024;

    private static final Object LOCK = new Object();
    private static File logDir;
    private static String prefix;
    private static int level = LEVEL_INFO;
    private static long maxFileSize;
    private static final StringBuilder buffer = new StringBuilder();

    static void openAppender(int logLevel, String dir, String namePrefix) {
        synchronized (LOCK) {
            level = logLevel;
            logDir = new File(dir);
            logDir.mkdirs();
            prefix = namePrefix;
        }
    }

    public static void open(boolean isLoadLib, int level, int mode, String cacheDir, String logDir, String nameprefix, String pubkey) {
        openAppender(level, logDir, nameprefix);
    }

    public void setMaxFileSize(long logInstancePtr, long maxSize) {
        synchronized (LOCK) {
            maxFileSize = maxSize;
        }
    }

    public void setMaxAliveTime(long logInstancePtr, long aliveSeconds) {
        synchronized (LOCK) {
            File[] files = logDir == null ? null : logDir.listFiles();
            if (files == null || aliveSeconds <= 0) {
                return;
            }
            long oldest = System.currentTimeMillis() - aliveSeconds * 1000L;
            for (File f : files) {
                if (f.isFile() && f.getName().endsWith(".xlog") && f.lastModified() < oldest) {
                    f.delete();
                }
            }
        }
    }

    void write(int lineLevel, String tag, String msg) {
        synchronized (LOCK) {
            if (logDir == null || lineLevel < level) {
                return;
            }
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ROOT).format(new Date());
            buffer.append('[').append(LEVEL_TAGS[lineLevel]).append("][").append(time).append("][")
                    .append(android.os.Process.myPid()).append(", ").append(Thread.currentThread().getId())
                    .append("][").append(tag).append("] ").append(msg).append('\n');
            if (buffer.length() >= BUFFER_LIMIT) {
                flushBuffer();
            }
        }
    }

    void flush() {
        synchronized (LOCK) {
            flushBuffer();
        }
    }

    void close() {
        synchronized (LOCK) {
            flushBuffer();
            logDir = null;
            prefix = null;
        }
    }

    private static void flushBuffer() {
        if (buffer.length() == 0 || logDir == null) {
            return;
        }
        try (Writer out = new OutputStreamWriter(new FileOutputStream(currentFile(), true), StandardCharsets.UTF_8)) {
            out.write(buffer.toString());
            buffer.setLength(0);
        } catch (IOException e) {
            android.util.Log.e("Xlog", "cannot write log file", e);
        }
    }

    private static File currentFile() {
        String base = prefix + "_" + new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date());
        File file = new File(logDir, base + ".xlog");
        for (int i = 1; maxFileSize > 0 && file.length() >= maxFileSize; i++) {
            file = new File(logDir, base + "_" + i + ".xlog");
        }
        return file;
    }
}
