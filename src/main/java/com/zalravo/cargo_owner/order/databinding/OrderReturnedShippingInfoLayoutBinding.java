/*
 * Wraps the views of the returned-shipping-info layout so callers reach each child through a typed
 * final field instead of looking it up by ID. Both inflate overloads create the view tree and pass
 * it to bind. bind looks up every child under the root and either builds the holder or throws a
 * NullPointerException naming the first ID it could not find. getRoot hands back the same
 * ConstraintLayout the tree was bound to, so callers add that view to the screen and then read or
 * set text through the fields.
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

/**
 * Instances come only from bind, since the constructor is private; the fields are fixed once bound
 * and all point into one inflated view tree.
 */
public final class OrderReturnedShippingInfoLayoutBinding implements ViewBinding {
    /**
     * Top view of the bound tree; bind casts the root to ConstraintLayout, so binding a root of
     * any other type fails with a ClassCastException instead of the missing-ID error.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View orderDivider;
    @NonNull
    public final TextView orderTextview;
    @NonNull
    public final TextView orderTextview4;
    @NonNull
    public final TextView orderTextview6;
    @NonNull
    public final TextView tvActualPaymentAmountTaxIncluded;
    @NonNull
    public final TextView tvActualPaymentAmountTaxNotIncluded;
    @NonNull
    public final TextView tvExpiryDate;
    @NonNull
    public final TextView tvExpiryDateStr;

    private OrderReturnedShippingInfoLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull View orderDivider, @NonNull TextView orderTextview,
            @NonNull TextView orderTextview4, @NonNull TextView orderTextview6,
            @NonNull TextView tvActualPaymentAmountTaxIncluded,
            @NonNull TextView tvActualPaymentAmountTaxNotIncluded,
            @NonNull TextView tvExpiryDate, @NonNull TextView tvExpiryDateStr) {
        this.rootView = rootView;
        this.orderDivider = orderDivider;
        this.orderTextview = orderTextview;
        this.orderTextview4 = orderTextview4;
        this.orderTextview6 = orderTextview6;
        this.tvActualPaymentAmountTaxIncluded = tvActualPaymentAmountTaxIncluded;
        this.tvActualPaymentAmountTaxNotIncluded = tvActualPaymentAmountTaxNotIncluded;
        this.tvExpiryDate = tvExpiryDate;
        this.tvExpiryDateStr = tvExpiryDateStr;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so root layout_ attributes in the XML get no
     * container params and the caller must add getRoot to a view tree itself.
     */
    @NonNull
    public static OrderReturnedShippingInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderReturnedShippingInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for that
        // parent while still returning the layout's own root for bind.
        View root = inflater.inflate(R.layout.order_returned_shipping_info_layout, parent, false);
        // A true flag requires a non-null parent, since addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderReturnedShippingInfoLayoutBinding bind(@NonNull View rootView) {
        // Set just before each lookup so that, when a break leaves the block, it still holds the
        // ID of the view that was not found.
        int id;
        missingId: {
            id = R.id.order_divider;
            // ViewBindings.findChildViewById searches the descendants of rootView, and the first
            // null ends the block; for example a missing tvExpiryDate skips the lookup for
            // tvExpiryDateStr and only tvExpiryDate is reported.
            View orderDivider = ViewBindings.findChildViewById(rootView, id);
            if (orderDivider == null) {
                break missingId;
            }

            id = R.id.order_textview;
            TextView orderTextview = ViewBindings.findChildViewById(rootView, id);
            if (orderTextview == null) {
                break missingId;
            }

            id = R.id.order_textview4;
            TextView orderTextview4 = ViewBindings.findChildViewById(rootView, id);
            if (orderTextview4 == null) {
                break missingId;
            }

            id = R.id.order_textview6;
            TextView orderTextview6 = ViewBindings.findChildViewById(rootView, id);
            if (orderTextview6 == null) {
                break missingId;
            }

            id = R.id.tvActualPaymentAmountTaxIncluded;
            TextView tvActualPaymentAmountTaxIncluded = ViewBindings.findChildViewById(rootView, id);
            if (tvActualPaymentAmountTaxIncluded == null) {
                break missingId;
            }

            id = R.id.tvActualPaymentAmountTaxNotIncluded;
            TextView tvActualPaymentAmountTaxNotIncluded = ViewBindings.findChildViewById(rootView, id);
            if (tvActualPaymentAmountTaxNotIncluded == null) {
                break missingId;
            }

            id = R.id.tvExpiryDate;
            TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
            if (tvExpiryDate == null) {
                break missingId;
            }

            id = R.id.tvExpiryDateStr;
            TextView tvExpiryDateStr = ViewBindings.findChildViewById(rootView, id);
            if (tvExpiryDateStr == null) {
                break missingId;
            }

            return new OrderReturnedShippingInfoLayoutBinding((ConstraintLayout) rootView, orderDivider,
                    orderTextview, orderTextview4, orderTextview6, tvActualPaymentAmountTaxIncluded,
                    tvActualPaymentAmountTaxNotIncluded, tvExpiryDate, tvExpiryDateStr);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
