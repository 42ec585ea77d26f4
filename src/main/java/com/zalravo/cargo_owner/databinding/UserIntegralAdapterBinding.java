/*
 * Binds the three text views of the user_integral_adapter layout, whose root is a
 * ConstraintLayout, to final fields. inflate inflates the layout, attaches it only if asked and
 * hands the root to bind. bind looks up tv_name, then tv_size, then tv_time, and throws on the
 * first one that is missing, so an object only exists with all three views.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class UserIntegralAdapterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final TextView tvTime;

    /**
     * Only bind calls this, and only after each of the three lookups returned non-null.
     */
    private UserIntegralAdapterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName,
            @NonNull TextView tvSize, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvSize = tvSize;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserIntegralAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserIntegralAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflater from attaching; parent only supplies layout params, and the
        // manual addView below does the attaching.
        View root = inflater.inflate(R.layout.user_integral_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserIntegralAdapterBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the exception can name a missing view.
        int id;
        missingId: {
            // Resolved through com.zalravo.rn.R, so the layout's id name must match that module's id.
            id = com.zalravo.rn.R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, com.zalravo.rn.R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_size;
            TextView tvSize = ViewBindings.findChildViewById(rootView, R.id.tv_size);
            if (tvSize == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
            if (tvTime == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new UserIntegralAdapterBinding((ConstraintLayout) rootView, tvName, tvSize, tvTime);
        }
        // If tv_size is missing, tv_name has already been found, id holds R.id.tv_size, and that
        // name appears in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
