/*
 * Gives typed access to the twelve views of the dialog_vehicle_info layout beneath its
 * LinearLayout root: seven text views, an image view, three LinearLayouts and a plain View. Both
 * inflate overloads build the view tree and pass its root to bind. bind finds each view by id, in
 * the order the fields are declared, and stops at the first absent one by throwing a
 * NullPointerException that names it. A returned binding therefore always holds twelve non-null
 * views, set once in the private constructor and never reassigned.
 */
package com.zalravo.cargo_owner.order.databinding;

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

import com.zalravo.cargo_owner.order.R;

public final class DialogVehicleInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed only as View, so anything beyond the base View API needs a cast by the caller.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llButtons;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContactService;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotalWeight;

    @NonNull
    public final TextView tvVehicleInfo;

    @NonNull
    public final TextView tvVehicleLoad;

    @NonNull
    public final LinearLayout vehicleInfoLayout;

    /**
     * Holds a LinearLayout, not a plain View, so callers can add or remove children under it.
     */
    @NonNull
    public final LinearLayout view1;

    /**
     * Arguments must arrive in this exact order. bind is the only caller and passes views that
     * have already passed their null checks.
     */
    private DialogVehicleInfoBinding(@NonNull LinearLayout rootView, @NonNull View divider,
            @NonNull ImageView ivClose, @NonNull LinearLayout llButtons, @NonNull TextView tvConfirm,
            @NonNull TextView tvContactService, @NonNull TextView tvTip, @NonNull TextView tvTitle,
            @NonNull TextView tvTotalWeight, @NonNull TextView tvVehicleInfo, @NonNull TextView tvVehicleLoad,
            @NonNull LinearLayout vehicleInfoLayout, @NonNull LinearLayout view1) {
        this.rootView = rootView;
        this.divider = divider;
        this.ivClose = ivClose;
        this.llButtons = llButtons;
        this.tvConfirm = tvConfirm;
        this.tvContactService = tvContactService;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.tvTotalWeight = tvTotalWeight;
        this.tvVehicleInfo = tvVehicleInfo;
        this.tvVehicleLoad = tvVehicleLoad;
        this.vehicleInfoLayout = vehicleInfoLayout;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVehicleInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVehicleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only supplies layout params during inflation. Attaching is done
        // afterwards by addView, so the method can always bind the layout's own root.
        View root = inflater.inflate(R.layout.dialog_vehicle_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVehicleInfoBinding bind(@NonNull View rootView) {
        // On the first missing child view, id holds its resource id for the error message.
        int id;
        // Lookups use ViewBindings.findChildViewById, which searches every descendant below
        // rootView but not rootView itself, so each id must belong to a view inside the tree.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.llButtons;
            LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
            if (llButtons == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvContactService;
            TextView tvContactService = ViewBindings.findChildViewById(rootView, id);
            if (tvContactService == null) {
                break missingId;
            }

            id = R.id.tvTip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTotalWeight;
            TextView tvTotalWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalWeight == null) {
                break missingId;
            }

            id = R.id.tvVehicleInfo;
            TextView tvVehicleInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleInfo == null) {
                break missingId;
            }

            id = R.id.tvVehicleLoad;
            TextView tvVehicleLoad = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleLoad == null) {
                break missingId;
            }

            id = R.id.vehicleInfoLayout;
            LinearLayout vehicleInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (vehicleInfoLayout == null) {
                break missingId;
            }

            // Example: if only view1 were missing, the eleven earlier lookups succeed, id is left
            // at R.id.view1, and the message names that id.
            id = R.id.view1;
            LinearLayout view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // If the layout root is not a LinearLayout, this cast throws ClassCastException even
            // though all twelve children were found.
            return new DialogVehicleInfoBinding((LinearLayout) rootView, divider, ivClose, llButtons, tvConfirm,
                    tvContactService, tvTip, tvTitle, tvTotalWeight, tvVehicleInfo, tvVehicleLoad, vehicleInfoLayout,
                    view1);
        }
        // Converts the numeric id into its package:type/name form, so the message identifies the
        // view by its layout id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
