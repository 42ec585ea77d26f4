/*
 * Appends timestamped lines to PJSipLog.txt in the app cache directory, reopening the file for
 * each line. It uses a lazily created singleton whose synchronized methods keep concurrent writers
 * from interleaving.
 */
package helper;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;

/**
 * 通话日志，追加写入缓存目录下的 PJSipLog.txt，供 sendPJSipLog 上传。
 */
public class LogBuffer {
    public static final String FILE_NAME = "PJSipLog.txt";

    private static LogBuffer instance;

    public static synchronized LogBuffer getInstance() {
        if (instance == null) {
            instance = new LogBuffer();
        }
        return instance;
    }

    public synchronized void append(String text) {
        // Without a context there is no cache directory, so the line is dropped; null text is
        // dropped as well.
        if (AppContext.context == null || text == null) {
            return;
        }
        File file = new File(AppContext.getCacheDir(AppContext.context), FILE_NAME);
        // Opened in append mode and closed by try-with-resources; an I/O error loses the line
        // without any report.
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(AppContext.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss.SSS") + " " + text + "\n");
        } catch (IOException ignored) {
        }
    }
}
