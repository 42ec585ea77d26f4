/*
 * Shows the online service web page inside a WebView and builds its URL from cached settings and
 * the logged-in user. The page reaches native code through a bridge object registered as
 * "android", which can open native screens, record audio, download files and save pictures.
 * Recording is shared between the start and stop bridge calls through mediaRecorder,
 * outputFilePath and isRecording, and the stopped recording goes back to the page as Base64. For
 * uploads, the chrome client stores one pending callback in mUploadMessage and opens an image or
 * document picker. onActivityResult answers that callback and then clears it.
 */
package com.zalravo.cargo_owner.home.onlinecall;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.calvidor.lib.AppCacheManager;
import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.utils.UtilTool;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.home.mode.OnlineCallModel;
import com.zalravo.cargo_owner.home.view.TransparentX5WebActivity;
import com.zalravo.cargo_owner.invoice.activity.InvoiceCenterActivity;
import com.zalravo.cargo_owner.libcomm.config.HttpConfig;
import com.zalravo.cargo_owner.order.billing.OrderBillingReviewHomeActivity;
import com.zalravo.cargo_owner.report.ReportHomeActivity;
import com.zalravo.cargo_owner.user.assure.AssureListActivity;
import com.zalravo.cargo_owner.user.login.activity.LoginAccountActivity;
import com.zalravo.comm.CommServer;
import com.zalravo.comm.X5BaseJavascriptInterface;
import com.zalravo.comm.data.entity.ELogin;
import com.zalravo.comm.permission.PermissionCallBack;
import com.zalravo.comm.permission.PermissionUtil;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.utils.DownloadUtils;
import com.zalravo.comm.utils.JsonUtil;
import com.zalravo.comm.utils.imageselector.ImageSelector;
import com.zalravo.comm.x5.X5WebView;
import com.zalravo.plugin.wisdom.earnest.FreeEarnestMoneyMainActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OnLineCallActivity extends AbstractLifecycleActivity<OnlineCallModel> {

    /**
     * Assigned in onCreate before the page loads; stopRecording later pushes results into the page
     * through evaluateJavascript on this view.
     */
    X5WebView webView;

    /**
     * Pending upload callback for the one chooser request in flight. handleFileChooser or
     * openFileChooser sets it, and onActivityResult answers and clears it. A second request before
     * a result replaces the first.
     */
    private ValueCallback<Uri[]> mUploadMessage;
    /**
     * Tells onActivityResult which picker returned. A result with any other code is ignored and
     * leaves mUploadMessage pending.
     */
    private static final int REQUEST_CODE_FILE = 1001;
    private static final int REQUEST_CODE_IMAGE = 1000;

    /**
     * MIME types gathered into FILE_MIME_TYPES to narrow the document picker.
     */
    private static final String PPTX = "application/vnd.openxmlformats-officedocument.presentationml.presentation";
    private static final String PPT = "application/vnd.ms-powerpoint";
    private static final String DOC = "application/msword";
    private static final String XLS = "application/vnd.ms-excel application/x-excel";
    private static final String PDF = "application/pdf";
    private static final String XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
    private static final String DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";

    /**
     * A new recorder is built for each recording. Every recording writes the same outputFilePath,
     * so each new recording overwrites the previous file, which convertAudioFileToBase64 reads
     * back.
     */
    private MediaRecorder mediaRecorder;
    private String outputFilePath;

    private X5BaseJavascriptInterface jsUserInfoInterface = new X5BaseJavascriptInterface(this) {

        @JavascriptInterface
        public void customerService(String type) {
            ELogin login = CommServer.getUserServer().getLogin();
            if (login == null) {
                LoginAccountActivity.start(OnLineCallActivity.this);
                return;
            }
            // Labels are compared exactly. Two of them switch a main-menu tab through the plugin
            // server ("jump_waybill", "MENU_WIDSON") instead of starting an activity.
            if (TextUtils.equals("结算进度", type)) {
                OrderBillingReviewHomeActivity.jumpPage(OnLineCallActivity.this);
            } else if (TextUtils.equals("取消运单", type)) {
                AMainServer.getPluginServer().changeMenu(OnLineCallActivity.this, "jump_waybill");
            } else if (TextUtils.equals("免诚意金", type)) {
                FreeEarnestMoneyMainActivity.start(OnLineCallActivity.this);
            } else if (TextUtils.equals("统计报表", type)) {
                ReportHomeActivity.jumpPage(OnLineCallActivity.this);
            } else if (TextUtils.equals("发票申请", type)) {
                InvoiceCenterActivity.jumpPage(OnLineCallActivity.this);
            } else if (TextUtils.equals("智运账本", type)) {
                AMainServer.getPluginServer().changeMenu(OnLineCallActivity.this, "MENU_WIDSON");
            } else if (TextUtils.equals("保障服务报表", type)) {
                AssureListActivity.start(OnLineCallActivity.this);
            } else if (TextUtils.equals("应付总运费", type)) {
                // The current epoch milliseconds go in as _t so the URL differs on every call, and
                // the fragment picks the route inside the h5 page.
                TransparentX5WebActivity.startContentUI(OnLineCallActivity.this, HttpConfig.getWebUrl() + "/form_h5/h5_mobile/index.html?_t=" + System.currentTimeMillis() + "#/freightAllPayable");
            }
        }

        @JavascriptInterface
        public void startRecording() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String rationale = "示例应用需申请您的麦克风与文件存储权限,以便为您提供快速语音功能。拒绝或取消授权不影响使用其他服务";
                    String[] permissions = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    PermissionUtil.checkPermissions(OnLineCallActivity.this, rationale, permissions, new PermissionCallBack() {
                        @Override
                        public void onHasPermission() {
                            // Stops a second call from replacing a recorder that is still running.
                            if (!isRecording) {
                                try {
                                    prepareMediaRecorder();
                                    mediaRecorder.start();
                                    // Set only after start succeeds. On failure the recorder is
                                    // released and nulled, so the next call starts over.
                                    isRecording = true;
                                } catch (IOException | RuntimeException e) {
                                    Log.e("MediaRecorder", "Failed to start MediaRecorder", e);
                                    releaseMediaRecorder();
                                }
                            }
                        }
                    });
                }
            });

        }

        @JavascriptInterface
        public void download(String path, String fileName) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String rationale = "示例应用需申请您的文件存储权限,以便您可以正常使用文件保存、浏览功能。拒绝或取消授权不影响使用其他服务";
                    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                    PermissionUtil.checkPermissions(OnLineCallActivity.this, rationale, permissions, new PermissionCallBack() {
                        @Override
                        public void onHasPermission() {
                            getViewModel().loadFile(path, fileName);
                        }
                    });
                }
            });
        }

        @JavascriptInterface
        public void savePicture(String path, String fileName) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String rationale = "示例应用需申请您的文件存储权限,以便您可以正常使用文件保存、浏览功能。拒绝或取消授权不影响使用其他服务";
                    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                    PermissionUtil.checkPermissions(OnLineCallActivity.this, rationale, permissions, new PermissionCallBack() {
                        @Override
                        public void onHasPermission() {
                            DownloadUtils.downloadFile(OnLineCallActivity.this, path, fileName, "image");
                        }
                    });
                }
            });
        }

        @JavascriptInterface
        public void stopRecording() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isRecording) {
                        isRecording = false;
                        try {
                            mediaRecorder.stop();
                        } catch (RuntimeException e) {
                            // A failed stop, such as one right after start with no audio captured,
                            // is only logged. The finally block still releases the recorder and
                            // sends whatever the file read gives, which may be null.
                            Log.e("MediaRecorder", "Failed to stop MediaRecorder", e);
                        } finally {
                            mediaRecorder.release();
                            String filePath = convertAudioFileToBase64();
                            Map<String, String> paramMap = new HashMap<>(1);
                            paramMap.put("filePath", filePath);
                            // The key is "filePath", but its value is the Base64 content, not a
                            // path; the call looks like getRecording({"filePath":"<base64>"}).
                            String scriptCode = "javascript:getRecording(" + JsonUtil.toJson(paramMap) + ")";
                            // The page function's return value is ignored.
                            webView.evaluateJavascript(scriptCode, value -> {
                                // 这里可以处理JavaScript调用后的返回值
                            });
                        }
                    }

                }
            });
        }

        @JavascriptInterface
        public String getRecording() {
            if (isRecording) {
                String base64 = convertAudioFileToBase64();
                if (base64 != null) {
                    return base64;
                }
            }
            return null;
        }

        @JavascriptInterface
        public void openSOS() {// 打开紧急呼叫
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    EmergencyCallActivity.start(OnLineCallActivity.this);
                }
            });
        }
    };

    /**
     * onCreate reads the "params" extra. NEW_TASK is added because starting an activity from a
     * context that is not an Activity needs it.
     */
    public static void start(Context context, String params) {
        Intent mIntent = new Intent();
        mIntent.putExtra("params", params);
        mIntent.setClass(context, OnLineCallActivity.class);
        if (!(context instanceof Activity)) {
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(mIntent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.on_line_call_activity);
        String linkUrl = AppCacheManager.getCache("App_OnLineUr", String.class);


        String App_isSobot = AppCacheManager.getCache("App_isSobot", String.class);//是否启用智齿
        String agentid_net = AppCacheManager.getCache("App_Agentid", String.class);//合作商标识
        String params = getIntent().getStringExtra("params");

        ELogin login = CommServer.getUserServer().getLogin();
        // When a base URL is cached and the flag equals "1", a logged-in user gets extra query
        // parameters. A logged-out user gets the base URL unchanged. Otherwise the other branch
        // appends its parameters straight after the cached URL with no separator, so that URL must
        // already end with one.
        if (!TextUtils.isEmpty(linkUrl) && TextUtils.equals("1", App_isSobot)) {
            if (null != login) {
                if (!TextUtils.isEmpty(params)) {
                    // Example: base "b?x=1", mobile M, agent A and params P give
                    // "b?x=1&tel=M&partnerid=M&agentid=A&params=P&appNameType=1". The mobile
                    // number fills both tel and partnerid.
                    linkUrl = String.format("%s&tel=%s&partnerid=%s&agentid=%s&params=%s&appNameType=%s", linkUrl, login.getMobile(), login.getMobile(), agentid_net, params, 1);
                } else {
                    linkUrl = String.format("%s&tel=%s&partnerid=%s&agentid=%s&appNameType=%s", linkUrl, login.getMobile(), login.getMobile(), agentid_net, 1);
                }
            }
        } else {//如果没有智齿，走网通的参数
            if (null != login) {
                // With no params extra, string concatenation writes the text "null" as pageName.
                linkUrl = linkUrl + "mac=" + login.getMac() + "&userId=" + login.getUserId() + "&userName=" + login.getUserName() + "&formType=1&pageName=" + params + "&appNameType=1";
            } else {
                // A logged-out user is identified only by the device id from UtilTool, with empty
                // userId and userName.
                linkUrl = linkUrl + "mac=" + UtilTool.getMacDeviceId(OnLineCallActivity.this) + "&userId=" + "" + "&userName=" + "" + "&formType=1&pageName=" + params + "&appNameType=1";
            }
        }
        webView = findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();
        // JavaScript must be on for the bridge and the page to work.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // 启用缩放按钮
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setDisplayZoomControls(false);// 不显示缩放控件
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        // Every load is fetched from the network, not the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Local file access stays on, but pages loaded from file URLs cannot reach other files or
        // other origins.
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        // The page calls methods on window.android, for example android.customerService(label).
        webView.addJavascriptInterface(jsUserInfoInterface, "android");// android 作为js的window对象
        webView.loadUrl(linkUrl);
        // Taken from the final URL; the client below uses it to decide which navigations stay in
        // this view.
        String serviceHost = Uri.parse(linkUrl).getHost();
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only the service site's own pages load here, where the page bridge answers; other
                // sites go to the browser, as tel: links go to the dialer.
                if (url.startsWith("tel:") || !TextUtils.equals(serviceHost, Uri.parse(url).getHost())) {
                    // Hands tel: links and other hosts to the system, which picks the dialer or
                    // browser. Returning true in both branches means the WebView never loads on
                    // its own; same-host pages load through the explicit view.loadUrl.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } else {
                    view.loadUrl(url);
                }
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                mUploadMessage = uriArray -> {
                    if (uriArray != null && uriArray.length > 0) {
                        valueCallback.onReceiveValue(uriArray[0]);
                    } else {
                        valueCallback.onReceiveValue(null);
                    }
                };

                if (shouldOpenImageChooser(acceptType)) {
                    openImageChooser();
                } else {
                    openFileChooseProcess();
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                String acceptType = null;
                String[] acceptTypes = null;
                if (fileChooserParams != null) {
                    acceptTypes = fileChooserParams.getAcceptTypes();
                    if (acceptTypes != null && acceptTypes.length > 0) {
                        acceptType = acceptTypes[0];
                    }
                }
                handleFileChooser(filePathCallback, acceptType, acceptTypes);
                return true;
            }
        });

    }


    private boolean shouldOpenImageChooser(String acceptType) {
        if (!TextUtils.isEmpty(acceptType) && !"*/*".equals(acceptType)) {
            return acceptType.startsWith("image/") || acceptType.startsWith("video/");
        }
        return false;
    }

    private boolean shouldOpenImageChooser(String[] types) {
        if (types == null || types.length == 0) {
            return false;
        }
        for (String type : types) {
            if (!shouldOpenImageChooser(type)) {
                return false;
            }
        }
        return true;
    }

    private void handleFileChooser(ValueCallback<Uri[]> valueCallback, String acceptType, String[] acceptTypes) {
        this.mUploadMessage = valueCallback;
        if (shouldOpenImageChooser(acceptTypes) || shouldOpenImageChooser(acceptType)) {
            openImageChooser();
        } else {
            openFileChooseProcess();
        }
    }

    private void openImageChooser() {
        // After album permission, opens ImageSelector; its result comes back under
        // REQUEST_CODE_IMAGE.
        PermissionUtil.openAlbum(OnLineCallActivity.this, new PermissionCallBack() {
            @Override
            public void onHasPermission() {
                ImageSelector.openAll(OnLineCallActivity.this, 1, true, REQUEST_CODE_IMAGE);
            }
        });

    }

    private static final String[] FILE_MIME_TYPES = new String[]{
            DOCX,
            PPT,
            PPTX,
            PDF,
            XLSX,
            XLS,
            DOC,
            "text/plain",
            "application/*"
    };

    private void openFileChooseProcess() {
        String rationale = "示例应用需申请您的文件存储权限,以便您可以正常使用文件选择功能。拒绝或取消授权不影响使用其他服务";
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        PermissionUtil.checkPermissions(OnLineCallActivity.this, rationale, permissions, new PermissionCallBack() {
            @Override
            public void onHasPermission() {
                Intent i = new Intent();
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("*/*");
                i.putExtra(Intent.EXTRA_MIME_TYPES, FILE_MIME_TYPES);

                // EXTRA_MIME_TYPES applies to ACTION_OPEN_DOCUMENT from KitKat on; older systems
                // fall back to GET_CONTENT.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    i.setAction(Intent.ACTION_OPEN_DOCUMENT);
                } else {
                    i.setAction(Intent.ACTION_GET_CONTENT);
                }
                // The chooser wraps the intent, and the pick comes back under REQUEST_CODE_FILE.
                startActivityForResult(Intent.createChooser(i, "选择文件"), REQUEST_CODE_FILE);
            }
        });

    }


    /**
     * 转换为base64
     */
    private String convertAudioFileToBase64() {
        // Reads the whole file with one read into an array sized to the file length. DEFAULT
        // Base64 breaks lines every 76 characters. Returns null on an I/O error or when nothing
        // was read, for example an empty file.
        try {
            File file = new File(outputFilePath);
            FileInputStream fis = new FileInputStream(file);
            byte[] bytes = new byte[(int) file.length()];
            int readBytes = fis.read(bytes);
            if (readBytes > 0) {
                return Base64.encodeToString(bytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Uses a fixed file name in the getPath directory. The data is an MPEG-4 container with AAC
     * audio, despite the .mp3 name. The setters must run in this order (source, format, encoder,
     * file) before prepare, or the recorder throws. prepare's IOException is caught by
     * startRecording.
     */
    private void prepareMediaRecorder() throws IOException {
        // 设置输出文件路径
        outputFilePath = getPath(OnLineCallActivity.this) + "/recording.mp3";

        mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mediaRecorder.setOutputFile(outputFilePath);
        mediaRecorder.prepare();
    }

    /**
     * Prefers the app's external files directory when storage is mounted and that directory
     * exists; otherwise uses internal app storage. The fixed path is used only if the result is
     * empty.
     */
    private static String getPath(Context context) {
        String outDir = "";
        String storageState = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(storageState)) {
            final File filePath = context.getExternalFilesDir(null);
            if (filePath == null) {
                outDir = context.getFilesDir().getAbsolutePath();
            } else {
                outDir = filePath.getAbsolutePath();
            }
        } else {
            outDir = context.getFilesDir().getAbsolutePath();
        }
        if (TextUtils.isEmpty(outDir)) {
            outDir = "/storage/emulated/0/Android/data/com.zalravo.cargo_owner/files/";
        }
        return outDir;
    }


    /**
     * True only between a successful start and the next stopRecording; read by the start, stop and
     * getRecording bridge calls.
     */
    private boolean isRecording = false;

    /**
     * Receives the downloaded file's path under the tag named in the annotation. It only logs the
     * path and shows a toast.
     */
    @LiveDataMatch(tag = "下载文件成功")
    public void downLoadSuccess(String str) {
        Log.d("OnLineCallActivity", "downLoadSuccess: path:" + str);
        showDialogToast("文件下载成功!");
    }

    /**
     * Nulling after release lets the next startRecording build a new recorder.
     */
    private void releaseMediaRecorder() {
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (mUploadMessage == null) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            mUploadMessage.onReceiveValue(null);
            mUploadMessage = null;
            return;
        }
        Uri uri = null;
        if (requestCode == REQUEST_CODE_IMAGE) {
            List<String> result = ImageSelector.obtainPathResult(intent);
            if (result != null && result.size() > 0) {
                String filePath = result.get(0);
                if (!TextUtils.isEmpty(filePath)) {
                    File file = new File(filePath);
                    uri = Uri.fromFile(file);
                }
            }

            if (uri != null) {
                mUploadMessage.onReceiveValue(new Uri[]{uri});
            } else {
                mUploadMessage.onReceiveValue(null);
            }

        } else if (requestCode == REQUEST_CODE_FILE) {
            if (intent != null) {
                uri = intent.getData();
            }
            if (uri != null) {
                mUploadMessage.onReceiveValue(new Uri[]{uri});
            } else {
                mUploadMessage.onReceiveValue(null);
            }
        } else {
            // An unknown request code returns here and keeps mUploadMessage pending.
            return;
        }
        mUploadMessage = null;
    }

    @Override
    protected void onDestroy() {
        // Removing the views detaches the WebView from the window before destroy releases it.
        ViewGroup rootView = (ViewGroup) getWindow().getDecorView();
        rootView.removeAllViews();

        if (null != webView) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
