/*
 * Binds the satisfacton_evaluation_detail_activity layout, a LinearLayout root, to a toolbar, a
 * RecyclerView and a TextView. Both inflate overloads end in bind, which resolves appToolber,
 * swipe_refresh_more_layout and tv_order in that order and throws on the first one absent. Each
 * public field is therefore set and non-null whenever an instance is returned.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;

public final class SatisfactonEvaluationDetailActivityBinding implements ViewBinding {
    @NonNull
    public final AppToolber appToolber;
    @NonNull
    private final LinearLayout rootView;
    /**
     * Typed RecyclerView although it shares the swipe_refresh_more_layout ID, so the view with
     * that ID in this layout must be a RecyclerView.
     */
    @NonNull
    public final RecyclerView swipeRefreshMoreLayout;
    @NonNull
    public final TextView tvOrder;

    private SatisfactonEvaluationDetailActivityBinding(@NonNull LinearLayout rootView2, @NonNull AppToolber appToolber2, @NonNull RecyclerView swipeRefreshMoreLayout2, @NonNull TextView tvOrder2) {
        this.rootView = rootView2;
        this.appToolber = appToolber2;
        this.swipeRefreshMoreLayout = swipeRefreshMoreLayout2;
        this.tvOrder = tvOrder2;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SatisfactonEvaluationDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SatisfactonEvaluationDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout root, not the parent, reaches bind because attaching is done afterwards by
        // hand. The parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.satisfacton_evaluation_detail_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SatisfactonEvaluationDetailActivityBinding bind(@NonNull View rootView2) {
        // IDs come from com.zalravo.rn.R and the deliver module's R; they must match the IDs in the
        // layout.
        int i = com.zalravo.rn.R.id.appToolber;
        AppToolber appToolber2 = (AppToolber) ViewBindings.findChildViewById(rootView2, com.zalravo.rn.R.id.appToolber);
        if (appToolber2 != null) {
            i = com.zalravo.rn.R.id.swipe_refresh_more_layout;
            RecyclerView swipeRefreshMoreLayout2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, com.zalravo.rn.R.id.swipe_refresh_more_layout);
            if (swipeRefreshMoreLayout2 != null) {
                // tv_order is the last required child, and i is set before the lookup so a missing
                // tv_order is named in the exception.
                i = com.zalravo.cargo_owner.deliver.R.id.tv_order;
                TextView tvOrder2 = (TextView) ViewBindings.findChildViewById(rootView2, com.zalravo.cargo_owner.deliver.R.id.tv_order);
                if (tvOrder2 != null) {
                    // The root is cast to LinearLayout only after every lookup has succeeded.
                    // Another root type throws ClassCastException.
                    return new SatisfactonEvaluationDetailActivityBinding((LinearLayout) rootView2, appToolber2, swipeRefreshMoreLayout2, tvOrder2);
                }
            }
        }
        // i holds the ID that failed. For example, if the toolbar resolves but the list does not,
        // the message names swipe_refresh_more_layout.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
