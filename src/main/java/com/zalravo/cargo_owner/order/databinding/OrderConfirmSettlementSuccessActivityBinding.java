/*
 * Holds typed references to the settlement success screen: the appToolber widget and the got-it
 * button under a LinearLayout root. inflate builds the layout and hands its root to bind, and bind
 * can also be called on a view inflated elsewhere. bind checks appToolber first and
 * btnConfirmSettlementGotIt second, then throws a NullPointerException naming whichever ID is
 * missing.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.AppToolber;

public final class OrderConfirmSettlementSuccessActivityBinding implements ViewBinding {
    public final AppToolber appToolber;
    public final Button btnConfirmSettlementGotIt;
    private final LinearLayout rootView;

    private OrderConfirmSettlementSuccessActivityBinding(LinearLayout rootView, AppToolber appToolber, Button btnConfirmSettlementGotIt) {
        this.rootView = rootView;
        this.appToolber = appToolber;
        this.btnConfirmSettlementGotIt = btnConfirmSettlementGotIt;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static OrderConfirmSettlementSuccessActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches by itself; the parent only provides layout parameters and addView
     * runs when attachToParent is true, which then requires a non-null parent.
     */
    public static OrderConfirmSettlementSuccessActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_confirm_settlement_success_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is updated before each lookup, so if appToolber is absent the button is never searched
     * for and the message names appToolber.
     */
    public static OrderConfirmSettlementSuccessActivityBinding bind(View rootView) {
        int id = R.id.appToolber;
        AppToolber appToolber = (AppToolber) ViewBindings.findChildViewById(rootView, id);
        if (appToolber != null) {
            id = R.id.btnConfirmSettlementGotIt;
            Button btnConfirmSettlementGotIt = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnConfirmSettlementGotIt != null) {
                // The root is cast to LinearLayout, so a layout with another root type fails here
                // with ClassCastException.
                return new OrderConfirmSettlementSuccessActivityBinding((LinearLayout) rootView, appToolber, btnConfirmSettlementGotIt);
            }
        }
        // getResourceName converts the failing numeric id into a readable resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "+missingId);
    }
}
