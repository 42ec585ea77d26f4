/*
 * Gives typed access to the dispatch_waybill_list_adapter layout: a ConstraintLayout root and
 * nineteen views beneath it. These are thirteen text views, two image views, a nested
 * ConstraintLayout, a Guideline, a LinearLayout and a plain View. Both inflate overloads build the
 * tree and pass its root to bind, which looks the views up by id one at a time in declaration
 * order. The first id that finds nothing ends the search and is reported in a
 * NullPointerException. When all nineteen are found, the private constructor stores them in final
 * public fields that never change.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class DispatchWaybillListAdapterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * clTime is itself a ConstraintLayout inside the root, separate from the root returned by
     * getRoot.
     */
    @NonNull
    public final ConstraintLayout clTime;

    /**
     * A Guideline is a View, so it is found and bound like any other view in the layout.
     */
    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivType;

    @NonNull
    public final LinearLayout llIcon;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvEnd;

    @NonNull
    public final TextView tvEntity;

    @NonNull
    public final TextView tvMoneyTitle;

    @NonNull
    public final TextView tvOne;

    @NonNull
    public final TextView tvOrder;

    @NonNull
    public final TextView tvPaiche;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSerial;

    @NonNull
    public final TextView tvStart;

    @NonNull
    public final TextView tvToast;

    @NonNull
    public final TextView tvTwo;

    @NonNull
    public final TextView tvVehicleInfo;

    /**
     * Typed only as View, so callers needing more than the base View API must cast.
     */
    @NonNull
    public final View vLine2;

    /**
     * Parameter order matches field declaration order. bind is the only caller and passes the
     * nineteen views already checked for null.
     */
    private DispatchWaybillListAdapterBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clTime, @NonNull Guideline guideline3, @NonNull ImageView ivArrow,
            @NonNull ImageView ivType, @NonNull LinearLayout llIcon, @NonNull TextView tvCopy,
            @NonNull TextView tvEnd, @NonNull TextView tvEntity, @NonNull TextView tvMoneyTitle,
            @NonNull TextView tvOne, @NonNull TextView tvOrder, @NonNull TextView tvPaiche,
            @NonNull TextView tvPrice, @NonNull TextView tvSerial, @NonNull TextView tvStart,
            @NonNull TextView tvToast, @NonNull TextView tvTwo, @NonNull TextView tvVehicleInfo,
            @NonNull View vLine2) {
        this.rootView = rootView;
        this.clTime = clTime;
        this.guideline3 = guideline3;
        this.ivArrow = ivArrow;
        this.ivType = ivType;
        this.llIcon = llIcon;
        this.tvCopy = tvCopy;
        this.tvEnd = tvEnd;
        this.tvEntity = tvEntity;
        this.tvMoneyTitle = tvMoneyTitle;
        this.tvOne = tvOne;
        this.tvOrder = tvOrder;
        this.tvPaiche = tvPaiche;
        this.tvPrice = tvPrice;
        this.tvSerial = tvSerial;
        this.tvStart = tvStart;
        this.tvToast = tvToast;
        this.tvTwo = tvTwo;
        this.tvVehicleInfo = tvVehicleInfo;
        this.vLine2 = vLine2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DispatchWaybillListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root gets no layout params built from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DispatchWaybillListAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView so that bind always receives the layout's own root. The
        // three-argument form with a parent and false lets a caller get parent layout params now
        // and add the view itself later.
        View root = inflater.inflate(R.layout.dispatch_waybill_list_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DispatchWaybillListAdapterBinding bind(@NonNull View rootView) {
        // On the first missing child view, id holds its resource id for the error message.
        int id;
        // Lookups search all descendants of rootView through each child's own findViewById, so
        // views nested inside other children are found the same way as direct children.
        missingId: {
            id = R.id.cl_time;
            ConstraintLayout clTime = ViewBindings.findChildViewById(rootView, id);
            // A null here is the only way out of the block besides the final return, and the same
            // check follows every lookup below.
            if (clTime == null) {
                break missingId;
            }

            id = R.id.guideline3;
            // If the view with this id is not actually a Guideline, the assignment throws
            // ClassCastException rather than reporting a missing view.
            Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
            if (guideline3 == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_type;
            ImageView ivType = ViewBindings.findChildViewById(rootView, id);
            if (ivType == null) {
                break missingId;
            }

            id = R.id.ll_icon;
            LinearLayout llIcon = ViewBindings.findChildViewById(rootView, id);
            if (llIcon == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_end;
            TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvEnd == null) {
                break missingId;
            }

            id = R.id.tv_entity;
            TextView tvEntity = ViewBindings.findChildViewById(rootView, id);
            if (tvEntity == null) {
                break missingId;
            }

            id = R.id.tv_money_title;
            TextView tvMoneyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyTitle == null) {
                break missingId;
            }

            id = R.id.tv_one;
            TextView tvOne = ViewBindings.findChildViewById(rootView, id);
            if (tvOne == null) {
                break missingId;
            }

            // Example: if tv_order is missing, the first ten lookups succeed and the break leaves
            // id at R.id.tv_order. The message names that id, and the eight lookups from tv_paiche
            // on are never made.
            id = R.id.tv_order;
            TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvOrder == null) {
                break missingId;
            }

            id = R.id.tv_paiche;
            TextView tvPaiche = ViewBindings.findChildViewById(rootView, id);
            if (tvPaiche == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_serial;
            TextView tvSerial = ViewBindings.findChildViewById(rootView, id);
            if (tvSerial == null) {
                break missingId;
            }

            id = R.id.tv_start;
            TextView tvStart = ViewBindings.findChildViewById(rootView, id);
            if (tvStart == null) {
                break missingId;
            }

            id = R.id.tv_toast;
            TextView tvToast = ViewBindings.findChildViewById(rootView, id);
            if (tvToast == null) {
                break missingId;
            }

            id = R.id.tv_two;
            TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvTwo == null) {
                break missingId;
            }

            id = R.id.tv_vehicle_info;
            TextView tvVehicleInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvVehicleInfo == null) {
                break missingId;
            }

            id = R.id.vLine2;
            View vLine2 = ViewBindings.findChildViewById(rootView, id);
            if (vLine2 == null) {
                break missingId;
            }

            // All nineteen lookups succeeded. The cast then requires the layout's root to be a
            // ConstraintLayout; otherwise a ClassCastException is thrown here.
            return new DispatchWaybillListAdapterBinding((ConstraintLayout) rootView, clTime, guideline3,
                    ivArrow, ivType, llIcon, tvCopy, tvEnd, tvEntity, tvMoneyTitle, tvOne, tvOrder, tvPaiche,
                    tvPrice, tvSerial, tvStart, tvToast, tvTwo, tvVehicleInfo, vLine2);
        }
        // getResourceName gives the id's package:type/name form, so the message identifies the
        // missing view by its layout id rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
