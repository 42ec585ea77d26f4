/*
 * Shows a web page in an X5 WebView with the toolbar hidden, loading the URL from the launching
 * intent's "url" extra. When the page asks for a file, its callback is stored and a system image
 * picker is opened; onActivityResult answers the callback with the picked Uri, or with null on
 * cancel. The page can call android.downLoadFile through the injected JavaScript object. That
 * string is kept in downLoadUrl until storage permission is granted, then parsed and queued with
 * DownloadManager, and a one-shot receiver toasts the outcome. The back key steps through web
 * history before finishing.
 */
package com.zalravo.cargo_owner.user.setting;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.zalravo.cargo_owner.R;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.permission.PermissionUtil;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.utils.JsonUtil;
import com.zalravo.comm.utils.imageselector.ImageSelector;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.x5.X5WebChromeClient2;
import com.zalravo.comm.x5.X5WebTitle;
import com.zalravo.comm.x5.X5WebView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

/**
 *
 * @desc 腾讯webview
 *
 */

public class X5WebNoToolBarActivity extends AbstractLifecycleActivity implements X5WebTitle,X5WebChromeClient2 {

    /**
     * Bound in onCreate; onKeyDown and onDestroy check it for null before use.
     */
    protected X5WebView webView;

    /**
     * Kept hidden in onCreate but still given page titles by onReceivedTitle.
     */
    protected AppToolber toolbar;

    /**
     * Read from the "type" extra; it is null when one of the two-argument starters launched the
     * activity. It is only stored in this class.
     */
    protected String type;

    private static final int REQUEST_CODE_PERMISSION = 123;

    /**
     * Pending single-Uri callback from openFileChooser; only one is kept at a time.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Pending Uri-array callback from onShowFileChooser, answered by uploadFile on API 21 and
     * above and by onActivityResult.
     */
    private ValueCallback<Uri[]> uploadMessage;

    /**
     * Each starter puts the address under "url", the extra onCreate reads; the three-argument
     * forms also set "type".
     */
    public static void startContentUI(Context context, String conent){
        Intent intent = new Intent();
        intent.putExtra("url",conent);
        intent.setClass(context, X5WebNoToolBarActivity.class);
        context.startActivity(intent);
    }
    public static void startContentUI(Activity activity, String conent){
        Intent intent = new Intent();
        intent.putExtra("url",conent);
        intent.setClass(activity, X5WebNoToolBarActivity.class);
        activity.startActivity(intent);
    }
    public static void startContentUI(Activity activity, String conent, String type){
        Intent intent = new Intent();
        intent.putExtra("url",conent);
        intent.putExtra("type",type);
        intent.setClass(activity, X5WebNoToolBarActivity.class);
        activity.startActivity(intent);
    }
    public static void startContentUI(Context context, String conent, String type){
        Intent intent = new Intent();
        intent.putExtra("url",conent);
        intent.putExtra("type",type);
        intent.setClass(context, X5WebNoToolBarActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_comm_web_activity);

        UtilStatus.initStatus(this, Color.WHITE);

        toolbar = (AppToolber) findViewById(com.zalravo.rn.R.id.appToolber);
        toolbar.setVisibility(View.GONE);
        webView = (X5WebView) findViewById(com.zalravo.rn.R.id.webLayout);
        String url = getIntent().getStringExtra("url");
        type = getIntent().getStringExtra("type");
        // With no URL the activity stops here, so the user agent, JavaScript object and chrome
        // client are never set and the page stays blank.
        if (TextUtils.isEmpty(url)) return;

        // 设置UA
        WebSettings webSettings = webView.getSettings();
        String ua = webSettings.getUserAgentString();

        // Example: a default agent "Mozilla/5.0 (...)" reaches the page as "Mozilla/5.0
        // (...);app/ANDROID".
        webSettings.setUserAgent(ua + ";app/ANDROID");

        // Added before loadUrl so the first page already sees window.android.
        webView.addJavascriptInterface(jsUserInfoInterface, "android");

        // Sends title and file-chooser events to this activity's X5WebTitle and X5WebChromeClient2
        // methods.
        webView.setChromeClient2(this);

        webView.loadUrl(url);
    }




    @Override
    public void onReceivedTitle(WebView view, String title) {
        toolbar.setTitle(title);
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsg) {

        // Any earlier callback is first answered with null, so the page that opened it is not left
        // waiting.
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
            mUploadMessage = null;
        }

        mUploadMessage = uploadMsg;

        openSeletcImage();

    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {

        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        }

        uploadMessage = filePathCallback;

