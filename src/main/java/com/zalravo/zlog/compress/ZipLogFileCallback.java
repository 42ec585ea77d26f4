/*
 * ZipManager calls this when it finishes a log archive or skips compression.
 */
package com.zalravo.zlog.compress;

/**
 * 压缩
 */
public interface ZipLogFileCallback {
    void closeLogCompress();
    void zipLogSuccess();
}
