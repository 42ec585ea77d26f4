/*
 * Holds typed references to the views of the single settlement application item: two
 * SettlementImageViewV1 images, one SettlementImageView, and child bindings for the shipping and
 * waybill info sections. Callers get an instance from inflate, which builds the layout and passes
 * its root to bind, or from bind on a view inflated elsewhere. bind resolves each child by ID in a
 * fixed order and stops with a NullPointerException naming the first ID it cannot find. Every
 * public field of a returned instance is therefore non-null.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.cargo_owner.order.settlement.view.SettlementImageView;
import com.zalravo.cargo_owner.order.settlement.view.SettlementImageViewV1;

public final class OrderConfirmSettlementApplicationSingleItemBinding implements ViewBinding {
    public final SettlementImageViewV1 image1;
    public final SettlementImageViewV1 image2;
    /**
     * Unlike image1 and image2, this view is cast to SettlementImageView, so the view with ID
     * image_3 must be of that type or bind throws ClassCastException.
     */
    public final SettlementImageView image3;
    private final LinearLayout rootView;
    /**
     * These two fields are child bindings rather than raw views, so the views inside the shipping
     * and waybill sections are reached through their own fields.
     */
    public final OrderSettlementShippingInfoLayoutBinding shippingInfo;
    public final OrderSettlementWaybillInfoLayoutBinding waybillInfo;

    private OrderConfirmSettlementApplicationSingleItemBinding(LinearLayout rootView, SettlementImageViewV1 image1, SettlementImageViewV1 image2, SettlementImageView image3, OrderSettlementShippingInfoLayoutBinding shippingInfo, OrderSettlementWaybillInfoLayoutBinding waybillInfo) {
        this.rootView = rootView;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.shippingInfo = shippingInfo;
        this.waybillInfo = waybillInfo;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as inflating with a null parent, so the root gets no layout parameters from a container
     * and stays detached.
     */
    public static OrderConfirmSettlementApplicationSingleItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so the parent only supplies layout parameters and
     * the root is added here when requested; attachToParent true needs a non-null parent, or
     * addView throws.
     */
    public static OrderConfirmSettlementApplicationSingleItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_confirm_settlement_application_single_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up image_1, image_2, image_3, shippingInfo and waybillInfo in that order, reassigning
     * id before each lookup so it still holds the missing ID when the chain breaks. Example: if
     * image_2 is absent, image_3 is never looked up and the message names image_2.
     */
    public static OrderConfirmSettlementApplicationSingleItemBinding bind(View rootView) {
        int id = R.id.image_1;
        SettlementImageViewV1 image1 = (SettlementImageViewV1) ViewBindings.findChildViewById(rootView, id);
        if (image1 != null) {
            id = R.id.image_2;
            SettlementImageViewV1 image2 = (SettlementImageViewV1) ViewBindings.findChildViewById(rootView, id);
            if (image2 != null) {
                id = R.id.image_3;
                SettlementImageView image3 = (SettlementImageView) ViewBindings.findChildViewById(rootView, id);
                if (image3 != null) {
                    id = R.id.shippingInfo;
                    View shippingInfo = ViewBindings.findChildViewById(rootView, id);
                    if (shippingInfo != null) {
                        // The nested binding is built before waybillInfo is looked up, so any
                        // failure inside the shipping section surfaces first.
                        OrderSettlementShippingInfoLayoutBinding binding_shippingInfo = OrderSettlementShippingInfoLayoutBinding.bind(shippingInfo);
                        id = R.id.waybillInfo;
                        View waybillInfo = ViewBindings.findChildViewById(rootView, id);
                        if (waybillInfo != null) {
                            OrderSettlementWaybillInfoLayoutBinding binding_waybillInfo = OrderSettlementWaybillInfoLayoutBinding.bind(waybillInfo);
                            // rootView must be a LinearLayout, or this cast throws
                            // ClassCastException even when every child was found.
                            return new OrderConfirmSettlementApplicationSingleItemBinding((LinearLayout) rootView, image1, image2, image3, binding_shippingInfo, binding_waybillInfo);
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "+missingId);
    }
}
