/*
 * Binds the layout user_switch_account_footer_view, holding its LinearLayout root and one
 * ImageView, iv3. inflate passes the root to bind, which fails with a NullPointerException naming
 * iv3's resource if that view is absent.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class UserSwitchAccountFooterViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iv3;

    private UserSwitchAccountFooterViewBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView iv3) {
        this.rootView = rootView;
        this.iv3 = iv3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserSwitchAccountFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserSwitchAccountFooterViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the layout root and not the parent.
        View root = inflater.inflate(R.layout.user_switch_account_footer_view, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserSwitchAccountFooterViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The only required child; its id is kept in id so the error can name it.
            id = R.id.iv3;
            ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
            if (iv3 == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new UserSwitchAccountFooterViewBinding((LinearLayout) rootView, iv3);
        }
        // Reached only when iv3 was not found under the root.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
