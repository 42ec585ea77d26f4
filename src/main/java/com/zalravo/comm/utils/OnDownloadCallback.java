/*
 * Callback that receives the path of a downloaded file.
 */
package com.zalravo.comm.utils;

public interface OnDownloadCallback {

    void onFileDownload(String path);

}
