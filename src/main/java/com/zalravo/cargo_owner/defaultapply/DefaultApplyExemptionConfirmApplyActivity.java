/*
 * Lets the user pick a single application photo, uploads it, and submits the returned URL through
 * submitBreakContract. onSelectImageClick opens ImageSelector at most once per second.
 * onActivityResult checks the returned paths, marks them as uploading in the select view and
 * passes them to upFile. The upload callbacks update the view, and only onFileSuccess stores
 * picUrl. The submit button needs a non-empty picUrl, which a confirmed delete clears again. After
 * a successful submit the screen sets RESULT_OK and closes, which makes the calling list reload.
 */
package com.zalravo.cargo_owner.defaultapply;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.calvidor.lib.mvvm.annotation.LiveDataMatch;
import com.calvidor.lib.ui.AbstractLifecycleActivity;
import com.calvidor.lib.ui.dialog.DialogBuilder;
import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.defaultapply.model.DefaultApplyExemptionConfirmModel;
import com.zalravo.cargo_owner.libcomm.config.HttpConfig;
import com.zalravo.comm.data.entity.EImage;
import com.zalravo.comm.data.entity.EProcessFile;
import com.zalravo.comm.http.entity.ResultData;
import com.zalravo.comm.pluginserver.AMainServer;
import com.zalravo.comm.utils.imageselector.ImagePreviewActivity;
import com.zalravo.comm.utils.imageselector.ImageSelectProgressView;
import com.zalravo.comm.utils.imageselector.ImageSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DefaultApplyExemptionConfirmApplyActivity extends AbstractLifecycleActivity<DefaultApplyExemptionConfirmModel> implements ImageSelectProgressView.OnItemSelectListener {

    /**
     * Time of the last selector opening. It starts at -1, so the first tap always passes the
     * one-second check.
     */
    long lastTime = -1L;
    private TextView tv_phone;
    /**
     * Request code given to ImageSelector. onActivityResult compares against it to tell selector
     * results apart from any other result.
     */
    private static final int REQUESTCODE = 24;
    private TextView tv_submit;
    private ImageSelectProgressView mBillImageSelectView;
    /**
     * URL of the latest successful primary upload; null until then and after a confirmed delete.
     */
    private String picUrl;

    public static void start(Activity activity,int requestCode) {
        Intent intent = new Intent(activity, DefaultApplyExemptionConfirmApplyActivity.class);
        // The caller receives RESULT_OK only after a successful submit.
        activity.startActivityForResult(intent,requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.default_exception_apply_activity);
        initView();
    }

    private void initView() {
        tv_phone = findViewById(R.id.tv_phone);
        String s = "<font color=\"#FF602E\">温馨提示：开通承运方违约申请免确认功能需上传申请照片，如需申请模板请咨询业务经理/平台客服：</font><font color=\"#5086FC\">点击在线客服，</font><font color=\"#FF602E\">谢谢您的配合！</font>";
        tv_phone.setText(Html.fromHtml(s));
        tv_phone.setOnClickListener((v) -> {
            // Opens the plugin server's online service with the fixed parameter "29".
            AMainServer.getPluginServer().openLineServerHaveParams(this,"29");
        });

        mBillImageSelectView = findViewById(R.id.bill_image_select_view);
        mBillImageSelectView.setOnItemSelectListener(this);
        mBillImageSelectView.setDelete(true);
        mBillImageSelectView.setShowSize(1, 1);
        tv_submit = findViewById(R.id.tv_submit);
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks submission until onFileSuccess has stored an uploaded URL.
                if(TextUtils.isEmpty(picUrl)){
                    showToast("请选择申请照片");
                    return;
                }
                getViewModel().submitBreakContract(picUrl);
            }
        });

    }

    @Override
    public void onSelectImageClick(int index) {
        long time = System.currentTimeMillis();
        // Taps within 1000 ms of the last opening are ignored. For example, with lastTime at 5000
        // a tap at 5600 gives 600 and nothing opens. lastTime moves only when the selector really
        // opens.
        if ((time - lastTime) >= 1000) {
            ImageSelector.open(this, index, true, REQUESTCODE);
            lastTime = time;
        }
    }

    @Override
    public void onLookImageClick(List<EProcessFile> eProcessFileList, int position) {
        // Builds one preview entry per file, in the same order, so position points to the same
        // image in the preview.
        List<EImage> mList = new ArrayList<>(eProcessFileList.size());
        for (EProcessFile eProcessFile : eProcessFileList) {
            EImage eImage = new EImage();
            eImage.setNetUrl(HttpConfig.getUrlImage(eProcessFile.getImagUrl()));
            mList.add(eImage);
        }
        ImagePreviewActivity.start(this, mList, position);
    }

    @Override
    public void onUpImageClick(String url) {

    }

    @Override
    public void onDelateClick(int index) {
        // Asks for confirmation first. Clearing picUrl makes submit require a fresh upload.
        DialogBuilder dialogBuilder = new DialogBuilder();
        dialogBuilder.setMessage("确定删除当前图片吗？");
        dialogBuilder.setOkListener((dialog, which) -> {
            // 删除
            dialog.dismiss();
            mBillImageSelectView.deleteImage(index);
            picUrl = null;
        });

        showDialog(dialogBuilder);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            List<EProcessFile> sourceList = new ArrayList<>();
            // Every returned path is checked, and one bad path ends the whole batch before
            // anything is uploaded.
            if (REQUESTCODE == requestCode) {
                for (String path : ImageSelector.obtainPathResult(data)) {
                    if (TextUtils.isEmpty(path)) {
                        showToast("图片损坏或图片不存在,请重新上传");
                        return;
                    }
                    File file = new File(path);
                    // Rejects files that are missing, unreadable, or 1024 bytes or smaller.
                    if (!file.exists() || !file.canRead() || file.length() <= 1024) {
                        showToast("图片损坏或图片不存在,请重新上传");
                        return;
                    }
                    EProcessFile file1 = new EProcessFile();
                    file1.setTag(path);
                    sourceList.add(file1);
                }
            } else {
                // Results for other request codes carry the path in the "imagePath" extra; if it
                // is empty, nothing is uploaded.
                String mirthQueuePhoto = data.getStringExtra("imagePath");
                String imagePath = data.getStringExtra("imagePath");

                if (TextUtils.isEmpty(mirthQueuePhoto) || TextUtils.isEmpty(imagePath)) {
                    showToast("图片损坏或图片不存在,请重新上传");
                    return;
                }
                EProcessFile eProcessFile = new EProcessFile();
                eProcessFile.setTag(imagePath);
                eProcessFile.setImage2Tag(mirthQueuePhoto);

                sourceList.add(eProcessFile);
            }
            // The view marks the items as uploading before upFile starts. The later callbacks pass
            // file.getAbsolutePath(), and each item's tag holds its path.
            mBillImageSelectView.onUpLoadStartList(sourceList);
            getViewModel().upFile(sourceList);
        }
    }

    @LiveDataMatch(tag = "上传文件成功")
    public synchronized void onFileSuccess(File file, String url) {
        // A later successful upload replaces the stored URL.
        picUrl = url;
        mBillImageSelectView.onUpLoadFileSuccess(file.getAbsolutePath(), url);
    }

    @LiveDataMatch(tag = "上传文件2成功")
    public synchronized void onFileSuccess2(File file, String url) {
        // Updates the second image's status in the view without touching picUrl.
        mBillImageSelectView.onUpdateImage2Status(file.getAbsolutePath(), url);
    }

    @LiveDataMatch(tag = "上传文件失败")
    public void onFileFailure(File file, String msg) {
        showToast(msg);
        // A failed upload leaves picUrl as it was, so an earlier success can still be submitted.
        mBillImageSelectView.onUpLoadFileError(file.getAbsolutePath());
    }

    @LiveDataMatch
    public synchronized void onSubmitBreakContractSuccess(ResultData data){
        showToast(data.getResultMsg());
        // RESULT_OK tells the list screen to refresh before this screen closes.
        setResult(RESULT_OK);
        finish();
    }

}
