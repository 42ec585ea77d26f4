/*
 * Binds the user_integral_dialog layout, whose FrameLayout root holds a single required text view,
 * tvContent. Both inflate overloads end in bind, and bind either returns a binding with that view
 * set or throws naming the missing id.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class UserIntegralDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvContent;

    /**
     * Reached only from bind, once tvContent has been found.
     */
    private UserIntegralDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserIntegralDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserIntegralDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated without attaching so that attaching happens in exactly one place,
        // the addView below.
        View root = inflater.inflate(R.layout.user_integral_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserIntegralDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the exception can name a missing view.
        int id;
        missingId: {
            // tvContent is resolved through com.zalravo.rn.R, so the layout must use that exact id
            // name.
            id = com.zalravo.rn.R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, com.zalravo.rn.R.id.tvContent);
            if (tvContent == null) {
                break missingId;
            }

            // The root must be a FrameLayout for this cast to succeed.
            return new UserIntegralDialogBinding((FrameLayout) rootView, tvContent);
        }
        // With a single lookup, the only id that can appear in this message is tvContent from
        // com.zalravo.rn.R.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
