/*
 * Holds typed references to the guide layout's root FrameLayout and its single ImageView, built
 * either by inflating the layout or by binding a view that is already inflated. Both inflate
 * overloads end in bind, which looks up the image by id and fails at once if it is absent, so a
 * constructed instance always has both references filled.
 */
package com.zalravo.cargo_owner.libcomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.libcomm.R;

/**
 * 引导页 Binding — comm_deliver_address_mobile_verify_guide.xml
 * 对应布局中的根 FrameLayout 及内部 ImageView（id="iv_guide_message"）。
 */
public final class CommDeliverAddressMobileVerifyGuideBinding implements ViewBinding {

    /**
     * Same object that bind received, kept as the narrower FrameLayout type so getRoot returns it
     * with no cast needed by callers.
     */
    @NonNull
    private final FrameLayout rootView;

    /** 与 id="iv_guide_message" 对应 */
    @NonNull
    public final ImageView ivGuideMessage;

    private CommDeliverAddressMobileVerifyGuideBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView ivGuideMessage) {
        this.rootView = rootView;
        this.ivGuideMessage = ivGuideMessage;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommDeliverAddressMobileVerifyGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent inflates without parent-derived layout params and leaves the view
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommDeliverAddressMobileVerifyGuideBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching lets the inflater fill in layout params from
        // parent, and attachment is done separately below. With attachToParent true, a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.comm_deliver_address_mobile_verify_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommDeliverAddressMobileVerifyGuideBinding bind(@NonNull View rootView) {
        int i = R.id.iv_guide_message;
        // The search covers the root's descendants, not the root itself. A view of another class
        // under this id fails the cast on assignment.
        ImageView ivGuideMessage = ViewBindings.findChildViewById(rootView, i);
        if (ivGuideMessage == null) {
            // The message carries the full resource name in "package:id/entry" form, so the
            // missing id is easy to locate.
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(i));
        }
        // Throws ClassCastException if the layout root is not a FrameLayout.
        return new CommDeliverAddressMobileVerifyGuideBinding(
                (FrameLayout) rootView, ivGuideMessage);
    }
}
