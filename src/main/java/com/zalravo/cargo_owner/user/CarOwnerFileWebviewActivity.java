/*
 * Shows a document inside the activity with a TbsReaderView and lets the user share a file from
 * the toolbar. startContentUI passes the path and title as extras. onCreate reads them and wires
 * the toolbar, then calls initTbs, which relies on path already being set. initTbs uses
 * getFileType to ask the reader whether it can open that extension before opening it, and
 * onDestroy stops the reader view that initTbs created.
 */
package com.zalravo.cargo_owner.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.tencent.smtt.sdk.TbsReaderView;
import com.zalravo.cargo_owner.R;
import com.zalravo.comm.ui.UtilStatus;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.lib_zshare.ZShare;
import com.zalravo.lib_zshare.share.ShareInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CarOwnerFileWebviewActivity extends AbstractLifecycleActivity {

    private FrameLayout open_officefile;
    /**
     * Document path from the "path" extra; null or empty means no file is opened.
     */
    private String path;
    private TbsReaderView mTbsReaderView;


    /**
     * The keys "title" and "path" must match the ones read in onCreate.
     */
    public static void startContentUI(Context context, String path, String title) {
        Intent intent = new Intent(context, CarOwnerFileWebviewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.carowner_file_webview_activity);
        UtilStatus.initStatus(this, Color.WHITE);
        open_officefile = findViewById(R.id.open_officefile);
        AppToolber appToolber = findViewById(com.zalravo.rn.R.id.appToolber);
        path = getIntent().getStringExtra("path");
        String title = getIntent().getStringExtra("title");
        // A missing or empty title keeps the toolbar's default title.
        if (title != null && !title.isEmpty()) {
            appToolber.setTitle(title);
        }
        appToolber.setRightOnClickListener(v -> {

            // Builds a file-type share whose file is a fixed name under external storage rather
            // than the path extra; the authority string comes from resources.
            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_wechat_friend);
            List<String> shareSenceItems = new ArrayList<>();
            shareSenceItems.add("0");
            ShareInfo info = new ShareInfo();
            info.title = "授权委托书模板";
            info.content = "";
            info.thumbnail = thumb;
            info.shareSenceItems = shareSenceItems;
            info.shareType = "TYPE_FILE";
            info.filePath = Environment.getExternalStorageDirectory() + "/zczyOwenr/202107081028458112615.docx";
            info.authority = getResources().getString(R.string.file_authority);
            ZShare.share(CarOwnerFileWebviewActivity.this, info);

        });

        initTbs();
    }

    /**
     * 获得word文件intent
     */
    public static Intent getWordFileIntent(String param) {

        // Builds a VIEW intent for the given local path with a file URI and the Word MIME type;
        // the NEW_TASK flag lets a non-activity context start it.
        Intent intent = new Intent("android.intent.action.VIEW");

        intent.addCategory("android.intent.category.DEFAULT");

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Uri uri1 = Uri.fromFile(new File(param));

        intent.setDataAndType(uri1, "application/msword");

        return intent;

    }

    /**
     * Creates the reader view every time, but adds it to the container only when path is
     * non-empty; an unsupported extension still adds the view without opening a file.
     */
    private void initTbs() {

        mTbsReaderView = new TbsReaderView(this, new TbsReaderView.ReaderCallback() {
            @Override
            public void onCallBackAction(Integer integer, Object o, Object o1) {
            }
        });

        if (path == null || TextUtils.isEmpty(path)) {
            return;
        }

        // Makes sure the reader's temp directory exists; mkdir creates only the last level.
        File file = new File("/storage/emulated/0/TbsReaderTemp");
        if (!file.exists()) {
            file.mkdir();
        }

        Bundle bundle = new Bundle();
        bundle.putString("filePath", path);
        bundle.putString("tempPath", Environment.getExternalStorageDirectory() + "/" + "TbsReaderTemp");
        //展示前先判断该文件类型能否预打开
        if (mTbsReaderView.preOpen(getFileType(path), false)) {
            //打开bundle里的内容
            mTbsReaderView.openFile(bundle);
        }
        open_officefile.addView(mTbsReaderView);
    }


    //获取文件格式。
    private String getFileType(String paramString) {
        // Returns the text after the last dot, e.g. "/a/report.docx" gives "docx"; an empty path
        // or one with no dot gives "", which is what preOpen then receives.
        String str = "";

        if (TextUtils.isEmpty(paramString)) {
            return str;
        }
        int i = paramString.lastIndexOf('.');
        if (i <= -1) {
            return str;
        }
        str = paramString.substring(i + 1);
        return str;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view is null only if onCreate never reached initTbs.
        if (mTbsReaderView != null)
            mTbsReaderView.onStop();
    }

}
