/*
 * X5WebView hands both forms of file request here when a handler is set: openFileChooser with a
 * single Uri and onShowFileChooser with a Uri array. A true return from onShowFileChooser means
 * the handler will answer through filePathCallback.
 */
package com.zalravo.comm.x5;

import android.net.Uri;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * A page's file input asks the host screen for a file (X5WebView.setChromeClient2).
 */
public interface X5WebChromeClient2 {

    void openFileChooser(ValueCallback<Uri> uploadMsg);

    boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                              WebChromeClient.FileChooserParams fileChooserParams);
}
