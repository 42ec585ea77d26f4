/*
 * Binds the views of layout deliver_normal_choose_item_v2_type_4 to typed fields, using the same
 * inflate-then-bind path as the type 3 binding but with a FrameLayout root. Both inflate overloads
 * end in bind. bind resolves fourteen child IDs in a fixed order and builds the binding only when
 * all are found and the root casts to FrameLayout. Unlike the type 3 binding, it also requires
 * ll_baoxian_divider, binds tv_history_size1 where type 3 binds tv_history_size0, and has no
 * img_select, count-down container or countdown views.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;

/**
 * A view binding class for the layout {@code deliver_normal_choose_item_v2_type_4.xml}
 */
public final class DeliverNormalChooseItemV2Type4Binding implements ViewBinding {

    /**
     * This view binding class contains references to fields declared in the containing layout and child tag views
     * with IDs.
     */

    /**
     * The view which this binding class inflates.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imgCreditScore;

    @NonNull
    public final ImageView imgMoneyType;

    @NonNull
    public final ImageView imgNameIc;

    @NonNull
    public final ImageView imgPass;

    @NonNull
    public final LinearLayout llBaoxian;

    /**
     * Typed as plain View, so any view class under ll_baoxian_divider is accepted and no narrowing
     * cast can fail for this field.
     */
    @NonNull
    public final View llBaoxianDivider;

    @NonNull
    public final TextView tvArriveTime;

    @NonNull
    public final TextView tvBidder;

    @NonNull
    public final TextView tvCarNum;

    @NonNull
    public final TextView tvCreditScore;

    /**
     * Bound from tv_history_size1. Code shared with the type 3 binding must use tvHistorySize0
     * there, because the field names differ.
     */
    @NonNull
    public final TextView tvHistorySize1;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    /**
     * Called only by bind, after every lookup has succeeded. The arguments are positional and
     * mostly TextView, so their order must match the call in bind exactly.
     */
    private DeliverNormalChooseItemV2Type4Binding(@NonNull FrameLayout rootView,
            @NonNull ImageView imgCreditScore, @NonNull ImageView imgMoneyType,
            @NonNull ImageView imgNameIc, @NonNull ImageView imgPass,
            @NonNull LinearLayout llBaoxian, @NonNull View llBaoxianDivider,
            @NonNull TextView tvArriveTime, @NonNull TextView tvBidder, @NonNull TextView tvCarNum,
            @NonNull TextView tvCreditScore, @NonNull TextView tvHistorySize1,
            @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.imgCreditScore = imgCreditScore;
        this.imgMoneyType = imgMoneyType;
        this.imgNameIc = imgNameIc;
        this.imgPass = imgPass;
        this.llBaoxian = llBaoxian;
        this.llBaoxianDivider = llBaoxianDivider;
        this.tvArriveTime = tvArriveTime;
        this.tvBidder = tvBidder;
        this.tvCarNum = tvCarNum;
        this.tvCreditScore = tvCreditScore;
        this.tvHistorySize1 = tvHistorySize1;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    /**
     * Returns the FrameLayout root stored by the constructor, which is the same object that was
     * passed to bind.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root is created detached and without layout
     * params from a parent.
     */
    @NonNull
    public static DeliverNormalChooseItemV2Type4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeliverNormalChooseItemV2Type4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach the root. parent only supplies layout params, and
        // attaching happens in the branch below.
        View root = inflater.inflate(R.layout.deliver_normal_choose_item_v2_type_4, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly. The add happens before bind, so a bind failure leaves the root attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws instead of returning null when rootView lacks any of the fourteen IDs or is not a
     * FrameLayout.
     */
    @NonNull
    public static DeliverNormalChooseItemV2Type4Binding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the return and goes to the error path, with id set to
        // the ID that failed.
        missingId: {
            id = R.id.img_credit_score;
            ImageView imgCreditScore = ViewBindings.findChildViewById(rootView, id);
            if (imgCreditScore == null) {
                break missingId;
            }

            id = R.id.img_money_type;
            ImageView imgMoneyType = ViewBindings.findChildViewById(rootView, id);
            if (imgMoneyType == null) {
                break missingId;
            }

            id = R.id.img_name_ic;
            ImageView imgNameIc = ViewBindings.findChildViewById(rootView, id);
            if (imgNameIc == null) {
                break missingId;
            }

            id = R.id.img_pass;
            ImageView imgPass = ViewBindings.findChildViewById(rootView, id);
            if (imgPass == null) {
                break missingId;
            }

            id = R.id.ll_baoxian;
            LinearLayout llBaoxian = ViewBindings.findChildViewById(rootView, id);
            if (llBaoxian == null) {
                break missingId;
            }

            // Setting id before each lookup keeps the reported ID in step with the lookup. For
            // example, if only ll_baoxian_divider is missing, the five earlier lookups pass, id
            // holds R.id.ll_baoxian_divider, and the message names it.
            id = R.id.ll_baoxian_divider;
            View llBaoxianDivider = ViewBindings.findChildViewById(rootView, id);
            if (llBaoxianDivider == null) {
                break missingId;
            }

            id = R.id.tv_arrive_time;
            TextView tvArriveTime = ViewBindings.findChildViewById(rootView, id);
            if (tvArriveTime == null) {
                break missingId;
            }

            id = R.id.tv_bidder;
            TextView tvBidder = ViewBindings.findChildViewById(rootView, id);
            if (tvBidder == null) {
                break missingId;
            }

            id = R.id.tv_car_num;
            TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCarNum == null) {
                break missingId;
            }

            id = R.id.tv_credit_score;
            TextView tvCreditScore = ViewBindings.findChildViewById(rootView, id);
            if (tvCreditScore == null) {
                break missingId;
            }

            id = R.id.tv_history_size1;
            TextView tvHistorySize1 = ViewBindings.findChildViewById(rootView, id);
            if (tvHistorySize1 == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only when all fourteen views are found. The FrameLayout cast throws
            // ClassCastException for any other root type.
            return new DeliverNormalChooseItemV2Type4Binding((FrameLayout) rootView, imgCreditScore,
                    imgMoneyType, imgNameIc, imgPass, llBaoxian, llBaoxianDivider, tvArriveTime,
                    tvBidder, tvCarNum, tvCreditScore, tvHistorySize1, tvMoney, tvName, tvTime);
        }
        // Converts the failing numeric ID into its resource name for the message. If the resources
        // cannot resolve the ID, getResourceName throws its own exception instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
