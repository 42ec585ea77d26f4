/*
 * Binds the evaluate_management_fragment layout, whose root is itself a SwipeRefreshMoreLayout and
 * which exposes no other child. bind does no id lookup: it casts the root and stores that same
 * object in both rootView and swipeRefreshMoreLayout. getRoot() and the public field therefore
 * refer to one view.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class EvaluateManagementFragmentBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshMoreLayout rootView;

    @NonNull
    public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

    private EvaluateManagementFragmentBinding(@NonNull SwipeRefreshMoreLayout rootView,
            @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout) {
        this.rootView = rootView;
        this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    }

    @Override
    @NonNull
    public SwipeRefreshMoreLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EvaluateManagementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EvaluateManagementFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.evaluate_management_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EvaluateManagementFragmentBinding bind(@NonNull View rootView) {
        // Needed because casting null succeeds in Java. Without this check, a binding with null
        // fields would be built despite the @NonNull parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is any other view type. The same reference
        // is passed twice below.
        SwipeRefreshMoreLayout swipeRefreshMoreLayout = (SwipeRefreshMoreLayout) rootView;

        return new EvaluateManagementFragmentBinding((SwipeRefreshMoreLayout) rootView, swipeRefreshMoreLayout);
    }
}
