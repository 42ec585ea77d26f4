/*
 * The zipping and the capture run on their own named thread, not the caller's. Only the
 * application context is captured, so the thread does not keep an activity alive.
 */
package com.zalravo.comm;

import android.content.Context;

import com.zalravo.comm.utils.SentryFilesToZipUtil;

import java.io.File;

import io.sentry.Attachment;
import io.sentry.Sentry;
import io.sentry.SentryLevel;

/**
 * Sends the app's local log files to Sentry: they are packed into one zip in the cache folder and
 * attached to an info event. Nothing is sent when Sentry is not set up or there are no logs.
 */
public class SentryUploadLog {

    public static void uploadLogs(Context context) {
        if (context == null || !Sentry.isEnabled()) {
            return;
        }
        Context app = context.getApplicationContext();
        new Thread(() -> {
            File zip = new File(app.getCacheDir(), "upload_logs.zip");
            // A zip left over from an earlier upload is deleted before the new one is written to
            // the same path.
            if (zip.exists()) {
                zip.delete();
            }
            if (!SentryFilesToZipUtil.zipLogFiles(app, zip.getAbsolutePath())) {
                return;
            }
            Sentry.captureMessage("upload logs", SentryLevel.INFO,
                    scope -> scope.addAttachment(new Attachment(zip.getAbsolutePath())));
        }, "sentry-upload-log").start();
    }
}
