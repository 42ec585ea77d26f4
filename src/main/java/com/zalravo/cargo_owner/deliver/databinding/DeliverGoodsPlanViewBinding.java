/*
 * Gives typed access to the nine required child views of deliver_goods_plan_view: one EditText,
 * two ImageViews and six TextViews. inflate creates the layout and passes its root to bind. bind
 * can also be used on a root inflated elsewhere; it resolves every child by id and only then
 * constructs the instance. Compared with DeliverGoodsPlanCarViewBinding it has etPlanNum in place
 * of etCarNum and etWeight and lacks tvAddNum, tvSubtractionNum and tvView3. The lookup and
 * failure rules are the same.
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

public final class DeliverGoodsPlanViewBinding implements ViewBinding {
    /**
     * The view bind received, cast to LinearLayout; getRoot hands it back as is.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Set once by the constructor; like every public field here it is non-null on any binding that
     * bind returned.
     */
    @NonNull
    public final EditText etPlanNum;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivItemDelete;

    @NonNull
    public final TextView tvPlanDay;

    @NonNull
    public final TextView tvPostion;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvView1;

    @NonNull
    public final TextView tvView2;

    @NonNull
    public final TextView tvWeightUnit;

    /**
     * Only bind calls this, after confirming each argument was found.
     */
    private DeliverGoodsPlanViewBinding(@NonNull LinearLayout rootView, @NonNull EditText etPlanNum,
            @NonNull ImageView ivDelete, @NonNull ImageView ivItemDelete, @NonNull TextView tvPlanDay,
            @NonNull TextView tvPostion, @NonNull TextView tvTips, @NonNull TextView tvView1, @NonNull TextView tvView2,
            @NonNull TextView tvWeightUnit) {
        this.rootView = rootView;
        this.etPlanNum = etPlanNum;
        this.ivDelete = ivDelete;
        this.ivItemDelete = ivItemDelete;
        this.tvPlanDay = tvPlanDay;
        this.tvPostion = tvPostion;
        this.tvTips = tvTips;
        this.tvView1 = tvView1;
        this.tvView2 = tvView2;
        this.tvWeightUnit = tvWeightUnit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeliverGoodsPlanViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and without parent-derived LayoutParams;
        // the caller decides where it goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeliverGoodsPlanViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without letting the inflater attach keeps the returned view the
        // layout root, which bind needs; attaching happens separately below.
        View root = inflater.inflate(R.layout.deliver_goods_plan_view, parent, false);
        // Calling with attachToParent true and a null parent fails at parent.addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeliverGoodsPlanViewBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // Setting id before each lookup lets the code after the block name the failed view
            // without tracking it separately.
            id = R.id.et_plan_num;
            EditText etPlanNum = ViewBindings.findChildViewById(rootView, id);
            if (etPlanNum == null) {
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

            id = R.id.tv_weight_unit;
            TextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvWeightUnit == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view; the root must be a LinearLayout for
            // this cast to pass.
            return new DeliverGoodsPlanViewBinding((LinearLayout) rootView, etPlanNum, ivDelete, ivItemDelete,
                    tvPlanDay, tvPostion, tvTips, tvView1, tvView2, tvWeightUnit);
        }
        // getResourceName gives the id's full name, so if tv_tips were the first missing view the
        // message would end in id/tv_tips.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
