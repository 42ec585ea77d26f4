/*
 * Binds the views of the order_returned_info_layout resource to typed fields, so callers reach one
 * ImageSelectView, two plain views and nine TextViews without repeated lookups. Callers get an
 * instance from inflate, which inflates the layout and passes its root to bind, or from bind
 * directly when the view tree already exists. bind looks up each child by id in a fixed order and
 * builds the object only when every lookup succeeds. The first absent id ends the search and
 * raises an exception naming it.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.utils.imageselector.ImageSelectView;

/**
 * Each field is final and is set once by the private constructor. None is ever null, because bind
 * throws rather than constructing with a missing view.
 */
public final class OrderReturnedInfoLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageSelectView isvReturnImage;

    @NonNull
    public final View orderDivider;

    @NonNull
    public final View orderDivider5;

    @NonNull
    public final TextView orderTextview;

    @NonNull
    public final TextView orderTextview24;

    @NonNull
    public final TextView orderTextview26;

    @NonNull
    public final TextView orderTextview28;

    @NonNull
    public final TextView orderTextview4;

    @NonNull
    public final TextView tvReceiptNum;

    @NonNull
    public final TextView tvReturnedOrderConfirmAccount;

    @NonNull
    public final TextView tvReturnedOrderConfirmTime;

    @NonNull
    public final TextView tvUploadReturnedOrderTime;

    /**
     * Private, so bind is the only way to build an instance, and bind has already checked every
     * argument.
     */
    private OrderReturnedInfoLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageSelectView isvReturnImage, @NonNull View orderDivider,
            @NonNull View orderDivider5, @NonNull TextView orderTextview,
            @NonNull TextView orderTextview24, @NonNull TextView orderTextview26,
            @NonNull TextView orderTextview28, @NonNull TextView orderTextview4,
            @NonNull TextView tvReceiptNum, @NonNull TextView tvReturnedOrderConfirmAccount,
            @NonNull TextView tvReturnedOrderConfirmTime,
            @NonNull TextView tvUploadReturnedOrderTime) {
        this.rootView = rootView;
        this.isvReturnImage = isvReturnImage;
        this.orderDivider = orderDivider;
        this.orderDivider5 = orderDivider5;
        this.orderTextview = orderTextview;
        this.orderTextview24 = orderTextview24;
        this.orderTextview26 = orderTextview26;
        this.orderTextview28 = orderTextview28;
        this.orderTextview4 = orderTextview4;
        this.tvReceiptNum = tvReceiptNum;
        this.tvReturnedOrderConfirmAccount = tvReturnedOrderConfirmAccount;
        this.tvReturnedOrderConfirmTime = tvReturnedOrderConfirmTime;
        this.tvUploadReturnedOrderTime = tvUploadReturnedOrderTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderReturnedInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderReturnedInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false. With true, LayoutInflater would return the parent instead
        // of the layout root, and bind would then search the wrong tree. The parent, when given,
        // still supplies layout params for the root.
        View root = inflater.inflate(R.layout.order_returned_info_layout, parent, false);
        if (attachToParent) {
            // When attachToParent is true the caller must pass a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderReturnedInfoLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // Lookups run in this fixed order, so the error names the earliest missing view. For
            // example, if isvReturnImage and tvReceiptNum are both absent, the break happens here
            // and id still holds R.id.isvReturnImage.
            id = R.id.isvReturnImage;
            ImageSelectView isvReturnImage = ViewBindings.findChildViewById(rootView, id);
            if (isvReturnImage == null) {
                break missingId;
            }

            id = R.id.order_divider;
            View orderDivider = ViewBindings.findChildViewById(rootView, id);
            if (orderDivider == null) {
                break missingId;
            }

            id = R.id.order_divider5;
            View orderDivider5 = ViewBindings.findChildViewById(rootView, id);
            if (orderDivider5 == null) {
                break missingId;
            }

            id = R.id.order_textview;
            TextView orderTextview = ViewBindings.findChildViewById(rootView, id);
            if (orderTextview == null) {
                break missingId;
            }

            id = R.id.order_textview24;
            TextView orderTextview24 = ViewBindings.findChildViewById(rootView, id);
            if (orderTextview24 == null) {
                break missingId;
            }

            id = R.id.order_textview26;
            TextView orderTextview26 = ViewBindings.findChildViewById(rootView, id);
            if (orderTextview26 == null) {
                break missingId;
            }

            id = R.id.order_textview28;
            TextView orderTextview28 = ViewBindings.findChildViewById(rootView, id);
            if (orderTextview28 == null) {
                break missingId;
            }

            id = R.id.order_textview4;
            TextView orderTextview4 = ViewBindings.findChildViewById(rootView, id);
            if (orderTextview4 == null) {
                break missingId;
            }

            id = R.id.tvReceiptNum;
            TextView tvReceiptNum = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiptNum == null) {
                break missingId;
            }

            id = R.id.tvReturnedOrderConfirmAccount;
            TextView tvReturnedOrderConfirmAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvReturnedOrderConfirmAccount == null) {
                break missingId;
            }

            id = R.id.tvReturnedOrderConfirmTime;
            TextView tvReturnedOrderConfirmTime = ViewBindings.findChildViewById(rootView, id);
            if (tvReturnedOrderConfirmTime == null) {
                break missingId;
            }

            id = R.id.tvUploadReturnedOrderTime;
            TextView tvUploadReturnedOrderTime = ViewBindings.findChildViewById(rootView, id);
            if (tvUploadReturnedOrderTime == null) {
                break missingId;
            }

            // Reached only when all twelve lookups found a view. The cast relies on the layout's
            // root being a ConstraintLayout.
            return new OrderReturnedInfoLayoutBinding((ConstraintLayout) rootView, isvReturnImage,
                    orderDivider, orderDivider5, orderTextview, orderTextview24, orderTextview26,
                    orderTextview28, orderTextview4, tvReceiptNum, tvReturnedOrderConfirmAccount,
                    tvReturnedOrderConfirmTime, tvUploadReturnedOrderTime);
        }
        // getResourceName turns the numeric id into its full package:type/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here, at bind time, surfaces a layout that lacks a required view immediately
        // instead of at some later use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
