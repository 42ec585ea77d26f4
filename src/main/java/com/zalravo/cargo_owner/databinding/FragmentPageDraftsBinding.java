/*
 * Binds fragment_page_drafts, exposing only its root LinearLayout, since no child view is bound.
 * inflate builds the tree and passes the root to bind, which checks for null and casts it, with no
 * id lookups that could fail.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalravo.cargo_owner.R;

public final class FragmentPageDraftsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FragmentPageDraftsBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPageDraftsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPageDraftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_page_drafts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPageDraftsBinding bind(@NonNull View rootView) {
        // Needed because casting null succeeds in Java. Without this check, a binding with a null
        // root would be returned.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a LinearLayout.
        return new FragmentPageDraftsBinding((LinearLayout) rootView);
    }
}
