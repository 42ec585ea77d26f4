/*
 * Binds the deliver_normal_choose_item_v2_type_0 list-item layout, which has a LinearLayout root,
 * and exposes sixteen child views: images, text views, two LinearLayout groups, a Guideline and a
 * CountdownView. inflate builds the tree from the layout and passes it to bind. bind walks the ids
 * in a fixed order and builds the binding only if every one is found. The first missing id ends
 * the walk and is reported in the thrown exception, so later ids are never checked. Instances keep
 * no state beyond these view references.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.zalravo.cargo_owner.R;

public final class DeliverNormalChooseItemV2Type0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView imgCreditScore;

  @NonNull
  public final ImageView imgMoneyType;

  @NonNull
  public final ImageView imgNameIc;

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
   * Typed as CountdownView rather than TextView, so the layout must place that class at
   * tv_count_down for bind to succeed.
   */
  @NonNull
  public final CountdownView tvCountDown;

  @NonNull
  public final TextView tvCountDownMsg;

  @NonNull
  public final TextView tvCreditScore;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so a binding exists only after bind has found every view. That means no field is ever
   * null.
   */
  private DeliverNormalChooseItemV2Type0Binding(@NonNull LinearLayout rootView,
      @NonNull Guideline guideLine, @NonNull ImageView imgCreditScore,
      @NonNull ImageView imgMoneyType, @NonNull ImageView imgNameIc, @NonNull ImageView imgSelect,
      @NonNull LinearLayout llBaoxian, @NonNull LinearLayout llCountDown,
      @NonNull TextView tvArriveTime, @NonNull TextView tvBidder, @NonNull TextView tvCarNum,
      @NonNull CountdownView tvCountDown, @NonNull TextView tvCountDownMsg,
      @NonNull TextView tvCreditScore, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.imgCreditScore = imgCreditScore;
    this.imgMoneyType = imgMoneyType;
    this.imgNameIc = imgNameIc;
    this.imgSelect = imgSelect;
    this.llBaoxian = llBaoxian;
    this.llCountDown = llCountDown;
    this.tvArriveTime = tvArriveTime;
    this.tvBidder = tvBidder;
    this.tvCarNum = tvCarNum;
    this.tvCountDown = tvCountDown;
    this.tvCountDownMsg = tvCountDownMsg;
    this.tvCreditScore = tvCreditScore;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverNormalChooseItemV2Type0Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false; the root comes back detached, with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverNormalChooseItemV2Type0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true, addView does the
    // attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.deliver_normal_choose_item_v2_type_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverNormalChooseItemV2Type0Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in the constructor's argument order. For example, if both img_select and
      // tv_time are missing, the exception names img_select because the walk stops there.
      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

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
      // The found view is cast to CountdownView, so a view of another class at this id fails with
      // ClassCastException rather than the missing-view exception.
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

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // tv_name alone is read from com.zalravo.rn.R while the other ids here come from this module's
      // R.
      id = com.zalravo.rn.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching the type returned by getRoot; another root class
      // throws ClassCastException here.
      return new DeliverNormalChooseItemV2Type0Binding((LinearLayout) rootView, guideLine,
          imgCreditScore, imgMoneyType, imgNameIc, imgSelect, llBaoxian, llCountDown, tvArriveTime,
          tvBidder, tvCarNum, tvCountDown, tvCountDownMsg, tvCreditScore, tvMoney, tvName, tvTime);
    }
    // Example: if tv_money alone is absent, id still holds R.id.tv_money, so the message reads
    // "Missing required view with ID: " followed by its name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
