/*
 * Shows a full-screen, non-cancelable AlertDialog that explains what data the app collects and
 * asks the user to agree or reject, passing itself to the LicenseOnClickListener given in the
 * constructor. onCreate inflates the layout and wires the two buttons. It then builds the notice
 * by appending plain strings and two SpannableStrings whose ClickableSpans open the privacy policy
 * and authorization pages in WebActivityJuhe.
 */
package com.zalravo.cargo_owner.splash.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.libcomm.config.HttpConfig;
import com.zalravo.cargo_owner.splash.WebActivityJuhe;

public class SplashPermissionDialog extends AlertDialog {



    public SplashPermissionDialog(Context context, LicenseOnClickListener listener) {
        super(context, R.style.dialog_Fullscreen);
        // Stored at construction and read only when a button is tapped. A null listener makes
        // reject do nothing, while accept still dismisses.
        this.listener = listener;
    }

    LicenseOnClickListener listener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to run before the findViewById calls below, or they would find no
        // views.
        setContentView(R.layout.splash_permission_dialog2);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            if(listener != null) {
                // Reject does not dismiss. The dialog is passed so that the listener can close it
                // or leave it shown.
                listener.reject(SplashPermissionDialog.this);
            }
        });
        findViewById(R.id.btn_accept).setOnClickListener(v -> {
            // Dismissal comes before the listener runs and happens whether or not a listener is
            // set.
            dismiss();
            if(listener != null) {
                listener.agree(SplashPermissionDialog.this);
            }
        });

        // The view id comes from the com.zalravo.rn R class rather than this app's R, so the layout
        // must contain that id.
        TextView tvContent = findViewById(com.zalravo.rn.R.id.tv_content);
        // Needed so that taps on the ClickableSpans in the text reach their onClick.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder content = new SpannableStringBuilder();
        content.append("感谢您信任并使用示例货运！我们依据最新法律要求，更新了隐私政策，请您仔细阅读并充分了解我们对您个人信息的处理规则，其中的重点条款已为您标注，方便您了解自己的权利。");

        content.append("为了提供优质的服务,应用启动需要联网，当您开始使用本软件时，为保证相关产品功能正常体验，在使用过程中可能会收据您以下信息:位置信息(提供附近车辆信息和周边服务、推送专属优惠)");
        content.append("、存储(保存图片、回单上传图片/视频)");
        content.append("、设备信息(保障账号风控与交易安全)等信息，您有权拒绝与取消授权。");

        content.append("\n\n在您使用App之前，请您阅读并充分理解");
        // Each link is its own SpannableString with a span over its full length, so appending it
        // puts the span exactly over the link text with no index arithmetic.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended afterwards out of the span.
        SpannableString sp1 = new SpannableString("《隐私政策》");
        sp1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                String url = HttpConfig.getWebUrl("/form_h5/documents/privacy_owner.html");
                com.zalravo.cargo_owner.splash.WebActivityJuhe.jumpToWebActivity(getContext(), url, "隐私政策");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // All link styling is applied here rather than through separate spans (no
                // underline, bold, blue). Because super is not called, this replaces
                // ClickableSpan's default link look.
                ds.setUnderlineText(false);
                ds.setTypeface(Typeface.DEFAULT_BOLD);
                ds.setColor(Color.parseColor("#5086FC"));
            }
        }, 0, sp1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.append(sp1);
        SpannableString sp2 = new SpannableString("《用户授权协议》");
        sp2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                String url = HttpConfig.getWebUrl("form_h5/documents/authorize.html");
                com.zalravo.cargo_owner.splash.WebActivityJuhe.jumpToWebActivity(getContext(), url, "用户授权协议");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setTypeface(Typeface.DEFAULT_BOLD);
                ds.setColor(Color.parseColor("#5086FC"));
            }
        }, 0, sp2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.append(sp2);
        content.append("。如您同意以上内容，请点击“同意”并开始使用我们的产品与服务。\n\n我们将尽全力保护您的个人信息及合法权益，再次感谢您的信任!");
        tvContent.setText(content);

    }

    public interface LicenseOnClickListener {
        void reject(Dialog dialog);
        void agree(Dialog dialog);
    }


}
