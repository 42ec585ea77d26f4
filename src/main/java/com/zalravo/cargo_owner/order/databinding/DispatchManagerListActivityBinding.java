/*
 * Gives typed access to the dispatch_manager_list_activity layout: a ConstraintLayout root holding
 * a CommonTabLayout, a FrameLayout and an AppToolber. The inflate overloads build the tree and
 * pass its root to bind. bind looks the three views up by id in order and throws a
 * NullPointerException naming the first id it cannot find. A binding exists only once all three
 * are found, and its fields are never reassigned.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.AppToolber;

public final class DispatchManagerListActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CommonTabLayout commonTabLayout;

    /**
     * Typed as a FrameLayout, so other views can be added into it as children.
     */
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final AppToolber toolbar;

    private DispatchManagerListActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull CommonTabLayout commonTabLayout, @NonNull FrameLayout container, @NonNull AppToolber toolbar) {
        this.rootView = rootView;
        this.commonTabLayout = commonTabLayout;
        this.container = container;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DispatchManagerListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflater builds no layout params for the root from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DispatchManagerListActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dispatch_manager_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DispatchManagerListActivityBinding bind(@NonNull View rootView) {
        // On the first missing child view, id holds its resource id for the error message.
        int id;
        missingId: {
            id = R.id.common_tab_layout;
            // The lookup result is assigned straight to the declared type. A view with this id but
            // of another type therefore fails here with a ClassCastException rather than a
            // missing-view error.
            CommonTabLayout commonTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (commonTabLayout == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.toolbar;
            AppToolber toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new DispatchManagerListActivityBinding((ConstraintLayout) rootView, commonTabLayout, container,
                    toolbar);
        }
        // Only reached by a break from the block above, so id always holds one of the three ids
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
