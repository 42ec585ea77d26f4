/*
 * Binds the second version of the returned-order photo screen.
 * R.layout.order_activity_upload_returned_order_photo_v2 is inflated, and bind resolves three
 * required children (the toolbar, the upload control and the image selector) before the private
 * constructor stores them with the LinearLayout root. Unlike the first version, the upload control
 * here is looked up as a TextView, and the selector is an ImageSelectViewV1 from the libcomm
 * widget package. A missing child makes bind throw with its resource name.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.libcomm.widget.ImageSelectViewV1;
import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.AppToolber;

public final class OrderActivityUploadReturnedOrderPhotoV2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppToolber appToolbar;

    /**
     * Looked up as a TextView, so any TextView subclass in the layout, a Button included,
     * satisfies it.
     */
    @NonNull
    public final TextView btnUploadPhoto;

    @NonNull
    public final ImageSelectViewV1 imageSelectView;

    private OrderActivityUploadReturnedOrderPhotoV2Binding(@NonNull LinearLayout rootView,
            @NonNull AppToolber appToolbar, @NonNull TextView btnUploadPhoto,
            @NonNull ImageSelectViewV1 imageSelectView) {
        this.rootView = rootView;
        this.appToolbar = appToolbar;
        this.btnUploadPhoto = btnUploadPhoto;
        this.imageSelectView = imageSelectView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderActivityUploadReturnedOrderPhotoV2Binding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderActivityUploadReturnedOrderPhotoV2Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is handled below so that bind gets the
        // inflated root itself.
        View root = inflater.inflate(R.layout.order_activity_upload_returned_order_photo_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderActivityUploadReturnedOrderPhotoV2Binding bind(@NonNull View rootView) {
        int id;
        // After a break, id holds the id of the first lookup that returned null.
        missingId: {
            id = R.id.appToolbar;
            AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
            if (appToolbar == null) {
                break missingId;
            }

            id = R.id.btnUploadPhoto;
            TextView btnUploadPhoto = ViewBindings.findChildViewById(rootView, id);
            if (btnUploadPhoto == null) {
                break missingId;
            }

            // The layout id is the underscored image_select_view while the field is
            // imageSelectView, so renaming the id in the layout also means changing this constant.
            id = R.id.image_select_view;
            ImageSelectViewV1 imageSelectView = ViewBindings.findChildViewById(rootView, id);
            if (imageSelectView == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout.
            return new OrderActivityUploadReturnedOrderPhotoV2Binding((LinearLayout) rootView, appToolbar,
                    btnUploadPhoto, imageSelectView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
