/*
 * Binds the views of layout deliver_normal_choose_item_v3 to typed fields, with a ConstraintLayout
 * as the root. inflate creates the tree and passes it to bind. bind resolves sixteen child IDs in
 * a fixed order, stops at the first one missing, and otherwise builds the binding through the
 * private constructor. Unlike the v2 item bindings, it holds a nested ConstraintLayout, a
 * Guideline and two plain View lines. One ID breaks the naming pattern: tvEstimatedSavings is
 * looked up by a camel-case resource ID, while the other IDs use underscores.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.zalravo.cargo_owner.deliver.R;

/**
 * A view binding class for the layout {@code deliver_normal_choose_item_v3.xml}
 */
public final class DeliverNormalChooseItemV3Binding implements ViewBinding {

    /**
     * This view binding class contains references to fields declared in the containing layout and child tag views
     * with IDs.
     */

    /**
     * The view which this binding class inflates.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Held apart from rootView, which getRoot returns. Both are ConstraintLayout, so the type
     * alone does not tell them apart.
     */
    @NonNull
    public final ConstraintLayout clMiddle;

    /**
     * Guideline is a helper from the ConstraintLayout library. It must still exist under
     * guide_line, or bind fails as it would for any other required view.
     */
    @NonNull
    public final Guideline guideLine;

    @NonNull
    public final ImageView imgSelect;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final LinearLayout llCountDown;

    @NonNull
    public final LinearLayout llSelect;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final TextView tvBidder;

    @NonNull
    public final TextView tvCarNum;

    /**
     * Typed as CountdownView despite the tv prefix. The implicit cast in bind throws
     * ClassCastException if tv_count_down holds a different view class.
     */
    @NonNull
    public final CountdownView tvCountDown;

    @NonNull
    public final TextView tvCountDownMsg;

    @NonNull
    public final TextView tvEstimatedSavings;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewLine2;

    /**
     * Reached only from bind. These parameters must stay in the same order as the argument list
     * there, because swapping two views of the same type, such as viewLine and viewLine2, would
     * still compile.
     */
    private DeliverNormalChooseItemV3Binding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clMiddle, @NonNull Guideline guideLine,
            @NonNull ImageView imgSelect, @NonNull ImageView ivStatus,
            @NonNull LinearLayout llCountDown, @NonNull LinearLayout llSelect,
            @NonNull LinearLayout llTop, @NonNull TextView tvBidder, @NonNull TextView tvCarNum,
            @NonNull CountdownView tvCountDown, @NonNull TextView tvCountDownMsg,
            @NonNull TextView tvEstimatedSavings, @NonNull TextView tvMoney,
            @NonNull TextView tvTime, @NonNull View viewLine, @NonNull View viewLine2) {
        this.rootView = rootView;
        this.clMiddle = clMiddle;
        this.guideLine = guideLine;
        this.imgSelect = imgSelect;
        this.ivStatus = ivStatus;
        this.llCountDown = llCountDown;
        this.llSelect = llSelect;
        this.llTop = llTop;
        this.tvBidder = tvBidder;
        this.tvCarNum = tvCarNum;
        this.tvCountDown = tvCountDown;
        this.tvCountDownMsg = tvCountDownMsg;
        this.tvEstimatedSavings = tvEstimatedSavings;
        this.tvMoney = tvMoney;
        this.tvTime = tvTime;
        this.viewLine = viewLine;
        this.viewLine2 = viewLine2;
    }

    /**
     * Returns the ConstraintLayout that bind received as rootView, not clMiddle.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false), which gives a detached root with no layout
     * params from a parent.
     */
    @NonNull
    public static DeliverNormalChooseItemV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeliverNormalChooseItemV3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater. Here parent only shapes the root's layout
        // params.
        View root = inflater.inflate(R.layout.deliver_normal_choose_item_v3, parent, false);
        // Requires a non-null parent when true. The add happens before bind, so a missing ID still
        // throws with the root already attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any inflated tree. It succeeds only if all sixteen IDs are present with matching
     * view classes and the root is a ConstraintLayout.
     */
    @NonNull
    public static DeliverNormalChooseItemV3Binding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path, with id still
        // naming that lookup.
        missingId: {
            id = R.id.cl_middle;
            ConstraintLayout clMiddle = ViewBindings.findChildViewById(rootView, id);
            if (clMiddle == null) {
                break missingId;
            }

            id = R.id.guide_line;
            Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
            if (guideLine == null) {
                break missingId;
            }

            id = R.id.img_select;
            ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
            if (imgSelect == null) {
                break missingId;
            }

            id = R.id.iv_status;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.ll_count_down;
            LinearLayout llCountDown = ViewBindings.findChildViewById(rootView, id);
            if (llCountDown == null) {
                break missingId;
            }

            id = R.id.ll_select;
            LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
            if (llSelect == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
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

            // This resource ID is camel case, unlike the underscore IDs around it. Renaming it in
            // the layout requires changing R.id.tvEstimatedSavings here.
            id = R.id.tvEstimatedSavings;
            TextView tvEstimatedSavings = ViewBindings.findChildViewById(rootView, id);
            if (tvEstimatedSavings == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // For example, if view_line is absent, the fourteen lookups before it succeed, id
            // becomes R.id.view_line, and the break skips view_line2 even if that is also missing.
            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.view_line2;
            View viewLine2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine2 == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after all sixteen lookups succeed, and it throws
            // ClassCastException for any other root type.
            return new DeliverNormalChooseItemV3Binding((ConstraintLayout) rootView, clMiddle,
                    guideLine, imgSelect, ivStatus, llCountDown, llSelect, llTop, tvBidder, tvCarNum,
                    tvCountDown, tvCountDownMsg, tvEstimatedSavings, tvMoney, tvTime, viewLine,
                    viewLine2);
        }
        // Resolves the failing ID to its package:type/entry name, so the NullPointerException
        // message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
