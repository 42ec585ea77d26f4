/*
 * Binds the video proof dialog layout to typed references. inflate builds the tree from
 * R.layout.waybill_prove_info_video_dialog and passes its root to bind, which finds the image and
 * video list, the close icon and the save text and keeps them in final fields. Callers show
 * getRoot as the dialog content and attach listeners through the public fields.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.ImageVideoRecyclerView;

public final class WaybillProveInfoVideoDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageVideoRecyclerView imageSelectViewV1;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvSave;

    private WaybillProveInfoVideoDialogBinding(@NonNull LinearLayout rootView,
            @NonNull ImageVideoRecyclerView imageSelectViewV1, @NonNull ImageView ivClose,
            @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.imageSelectViewV1 = imageSelectViewV1;
        this.ivClose = ivClose;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WaybillProveInfoVideoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WaybillProveInfoVideoDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view the layout's own root rather than
        // parent; when attachToParent is true the root is added by hand, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.waybill_prove_info_video_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WaybillProveInfoVideoDialogBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // This id comes from the R class in com.zalravo.cargo_owner.deliver, not from this
            // module's R, so the lookup succeeds only if the layout's list view carries that same
            // id value.
            id = com.zalravo.cargo_owner.deliver.R.id.imageSelectViewV1;
            ImageVideoRecyclerView imageSelectViewV1 = ViewBindings.findChildViewById(rootView, id);
            if (imageSelectViewV1 == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tvSave;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout, otherwise a
            // ClassCastException is thrown here.
            return new WaybillProveInfoVideoDialogBinding((LinearLayout) rootView, imageSelectViewV1, ivClose,
                    tvSave);
        }
        // Reached only through a break, with id naming the first absent child; for example, a
        // missing close icon yields the message with the full resource name of R.id.ivClose.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
