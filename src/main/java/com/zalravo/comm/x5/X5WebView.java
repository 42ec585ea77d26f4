/*
 * Every constructor runs init, which sets up the settings and installs a view client and a chrome
 * client. The chrome client forwards titles to the view's context when it implements X5WebTitle,
 * and sends file requests to chromeClient2. chromeClient2 is read only when a page asks, so
 * setChromeClient2 can be called any time after construction.
 */
package com.zalravo.comm.x5;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * The app's web view (Tencent X5, or the system one where X5 is not installed): JavaScript and
 * storage on, links kept inside (X5WebViewClient), page titles to an X5WebTitle host and file
 * inputs to the X5WebChromeClient2 set.
 */
public class X5WebView extends WebView {

    /**
     * Null until setChromeClient2 is called; without it, file requests fall back as shown below.
     */
    private X5WebChromeClient2 chromeClient2;

    public X5WebView(Context context) {
        super(context);
        init();
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Both constructors call this after super, so a view built in code and one inflated from a
     * layout get the same settings and clients.
     */
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        // The page is laid out by its viewport meta tag and first shown zoomed out to fit the
        // width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        setWebViewClient(new X5WebViewClient());
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Checked on every title, so a context that does not implement X5WebTitle simply
                // receives nothing.
                if (getContext() instanceof X5WebTitle) {
                    ((X5WebTitle) getContext()).onReceivedTitle(view, title);
                }
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                if (chromeClient2 != null) {
                    chromeClient2.openFileChooser(uploadMsg);
                } else {
                    // With no handler the request is answered with null at once, so the page's
                    // file input is not left waiting for a reply.
                    uploadMsg.onReceiveValue(null);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                if (chromeClient2 != null) {
                    return chromeClient2.onShowFileChooser(webView, filePathCallback, fileChooserParams);
                }
                // Without a handler the base chrome client's own handling and return value apply.
                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }
        });
    }

    public void setChromeClient2(X5WebChromeClient2 chromeClient2) {
        this.chromeClient2 = chromeClient2;
    }
}
