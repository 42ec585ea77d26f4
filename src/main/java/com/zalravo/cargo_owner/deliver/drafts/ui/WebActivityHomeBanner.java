/*
 * Screen that shows a web page in a WebView and can save an order's contract file to storage.
 * startContentUI passes the URL, title, orderId and isJSHH as extras, and initView reads them
 * back. A save button appears only when a title was given. Tapping it asks the view model for the
 * contract through addContract(orderId, isJSHH). The JsuanToPdf result arrives in
 * addContractSuccess. That method obtains storage permission and then calls loadFile, and
 * downLoadSuccess confirms the save with a toast. The toolbar title follows the page title only
 * when no title extra was given.
 */
package com.zalravo.cargo_owner.deliver.drafts.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.cargo_owner.deliver.drafts.model.DownloadJsuanModel;
import com.zalravo.cargo_owner.deliver.drafts.req.JsuanToPdf;
import com.zalravo.cargo_owner.libcomm.widget.CheckSelfPermissionDialog;
import com.zalravo.comm.X5BaseJavascriptInterface;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.permission.PermissionUtil;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.widget.AppToolber;

public class WebActivityHomeBanner extends AbstractLifecycleActivity<DownloadJsuanModel> {

    private WebView mWebview;
    protected AppToolber toolbar;
    String title;
    String isJSHH;
    String orderId;

    /**
     * The extra keys here must match the ones initView reads. Passing a null or empty title hides
     * the save button and lets the page title be shown.
     */
    public static void startContentUI(Context context, String url,String title, String orderId, String isJSHH) {
        Intent intent = new Intent();
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("orderId", orderId);
        intent.putExtra("isJSHH", isJSHH);
        intent.setClass(context, WebActivityHomeBanner.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_banner);
        initView();
        UtilStatus.initStatus(this, Color.WHITE);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initView() {
        // Extras missing from the intent come back as null. For title, a null value behaves the
        // same as an empty one in both checks.
        String url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        isJSHH = getIntent().getStringExtra("isJSHH");
        orderId = getIntent().getStringExtra("orderId");
        toolbar = findViewById(R.id.appToolber);
        mWebview = findViewById(R.id.wb_webview);
        toolbar.getTvLeft().setText("返回");
        toolbar.getTvLeft().setTextSize(TypedValue.COMPLEX_UNIT_PX, 46);
        // The listener is set on the whole toolbar, so a tap anywhere on it closes the screen, not
        // just on the left text.
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Save is offered only when a title was passed. It sends the orderId and isJSHH captured
        // above to the view model.
        if (!TextUtils.isEmpty(title)) {
            toolbar.getTvRight().setText("保存");
            toolbar.getTvRight().setTextSize(TypedValue.COMPLEX_UNIT_PX, 46);
            toolbar.setRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getViewModel().addContract(orderId, isJSHH);
                }
            });
        }
        final WebSettings webSettings = mWebview.getSettings();//这里的mWebView是WebView的实例

        // 允许js代码
        webSettings.setJavaScriptEnabled(true);

        // 允许js自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);


        // 开启DOM storage API功能
        webSettings.setDomStorageEnabled(true);

        // No cache is used, so every load fetches the page again instead of showing a stored copy.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(true);

        webSettings.setDefaultFontSize(18);
        webSettings.setDefaultTextEncodingName("UTF-8");
        // Page script can reach X5BaseJavascriptInterface through a global object named "android".
        // This works only because JavaScript is enabled above.
        mWebview.addJavascriptInterface(new X5BaseJavascriptInterface(WebActivityHomeBanner.this), "android");

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        // File access is off, both from the page and from file URLs. Pages loaded here cannot read
        // local files through the WebView.
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        mWebview.setHorizontalScrollBarEnabled(false);
        mWebview.setVerticalScrollBarEnabled(true);
        mWebview.loadUrl(url);
        mWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                getWebTitle();
            }
        });
        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any URL starting with "http", which also covers https, stays in the WebView.
                // Other schemes, for example "tel:123", go to an ACTION_VIEW intent, and the
                // screen then closes. If no app can handle that intent, the exception is swallowed
                // and the screen stays open. Returning true stops the WebView from loading the
                // non-http URL itself.
                if (url.startsWith("http")) {
                    return super.shouldOverrideUrlLoading(view, url);
                } else {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                        finish();
                    } catch (Exception e) {
                    }
                    return true;
                }
            }

        });
    }

    @LiveDataMatch(tag = "查询合同pdf")
    public void addContractSuccess(JsuanToPdf filePath) {
        // The download address is a fixed base plus the returned relative path. For example,
        // "a/b.pdf" becomes base + "a/b.pdf". Both the full address and the relative path are
        // passed to loadFile.
        String url  = filePath.getFilePath();
        String rulPost = "http://img.example/" + url;
        String[] list = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // Permission is obtained in two steps: an explanation dialog first, then a runtime check
        // for write and read storage. loadFile runs only when both callbacks report the permission
        // is held. Nothing here reacts to a refusal.
        CheckSelfPermissionDialog.storagePermissionDialog(this, new PermissionCallBack() {
            @Override
            public void onHasPermission() {
                PermissionUtil.checkPermissions(WebActivityHomeBanner.this, "请允许访问您的存储空间", list, new PermissionCallBack() {
                    @Override
                    public void onHasPermission() {
                       getViewModel().loadFile(rulPost, url,WebActivityHomeBanner.this);
                    }
                });
            }

        });
    }
    @LiveDataMatch(tag = "下载文件成功")
    public void downLoadSuccess(String data) {
        showDialogToast("文件保存成功");
    }

    /**
     * 获取webView的title
     */
    private void getWebTitle() {
        // A title extra always wins. Otherwise the current history item's title is used. If that
        // item is null, the toolbar title is left unchanged.
        WebBackForwardList webBackForwardList = mWebview.copyBackForwardList();
        WebHistoryItem webHistoryItem = webBackForwardList.getCurrentItem();
        if (!TextUtils.isEmpty(title)) {
            toolbar.setTitle(title);
        } else if (webHistoryItem != null){
            toolbar.setTitle(webHistoryItem.getTitle());
        }
    }
}
