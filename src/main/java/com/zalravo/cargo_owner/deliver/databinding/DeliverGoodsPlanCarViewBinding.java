/*
 * Holds typed references to the views of the deliver_goods_plan_car_view layout: two EditTexts,
 * two ImageViews and nine TextViews. Callers use these fields instead of looking each view up
 * again. Either inflate overload creates the layout and passes its root to bind. bind can also be
 * called on a root inflated elsewhere; it finds each required child by id and builds the instance
 * only once all of them exist. So every public field is set once and is never null on a binding
 * that was returned.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;

public final class DeliverGoodsPlanCarViewBinding implements ViewBinding {
    /**
     * The view bind was given, cast to LinearLayout; getRoot returns it unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each field from here down is a child found under rootView by one layout id in bind; the
     * binding only stores the references.
     */
    @NonNull
    public final EditText etCarNum;

    @NonNull
    public final EditText etWeight;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivItemDelete;

    @NonNull
    public final TextView tvAddNum;

    @NonNull
    public final TextView tvPlanDay;

    @NonNull
    public final TextView tvPostion;

    @NonNull
    public final TextView tvSubtractionNum;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvView1;

    @NonNull
    public final TextView tvView2;

    @NonNull
    public final TextView tvView3;

    @NonNull
    public final TextView tvWeightUnit;

    /**
     * Private, so every instance comes through bind, which has already checked each argument for
     * null.
     */
    private DeliverGoodsPlanCarViewBinding(@NonNull LinearLayout rootView, @NonNull EditText etCarNum,
            @NonNull EditText etWeight, @NonNull ImageView ivDelete, @NonNull ImageView ivItemDelete,
            @NonNull TextView tvAddNum, @NonNull TextView tvPlanDay, @NonNull TextView tvPostion,
            @NonNull TextView tvSubtractionNum, @NonNull TextView tvTips, @NonNull TextView tvView1,
            @NonNull TextView tvView2, @NonNull TextView tvView3, @NonNull TextView tvWeightUnit) {
        this.rootView = rootView;
        this.etCarNum = etCarNum;
        this.etWeight = etWeight;
        this.ivDelete = ivDelete;
        this.ivItemDelete = ivItemDelete;
        this.tvAddNum = tvAddNum;
        this.tvPlanDay = tvPlanDay;
        this.tvPostion = tvPostion;
        this.tvSubtractionNum = tvSubtractionNum;
        this.tvTips = tvTips;
        this.tvView1 = tvView1;
        this.tvView2 = tvView2;
        this.tvView3 = tvView3;
        this.tvWeightUnit = tvWeightUnit;
    }

    /**
     * Returns the same LinearLayout that bind received, which is the view a caller places in its
     * hierarchy.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeliverGoodsPlanCarViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the root's XML layout attributes are not turned into
        // LayoutParams and the view is not added anywhere, so the caller must place getRoot()
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeliverGoodsPlanCarViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build LayoutParams of the parent's type, while
        // false stops the inflater from attaching; with true it would return the parent instead of
        // the layout root, and bind needs the root.
        View root = inflater.inflate(R.layout.deliver_goods_plan_car_view, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the thirteen children in a fixed order and stops at the first one not found, so
     * when several are missing only the first in this order is reported.
     */
    @NonNull
    public static DeliverGoodsPlanCarViewBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // id is set before each lookup so that, after a break, it names the view that was not
            // found; for example, if et_car_num exists but et_weight does not, id still holds
            // R.id.et_weight when control reaches the throw.
            id = R.id.et_car_num;
            // findChildViewById searches the subtrees of rootView's children, so views nested in
            // inner layouts are found too.
            EditText etCarNum = ViewBindings.findChildViewById(rootView, id);
            if (etCarNum == null) {
                break missingId;
            }

            id = R.id.et_weight;
            EditText etWeight = ViewBindings.findChildViewById(rootView, id);
            if (etWeight == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_item_delete;
            ImageView ivItemDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivItemDelete == null) {
                break missingId;
            }

            id = R.id.tv_add_num;
            TextView tvAddNum = ViewBindings.findChildViewById(rootView, id);
            if (tvAddNum == null) {
                break missingId;
            }

            id = R.id.tv_plan_day;
            TextView tvPlanDay = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanDay == null) {
                break missingId;
            }

            id = R.id.tv_postion;
            TextView tvPostion = ViewBindings.findChildViewById(rootView, id);
            if (tvPostion == null) {
                break missingId;
            }

            id = R.id.tv_subtraction_num;
            TextView tvSubtractionNum = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtractionNum == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_view1;
            TextView tvView1 = ViewBindings.findChildViewById(rootView, id);
            if (tvView1 == null) {
                break missingId;
            }

            id = R.id.tv_view2;
            TextView tvView2 = ViewBindings.findChildViewById(rootView, id);
            if (tvView2 == null) {
                break missingId;
            }

            id = R.id.tv_view3;
            TextView tvView3 = ViewBindings.findChildViewById(rootView, id);
            if (tvView3 == null) {
                break missingId;
            }

            id = R.id.tv_weight_unit;
            TextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvWeightUnit == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded; the cast assumes the layout's top
            // view is a LinearLayout and otherwise fails with ClassCastException.
            return new DeliverGoodsPlanCarViewBinding((LinearLayout) rootView, etCarNum, etWeight, ivDelete,
                    ivItemDelete, tvAddNum, tvPlanDay, tvPostion, tvSubtractionNum, tvTips, tvView1, tvView2, tvView3,
                    tvWeightUnit);
        }
        // Turns the numeric id into its package:type/entry name, so in the example above the
        // message ends in id/et_weight rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks any required id produces no binding at all, instead of one with a
        // null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
