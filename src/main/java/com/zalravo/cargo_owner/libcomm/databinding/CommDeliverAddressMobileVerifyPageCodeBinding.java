/*
 * Wraps the code-entry layout: a root LinearLayout holding a confirm button, a sent-code tip, a
 * resend link and a custom code input widget. inflate creates the view tree and hands it to bind.
 * bind resolves the four children by id in a fixed order and stops at the first one it cannot
 * find, throwing with that id's resource name. Every instance therefore holds four non-null views,
 * and getRoot returns the root itself. The class keeps no other state and does no work after
 * construction.
 */
package com.zalravo.cargo_owner.libcomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.libcomm.R;
import com.zalravo.comm.widget.DeliverAddressMobileVerifyCodeInputView;

/**
 * 验证码输入页 Binding — comm_deliver_address_mobile_verify_page_code.xml
 * 对应根 LinearLayout 下：
 *   btnConfirmCode  -> id btn_confirm_code
 *   tvCodeSentTip   -> id tv_code_sent_tip
 *   tvResendCode    -> id tv_resend_code
 *   viewCodeInput   -> id view_code_input
 */
public final class CommDeliverAddressMobileVerifyPageCodeBinding implements ViewBinding {

    /**
     * Kept private, so callers reach the root only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /** id="btn_confirm_code" — 确定按钮 */
    @NonNull public final TextView btnConfirmCode;
    /** id="tv_code_sent_tip" — 验证码发送提示文字 */
    @NonNull public final TextView tvCodeSentTip;
    /** id="tv_resend_code" — 重新发送验证码 */
    @NonNull public final TextView tvResendCode;
    /** id="view_code_input" — 验证码输入组件 */
    @NonNull public final DeliverAddressMobileVerifyCodeInputView viewCodeInput;

    /**
     * Only bind calls this, after all lookups have succeeded, which is what keeps every field
     * non-null.
     */
    private CommDeliverAddressMobileVerifyPageCodeBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView btnConfirmCode,
            @NonNull TextView tvCodeSentTip,
            @NonNull TextView tvResendCode,
            @NonNull DeliverAddressMobileVerifyCodeInputView viewCodeInput) {
        this.rootView = rootView;
        this.btnConfirmCode = btnConfirmCode;
        this.tvCodeSentTip = tvCodeSentTip;
        this.tvResendCode = tvResendCode;
        this.viewCodeInput = viewCodeInput;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommDeliverAddressMobileVerifyPageCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent: the root gets no parent-derived layout params and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommDeliverAddressMobileVerifyPageCodeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the inflater only borrows parent
        // for layout params. attachToParent decides attachment in the next step and needs a
        // non-null parent when true.
        View root = inflater.inflate(R.layout.comm_deliver_address_mobile_verify_page_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommDeliverAddressMobileVerifyPageCodeBinding bind(@NonNull View rootView) {
        // One variable is reused for each id, so the failure path always reports the id that was
        // just looked up.
        int i;
        i = R.id.btn_confirm_code;
        TextView btnConfirmCode = ViewBindings.findChildViewById(rootView, i);
        // Lookups run in field order. If both btn_confirm and tv_resend_code are missing, only
        // btn_confirm is reported.
        if (btnConfirmCode == null) throw missingId(rootView, i);

        i = R.id.tv_code_sent_tip;
        TextView tvCodeSentTip = ViewBindings.findChildViewById(rootView, i);
        if (tvCodeSentTip == null) throw missingId(rootView, i);

        i = R.id.tv_resend_code;
        TextView tvResendCode = ViewBindings.findChildViewById(rootView, i);
        if (tvResendCode == null) throw missingId(rootView, i);

        i = R.id.view_code_input;
        // Resolved as the custom widget class. A plain view under this id fails the cast here
        // instead of producing the missing-view message.
        DeliverAddressMobileVerifyCodeInputView viewCodeInput =
                ViewBindings.findChildViewById(rootView, i);
        if (viewCodeInput == null) throw missingId(rootView, i);

        // The cast fails with ClassCastException if the layout root is not a LinearLayout.
        return new CommDeliverAddressMobileVerifyPageCodeBinding(
                (LinearLayout) rootView,
                btnConfirmCode, tvCodeSentTip, tvResendCode, viewCodeInput);
    }

    /**
     * Returns rather than throws, so each call site can write throw missingId(...) and the
     * compiler treats that branch as ending. getResourceName yields "package:type/entry", for
     * example a name ending in ":id/view_code_input".
     */
    private static java.lang.NullPointerException missingId(View root, int id) {
        return new NullPointerException("Missing required view with ID: "
                + root.getResources().getResourceName(id));
    }
}
