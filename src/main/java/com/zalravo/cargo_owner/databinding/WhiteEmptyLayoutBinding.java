/*
 * Wraps the white_empty_layout root, a LinearLayout with no bound children, so it can be passed
 * wherever a ViewBinding is expected. Both inflate overloads end in bind, which does no child
 * lookups and only checks and casts the root.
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

public final class WhiteEmptyLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private WhiteEmptyLayoutBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WhiteEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WhiteEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other bindings, the inflater gets false, and the root is added by hand only
        // when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.white_empty_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WhiteEmptyLayoutBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this check a null root would be stored
        // silently and getRoot would later return null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws a ClassCastException if the root is any view other than a LinearLayout.
        return new WhiteEmptyLayoutBinding((LinearLayout) rootView);
    }
}
