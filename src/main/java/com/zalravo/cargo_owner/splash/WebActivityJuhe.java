/*
 * Shows a web page whose URL and title arrive as intent extras, with a back toolbar, a progress
 * bar and JavaScript enabled. Links with an http prefix load inside the view. Links with any other
 * scheme are handed to the system, and this page closes.
 */
package com.zalravo.cargo_owner.splash;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;

/**
 * 网页展示页面
 */
public class WebActivityJuhe extends AbstractLifecycleActivity {

    AppToolber toolbar;
    private WebView mWebview;
    private ProgressBar myProgressBar;

    /**
     * Fills the jumpUrl and title extras that initView reads back.
     */
    public static void jumpToWebActivity(Context context, String jumpUrl, String title) {
        Intent intent = new Intent();
        intent.putExtra("jumpUrl", jumpUrl);
        intent.putExtra("title", title);
        intent.setClass(context, WebActivityJuhe.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_juhe);
        initView();
    }

    private void initView() {
        String jumpUrl = getIntent().getStringExtra("jumpUrl");
        String title = getIntent().getStringExtra("title");
        mWebview = findViewById(R.id.wb_webview);
        myProgressBar = findViewById(R.id.myProgressBar);
        toolbar = findViewById(com.zalravo.rn.R.id.appToolber);
        toolbar.getTvLeft().setText("返回");
        // The text size is in raw pixels, so it does not scale with screen density.
        toolbar.getTvLeft().setTextSize(TypedValue.COMPLEX_UNIT_PX,46);
        // A click anywhere on the toolbar closes the page.
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setTitle(title);

        // Every setting is applied before the first load.
        WebSettings webSettings = mWebview.getSettings();
        //设置全局编码
        webSettings.setDefaultTextEncodingName("UTF-8");
        //支持JavaScript
        webSettings.setJavaScriptEnabled(true);
        //允许JavaScript自动打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //LocalStorage、SessionStorage、WebSql方式存储数据
        webSettings.setDomStorageEnabled(true);
        //设置webview显示方式为不缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //支持缩放
        webSettings.setBuiltInZoomControls(true);
        // Pinch zoom stays on, but the on-screen zoom buttons are hidden.
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(true);
        //设置默认字体大小
        webSettings.setDefaultFontSize(18);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // A wide viewport lets pages that declare a viewport width lay out at that width.
        webSettings.setUseWideViewPort(true);
        //禁止访问文件
        webSettings.setAllowFileAccess(false);
        // Pages loaded from file URLs also get no access to other files or origins.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        mWebview.setHorizontalScrollBarEnabled(false);
        mWebview.setVerticalScrollBarEnabled(true);

        mWebview.loadUrl(jumpUrl);

        // Below 100 the bar shows the progress value; at 100 it is hidden.
        mWebview.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress < 100) {
                    myProgressBar.setVisibility(View.VISIBLE);
                    myProgressBar.setProgress(newProgress);
                } else if (newProgress == 100) {
                    myProgressBar.setVisibility(View.GONE);
                }
            }
        });
        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Both http and https pass this prefix test and get the default handling, which
                // returns false so the view loads them itself.
                if (url.startsWith("http")) {
                    return super.shouldOverrideUrlLoading(view, url);
                } else {
                    // Other schemes, such as tel:, open in whichever app handles them and this
                    // page finishes; if no app can, the error is swallowed and the page stays
                    // open.
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                        finish();
                    } catch (Exception e) {

                    }
                    // Returning true stops the view from trying to load a scheme it cannot show.
                    return true;
                }
            }
        });
    }
}
