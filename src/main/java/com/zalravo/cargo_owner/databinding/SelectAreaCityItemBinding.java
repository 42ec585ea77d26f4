/*
 * Binds the select_area_city_item layout, whose root is itself a TextView. There are no child
 * lookups, so bind casts the root once and uses that single object as both the root and tvName.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalravo.cargo_owner.R;

public final class SelectAreaCityItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView tvName;

    /**
     * bind passes the same TextView for both parameters, so getRoot() and tvName always refer to
     * one view.
     */
    private SelectAreaCityItemBinding(@NonNull TextView rootView2, @NonNull TextView tvName2) {
        this.rootView = rootView2;
        this.tvName = tvName2;
    }

    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SelectAreaCityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectAreaCityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is added to the parent by hand only when attachToParent is true, and a null
        // parent in that case fails at addView.
        View root = inflater.inflate(R.layout.select_area_city_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectAreaCityItemBinding bind(@NonNull View rootView2) {
        // A null root throws NullPointerException with the message "rootView". A non-null root
        // that is not a TextView fails the cast with ClassCastException.
        if (rootView2 != null) {
            TextView textView = (TextView) rootView2;
            return new SelectAreaCityItemBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }
}
