/*
 * Binds fragment_page_e, a FrameLayout root with a single required SwipeRefreshMoreLayout child,
 * into an immutable holder. inflate makes the view tree and passes its root to bind, which may
 * also be used on a tree built elsewhere. If the child id is not found, bind throws naming that
 * id.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class FragmentPageEBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

    private FragmentPageEBinding(@NonNull FrameLayout rootView,
            @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout) {
        this.rootView = rootView;
        this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPageEBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attach, so the root is not attached to any container and its
        // layout params are not fitted to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPageEBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater does not attach, so it returns this layout's root, which bind needs. parent
        // must be non-null when attachToParent is true, because addView is then called on it.
        View root = inflater.inflate(R.layout.fragment_page_e, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPageEBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be named in the error.
        int id;
        // Only the refresh layout is looked up, so breaking out of this block always reports
        // swipe_refresh_more_layout as missing.
        missingId: {
            id = R.id.swipe_refresh_more_layout;
            SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshMoreLayout == null) {
                break missingId;
            }

            // A root other than FrameLayout makes this cast throw ClassCastException.
            return new FragmentPageEBinding((FrameLayout) rootView, swipeRefreshMoreLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
