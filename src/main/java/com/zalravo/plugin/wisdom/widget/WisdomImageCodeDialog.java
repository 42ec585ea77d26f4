/*
 * Shows a modal dialog with a server-generated image code for one phone number and passes the code
 * the user types to a CodeCallback. show() displays the dialog and then loads the image. Tapping
 * the image or the refresh icon loads a new image, the close icon dismisses, and OK checks the
 * input before dismissing and calling back. The views are bound in onCreate, which Dialog runs
 * during the first super.show(), so showPic checks that the views exist before using them.
 */
package com.zalravo.plugin.wisdom.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zalravo.cargo_owner.libcomm.config.HttpConfig;
import com.zalravo.comm.utils.imgloader.ImgUtil;
import com.zalravo.comm.utils.imgloader.Options;
import com.zalravo.plugin.wisdom.R;

public class WisdomImageCodeDialog extends Dialog implements View.OnClickListener {

    ImageView ivColse;
    ImageView ivCode;
    TextView tvOK;
    ImageView ivRefre;
    EditText etCode;
    String phone;
    CodeCallback codeCallback;

    /**
     * phone is later placed in the image request URL. codeCallback may be null, in which case OK
     * only closes the dialog.
     */
    public WisdomImageCodeDialog(Context context, String phone, CodeCallback codeCallback) {
        super(context, R.style.CommDialog);
        this.phone = phone;
        this.codeCallback = codeCallback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wisdom_widget_image_code);
        // Touching outside does not close the dialog, so it ends only through the close icon, OK,
        // or a dismiss() call.
        setCanceledOnTouchOutside(false);
        ivColse = findViewById(R.id.ivColse);
        ivCode = findViewById(R.id.ivCode);
        ivRefre = findViewById(R.id.ivRefre);
        tvOK = findViewById(R.id.tvOK);
        etCode = findViewById(R.id.etCode);
        ivColse.setOnClickListener(this);
        ivCode.setOnClickListener(this);
        ivRefre.setOnClickListener(this);
        tvOK.setOnClickListener(this);
        // Without a phone number, the dialog shows a prompt and dismisses itself right after
        // creation.
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(getContext(), "请输入手机号码", Toast.LENGTH_SHORT).show();
            dismiss();
        }
    }

    @Override
    public void show() {
        super.show();
        showPic();
    }

    @Override
    public void onClick(View v) {
        if (v == ivColse) {
            dismiss();
        } else if (v == ivCode || ivRefre == v) {
            v.setEnabled(false);
            showPic();
            v.setEnabled(true);
        } else if (v == tvOK) {
            // Input is trimmed. Blank input shows a prompt and leaves the dialog open for another
            // try.
            String code = etCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                Toast.makeText(getContext(), "请输入验证码", Toast.LENGTH_SHORT).show();
                return;
            }
            v.setEnabled(false);
            // The dialog is dismissed before the callback runs, and the callback receives this
            // dialog along with the code.
            dismiss();
            v.setEnabled(true);
            if (codeCallback != null) {
                codeCallback.onClickCode(this, code);
            }
        }
    }

    /**
     * Clears any typed code, since it belongs to the previous image, then loads a new image. The
     * current time in the query makes each URL unique, and skipping the memory cache stops the
     * loader from returning the earlier image.
     */
    private void showPic() {
        if (etCode != null) {
            etCode.setText("");
        }
        if (ivCode != null) {
            ImgUtil.loadUrl(ivCode, HttpConfig.getUrl(
                    "mms-app/mms/verifyCode/getImageVerifyCode?" +
                            "mobile=" + phone +
                            "&time=" + System.currentTimeMillis()
                    ),
                    Options.creator().setSkipMemoryCache(true));
        }
    }

    public interface CodeCallback {
        void onClickCode(WisdomImageCodeDialog wisdomImageCodeDialog, String code);
    }
}
