/*
 * Single-method callback that receives a downloaded file's path.
 */
package com.zalravo.comm.utils;

public interface OnDownloadCallbacks {

    void onFileDownload(String path);

}
