/*
 * Binds the layout user_singin_adapter, which exposes the same view set and field names as the
 * adapter2 binding: an image, two text views, and the RelativeLayout root under a second name.
 * Either inflate overload feeds the inflated root into bind. bind looks up the three child ids in
 * order and throws a NullPointerException naming the first one absent. The private constructor
 * runs only after every lookup succeeds.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class UserSinginAdapterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivIntegral;

    /**
     * Not a looked-up child but the root itself, cast in bind; it is identical to what getRoot()
     * returns.
     */
    @NonNull
    public final RelativeLayout rlRootView;

    @NonNull
    public final TextView tvDayTime;

    @NonNull
    public final TextView tvIntegral;

    private UserSinginAdapterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIntegral,
            @NonNull RelativeLayout rlRootView, @NonNull TextView tvDayTime,
            @NonNull TextView tvIntegral) {
        this.rootView = rootView;
        this.ivIntegral = ivIntegral;
        this.rlRootView = rlRootView;
        this.tvDayTime = tvDayTime;
        this.tvIntegral = tvIntegral;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserSinginAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserSinginAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is never attached here, so bind always gets the layout's own root; attaching,
        // when asked for, happens separately just below.
        View root = inflater.inflate(R.layout.user_singin_adapter, parent, false);
        // parent may be null only when this flag is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserSinginAdapterBinding bind(@NonNull View rootView) {
        // Tracks the id of the lookup in progress, so the error after the labeled block can name
        // it.
        int id;
        missingId: {
            id = R.id.iv_integral;
            ImageView ivIntegral = ViewBindings.findChildViewById(rootView, id);
            if (ivIntegral == null) {
                break missingId;
            }

            // No id check is done for this field; a root of another type fails with
            // ClassCastException at this cast.
            RelativeLayout rlRootView = (RelativeLayout) rootView;

            id = R.id.tv_day_time;
            TextView tvDayTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDayTime == null) {
                break missingId;
            }

            id = R.id.tv_integral;
            TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegral == null) {
                break missingId;
            }

            return new UserSinginAdapterBinding((RelativeLayout) rootView, ivIntegral, rlRootView,
                    tvDayTime, tvIntegral);
        }
        // getResourceName gives the full name, package:type/entry, of the first id that did not
        // resolve.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
