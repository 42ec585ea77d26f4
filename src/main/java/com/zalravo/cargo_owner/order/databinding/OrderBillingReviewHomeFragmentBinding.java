/*
 * Binds the billing review list fragment. inflate expands
 * R.layout.order_billing_review_home_fragment, and bind resolves eleven required children beneath
 * the LinearLayout root: two check boxes, three container layouts, the refresh-and-load-more
 * layout and five text views. All eleven are looked up in alphabetical field order and passed
 * positionally to the private constructor. Adding a view therefore means changing the field list,
 * the constructor signature, bind's lookups and the final constructor call together. Any missing
 * view makes bind throw with that view's resource name.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class OrderBillingReviewHomeFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Two CheckBox fields are bound to R.id.cbAllSettlementApplication and
     * R.id.cbPageAllSettlementApplication. Since both share a type, swapping them anywhere in the
     * constructor chain would still compile but bind the wrong views.
     */
    @NonNull
    public final CheckBox cbAllSettlementApplication;

    @NonNull
    public final CheckBox cbPageAllSettlementApplication;

    @NonNull
    public final ConstraintLayout layoutAllSettlementApplication;

    /**
     * Held as a RelativeLayout, unlike layoutAllSettlementApplication, which is a
     * ConstraintLayout; each field's type must match its element in the layout or the typed
     * assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final RelativeLayout layoutSelectedNumAndAllNum;

    @NonNull
    public final RelativeLayout layoutSortCondition;

    @NonNull
    public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

    @NonNull
    public final TextView tvSelectedNumAndAllNum;

    @NonNull
    public final TextView tvSettlementApplication;

    @NonNull
    public final TextView tvUnSettlementApplication;

    @NonNull
    public final TextView txtPlatform;

    @NonNull
    public final TextView txtTimeSort;

    /**
     * The parameters follow the fields' alphabetical order. The five consecutive TextView
     * parameters, like the two CheckBox ones, can be passed in the wrong order without a compile
     * error.
     */
    private OrderBillingReviewHomeFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox cbAllSettlementApplication,
            @NonNull CheckBox cbPageAllSettlementApplication,
            @NonNull ConstraintLayout layoutAllSettlementApplication,
            @NonNull RelativeLayout layoutSelectedNumAndAllNum,
            @NonNull RelativeLayout layoutSortCondition,
            @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout,
            @NonNull TextView tvSelectedNumAndAllNum, @NonNull TextView tvSettlementApplication,
            @NonNull TextView tvUnSettlementApplication, @NonNull TextView txtPlatform,
            @NonNull TextView txtTimeSort) {
        this.rootView = rootView;
        this.cbAllSettlementApplication = cbAllSettlementApplication;
        this.cbPageAllSettlementApplication = cbPageAllSettlementApplication;
        this.layoutAllSettlementApplication = layoutAllSettlementApplication;
        this.layoutSelectedNumAndAllNum = layoutSelectedNumAndAllNum;
        this.layoutSortCondition = layoutSortCondition;
        this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
        this.tvSelectedNumAndAllNum = tvSelectedNumAndAllNum;
        this.tvSettlementApplication = tvSettlementApplication;
        this.tvUnSettlementApplication = tvUnSettlementApplication;
        this.txtPlatform = txtPlatform;
        this.txtTimeSort = txtTimeSort;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderBillingReviewHomeFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root unattached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderBillingReviewHomeFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, and attachment is done below so that bind
        // receives the fragment layout's own root.
        View root = inflater.inflate(R.layout.order_billing_review_home_fragment, parent, false);
        // When the flag is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderBillingReviewHomeFragmentBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup across eleven sequential checks. A break at any step leaves
        // id at that view and skips the rest: a missing txtPlatform leaves id as R.id.txtPlatform,
        // and txtTimeSort is never searched.
        missingId: {
            id = R.id.cbAllSettlementApplication;
            CheckBox cbAllSettlementApplication = ViewBindings.findChildViewById(rootView, id);
            if (cbAllSettlementApplication == null) {
                break missingId;
            }

            id = R.id.cbPageAllSettlementApplication;
            CheckBox cbPageAllSettlementApplication = ViewBindings.findChildViewById(rootView, id);
            if (cbPageAllSettlementApplication == null) {
                break missingId;
            }

            id = R.id.layoutAllSettlementApplication;
            ConstraintLayout layoutAllSettlementApplication = ViewBindings.findChildViewById(rootView, id);
            if (layoutAllSettlementApplication == null) {
                break missingId;
            }

            id = R.id.layoutSelectedNumAndAllNum;
            RelativeLayout layoutSelectedNumAndAllNum = ViewBindings.findChildViewById(rootView, id);
            if (layoutSelectedNumAndAllNum == null) {
                break missingId;
            }

            id = R.id.layoutSortCondition;
            RelativeLayout layoutSortCondition = ViewBindings.findChildViewById(rootView, id);
            if (layoutSortCondition == null) {
                break missingId;
            }

            id = R.id.swipeRefreshMoreLayout;
            SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshMoreLayout == null) {
                break missingId;
            }

            id = R.id.tvSelectedNumAndAllNum;
            TextView tvSelectedNumAndAllNum = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedNumAndAllNum == null) {
                break missingId;
            }

            id = R.id.tvSettlementApplication;
            TextView tvSettlementApplication = ViewBindings.findChildViewById(rootView, id);
            if (tvSettlementApplication == null) {
                break missingId;
            }

            id = R.id.tvUnSettlementApplication;
            TextView tvUnSettlementApplication = ViewBindings.findChildViewById(rootView, id);
            if (tvUnSettlementApplication == null) {
                break missingId;
            }

            id = R.id.txtPlatform;
            TextView txtPlatform = ViewBindings.findChildViewById(rootView, id);
            if (txtPlatform == null) {
                break missingId;
            }

            id = R.id.txtTimeSort;
            TextView txtTimeSort = ViewBindings.findChildViewById(rootView, id);
            if (txtTimeSort == null) {
                break missingId;
            }

            // The arguments must follow the constructor's parameter order exactly, and the cast
            // requires the layout root to be a LinearLayout.
            return new OrderBillingReviewHomeFragmentBinding((LinearLayout) rootView,
                    cbAllSettlementApplication, cbPageAllSettlementApplication,
                    layoutAllSettlementApplication, layoutSelectedNumAndAllNum, layoutSortCondition,
                    swipeRefreshMoreLayout, tvSelectedNumAndAllNum, tvSettlementApplication,
                    tvUnSettlementApplication, txtPlatform, txtTimeSort);
        }
        // Reached only after a break, this turns the missing view's int id into its resource name
        // for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
