/*
 * Gives typed access to the views of the dialog_transport_point layout: a LinearLayout root, four
 * text views and one button. Both inflate overloads create the view tree and hand its root to
 * bind. bind searches below that root for each view by id, in a fixed order. It either returns a
 * binding holding all five views or throws a NullPointerException naming the first id it could not
 * find. Callers inflate or bind once and then read the public fields, which never change
 * afterwards.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class DialogTransportPointBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvLocationAddress;

    @NonNull
    public final TextView tvLocationLon;

    @NonNull
    public final TextView tvLocationTime;

    @NonNull
    public final TextView tvLocationType;

    @NonNull
    public final Button tvSubmit;

    /**
     * Private, so every instance comes from bind after all five lookups have returned non-null
     * views.
     */
    private DialogTransportPointBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLocationAddress,
            @NonNull TextView tvLocationLon, @NonNull TextView tvLocationTime, @NonNull TextView tvLocationType,
            @NonNull Button tvSubmit) {
        this.rootView = rootView;
        this.tvLocationAddress = tvLocationAddress;
        this.tvLocationLon = tvLocationLon;
        this.tvLocationTime = tvLocationTime;
        this.tvLocationType = tvLocationType;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTransportPointBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the inflater has no parent from which to
        // build layout params for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTransportPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false and calling addView separately means bind always receives
        // the layout's own root rather than the parent. Passing attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_transport_point, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTransportPointBinding bind(@NonNull View rootView) {
        // On the first missing child view, id holds its resource id for the error message.
        int id;
        // The first null ends the block, so views after the missing one are never searched. A root
        // that is not a ViewGroup yields null at the very first lookup.
        missingId: {
            id = R.id.tv_location_address;
            TextView tvLocationAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvLocationAddress == null) {
                break missingId;
            }

            id = R.id.tv_location_lon;
            TextView tvLocationLon = ViewBindings.findChildViewById(rootView, id);
            if (tvLocationLon == null) {
                break missingId;
            }

            id = R.id.tv_location_time;
            TextView tvLocationTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLocationTime == null) {
                break missingId;
            }

            id = R.id.tv_location_type;
            TextView tvLocationType = ViewBindings.findChildViewById(rootView, id);
            if (tvLocationType == null) {
                break missingId;
            }

            id = R.id.tvSubmit;
            Button tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            // The cast succeeds only if the layout's root really is a LinearLayout; otherwise a
            // ClassCastException is thrown here.
            return new DialogTransportPointBinding((LinearLayout) rootView, tvLocationAddress, tvLocationLon,
                    tvLocationTime, tvLocationType, tvSubmit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
