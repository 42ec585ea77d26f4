/*
 * Sets ZLog up for a release build and logs one debug line and two higher ones. It then unzips
 * what prepareForUpload produced and checks that only the higher lines reached the log file, with
 * the exception's class and message included.
 */
package com.zalravo.zlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.zalravo.zlog.xlog.XlogEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** ZLogHelper's start: lines at or above the level reach the log file, and prepareForUpload zips it. */
@RunWith(RobolectricTestRunner.class)
public class ZLogTest {

    @Test
    public void logsAreZippedForUpload() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The engine opens once per process: close what an earlier test's app opened (its log dir and name).
        XlogEngine.close();
        // setDebug(false) selects the release level, which the d line below must fall under.
        new ZLogInit.Build().setAppId("app").setDeviceId("device-1").setDebug(false).build(app);

        ZLog.d("Order", "debug line is below the release level");
        ZLog.i("Order", "waybill 42 loaded");
        ZLog.e("Order", "upload failed", new IllegalStateException("boom"));
        // Returns the zip's path; its first entry is expected to be the log file itself.
        String zip = ZLog.prepareForUpload(app);

        assertNotNull(zip);
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            ZipEntry entry = in.getNextEntry();
            assertTrue(entry.getName(), entry.getName().startsWith("xlog/") && entry.getName().endsWith(".xlog"));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            // Reads until read returns -1 at the end of the entry; with a non-empty buffer it does
            // not return 0 before then.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            String log = out.toString("UTF-8");
            assertTrue(log, log.contains("waybill 42 loaded") && log.contains("IllegalStateException: boom"));
            // The d line must be absent from the whole entry, not just from one spot.
            assertEquals(-1, log.indexOf("debug line"));
        }
    }
}
