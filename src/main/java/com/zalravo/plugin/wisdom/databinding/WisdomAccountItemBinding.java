/*
 * Holds direct references to the eight child views of the wisdom_account_item layout, whose root
 * is a RelativeLayout, so callers can reach them without repeated lookups. Both inflate overloads
 * end in bind, and bind can also be called alone on a view inflated elsewhere. bind finds every
 * child by id and only then calls the private constructor. An instance therefore exists only when
 * all eight were found, and each of its fields is non-null.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.wisdom.R;

public final class WisdomAccountItemBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, whose return type narrows ViewBinding's View to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivOrderPattern;

    @NonNull
    public final LinearLayout llAddress;

    /**
     * Typed as ConstraintLayout, so the view with id ll_order must be one; findChildViewById
     * returns whatever it finds, and a view of another class throws ClassCastException when bind
     * assigns it.
     */
    @NonNull
    public final ConstraintLayout llOrder;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvEndAddress;

    @NonNull
    public final TextView tvStartAddress;

    @NonNull
    public final TextView tvWaitPay;

    @NonNull
    public final View viewDivider;

    private WisdomAccountItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivOrderPattern,
            @NonNull LinearLayout llAddress, @NonNull ConstraintLayout llOrder, @NonNull TextView tvContent,
            @NonNull TextView tvEndAddress, @NonNull TextView tvStartAddress, @NonNull TextView tvWaitPay,
            @NonNull View viewDivider) {
        this.rootView = rootView;
        this.ivOrderPattern = ivOrderPattern;
        this.llAddress = llAddress;
        this.llOrder = llOrder;
        this.tvContent = tvContent;
        this.tvEndAddress = tvEndAddress;
        this.tvStartAddress = tvStartAddress;
        this.tvWaitPay = tvWaitPay;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root's layout_ attributes build no LayoutParams and the view
     * comes back unattached.
     */
    @NonNull
    public static WisdomAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WisdomAccountItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed to the inflater, even when attachToParent is true, because
        // attaching there would make inflate return parent instead of the layout root, and bind
        // must receive the root; parent still supplies LayoutParams.
        View root = inflater.inflate(R.layout.wisdom_account_item, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WisdomAccountItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before each lookup, so a break leaves it holding the first id not found; later
        // ids are never checked, and only that one is reported.
        missingId: {
            id = R.id.iv_order_pattern;
            ImageView ivOrderPattern = ViewBindings.findChildViewById(rootView, id);
            if (ivOrderPattern == null) {
                break missingId;
            }

            id = R.id.ll_address;
            LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
            if (llAddress == null) {
                break missingId;
            }

            id = R.id.ll_order;
            ConstraintLayout llOrder = ViewBindings.findChildViewById(rootView, id);
            if (llOrder == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_end_address;
            TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvEndAddress == null) {
                break missingId;
            }

            id = R.id.tv_start_address;
            TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvStartAddress == null) {
                break missingId;
            }

            id = R.id.tv_wait_pay;
            TextView tvWaitPay = ViewBindings.findChildViewById(rootView, id);
            if (tvWaitPay == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // The root itself must be a RelativeLayout, or this cast throws ClassCastException.
            return new WisdomAccountItemBinding((RelativeLayout) rootView, ivOrderPattern, llAddress,
                    llOrder, tvContent, tvEndAddress, tvStartAddress, tvWaitPay, viewDivider);
        }
        // Example: if tv_content is absent, the first three lookups succeed, id holds
        // R.id.tv_content, and getResourceName gives a name of the form package:id/tv_content,
        // which ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
