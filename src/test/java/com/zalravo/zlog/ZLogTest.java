/*
 * Checks two paths of the log module under Robolectric: logging through ZLog after ZLogInit builds
 * it, then packing the log with prepareForUpload; and ZipManager.compressLog on a file written
 * directly. The first test reads the zip's first entry back and requires the info and error lines,
 * with the exception text, but not the debug line. The second reads the archive inside the success
 * callback, so it passes only if the archive is complete when success is reported.
 */
package com.zalravo.zlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.zalravo.zlog.compress.ZipLogFileCallback;
import com.zalravo.zlog.compress.ZipManager;
import com.zalravo.zlog.xlog.XlogEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * ZLogHelper's start: lines at or above the level reach the log file, and prepareForUpload zips it; a log that
 * compressLog zips is whole when its success is reported.
 */
@RunWith(RobolectricTestRunner.class)
public class ZLogTest {

    @Test
    public void logsAreZippedForUpload() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The engine opens once per process: close what an earlier test's app opened (its log dir and name).
        XlogEngine.close();
        // setDebug(false) picks the release level, which is why the ZLog.d line below must not
        // reach the file.
        new ZLogInit.Build().setAppId("app").setDeviceId("device-1").setDebug(false).build(app);

        ZLog.d("Order", "debug line is below the release level");
        ZLog.i("Order", "waybill 42 loaded");
        ZLog.e("Order", "upload failed", new IllegalStateException("boom"));
        // Returns the path of the zip; its first entry must sit under xlog/ and end in .xlog.
        String zip = ZLog.prepareForUpload(app);

        assertNotNull(zip);
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            ZipEntry entry = in.getNextEntry();
            assertTrue(entry.getName(), entry.getName().startsWith("xlog/") && entry.getName().endsWith(".xlog"));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            // Reads the entry in 1024-byte chunks; read returns -1 at the end of the entry, which
            // ends the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            String log = out.toString("UTF-8");
            assertTrue(log, log.contains("waybill 42 loaded") && log.contains("IllegalStateException: boom"));
            // indexOf gives -1 only when the debug text is absent from the whole log.
            assertEquals(-1, log.indexOf("debug line"));
        }
    }

    @Test
    public void compressedLogIsWholeWhenSuccessIsReported() throws Exception {
        // The file is written fresh in the cache dir, so this test needs no logging engine.
        File log = new File(RuntimeEnvironment.getApplication().getCacheDir(), "app_20261217.xlog");
        Files.write(log.toPath(), "waybill 42 loaded".getBytes(StandardCharsets.UTF_8));
        // Holds what the callback read; it stays null if zipLogSuccess never runs, which fails the
        // final assert.
        String[] zipped = {null};
        ZipManager.compressLog(true, log, new ZipLogFileCallback() {
            @Override
            public void closeLogCompress() {
            }

            @Override
            public void zipLogSuccess() {
                // The archive lies at the log's path plus ZipManager.EXT, with an entry named
                // after the log file.
                try (ZipFile zip = new ZipFile(log.getPath() + ZipManager.EXT)) {
                    zipped[0] = new String(zip.getInputStream(zip.getEntry(log.getName())).readAllBytes(), StandardCharsets.UTF_8);
                } catch (IOException e) {
                    // An IO error is kept as text, so the final assert shows it rather than the
                    // callback swallowing it.
                    zipped[0] = e.toString();
                }
            }
        });
        // Runs right after compressLog returns, so it passes only if the success callback has
        // already run by then.
        assertEquals("waybill 42 loaded", zipped[0]);
    }
}
