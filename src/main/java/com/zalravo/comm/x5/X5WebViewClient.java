/*
 * Decides where a link opens in an X5 web view: a null URL, http and https load in the view
 * itself, and every other URL goes to the system as a view intent.
 */
package com.zalravo.comm.x5;

import android.content.Intent;
import android.net.Uri;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Keeps web links inside the view; other schemes (tel:, weixin:, app links) go to the app that
 * handles them.
 */
public class X5WebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returned even when the launch failed, so the view never tries to load that scheme
        // itself.
        return true;
    }
}
