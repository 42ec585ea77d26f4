/*
 * Binds the user_integral_web_activity layout, a LinearLayout root holding one required X5WebView,
 * to the final webView field. inflate inflates and optionally attaches the root, then passes it to
 * bind. bind throws naming web_view if that view is absent, so a returned binding always has it.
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
import com.zalravo.comm.x5.X5WebView;

public final class UserIntegralWebActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Unlike most ids in these bindings, this one is resolved through this module's R.
     */
    @NonNull
    public final X5WebView webView;

    private UserIntegralWebActivityBinding(@NonNull LinearLayout rootView, @NonNull X5WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserIntegralWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserIntegralWebActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false here keeps the inflater from attaching, so addView below is the only attach step.
        View root = inflater.inflate(R.layout.user_integral_web_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserIntegralWebActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the exception can name a missing view.
        int id;
        missingId: {
            // The single lookup means a failure can only report web_view.
            id = R.id.web_view;
            X5WebView webView = ViewBindings.findChildViewById(rootView, R.id.web_view);
            if (webView == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new UserIntegralWebActivityBinding((LinearLayout) rootView, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