        openSeletcImage();
        // Returning true tells the WebView the app will answer filePathCallback itself.
        return true;

    }


    @Override
    protected void onDestroy() {
        ((ViewGroup)getWindow().getDecorView()).removeAllViews();
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    /**
     * 取消选择文件
     *
     */
    public void cancleSeletcFile(){
        // Answers null to whichever callbacks are pending; the fields themselves are left set.
        if (this.uploadMessage != null) {
            this.uploadMessage.onReceiveValue(null);
        }
        if (this.mUploadMessage != null) {
            this.mUploadMessage.onReceiveValue(null);
        }
    }



    /**
     * 返回选择文件结果
     * @param filePath
     */
    public void uploadFile(String filePath) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            if (uploadMessage == null) {
                return;
            }
            Uri[] uris = new Uri[1];
            File file = new File(filePath);
            uris[0] = Uri.fromFile(file);

            uploadMessage.onReceiveValue(uris);

            uploadMessage = null;

        } else {
            if (mUploadMessage == null) return;

            File file = new File(filePath);
            Uri uri = Uri.fromFile(file);

            mUploadMessage.onReceiveValue(uri);
            mUploadMessage = null;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes one page back in web history if it can, else finishes; both paths return
        // false. If webView is null, back does nothing.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webView != null) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 打开图片选择
     */
    public void openSeletcImage() {
        // Openable images only, started with request code 0, which onActivityResult handles in
        // case 0.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "test"), 0);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK and RESULT_CANCELED are handled; any other code leaves the callbacks
        // pending.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    if (mUploadMessage != null) {
                        // If the picker returned no data, the page gets null here and a
                        // one-element array holding null below.
                        Uri result = null;
                        if (data != null && resultCode == RESULT_OK) {
                            result = data.getData();
                        }
                        mUploadMessage.onReceiveValue(result);
                        mUploadMessage = null;
                    }
                    if (uploadMessage != null) {
                        Uri result = null;
                        if (data != null && resultCode == RESULT_OK){
                            result = data.getData();
                        }
                        uploadMessage.onReceiveValue(new Uri[]{result});
                        uploadMessage = null;
                    }
                    // 继续执行下面的分支
                case 10086:
                    // Reached for request code 10086 and, through fall-through, after case 0; the
                    // first returned path is passed to sendToJsFun.
                    List<String> path = ImageSelector.obtainPathResult(data);
                    if (path != null && path.size() > 0) {
                        String filePath = path.get(0);
                        if (TextUtils.isEmpty(filePath)) {
                            // An empty first path shows this toast and returns without passing
                            // anything on.
                            showDialogToast("文件损坏，请重新选择文件");
                            return;
                        }

                        sendToJsFun(filePath);

                    }
                    break;

            }
        }
        else if (resultCode == RESULT_CANCELED){
            // Cancelling answers each pending callback with null and clears it, so the next file
            // request starts fresh.
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
        }
    }

    private void sendToJsFun(String filepath) {
    }

    /**
     * Copies the file in 1 KB chunks; a 2500-byte file takes reads of 1024, 1024 and 452 bytes
     * before -1. Returns null if the file is missing or a read fails.
     */
    public static byte[] file2Byte(File file) {

        byte[] result = null;
        FileInputStream fis = null;
        ByteArrayOutputStream baos = null;
        try {
            fis = new FileInputStream(file);
            baos = new ByteArrayOutputStream();
            byte[] buff = new byte[1024];
            int len = 0;
            while ((len = (fis.read(buff))) != -1) {
                baos.write(buff, 0, len);
            }
            fis.close();
            baos.close();
            result = baos.toByteArray();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    private X5BaseJavascriptInterfaceImp jsUserInfoInterface = new X5BaseJavascriptInterfaceImp(this){
        @JavascriptInterface
        public void downLoadFile(String url) {
            // Null or empty input is ignored.
            if(!TextUtils.isEmpty(url)){
                checkAndDownloadFile(url);
            }
        }
    };

    private void startDownload(String date){
        // The string is parsed as JSON into UrlObject, and only its file URL is used.
        UrlObject urlObject = JsonUtil.toJsonObject(date,UrlObject.class);
        String mUrl = urlObject.getFileUrl();
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(mUrl));
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI |
                DownloadManager.Request.NETWORK_MOBILE);
        request.setTitle("文件下载");
        request.setDescription("下载文件中");

        // The file name is guessed from the URL: a URL ending in ".../report.pdf" is saved as
        // report.pdf in the public Downloads folder.
        String fileName = URLUtil.guessFileName(mUrl, null, MimeTypeMap.getFileExtensionFromUrl(mUrl));
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        // The returned id is captured by the receiver so that completion broadcasts for other
        // downloads are ignored.
        long downloadId = downloadManager.enqueue(request);

        Toast.makeText(this, "正在下载文件", Toast.LENGTH_SHORT).show();

        // Each download registers its own receiver, which unregisters itself once its id
        // completes.
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                if (downloadId == id) {
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(downloadId);
                    Cursor cursor = downloadManager.query(query);
                    // Reads the status column of the download's row: STATUS_SUCCESSFUL gives the
                    // success toast, any other status the failure toast.
                    if (cursor.moveToFirst()) {
                        int statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
                        int status = cursor.getInt(statusIndex);
                        if (status == DownloadManager.STATUS_SUCCESSFUL) {
                            Toast.makeText(context, "文件下载成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, "文件下载失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    cursor.close();
                    context.unregisterReceiver(this);
                }
            }
        }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /**
     * Holds the downloader's JSON string while permission is requested; a second call before the
     * grant replaces it.
     */
    private String downLoadUrl;

    private void checkAndDownloadFile(String date){
        downLoadUrl = date;
        requestPermission();
    }

    private void requestPermission(){
        // The permission check is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only onHasPermission is overridden, so a denial starts no download.
                PermissionUtil.checkPermissions(X5WebNoToolBarActivity.this, "示例物流需申请您的文件存储权限。拒绝或取消授权不影响使用其他服务",
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionCallBack() {
                            @Override
                            public void onHasPermission() {
                                startDownload(downLoadUrl);
                            }
                        });
            }
        });
    }

}
