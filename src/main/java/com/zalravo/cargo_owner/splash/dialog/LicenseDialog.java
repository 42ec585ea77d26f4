/*
 * Shows a consent dialog whose text links to the privacy policy and user authorization pages, and
 * passes the two button taps to a LicenseOnClickListener set by the caller. bindView builds the
 * text with fixed character offsets for the bold and link ranges, then turns on LinkMovementMethod
 * so that tapping a link opens WebActivityJuhe. Agreeing notifies the listener and then dismisses
 * the dialog; rejecting leaves closing to the listener.
 */
package com.zalravo.cargo_owner.splash.dialog;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.libcomm.config.HttpConfig;
import com.zalravo.cargo_owner.splash.WebActivityJuhe;
import com.zalravo.comm.ui.BaseDialog;

public class LicenseDialog extends BaseDialog {

    /**
     * Stays null until setOnClickListener is called, and both button handlers check for null, so
     * without a listener the buttons do nothing.
     */
    private LicenseOnClickListener onClickListener;

    /**
     * Returns this so the call can be chained before the dialog is shown.
     */
    public LicenseDialog setOnClickListener(LicenseOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    @Override
    protected int getDialogLayout() {
        return R.layout.dialog_license;
    }

    @Override
    protected String getDialogTag() {
        return "LicenseDialog";
    }

    @Override
    protected void bindView(View view, Bundle data) {
        TextView tvDesc = view.findViewById(R.id.tvDesc);

        TextView btn_reject = view.findViewById(R.id.btn_reject);
        btn_reject.setOnClickListener(v -> {
            if(onClickListener != null) {
                onClickListener.reject();
            }
        });

        TextView btn_agree = view.findViewById(R.id.btn_agree);
        btn_agree.setOnClickListener(v -> {
            if(onClickListener != null) {
                onClickListener.agree();
                // dismiss() is inside the null check, so when no listener is set the agree button
                // does not close the dialog either.
                dismiss();
            }
        });

        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append("请注意 您点击同意即表示您已阅读并同意我们的《隐私政策》《用户授权协议》。我们将尽全力保护您的个人信息及合法权益，再次感谢您的信任!");
        ClickableSpan clickPrivate = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                String url = HttpConfig.getWebUrl("form_h5/documents/privacy_owner.html");
                WebActivityJuhe.jumpToWebActivity(getContext(), url, "隐私政策");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        // These offsets are hard-coded indexes into the text above: 0..3 is the three-character
        // opening notice, 22..28 covers the six characters of 《隐私政策》 and 28..36 the eight of
        // 《用户授权协议》. Any edit to the text means counting them again.
        sb.setSpan(new StyleSpan(Typeface.BOLD), 0, 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        sb.setSpan(clickPrivate, 22, 28, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        ClickableSpan clickAgreement = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                String url = HttpConfig.getWebUrl("form_h5/documents/authorize.html");
                WebActivityJuhe.jumpToWebActivity(getContext(), url, "用户授权协议");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        sb.setSpan(clickAgreement, 28, 36, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(Color.parseColor("#5086FC")), 22, 28, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(Color.parseColor("#5086FC")), 28, 36, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        tvDesc.setText(sb);
        // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpans.
        tvDesc.setMovementMethod(LinkMovementMethod.getInstance());

    }

    @Override
    protected boolean isCancelableOnTouchOutside() {
        return false;
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    public interface LicenseOnClickListener {
        void reject();
        void agree();
    }
}
