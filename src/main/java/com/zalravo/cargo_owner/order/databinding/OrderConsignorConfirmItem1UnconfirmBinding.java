/*
 * Holds typed references to one unconfirmed order item: two divider views, four TextViews for
 * confirm, copy, order ID and reject, and an OrderConsignorConfirmOrderView, all under a
 * ConstraintLayout root. inflate creates the layout and delegates to bind, which can also wrap an
 * already inflated item view. bind searches the seven IDs in a fixed nested order, and the first
 * one it fails to find is named in a NullPointerException. Every public field of a returned
 * instance is therefore non-null.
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

public final class OrderConsignorConfirmItem1UnconfirmBinding implements ViewBinding {
    /**
     * The dividers are kept as plain View, so the layout may use any view type for div_1 and div_2
     * without a cast failing.
     */
    public final View div1;
    public final View div2;
    private final ConstraintLayout rootView;
    public final TextView tvConfirm;
    public final TextView tvOrderCopy;
    public final TextView tvOrderId;
    public final TextView tvReject;
    public final OrderConsignorConfirmOrderView viewOrder;

    private OrderConsignorConfirmItem1UnconfirmBinding(ConstraintLayout rootView, View div1, View div2, TextView tvConfirm, TextView tvOrderCopy, TextView tvOrderId, TextView tvReject, OrderConsignorConfirmOrderView viewOrder) {
        this.rootView = rootView;
        this.div1 = div1;
        this.div2 = div2;
        this.tvConfirm = tvConfirm;
        this.tvOrderCopy = tvOrderCopy;
        this.tvOrderId = tvOrderId;
        this.tvReject = tvReject;
        this.viewOrder = viewOrder;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static OrderConsignorConfirmItem1UnconfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches directly: the parent only provides layout parameters, and addView
     * runs only when attachToParent is true, which requires a non-null parent.
     */
    public static OrderConsignorConfirmItem1UnconfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_consignor_confirm_item_1_unconfirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order is div_1, div_2, tv_confirm, tv_order_copy, tv_order_id, tv_reject, view_order; id is
     * reassigned before each lookup. Example: if tv_order_id is missing, tv_reject and view_order
     * are never searched and the message names tv_order_id.
     */
    public static OrderConsignorConfirmItem1UnconfirmBinding bind(View rootView) {
        int id = R.id.div_1;
        View div1 = ViewBindings.findChildViewById(rootView, id);
        if (div1 != null) {
            id = R.id.div_2;
            View div2 = ViewBindings.findChildViewById(rootView, id);
            if (div2 != null) {
                id = R.id.tv_confirm;
                // Each TextView cast throws ClassCastException if a view with that ID exists but
                // is not a TextView.
                TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (tvConfirm != null) {
                    id = R.id.tv_order_copy;
                    TextView tvOrderCopy = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvOrderCopy != null) {
                        id = R.id.tv_order_id;
                        TextView tvOrderId = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvOrderId != null) {
                            id = R.id.tv_reject;
                            TextView tvReject = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvReject != null) {
                                id = R.id.view_order;
                                OrderConsignorConfirmOrderView viewOrder = (OrderConsignorConfirmOrderView) ViewBindings.findChildViewById(rootView, id);
                                if (viewOrder != null) {
                                    // The root is cast to ConstraintLayout, so the layout's root
                                    // element must be one.
                                    return new OrderConsignorConfirmItem1UnconfirmBinding((ConstraintLayout) rootView, div1, div2, tvConfirm, tvOrderCopy, tvOrderId, tvReject, viewOrder);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the stored id is turned into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "+missingId);
    }
}
