/*
 * Binds the x5_freight_sign_web_activity layout: a LinearLayout root holding one X5WebView under
 * the id webLayout. Both inflate overloads end in bind, which looks the web view up once. It then
 * either builds the binding or throws a NullPointerException carrying the resource name of the
 * missing id.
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

public final class X5FreightSignWebActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Never null once constructed, because bind creates the binding only after the web view has
     * been found.
     */
    @NonNull
    public final X5WebView webLayout;

    private X5FreightSignWebActivityBinding(@NonNull LinearLayout rootView,
                                            @NonNull X5WebView webLayout) {
        this.rootView = rootView;
        this.webLayout = webLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static X5FreightSignWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null; the root is attached before bind runs
     * its lookup.
     */
    @NonNull
    public static X5FreightSignWebActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.x5_freight_sign_web_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static X5FreightSignWebActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The id comes from com.zalravo.rn.R; its value must match a view inside this layout,
            // or the lookup returns null and bind fails.
            id = com.zalravo.rn.R.id.webLayout;
            X5WebView webLayout = ViewBindings.findChildViewById(rootView, id);
            if (webLayout == null) {
                break missingId;
            }

            return new X5FreightSignWebActivityBinding((LinearLayout) rootView, webLayout);
        }
        // Reached only through the break, so id is webLayout's id and the message names that
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
