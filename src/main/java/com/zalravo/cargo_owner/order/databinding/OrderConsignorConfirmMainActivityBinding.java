/*
 * Holds typed references to the consignor confirmation main screen: the appToolber widget, a
 * CommonTabLayout and a FrameLayout under a LinearLayout root. inflate builds the layout and hands
 * its root to bind, which can also wrap a view inflated elsewhere. bind resolves the three views
 * in order and throws a NullPointerException naming the first missing ID, so a returned instance
 * has no null fields.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.AppToolber;

public final class OrderConsignorConfirmMainActivityBinding implements ViewBinding {
    public final AppToolber appToolber;
    /**
     * CommonTabLayout comes from the FlycoTabLayout library, so the view with ID common_tab_layout
     * must be that widget or the cast in bind fails.
     */
    public final CommonTabLayout commonTabLayout;
    public final FrameLayout frameLayout;
    private final LinearLayout rootView;

    private OrderConsignorConfirmMainActivityBinding(LinearLayout rootView, AppToolber appToolber, CommonTabLayout commonTabLayout, FrameLayout frameLayout) {
        this.rootView = rootView;
        this.appToolber = appToolber;
        this.commonTabLayout = commonTabLayout;
        this.frameLayout = frameLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static OrderConsignorConfirmMainActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout parameters at inflation; addView attaches the root when
     * attachToParent is true, and a null parent then throws.
     */
    public static OrderConsignorConfirmMainActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_consignor_confirm_main_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is appToolber, common_tab_layout, frame_layout, with id reassigned each time.
     * Example: if common_tab_layout is absent, frame_layout is never searched and the message
     * names common_tab_layout.
     */
    public static OrderConsignorConfirmMainActivityBinding bind(View rootView) {
        int id = R.id.appToolber;
        AppToolber appToolber = (AppToolber) ViewBindings.findChildViewById(rootView, id);
        if (appToolber != null) {
            id = R.id.common_tab_layout;
            CommonTabLayout commonTabLayout = (CommonTabLayout) ViewBindings.findChildViewById(rootView, id);
            if (commonTabLayout != null) {
                id = R.id.frame_layout;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (frameLayout != null) {
                    // rootView is cast to LinearLayout, so a different root type throws
                    // ClassCastException here.
                    return new OrderConsignorConfirmMainActivityBinding((LinearLayout) rootView, appToolber, commonTabLayout, frameLayout);
                }
            }
        }
        // getResourceName turns the id that failed into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "+missingId);
    }
}
