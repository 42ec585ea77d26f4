/*
 * X5WebView finds its listener by checking whether its own context implements this, so only a host
 * that is that context receives titles.
 */
package com.zalravo.comm.x5;

import com.tencent.smtt.sdk.WebView;

/**
 * Told the title of each page an X5WebView loads (a screen hosting the view implements it).
 */
public interface X5WebTitle {

    void onReceivedTitle(WebView view, String title);
}
