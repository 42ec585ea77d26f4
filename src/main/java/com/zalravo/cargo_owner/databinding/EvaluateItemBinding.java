/*
 * Binds the evaluate_item layout to an object holding its root LinearLayout plus nine required
 * children: one ImageView and eight TextViews. inflate creates the view tree, detached or attached
 * to a given parent, and passes its root to bind. bind resolves each child by id in a fixed order.
 * Every field is set once in the private constructor, which only bind calls, so the object holds
 * no mutable state. A tree lacking any of the nine ids makes bind throw with that id's resource
 * name rather than return an object with null fields.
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

public final class EvaluateItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivLTLOrderFlag;

    @NonNull
    public final TextView tvEndAdd;

    @NonNull
    public final TextView tvEvalutate;

    @NonNull
    public final TextView tvPlateNumberLoad;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceFlag;

    @NonNull
    public final TextView tvRelationCarboss;

    @NonNull
    public final TextView tvStartAdd;

    @NonNull
    public final TextView tvWaybillNum;

    /**
     * Private, so the only way to get an instance is through bind, which has already checked that
     * every argument is non-null.
     */
    private EvaluateItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLTLOrderFlag,
            @NonNull TextView tvEndAdd, @NonNull TextView tvEvalutate, @NonNull TextView tvPlateNumberLoad,
            @NonNull TextView tvPrice, @NonNull TextView tvPriceFlag, @NonNull TextView tvRelationCarboss,
            @NonNull TextView tvStartAdd, @NonNull TextView tvWaybillNum) {
        this.rootView = rootView;
        this.ivLTLOrderFlag = ivLTLOrderFlag;
        this.tvEndAdd = tvEndAdd;
        this.tvEvalutate = tvEvalutate;
        this.tvPlateNumberLoad = tvPlateNumberLoad;
        this.tvPrice = tvPrice;
        this.tvPriceFlag = tvPriceFlag;
        this.tvRelationCarboss = tvRelationCarboss;
        this.tvStartAdd = tvStartAdd;
        this.tvWaybillNum = tvWaybillNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EvaluateItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and false, so the item's root layout
        // params are not fitted to any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EvaluateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated unattached even when attachToParent is true, so inflate returns the
        // item's LinearLayout rather than parent; addView then attaches it. attachToParent true
        // with a null parent throws a NullPointerException from that call.
        View root = inflater.inflate(R.layout.evaluate_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EvaluateItemBinding bind(@NonNull View rootView) {
        // id holds the view currently looked up, so a missing one can be named in the error.
        int id;
        // Lookups run in field order, and the first one to return null leaves its id in id and
        // breaks here. So with tv_price missing, the error names tv_price even if later views are
        // also absent.
        missingId: {
            id = R.id.ivLTLOrderFlag;
            ImageView ivLTLOrderFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivLTLOrderFlag == null) {
                break missingId;
            }

            id = R.id.tv_end_add;
            TextView tvEndAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvEndAdd == null) {
                break missingId;
            }

            id = R.id.tv_evalutate;
            TextView tvEvalutate = ViewBindings.findChildViewById(rootView, id);
            if (tvEvalutate == null) {
                break missingId;
            }

            id = R.id.tv_plate_number_load;
            TextView tvPlateNumberLoad = ViewBindings.findChildViewById(rootView, id);
            if (tvPlateNumberLoad == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_flag;
            TextView tvPriceFlag = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceFlag == null) {
                break missingId;
            }

            id = R.id.tv_relation_carboss;
            TextView tvRelationCarboss = ViewBindings.findChildViewById(rootView, id);
            if (tvRelationCarboss == null) {
                break missingId;
            }

            id = R.id.tv_start_add;
            TextView tvStartAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvStartAdd == null) {
                break missingId;
            }

            id = R.id.tv_waybill_num;
            TextView tvWaybillNum = ViewBindings.findChildViewById(rootView, id);
            if (tvWaybillNum == null) {
                break missingId;
            }

            // All nine children were found at this point. The root must itself be a LinearLayout,
            // or the cast throws ClassCastException.
            return new EvaluateItemBinding((LinearLayout) rootView, ivLTLOrderFlag, tvEndAdd, tvEvalutate,
                    tvPlateNumberLoad, tvPrice, tvPriceFlag, tvRelationCarboss, tvStartAdd, tvWaybillNum);
        }
        // getResourceName turns the int id into its full package:type/entry name, so the message
        // says which view is missing instead of showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
