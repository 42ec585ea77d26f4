/*
 * Holds typed references to the toolbar, search bar, refresh layout and three filter text views of
 * the freight_loan_management_activty layout. Either inflate overload inflates that layout and
 * hands the root to bind. bind looks up all six children by id and builds the binding only when
 * every one is present; otherwise it throws with the first missing id. The root must be a
 * LinearLayout for the final cast in bind to succeed.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.libcomm.widget.SearchLayout1;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class FreightLoanManagementActivtyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppToolber appToolbar;

    @NonNull
    public final SearchLayout1 searchLayout1;

    @NonNull
    public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

    @NonNull
    public final TextView tvFilter1;

    @NonNull
    public final TextView tvFilter2;

    @NonNull
    public final TextView tvFilter3;

    /**
     * Private; reached only from bind once all six views were found.
     */
    private FreightLoanManagementActivtyBinding(@NonNull LinearLayout rootView, @NonNull AppToolber appToolbar,
            @NonNull SearchLayout1 searchLayout1, @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout,
            @NonNull TextView tvFilter1, @NonNull TextView tvFilter2, @NonNull TextView tvFilter3) {
        this.rootView = rootView;
        this.appToolbar = appToolbar;
        this.searchLayout1 = searchLayout1;
        this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
        this.tvFilter1 = tvFilter1;
        this.tvFilter2 = tvFilter2;
        this.tvFilter3 = tvFilter3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FreightLoanManagementActivtyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FreightLoanManagementActivtyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root rather than parent, which is
        // what bind needs; attaching is done by hand below.
        View root = inflater.inflate(R.layout.freight_loan_management_activty, parent, false);
        // A true attachToParent with a null parent throws from addView before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FreightLoanManagementActivtyBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        // The lookup order decides which id is reported: if both tvFilter2 and tvFilter3 are
        // absent, the message names tvFilter2.
        missingId: {
            id = R.id.appToolbar;
            AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
            if (appToolbar == null) {
                break missingId;
            }

            // The layout id is search_layout1 while the field is searchLayout1; a change to the id
            // in the layout must be mirrored here.
            id = R.id.search_layout1;
            SearchLayout1 searchLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout1 == null) {
                break missingId;
            }

            id = R.id.swipeRefreshMoreLayout;
            SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshMoreLayout == null) {
                break missingId;
            }

            id = R.id.tvFilter1;
            TextView tvFilter1 = ViewBindings.findChildViewById(rootView, id);
            if (tvFilter1 == null) {
                break missingId;
            }

            id = R.id.tvFilter2;
            TextView tvFilter2 = ViewBindings.findChildViewById(rootView, id);
            if (tvFilter2 == null) {
                break missingId;
            }

            id = R.id.tvFilter3;
            TextView tvFilter3 = ViewBindings.findChildViewById(rootView, id);
            if (tvFilter3 == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new FreightLoanManagementActivtyBinding((LinearLayout) rootView, appToolbar, searchLayout1,
                    swipeRefreshMoreLayout, tvFilter1, tvFilter2, tvFilter3);
        }
        // When control falls out of the labelled block, id holds the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
