/*
 * Binds the satisfacton_evaluation_activity layout, a ConstraintLayout root, to a toolbar and a
 * SwipeRefreshMoreLayout. inflate inflates without attaching, adds the root to the parent only
 * when asked, and then calls bind. bind requires both children. Here the swipe_refresh_more_layout
 * ID is cast to SwipeRefreshMoreLayout, while other bindings cast the same ID to RecyclerView, so
 * each cast must match the view type in its own layout.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class SatisfactonEvaluationActivityBinding implements ViewBinding {
    @NonNull
    public final AppToolber appToolber;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

    private SatisfactonEvaluationActivityBinding(@NonNull ConstraintLayout rootView2, @NonNull AppToolber appToolber2, @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout2) {
        this.rootView = rootView2;
        this.appToolber = appToolber2;
        this.swipeRefreshMoreLayout = swipeRefreshMoreLayout2;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SatisfactonEvaluationActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SatisfactonEvaluationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the root that bind receives equal to the layout
        // root. attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.satisfacton_evaluation_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SatisfactonEvaluationActivityBinding bind(@NonNull View rootView2) {
        // Both IDs come from com.zalravo.rn.R, and i follows the lookup in progress so the
        // exception names the first absent view.
        int i = com.zalravo.rn.R.id.appToolber;
        AppToolber appToolber2 = (AppToolber) ViewBindings.findChildViewById(rootView2, com.zalravo.rn.R.id.appToolber);
        if (appToolber2 != null) {
            i = com.zalravo.rn.R.id.swipe_refresh_more_layout;
            SwipeRefreshMoreLayout swipeRefreshMoreLayout2 = (SwipeRefreshMoreLayout) ViewBindings.findChildViewById(rootView2, com.zalravo.rn.R.id.swipe_refresh_more_layout);
            if (swipeRefreshMoreLayout2 != null) {
                // Reached only when both lookups succeed. The root cast throws ClassCastException
                // if the layout root is not a ConstraintLayout.
                return new SatisfactonEvaluationActivityBinding((ConstraintLayout) rootView2, appToolber2, swipeRefreshMoreLayout2);
            }
        }
        // If appToolber is missing, the message names appToolber. If only the refresh layout is
        // missing, i has already moved on and the message names swipe_refresh_more_layout.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}
