/*
 * Shows a dialog with an image captcha fetched from the server for a given phone number and passes
 * the typed code to CodeCallback. Each show() loads a fresh image and empties the input. The
 * dialog is dismissed before the callback runs, and the callback receives the dialog, so calling
 * show() on it again gives a new picture.
 */
package com.zalravo.comm.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zalravo.comm.http.HttpBaseConfig;
import com.zalravo.comm.utils.imgloader.ImgUtil;
import com.zalravo.comm.utils.imgloader.Options;
import com.zalravo.ui.R;

/**
 * @desc: 图片验证码
 */
public class ImageCodeDialog extends Dialog implements View.OnClickListener {

    String phone;
    ImageView ivCode;
    TextView tvOK;
    CodeCallback codeCallback;
    EditText etCode;

    public ImageCodeDialog(Context context, final String phone, final CodeCallback codeCallback) {
        super(context, R.style.CommDialog);
        this.phone = phone;
        this.codeCallback = codeCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_image_code);
        setCanceledOnTouchOutside(false);

        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        ivCode = findViewById(R.id.ivCode);
        tvOK = findViewById(R.id.tvOK);
        etCode = findViewById(R.id.etCode);

        ivCode.setOnClickListener(this);
        tvOK.setOnClickListener(this);

        // An empty phone closes the dialog at once, since the captcha request is built from the
        // number.
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(getContext(), "请输入手机号码", Toast.LENGTH_SHORT).show();
            dismiss();
        }
    }

    @Override
    public void show() {
        super.show();
        // super.show() runs onCreate on first display, so the views exist by the time showPic
        // runs.
        showPic();
    }

    @Override
    public void onClick(View v) {
        if (v == ivCode) {
            v.setEnabled(false);
            showPic();
            v.setEnabled(true);
        } else if (v == tvOK) {
            String txt = etCode.getText().toString().trim();
            if (TextUtils.isEmpty(txt)) {
                Toast.makeText(getContext(), "请输入图形中的数字", Toast.LENGTH_SHORT).show();
                return;
            }
            // The code is trimmed and must be non-empty; the dialog closes before the callback is
            // called.
            v.setEnabled(false);
            dismiss();
            v.setEnabled(true);
            if (codeCallback != null){
                codeCallback.onClickCode(this, txt);
            }
        }
    }

    /**
     * Usable only after the dialog has been shown once, because tvOK is looked up in onCreate.
     */
    public void setBtTxt(String str) {
        tvOK.setText(str);
    }

    // 获取图形验证码
    private void showPic() {
        if (etCode != null){
            // Clears the previous entry, since it belonged to the image being replaced.
            etCode.setText("");
        }
        if (ivCode != null) {
            // Memory cache is skipped and the URL carries the current time, so every load fetches
            // a new image instead of reusing a cached one.
            Options options = Options.creator().setPlaceholder(R.drawable.base_ui_code_loading).setError(R.drawable.base_ui_code_refresh).setSkipMemoryCache(true);
            ImgUtil.loadUrl(ivCode, HttpBaseConfig.getUrl() + "mms-app/mms/verifyCode/getImageVerifyCode?mobile=" + phone + "&time=" + System.currentTimeMillis(), options);
        }
    }

    public interface CodeCallback{
        void onClickCode(ImageCodeDialog imageCodeDialog, String code);
    }
}
