/*
 * Holds the four views of the layout user_singin_adapter2: an image, two text views, and the
 * RelativeLayout root, which is exposed under a second name. inflate loads the layout and passes
 * the root to bind. bind checks three child ids in order and reports the first one missing by its
 * resource name. Only a fully matched tree yields an instance.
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

public final class UserSinginAdapter2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivIntegral;

    /**
     * Same object as rootView and getRoot(): bind casts the root rather than looking up an id, so
     * this field needs no lookup and can never be missing.
     */
    @NonNull
    public final RelativeLayout rlRootView;

    @NonNull
    public final TextView tvDayTime;

    @NonNull
    public final TextView tvIntegral;

    private UserSinginAdapter2Binding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivIntegral, @NonNull RelativeLayout rlRootView,
            @NonNull TextView tvDayTime, @NonNull TextView tvIntegral) {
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
    public static UserSinginAdapter2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserSinginAdapter2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the root, not the parent, reaches bind, while still using
        // the parent's layout params when one is given.
        View root = inflater.inflate(R.layout.user_singin_adapter2, parent, false);
        // A true flag with a null parent fails in addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserSinginAdapter2Binding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the constructor and falls through to the error, with id
        // naming the view that was not found.
        missingId: {
            id = R.id.iv_integral;
            ImageView ivIntegral = ViewBindings.findChildViewById(rootView, id);
            if (ivIntegral == null) {
                break missingId;
            }

            // The cast comes before the text view lookups, so a root that is not a RelativeLayout
            // throws ClassCastException before those ids are checked.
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

            return new UserSinginAdapter2Binding((RelativeLayout) rootView, ivIntegral, rlRootView,
                    tvDayTime, tvIntegral);
        }
        // Only the first missing view is reported; later ids are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
