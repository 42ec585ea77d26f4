/*
 * Binds the user_integral_list_activity layout, a LinearLayout root holding a toolbar and a
 * SwipeRefreshMoreLayout, to two final fields. inflate builds the view tree and hands the root to
 * bind. bind looks up appToolber first and swipe_refresh_more_layout second, and throws on the
 * first one it cannot find. An instance therefore exists only when both views are present under
 * the root.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class UserIntegralListActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppToolber appToolber;

    /**
     * Typed as SwipeRefreshMoreLayout, so callers use it without a cast; the layout must declare
     * that type under this id.
     */
    @NonNull
    public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

    private UserIntegralListActivityBinding(@NonNull LinearLayout rootView, @NonNull AppToolber appToolber,
            @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout) {
        this.rootView = rootView;
        this.appToolber = appToolber;
        this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserIntegralListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserIntegralListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is left to the addView below so the root is inflated with parent layout params
        // but no parent.
        View root = inflater.inflate(R.layout.user_integral_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserIntegralListActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the exception can name a missing view.
        int id;
        missingId: {
            // Both ids in this binding come from com.zalravo.rn.R, not this module's R.
            id = com.zalravo.rn.R.id.appToolber;
            AppToolber appToolber = ViewBindings.findChildViewById(rootView, com.zalravo.rn.R.id.appToolber);
            if (appToolber == null) {
                break missingId;
            }

            id = com.zalravo.rn.R.id.swipe_refresh_more_layout;
            // Runs only if appToolber was found; if both are missing, only the appToolber id is
            // reported.
            SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView,
                    com.zalravo.rn.R.id.swipe_refresh_more_layout);
            if (swipeRefreshMoreLayout == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new UserIntegralListActivityBinding((LinearLayout) rootView, appToolber, swipeRefreshMoreLayout);
        }
        // id still holds whichever com.zalravo.rn.R id failed, since both lookups use that class.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
