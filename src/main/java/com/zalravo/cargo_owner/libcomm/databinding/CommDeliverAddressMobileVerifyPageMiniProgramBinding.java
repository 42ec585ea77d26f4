/*
 * Binds the mini-program verification layout under a LinearLayout root. It exposes a save-QR
 * button, a share button, the QR image, a share row container and two tip texts. Either inflate
 * overload builds the tree and passes it to bind, which checks six ids one by one and throws on
 * the first that is absent, naming it by resource name. Construction happens only after all six
 * resolve, so the public fields are never null. getRoot returns the same view that bind was given.
 */
package com.zalravo.cargo_owner.libcomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.libcomm.R;

/**
 * 小程序验证方式页 Binding — comm_deliver_address_mobile_verify_page_mini_program.xml
 * 对应根 LinearLayout 下：
 *   btnSaveQrCode      -> id btn_save_qr_code
 *   btnShareWechat     -> id btn_share_wechat
 *   ivQrCode           -> id iv_qr_code
 *   llQrShare          -> id ll_qr_share
 *   tvMiniProgramMobileTip -> id tv_mini_program_mobile_tip
 *   tvMiniProgramTip   -> id tv_mini_program_tip
 */
public final class CommDeliverAddressMobileVerifyPageMiniProgramBinding implements ViewBinding {

    /**
     * Same view as passed to bind, narrowed to LinearLayout by the cast there.
     */
    @NonNull
    private final LinearLayout rootView;

    /** id="btn_save_qr_code" — 保存二维码 */
    @NonNull public final TextView btnSaveQrCode;
    /** id="btn_share_wechat" — 分享到微信 */
    @NonNull public final TextView btnShareWechat;
    /** id="iv_qr_code" — 二维码图片 */
    @NonNull public final ImageView ivQrCode;
    /** id="ll_qr_share" */
    @NonNull public final LinearLayout llQrShare;
    /** id="tv_mini_program_mobile_tip" — 手机号提示文字 */
    @NonNull public final TextView tvMiniProgramMobileTip;
    /** id="tv_mini_program_tip" — 小程序提示文字 */
    @NonNull public final TextView tvMiniProgramTip;

    /**
     * Reached only from bind, once every lookup has returned a view.
     */
    private CommDeliverAddressMobileVerifyPageMiniProgramBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView btnSaveQrCode,
            @NonNull TextView btnShareWechat,
            @NonNull ImageView ivQrCode,
            @NonNull LinearLayout llQrShare,
            @NonNull TextView tvMiniProgramMobileTip,
            @NonNull TextView tvMiniProgramTip) {
        this.rootView = rootView;
        this.btnSaveQrCode = btnSaveQrCode;
        this.btnShareWechat = btnShareWechat;
        this.ivQrCode = ivQrCode;
        this.llQrShare = llQrShare;
        this.tvMiniProgramMobileTip = tvMiniProgramMobileTip;
        this.tvMiniProgramTip = tvMiniProgramTip;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommDeliverAddressMobileVerifyPageMiniProgramBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is inflated without parent layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommDeliverAddressMobileVerifyPageMiniProgramBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets parent only for layout params, and attaching happens below.
        // attachToParent true with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.comm_deliver_address_mobile_verify_page_mini_program, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommDeliverAddressMobileVerifyPageMiniProgramBinding bind(@NonNull View rootView) {
        // Reused for every lookup, so the error reports the id most recently tried.
        int i;
        i = R.id.btn_save_qr_code;
        // Lookups go in alphabetical id order, so the first missing id in that order is the one
        // named in the exception.
        TextView btnSaveQrCode = ViewBindings.findChildViewById(rootView, i);
        if (btnSaveQrCode == null) throw missingId(rootView, i);

        i = R.id.btn_share_wechat;
        TextView btnShareWechat = ViewBindings.findChildViewById(rootView, i);
        if (btnShareWechat == null) throw missingId(rootView, i);

        i = R.id.iv_qr_code;
        // The generic result is cast to ImageView on assignment, so a different view class under
        // this id throws ClassCastException.
        ImageView ivQrCode = ViewBindings.findChildViewById(rootView, i);
        if (ivQrCode == null) throw missingId(rootView, i);

        i = R.id.ll_qr_share;
        // Matched as a LinearLayout and searched below the root, so the root's own id never
        // satisfies this lookup.
        LinearLayout llQrShare = ViewBindings.findChildViewById(rootView, i);
        if (llQrShare == null) throw missingId(rootView, i);

        i = R.id.tv_mini_program_mobile_tip;
        TextView tvMiniProgramMobileTip = ViewBindings.findChildViewById(rootView, i);
        if (tvMiniProgramMobileTip == null) throw missingId(rootView, i);

        i = R.id.tv_mini_program_tip;
        TextView tvMiniProgramTip = ViewBindings.findChildViewById(rootView, i);
        if (tvMiniProgramTip == null) throw missingId(rootView, i);

        // Argument order must match the constructor's parameter order. Four of the six are
        // TextViews, so a swap would still compile.
        return new CommDeliverAddressMobileVerifyPageMiniProgramBinding(
                (LinearLayout) rootView,
                btnSaveQrCode, btnShareWechat, ivQrCode, llQrShare,
                tvMiniProgramMobileTip, tvMiniProgramTip);
    }

    /**
     * Builds the exception without throwing it, and callers throw it so the compiler sees each
     * failing branch end. The message has the form "package:id/entry".
     */
    private static java.lang.NullPointerException missingId(View root, int id) {
        return new NullPointerException("Missing required view with ID: "
                + root.getResources().getResourceName(id));
    }
}
