/*
 * Holds direct references to the views of the evaluate_detail_activity_v1 layout, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind can also be called on a tree inflated elsewhere. It finds the toolbar, the
 * container and the views child, then stores them in final fields. All three children are
 * required, so a layout missing any of them makes bind throw instead of returning a partial
 * object.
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

public final class EvaluateDetailActivityV1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppToolber appToolbar;

    @NonNull
    public final LinearLayout viewContainer;

    @NonNull
    public final View views;

    private EvaluateDetailActivityV1Binding(@NonNull LinearLayout rootView, @NonNull AppToolber appToolbar,
            @NonNull LinearLayout viewContainer, @NonNull View views) {
        this.rootView = rootView;
        this.appToolbar = appToolbar;
        this.viewContainer = viewContainer;
        this.views = views;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EvaluateDetailActivityV1Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root gets no layout params from a
        // container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EvaluateDetailActivityV1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets LayoutInflater build layout params for that
        // parent type while still returning this layout's own root, which bind needs. With true it
        // would return the parent instead. When attachToParent is true, parent must not be null,
        // because addView is then called on it.
        View root = inflater.inflate(R.layout.evaluate_detail_activity_v1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EvaluateDetailActivityV1Binding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be named in the error.
        int id;
        // Each lookup breaks out of this block on its first null and skips the return. The checks
        // run in order, so if the toolbar exists but viewContainer does not, id still holds
        // R.id.viewContainer and that is the name reported.
        missingId: {
            id = R.id.app_toolbar;
            AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
            if (appToolbar == null) {
                break missingId;
            }

            id = R.id.viewContainer;
            LinearLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewContainer == null) {
                break missingId;
            }

            id = R.id.views;
            View views = ViewBindings.findChildViewById(rootView, id);
            if (views == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new EvaluateDetailActivityV1Binding((LinearLayout) rootView, appToolbar, viewContainer, views);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
