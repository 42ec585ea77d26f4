/*
 * Binds the satisfacton_evaluation_action_activity layout, a LinearLayout root, to a toolbar, a
 * RecyclerView and two TextViews. The inflate overloads inflate the layout and pass its root to
 * bind. bind resolves the toolbar, the list, tv_accept and tv_order in that order and throws on
 * the first one missing. The field named swipeRefreshMoreLayout is typed RecyclerView here, so the
 * view with that ID in this layout must be a RecyclerView or the cast fails.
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

public final class SatisfactonEvaluationActionActivityBinding implements ViewBinding {
    @NonNull
    public final AppToolber appToolber;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView swipeRefreshMoreLayout;
    @NonNull
    public final TextView tvAccept;
    @NonNull
    public final TextView tvOrder;

    /**
     * Private constructor; bind is the only caller, and it passes only views that have already
     * been found.
     */
    private SatisfactonEvaluationActionActivityBinding(@NonNull LinearLayout rootView2, @NonNull AppToolber appToolber2, @NonNull RecyclerView swipeRefreshMoreLayout2, @NonNull TextView tvAccept2, @NonNull TextView tvOrder2) {
        this.rootView = rootView2;
        this.appToolber = appToolber2;
        this.swipeRefreshMoreLayout = swipeRefreshMoreLayout2;
        this.tvAccept = tvAccept2;
        this.tvOrder = tvOrder2;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SatisfactonEvaluationActionActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SatisfactonEvaluationActionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself, so the returned root is always the layout
        // root that bind expects. A null parent with attachToParent set to true fails at addView.
        View root = inflater.inflate(R.layout.satisfacton_evaluation_action_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SatisfactonEvaluationActionActivityBinding bind(@NonNull View rootView2) {
        // The toolbar and list IDs come from com.zalravo.rn.R, and tv_order from the deliver module's
        // R; the layout must use those same IDs.
        int i = com.zalravo.rn.R.id.appToolber;
        AppToolber appToolber2 = (AppToolber) ViewBindings.findChildViewById(rootView2, com.zalravo.rn.R.id.appToolber);
        if (appToolber2 != null) {
            i = com.zalravo.rn.R.id.swipe_refresh_more_layout;
            RecyclerView swipeRefreshMoreLayout2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, com.zalravo.rn.R.id.swipe_refresh_more_layout);
            if (swipeRefreshMoreLayout2 != null) {
                // tv_accept is the only ID in this lookup chain that comes from this module's own
                // R.
                i = R.id.tv_accept;
                TextView tvAccept2 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_accept);
                if (tvAccept2 != null) {
                    i = com.zalravo.cargo_owner.deliver.R.id.tv_order;
                    TextView tvOrder2 = (TextView) ViewBindings.findChildViewById(rootView2, com.zalravo.cargo_owner.deliver.R.id.tv_order);
                    if (tvOrder2 != null) {
                        // The root is cast to LinearLayout only after all four children are found.
                        // A different root type throws ClassCastException.
                        return new SatisfactonEvaluationActionActivityBinding((LinearLayout) rootView2, appToolber2, swipeRefreshMoreLayout2, tvAccept2, tvOrder2);
                    }
                }
            }
        }
        // i holds the ID of the lookup that returned null. For example, if the toolbar and list
        // resolve but tv_accept does not, the message names tv_accept.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
