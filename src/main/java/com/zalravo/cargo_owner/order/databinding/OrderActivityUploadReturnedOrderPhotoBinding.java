/*
 * Gives typed access to the views of the returned-order photo upload screen. inflate creates the
 * tree from R.layout.order_activity_upload_returned_order_photo, and bind finds four required
 * children by id beneath the root before building the instance. The constructor is private, so
 * bind is the only entry point. It either returns a binding with every field set or throws a
 * NullPointerException naming the first missing id.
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
import com.zalravo.comm.utils.imageselector.ImageSelectProgressView;
import com.zalravo.comm.widget.AppToolber;

public final class OrderActivityUploadReturnedOrderPhotoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppToolber appToolber;

    @NonNull
    public final Button btnUploadPhoto;

    /**
     * Typed as ImageSelectProgressView from the comm utils package, so the layout element with
     * this id must be of that class for the lookup's assignment to succeed.
     */
    @NonNull
    public final ImageSelectProgressView ispUploadReturnedOrderView;

    @NonNull
    public final TextView tvMaxCount;

    private OrderActivityUploadReturnedOrderPhotoBinding(@NonNull LinearLayout rootView,
            @NonNull AppToolber appToolber, @NonNull Button btnUploadPhoto,
            @NonNull ImageSelectProgressView ispUploadReturnedOrderView,
            @NonNull TextView tvMaxCount) {
        this.rootView = rootView;
        this.appToolber = appToolber;
        this.btnUploadPhoto = btnUploadPhoto;
        this.ispUploadReturnedOrderView = ispUploadReturnedOrderView;
        this.tvMaxCount = tvMaxCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderActivityUploadReturnedOrderPhotoBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root is neither attached nor given
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderActivityUploadReturnedOrderPhotoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the returned view is this layout's root; with true, the
        // inflater would return the parent, and bind would search and cast the wrong view.
        View root = inflater.inflate(R.layout.order_activity_upload_returned_order_photo, parent, false);
        // When the flag is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderActivityUploadReturnedOrderPhotoBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so breaking out leaves the id of the view that was
        // not found for the message below. Checks stop at the first miss, and later views are not
        // looked up.
        missingId: {
            id = R.id.appToolber;
            AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
            if (appToolber == null) {
                break missingId;
            }

            id = R.id.btnUploadPhoto;
            Button btnUploadPhoto = ViewBindings.findChildViewById(rootView, id);
            if (btnUploadPhoto == null) {
                break missingId;
            }

            id = R.id.ispUploadReturnedOrderView;
            ImageSelectProgressView ispUploadReturnedOrderView = ViewBindings.findChildViewById(rootView, id);
            if (ispUploadReturnedOrderView == null) {
                break missingId;
            }

            id = R.id.tvMaxCount;
            TextView tvMaxCount = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxCount == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout.
            return new OrderActivityUploadReturnedOrderPhotoBinding((LinearLayout) rootView, appToolber,
                    btnUploadPhoto, ispUploadReturnedOrderView, tvMaxCount);
        }
        // The int id is resolved to its full resource name so the error says which view was
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
