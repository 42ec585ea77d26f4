/*
 * Holds typed references to one item in the all-orders list: a divider, TextViews for order copy,
 * order ID and order state, and an OrderConsignorConfirmOrderView under a ConstraintLayout root.
 * inflate builds the layout and delegates to bind, which can also wrap an item view inflated
 * elsewhere. bind looks up the five IDs in a fixed order and throws a NullPointerException naming
 * the first one missing. Every public field of a returned instance is therefore non-null.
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

public final class OrderConsignorConfirmItem3AllBinding implements ViewBinding {
    public final View div1;
    private final ConstraintLayout rootView;
    public final TextView tvOrderCopy;
    public final TextView tvOrderId;
    /**
     * The order state TextView sets this binding's field set apart from the confirmed-item
     * binding, which lacks tv_order_state.
     */
    public final TextView tvOrderState;
    public final OrderConsignorConfirmOrderView viewOrder;

    private OrderConsignorConfirmItem3AllBinding(ConstraintLayout rootView, View div1, TextView tvOrderCopy, TextView tvOrderId, TextView tvOrderState, OrderConsignorConfirmOrderView viewOrder) {
        this.rootView = rootView;
        this.div1 = div1;
        this.tvOrderCopy = tvOrderCopy;
        this.tvOrderId = tvOrderId;
        this.tvOrderState = tvOrderState;
        this.viewOrder = viewOrder;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static OrderConsignorConfirmItem3AllBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only contributes layout parameters during inflation; when attachToParent is true
     * the root is added afterwards, so parent must then be non-null.
     */
    public static OrderConsignorConfirmItem3AllBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_consignor_confirm_item_3_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order is div_1, tv_order_copy, tv_order_id, tv_order_state, view_order, with id updated
     * before each lookup. Example: if only view_order is missing, the first four lookups succeed
     * and the message names view_order.
     */
    public static OrderConsignorConfirmItem3AllBinding bind(View rootView) {
        int id = R.id.div_1;
        View div1 = ViewBindings.findChildViewById(rootView, id);
        if (div1 != null) {
            id = R.id.tv_order_copy;
            TextView tvOrderCopy = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOrderCopy != null) {
                id = R.id.tv_order_id;
                TextView tvOrderId = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvOrderId != null) {
                    id = R.id.tv_order_state;
                    TextView tvOrderState = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvOrderState != null) {
                        id = R.id.view_order;
                        // The cast requires the view with ID view_order to be an
                        // OrderConsignorConfirmOrderView, or it throws ClassCastException.
                        OrderConsignorConfirmOrderView viewOrder = (OrderConsignorConfirmOrderView) ViewBindings.findChildViewById(rootView, id);
                        if (viewOrder != null) {
                            // The root must be a ConstraintLayout for this cast to succeed.
                            return new OrderConsignorConfirmItem3AllBinding((ConstraintLayout) rootView, div1, tvOrderCopy, tvOrderId, tvOrderState, viewOrder);
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; the message carries the resource name of the stored
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "+missingId);
    }
}
