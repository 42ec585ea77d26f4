/*
 * Binds the views of layout deliver_normal_choose_item_v2_type_3 to typed fields, so callers reach
 * them as fields of one object. Either inflate overload creates the view tree and hands it to
 * bind. bind looks up seventeen child IDs in a fixed order and builds an instance only when every
 * one is found and the root casts to LinearLayout. The private constructor is reachable only
 * through bind, so every instance holds a complete set of non-null views. A missing ID or a root
 * of another type stops binding with an exception, and no partly filled object is ever created.
 */
package com.zalravo.cargo_owner.deliver.databinding;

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

import cn.iwgang.countdownview.CountdownView;

import com.zalravo.cargo_owner.deliver.R;

/**
 * A view binding class for the layout {@code deliver_normal_choose_item_v2_type_3.xml}
 */
public final class DeliverNormalChooseItemV2Type3Binding implements ViewBinding {

    /**
     * This view binding class contains references to fields declared in the containing layout and child tag views
     * with IDs.
     */

    /**
     * The view which this binding class inflates.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The public view fields are final and assigned once in the constructor. bind passes only
     * lookups that were found, so callers can use these fields without null checks for as long as
     * they hold the binding.
     */
    @NonNull
    public final ImageView imgCreditScore;

    @NonNull
    public final ImageView imgMoneyType;

    @NonNull
    public final ImageView imgNameIc;

    @NonNull
    public final ImageView imgPass;

    @NonNull
    public final ImageView imgSelect;

    @NonNull
    public final LinearLayout llBaoxian;

    @NonNull
    public final LinearLayout llCountDown;

    @NonNull
    public final TextView tvArriveTime;

    @NonNull
    public final TextView tvBidder;

    @NonNull
    public final TextView tvCarNum;

    /**
     * Typed as CountdownView from the cn.iwgang.countdownview library, despite the tv prefix. The
     * implicit cast in bind throws ClassCastException if tv_count_down holds a different view
     * class.
     */
    @NonNull
    public final CountdownView tvCountDown;

    @NonNull
    public final TextView tvCountDownMsg;

    @NonNull
    public final TextView tvCreditScore;

    @NonNull
    public final TextView tvHistorySize0;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    /**
     * Private, so instances come only from bind, which has already found every argument. The
     * parameter order must match the call at the end of bind: many parameters share a type, and
     * swapping two of them would still compile.
     */
    private DeliverNormalChooseItemV2Type3Binding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgCreditScore, @NonNull ImageView imgMoneyType,
            @NonNull ImageView imgNameIc, @NonNull ImageView imgPass, @NonNull ImageView imgSelect,
            @NonNull LinearLayout llBaoxian, @NonNull LinearLayout llCountDown,
            @NonNull TextView tvArriveTime, @NonNull TextView tvBidder, @NonNull TextView tvCarNum,
            @NonNull CountdownView tvCountDown, @NonNull TextView tvCountDownMsg,
            @NonNull TextView tvCreditScore, @NonNull TextView tvHistorySize0,
            @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.imgCreditScore = imgCreditScore;
        this.imgMoneyType = imgMoneyType;
        this.imgNameIc = imgNameIc;
        this.imgPass = imgPass;
        this.imgSelect = imgSelect;
        this.llBaoxian = llBaoxian;
        this.llCountDown = llCountDown;
        this.tvArriveTime = tvArriveTime;
        this.tvBidder = tvBidder;
        this.tvCarNum = tvCarNum;
        this.tvCountDown = tvCountDown;
        this.tvCountDownMsg = tvCountDownMsg;
        this.tvCreditScore = tvCreditScore;
        this.tvHistorySize0 = tvHistorySize0;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    /**
     * Returns the root exactly as bind received it, already typed as LinearLayout by the cast made
     * when the binding was built.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
     * Use the three-argument form when the parent is known.
     */
    @NonNull
    public static DeliverNormalChooseItemV2Type3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeliverNormalChooseItemV2Type3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when attachToParent is true. Here parent only supplies
        // the root's layout params, and attaching is done by the explicit addView below.
        View root = inflater.inflate(R.layout.deliver_normal_choose_item_v2_type_3, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView. A missing child ID therefore throws after the root
        // has already been added to parent.
        return bind(root);
    }

    /**
     * Works on an already inflated tree as well as on one from inflate. rootView must be a
     * LinearLayout that contains every required ID; otherwise this throws instead of returning
     * null.
     */
    @NonNull
    public static DeliverNormalChooseItemV2Type3Binding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID whose
        // lookup failed, for the error message below.
        int id;
        missingId: {
            // Each step stores the ID in id before the lookup, and the lookups run in this fixed
            // order. When several IDs are absent, only the first in this sequence is reported. For
            // example, if img_pass and tv_time are both missing, the three lookups before img_pass
            // succeed, id is left at R.id.img_pass, and the break skips the rest.
            id = R.id.img_credit_score;
            // findChildViewById has a generic return type, so this assignment casts the found view
            // to ImageView. A view of another class under this ID throws ClassCastException here
            // rather than being reported as missing.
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

            id = R.id.img_select;
            ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
            if (imgSelect == null) {
                break missingId;
            }

            id = R.id.ll_baoxian;
            LinearLayout llBaoxian = ViewBindings.findChildViewById(rootView, id);
            if (llBaoxian == null) {
                break missingId;
            }

            id = R.id.ll_count_down;
            LinearLayout llCountDown = ViewBindings.findChildViewById(rootView, id);
            if (llCountDown == null) {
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

            id = R.id.tv_count_down;
            CountdownView tvCountDown = ViewBindings.findChildViewById(rootView, id);
            if (tvCountDown == null) {
                break missingId;
            }

            id = R.id.tv_count_down_msg;
            TextView tvCountDownMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvCountDownMsg == null) {
                break missingId;
            }

            id = R.id.tv_credit_score;
            TextView tvCreditScore = ViewBindings.findChildViewById(rootView, id);
            if (tvCreditScore == null) {
                break missingId;
            }

            id = R.id.tv_history_size0;
            TextView tvHistorySize0 = ViewBindings.findChildViewById(rootView, id);
            if (tvHistorySize0 == null) {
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

            // Reached only when all seventeen lookups succeed. The cast to LinearLayout throws
            // ClassCastException if the layout's root is another ViewGroup type.
            return new DeliverNormalChooseItemV2Type3Binding((LinearLayout) rootView, imgCreditScore,
                    imgMoneyType, imgNameIc, imgPass, imgSelect, llBaoxian, llCountDown,
                    tvArriveTime, tvBidder, tvCarNum, tvCountDown, tvCountDownMsg, tvCreditScore,
                    tvHistorySize0, tvMoney, tvName, tvTime);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the message
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws NullPointerException instead of returning null, so callers never receive a partly
        // bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
