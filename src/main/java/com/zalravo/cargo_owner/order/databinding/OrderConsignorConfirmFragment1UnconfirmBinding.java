/*
 * Holds a typed reference to the unconfirmed-orders fragment layout, whose only required child is
 * a SwipeRefreshMoreLayout under a LinearLayout root. inflate builds the layout and delegates to
 * bind; bind throws a NullPointerException naming swipe_refresh_more when that view is absent.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class OrderConsignorConfirmFragment1UnconfirmBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final SwipeRefreshMoreLayout swipeRefreshMore;

    private OrderConsignorConfirmFragment1UnconfirmBinding(LinearLayout rootView, SwipeRefreshMoreLayout swipeRefreshMore) {
        this.rootView = rootView;
        this.swipeRefreshMore = swipeRefreshMore;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static OrderConsignorConfirmFragment1UnconfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, only supplies layout parameters during inflation; the root is
     * attached by addView only if attachToParent is true, which needs a non-null parent.
     */
    public static OrderConsignorConfirmFragment1UnconfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_consignor_confirm_fragment_1_unconfirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With a single lookup, a failure can only name swipe_refresh_more.
     */
    public static OrderConsignorConfirmFragment1UnconfirmBinding bind(View rootView) {
        int id = R.id.swipe_refresh_more;
        SwipeRefreshMoreLayout swipeRefreshMore = (SwipeRefreshMoreLayout) ViewBindings.findChildViewById(rootView, id);
        if (swipeRefreshMore != null) {
            // rootView must be a LinearLayout, otherwise the cast throws ClassCastException.
            return new OrderConsignorConfirmFragment1UnconfirmBinding((LinearLayout) rootView, swipeRefreshMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "+missingId);
    }
}
