/*
 * Builds a file name, hands a request to DownloadManager and shows a toast with the outcome. The
 * download itself runs in the system service, so the method returns at once.
 */
package com.zalravo.comm.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Downloads a file into the public Download folder through the system download manager, which
 * shows the progress and the finished file in the notification bar.
 */
public class DownloadUtils {

    /**
     * @param fileType file kind, e.g. "pdf", "docx", "image"; added as the extension when the
     *                 name has none ("image" files are saved as .jpg)
     */
    public static void downloadFile(Context context, String url, String fileName, String fileType) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        // With no name, the current millisecond count becomes the name.
        String name = TextUtils.isEmpty(fileName) ? String.valueOf(System.currentTimeMillis()) : fileName;
        String ext = "image".equals(fileType) ? "jpg" : fileType;
        // Any dot counts as an extension. Name "invoice" with "pdf" becomes "invoice.pdf", and
        // with "image" becomes "invoice.jpg". Name "a.b" stays as it is.
        if (!TextUtils.isEmpty(ext) && !name.contains(".")) {
            name = name + "." + ext;
        }
        try {
            // DownloadManager accepts only http and https addresses; any other address throws
            // here, and the catch shows the failure toast.
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setTitle(name);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
            DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            dm.enqueue(request);
            // Shown once the download is queued, not when it finishes; the notification reports
            // completion.
            Toast.makeText(context, "开始下载：" + name, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
        }
    }
}
