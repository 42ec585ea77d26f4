/*
 * Gives typed access to the dispatch_manager_list_fragment layout, whose LinearLayout root holds
 * one SwipeRefreshMoreLayout found by id. The inflate overloads build the tree and pass its root
 * to bind. bind returns the binding, or throws a NullPointerException naming the id if the view is
 * absent.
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

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class DispatchManagerListFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SwipeRefreshMoreLayout refreshLayout;

    private DispatchManagerListFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull SwipeRefreshMoreLayout refreshLayout) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DispatchManagerListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent with attachToParent false gives the root layout params from that parent
     * without adding it, leaving the caller to add it later.
     */
    @NonNull
    public static DispatchManagerListFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dispatch_manager_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DispatchManagerListFragmentBinding bind(@NonNull View rootView) {
        // On the first missing child view, id holds its resource id for the error message.
        int id;
        // With one view, a break here always leaves id at R.id.refresh_layout. A rootView that is
        // not a ViewGroup also ends up here, since no child can be searched.
        missingId: {
            id = R.id.refresh_layout;
            SwipeRefreshMoreLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            return new DispatchManagerListFragmentBinding((LinearLayout) rootView, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
