/*
 * Binds the address-mobile verification view, whose layout is inflated straight into a
 * caller-supplied parent rather than into a root of its own. inflate attaches the layout to parent
 * and then binds against parent, so the binding's root is that parent and all three text views are
 * searched for beneath it. bind throws on the first id it cannot find and constructs the instance
 * only after all three are found, so the public fields are never null. There is no parent-less
 * inflate overload.
 */
package com.zalravo.cargo_owner.libcomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.libcomm.R;

/**
 * 地址手机号验证视图 Binding — comm_deliver_address_mobile_verify_view.xml
 *   btnGoVerify         -> id btn_go_verify
 *   tvRefreshStatus     -> id tv_refresh_status
 *   tvVerifyTip         -> id tv_verify_tip
 */
public final class CommDeliverAddressMobileVerifyViewBinding implements ViewBinding {

    /**
     * Typed as plain View because the root is whatever container was passed in, not a view from
     * this layout.
     */
    @NonNull
    private final View rootView;

    /** id="btn_go_verify" — 前往验证按钮 */
    @NonNull public final TextView btnGoVerify;
    /** id="tv_refresh_status" — 刷新验证状态 */
    @NonNull public final TextView tvRefreshStatus;
    /** id="tv_verify_tip" — 验证提示文字 */
    @NonNull public final TextView tvVerifyTip;

    /**
     * Called only by bind, after all three lookups succeed.
     */
    private CommDeliverAddressMobileVerifyViewBinding(
            @NonNull View rootView,
            @NonNull TextView btnGoVerify,
            @NonNull TextView tvRefreshStatus,
            @NonNull TextView tvVerifyTip) {
        this.rootView = rootView;
        this.btnGoVerify = btnGoVerify;
        this.tvRefreshStatus = tvRefreshStatus;
        this.tvVerifyTip = tvVerifyTip;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * 布局直接加入 parent，parent 作为 binding root 返回。
     */
    @NonNull
    public static CommDeliverAddressMobileVerifyViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejects null explicitly with the message "parent" instead of failing later inside the
        // inflater or bind.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent because parent is non-null, so no separate
        // addView is needed.
        inflater.inflate(R.layout.comm_deliver_address_mobile_verify_view, parent);
        // Binding against parent means the lookups cover every view under parent, not only the
        // views just inflated.
        return bind(parent);
    }

    @NonNull
    public static CommDeliverAddressMobileVerifyViewBinding bind(@NonNull View rootView) {
        // Ids are resolved in this order, and the first missing one ends bind with its resource
        // name.
        int i = R.id.btn_go_verify;
        TextView btnGoVerify = ViewBindings.findChildViewById(rootView, i);
        if (btnGoVerify == null) throw missingId(rootView, i);

        i = R.id.tv_refresh_status;
        TextView tvRefreshStatus = ViewBindings.findChildViewById(rootView, i);
        if (tvRefreshStatus == null) throw missingId(rootView, i);

        i = R.id.tv_verify_tip;
        TextView tvVerifyTip = ViewBindings.findChildViewById(rootView, i);
        if (tvVerifyTip == null) throw missingId(rootView, i);

        // No cast is made here, so any View is accepted as root. A view that is not a ViewGroup
        // has no children, so the first lookup would fail.
        return new CommDeliverAddressMobileVerifyViewBinding(
                rootView, btnGoVerify, tvRefreshStatus, tvVerifyTip);
    }

    /**
     * Returns the exception so each call site can throw it. The message uses the
     * "package:id/entry" resource name.
     */
    private static java.lang.NullPointerException missingId(View root, int id) {
        return new NullPointerException("Missing required view with ID: "
                + root.getResources().getResourceName(id));
    }
}
