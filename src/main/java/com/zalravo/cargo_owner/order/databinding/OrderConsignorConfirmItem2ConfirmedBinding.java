/*
 * Holds typed references to one confirmed order item: a divider, TextViews for order copy and
 * order ID, and an OrderConsignorConfirmOrderView under a ConstraintLayout root. inflate creates
 * the layout and passes it to bind. bind checks the four IDs in order and throws a
 * NullPointerException naming the first missing one, so a returned instance has no null fields.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.cargo_owner.order.consignor.widget.OrderConsignorConfirmOrderView;

public final class OrderConsignorConfirmItem2ConfirmedBinding implements ViewBinding {
    /**
     * Typed as plain View, so div_1 is found by ID without any cast.
     */
    public final View div1;
    private final ConstraintLayout rootView;
    public final TextView tvOrderCopy;
    public final TextView tvOrderId;
    public final OrderConsignorConfirmOrderView viewOrder;

    private OrderConsignorConfirmItem2ConfirmedBinding(ConstraintLayout rootView, View div1, TextView tvOrderCopy, TextView tvOrderId, OrderConsignorConfirmOrderView viewOrder) {
        this.rootView = rootView;
        this.div1 = div1;
        this.tvOrderCopy = tvOrderCopy;
        this.tvOrderId = tvOrderId;
        this.viewOrder = viewOrder;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static OrderConsignorConfirmItem2ConfirmedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only contributes layout parameters at inflation; the root is added through
     * addView when attachToParent is true, which needs a non-null parent.
     */
    public static OrderConsignorConfirmItem2ConfirmedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_consignor_confirm_item_2_confirmed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches div_1, tv_order_copy, tv_order_id, then view_order, setting id before each step.
     * Example: with tv_order_copy absent, neither later ID is searched and the exception names
     * tv_order_copy.
     */
    public static OrderConsignorConfirmItem2ConfirmedBinding bind(View rootView) {
        int id = R.id.div_1;
        View div1 = ViewBindings.findChildViewById(rootView, id);
        if (div1 != null) {
            id = R.id.tv_order_copy;
            TextView tvOrderCopy = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOrderCopy != null) {
                id = R.id.tv_order_id;
                TextView tvOrderId = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvOrderId != null) {
                    id = R.id.view_order;
                    OrderConsignorConfirmOrderView viewOrder = (OrderConsignorConfirmOrderView) ViewBindings.findChildViewById(rootView, id);
                    if (viewOrder != null) {
                        // rootView must be a ConstraintLayout, or this cast throws
                        // ClassCastException even though all children were found.
                        return new OrderConsignorConfirmItem2ConfirmedBinding((ConstraintLayout) rootView, div1, tvOrderCopy, tvOrderId, viewOrder);
                    }
                }
            }
        }
        // getResourceName turns the numeric id of the missing view into a readable name for the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "+missingId);
    }
}
