/*
 * Binds the billing review filter screen. inflate expands
 * R.layout.order_billing_review_filter_activity, and bind fetches seven required children beneath
 * the ConstraintLayout root: the toolbar, a search input, two search containers, the
 * refresh-and-load-more layout and two text views. Lookups run in alphabetical field order and
 * stop at the first miss, which is reported by resource name in a NullPointerException. Only a
 * complete set reaches the private constructor, so all seven public fields are non-null on any
 * instance.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class OrderBillingReviewFilterActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppToolber appToolbar;

    /**
     * Typed as the comm EditTextCloseView, so the layout element with id editSearchReturned must
     * be of that class.
     */
    @NonNull
    public final EditTextCloseView editSearchReturned;

    @NonNull
    public final LinearLayout llSearch;

    /**
     * Held as a LinearLayout and bound to R.id.rl_search, while llSearch is bound to
     * R.id.ll_search. The two fields refer to different views only while the layout gives them
     * different ids.
     */
    @NonNull
    public final LinearLayout rlSearch;

    @NonNull
    public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final TextView tvType;

    private OrderBillingReviewFilterActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppToolber appToolbar, @NonNull EditTextCloseView editSearchReturned,
            @NonNull LinearLayout llSearch, @NonNull LinearLayout rlSearch,
            @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout, @NonNull TextView tvSure,
            @NonNull TextView tvType) {
        this.rootView = rootView;
        this.appToolbar = appToolbar;
        this.editSearchReturned = editSearchReturned;
        this.llSearch = llSearch;
        this.rlSearch = rlSearch;
        this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
        this.tvSure = tvSure;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderBillingReviewFilterActivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderBillingReviewFilterActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs the layout params; attachment happens below so that bind
        // receives this layout's root rather than the parent.
        View root = inflater.inflate(R.layout.order_billing_review_filter_activity, parent, false);
        // A true flag with a null parent fails at the addView call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderBillingReviewFilterActivityBinding bind(@NonNull View rootView) {
        int id;
        // Each id is set before its lookup, so after a break it names the view that was not found.
        // For example, if tv_sure is absent, id is R.id.tv_sure and tv_type is never looked up.
        missingId: {
            id = R.id.appToolbar;
            AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
            if (appToolbar == null) {
                break missingId;
            }

            id = R.id.editSearchReturned;
            EditTextCloseView editSearchReturned = ViewBindings.findChildViewById(rootView, id);
            if (editSearchReturned == null) {
                break missingId;
            }

            // Underscored layout ids (ll_search, rl_search, tv_sure, tv_type) map to camelCase
            // fields, and these constants must match the ids in the layout file exactly.
            id = R.id.ll_search;
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.rl_search;
            LinearLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
            if (rlSearch == null) {
                break missingId;
            }

            id = R.id.swipeRefreshMoreLayout;
            SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshMoreLayout == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // The cast requires the root element to be a ConstraintLayout.
            return new OrderBillingReviewFilterActivityBinding((ConstraintLayout) rootView, appToolbar,
                    editSearchReturned, llSearch, rlSearch, swipeRefreshMoreLayout, tvSure, tvType);
        }
        // Converts the failing int id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
