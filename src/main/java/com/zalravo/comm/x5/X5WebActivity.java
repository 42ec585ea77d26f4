package com.zalravo.comm.x5;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.tencent.smtt.sdk.WebView;
import com.zalravo.cargo_owner.libcomm.R;
import com.zalravo.comm.X5BaseJavascriptInterface;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.widget.AppToolber;

/**
 * Shows a web page in the app. The title is the given one, else the page's own; the "no title"
 * form hides the bar. When a share listener is set, the bar offers "分享": the page's title and
 * address go to text / Shareurl and the listener is called.
 */
public class X5WebActivity extends AbstractLifecycleActivity implements X5WebTitle {

    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_NO_TITLE = "noTitle";

    /** called when the user shares the page; set it before opening the page, which lets it go when it closes */
    public static View.OnClickListener listener;
    /** the shared page's title */
    public static String text;
    /** the shared page's address */
    public static String Shareurl;

    protected X5WebView webView;
    protected AppToolber toolbar;
    private String fixedTitle;
    private X5BaseJavascriptInterface jsInterface;
    /** the share listener this page was opened with */
    private View.OnClickListener shareListener;

    public static void start(Context context, String url, String title) {
        open(context, url, title, false);
    }

    public static void startContentUI(Context context, String url) {
        open(context, url, null, false);
    }

    /** A page with its title, as the app's screens call it: title first, then the address. */
    public static void startContentUI(Context context, String title, String url) {
        open(context, url, title, false);
    }

    public static void startNoTitleContentUI(Context context, String url) {
        open(context, url, null, true);
    }

    private static void open(Context context, String url, String title, boolean noTitle) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, X5WebActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_NO_TITLE, noTitle);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_comm_web_activity);
        UtilStatus.initStatus(this, Color.WHITE);
        toolbar = findViewById(R.id.appToolber);
        webView = findViewById(R.id.webLayout);
        String url = getIntent().getStringExtra(EXTRA_URL);
        fixedTitle = getIntent().getStringExtra(EXTRA_TITLE);
        if (getIntent().getBooleanExtra(EXTRA_NO_TITLE, false)) {
            toolbar.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(fixedTitle)) {
            toolbar.setTitle(fixedTitle);
        }
        shareListener = listener;
        if (shareListener != null) {
            toolbar.getTvRight().setText("分享");
            toolbar.getTvRight().setVisibility(View.VISIBLE);
            toolbar.setRightOnClickListener(this::share);
        }
        webView.getSettings().setUserAgent(webView.getSettings().getUserAgentString() + ";app/ANDROID");
        jsInterface = new X5BaseJavascriptInterface(this);
        webView.addJavascriptInterface(jsInterface, "android");
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    private void share(View v) {
        text = TextUtils.isEmpty(fixedTitle) ? webView.getTitle() : fixedTitle;
        Shareurl = webView.getUrl();
        if (shareListener != null) {
            shareListener.onClick(v);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (TextUtils.isEmpty(fixedTitle)) {
            toolbar.setTitle(title);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (jsInterface != null) {
            jsInterface.destroy();
        }
        if (webView != null) {
            webView.destroy();
        }
        // a page opened later for another caller keeps that caller's listener
        if (isFinishing() && listener == shareListener) {
            listener = null;
        }
        super.onDestroy();
    }
}
