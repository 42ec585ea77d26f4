/*
 * Formats epoch milliseconds as yyyy-MM-dd HH:mm:ss in the default time zone.
 */
package com.zalravo.lib_zstatistics.sdk.utils.thread;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 线程安全的时间格式化：每个线程一个 SimpleDateFormat，格式 yyyy-MM-dd HH:mm:ss
 */
public final class SimpleDateFormatUtil {

    /**
     * There is one instance per thread, because a SimpleDateFormat holds mutable state and cannot
     * be shared.
     */
    private static final ThreadLocal<SimpleDateFormat> FORMAT =
            ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA));

    private SimpleDateFormatUtil() {
    }

    public static String format(long time) {
        return FORMAT.get().format(new Date(time));
    }
}
