/*
 * Binds the billing review home screen. inflate expands
 * R.layout.order_billing_review_home_activity, and bind locates the toolbar, a SlidingTabLayout
 * and a ViewPager beneath the LinearLayout root. Binding succeeds only when all three are present;
 * otherwise bind throws a NullPointerException naming the missing id.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.AppToolber;

public final class OrderBillingReviewHomeActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppToolber appToolbar;

    /**
     * Typed as SlidingTabLayout from com.flyco.tablayout, so the layout element with id tabLayout
     * must be that class.
     */
    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    private OrderBillingReviewHomeActivityBinding(@NonNull LinearLayout rootView,
            @NonNull AppToolber appToolbar, @NonNull SlidingTabLayout tabLayout,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.appToolbar = appToolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderBillingReviewHomeActivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderBillingReviewHomeActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params, and the attachment below keeps the returned
        // view the layout root that bind expects.
        View root = inflater.inflate(R.layout.order_billing_review_home_activity, parent, false);
        // A true flag requires a non-null parent for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderBillingReviewHomeActivityBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order appToolbar, tabLayout, viewPager, and a break leaves id at the
        // first missing one. For example, id is R.id.tabLayout when only the tab strip is absent,
        // and viewPager is then not searched.
        missingId: {
            id = R.id.appToolbar;
            AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
            if (appToolbar == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the root element to be a LinearLayout.
            return new OrderBillingReviewHomeActivityBinding((LinearLayout) rootView, appToolbar,
                    tabLayout, viewPager);
        }
        // The resource name makes the error identify which of the three views was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
