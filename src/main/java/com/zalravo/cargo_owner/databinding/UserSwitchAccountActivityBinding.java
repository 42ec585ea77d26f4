/*
 * Loads the layout user_switch_account_activity and keeps its toolbar and RecyclerView alongside
 * the LinearLayout root. inflate passes the new root to bind, and bind checks the toolbar id and
 * then the list id. If either is not found, bind throws a NullPointerException with that id's
 * resource name.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;

public final class UserSwitchAccountActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The type is AppToolber, and bind's lookup casts the found view to it, so the layout must use
     * that class for this id.
     */
    @NonNull
    public final AppToolber appToolbar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Only bind calls this, after both lookups have returned non-null views.
     */
    private UserSwitchAccountActivityBinding(@NonNull LinearLayout rootView,
            @NonNull AppToolber appToolbar, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.appToolbar = appToolbar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserSwitchAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserSwitchAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching during inflate keeps the layout root as the value handed to bind.
        View root = inflater.inflate(R.layout.user_switch_account_activity, parent, false);
        // parent is dereferenced here, so callers passing true must supply one.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserSwitchAccountActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The toolbar is checked first; if it is missing, the list id is never looked up.
            id = R.id.appToolbar;
            AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
            if (appToolbar == null) {
                break missingId;
            }

            // The list id comes from the com.zalravo.rn R class, so the layout must use that shared
            // id.
            id = com.zalravo.rn.R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after both
            // children were found.
            return new UserSwitchAccountActivityBinding((LinearLayout) rootView, appToolbar,
                    recyclerView);
        }
        // id still holds whichever of the two lookups came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
