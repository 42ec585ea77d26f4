/*
 * Binds the verification-method selection layout under a LinearLayout root: a start button, a tip
 * text and two tab texts, one for code and one for mini program. inflate produces the view tree
 * and delegates to bind, which resolves the four ids in order and throws as soon as one is
 * missing. An instance exists only when all four views were found. getRoot hands back the root
 * that bind received.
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

/**
 * 验证方式选择页 Binding — comm_deliver_address_mobile_verify_page_select.xml
 * 对应根 LinearLayout 下：
 *   btnStartVerify  -> id btn_start_verify
 *   tvSelectTip     -> id tv_select_tip
 *   tvTabCode       -> id tv_tab_code
 *   tvTabMiniProgram -> id tv_tab_mini_program
 */
public final class CommDeliverAddressMobileVerifyPageSelectBinding implements ViewBinding {

    /**
     * Narrowed from the View given to bind and exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /** id="btn_start_verify" — 开始验证按钮 */
    @NonNull public final TextView btnStartVerify;
    /** id="tv_select_tip" — 验证方式提示文字 */
    @NonNull public final TextView tvSelectTip;
    /** id="tv_tab_code" — Tab：验证码 */
    @NonNull public final TextView tvTabCode;
    /** id="tv_tab_mini_program" — Tab：小程序 */
    @NonNull public final TextView tvTabMiniProgram;

    /**
     * Private, so bind, which has already null-checked every view, is the only way to construct an
     * instance.
     */
    private CommDeliverAddressMobileVerifyPageSelectBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView btnStartVerify,
            @NonNull TextView tvSelectTip,
            @NonNull TextView tvTabCode,
            @NonNull TextView tvTabMiniProgram) {
        this.rootView = rootView;
        this.btnStartVerify = btnStartVerify;
        this.tvSelectTip = tvSelectTip;
        this.tvTabCode = tvTabCode;
        this.tvTabMiniProgram = tvTabMiniProgram;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommDeliverAddressMobileVerifyPageSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Parent-less inflation: the returned root is detached and has no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommDeliverAddressMobileVerifyPageSelectBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from parent without
        // adding it. The addView below attaches it when asked and fails with a
        // NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.comm_deliver_address_mobile_verify_page_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommDeliverAddressMobileVerifyPageSelectBinding bind(@NonNull View rootView) {
        // Holds the id currently being resolved, so the thrown message names exactly that one.
        int i;
        i = R.id.btn_start_verify;
        // Searches only the root's descendants, and each result is cast to TextView on assignment.
        TextView btnStartVerify = ViewBindings.findChildViewById(rootView, i);
        if (btnStartVerify == null) throw missingId(rootView, i);

        i = R.id.tv_select_tip;
        TextView tvSelectTip = ViewBindings.findChildViewById(rootView, i);
        if (tvSelectTip == null) throw missingId(rootView, i);

        i = R.id.tv_tab_code;
        TextView tvTabCode = ViewBindings.findChildViewById(rootView, i);
        // The two tab ids are looked up separately. If tv_tab_code is missing, tv_tab_mini_program
        // is never checked.
        if (tvTabCode == null) throw missingId(rootView, i);

        i = R.id.tv_tab_mini_program;
        TextView tvTabMiniProgram = ViewBindings.findChildViewById(rootView, i);
        if (tvTabMiniProgram == null) throw missingId(rootView, i);

        // Throws ClassCastException if the layout root is not a LinearLayout.
        return new CommDeliverAddressMobileVerifyPageSelectBinding(
                (LinearLayout) rootView,
                btnStartVerify, tvSelectTip, tvTabCode, tvTabMiniProgram);
    }

    /**
     * Returned rather than thrown, so call sites read throw missingId(...). getResourceName gives
     * the full "package:id/entry" name.
     */
    private static java.lang.NullPointerException missingId(View root, int id) {
        return new NullPointerException("Missing required view with ID: "
                + root.getResources().getResourceName(id));
    }
}
