/*
 * Binds the deliver_normal_choose_item_v2_type_1 list-item layout, which has a FrameLayout root,
 * into fourteen typed child views. inflate builds the tree and passes it to bind. bind checks each
 * id in a fixed order and returns a binding only when all are present; otherwise it throws, naming
 * the first missing id. Compared with the type 0 item, it has img_pass and ll_baoxian_divider and
 * lacks the selection image and countdown views. A type 0 layout therefore fails bind here at
 * img_pass, and this layout fails the type 0 bind at img_select.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class DeliverNormalChooseItemV2Type1Binding implements ViewBinding {
  /**
   * The root is a FrameLayout, unlike the LinearLayout root of the type 0 item, so getRoot returns
   * that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Guideline guideLine;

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
   * Declared as a plain View, so any view class at ll_baoxian_divider satisfies bind; only its
   * presence is checked.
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

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so callers obtain instances only through inflate or bind, after every view has been
   * found.
   */
  private DeliverNormalChooseItemV2Type1Binding(@NonNull FrameLayout rootView,
      @NonNull Guideline guideLine, @NonNull ImageView imgCreditScore,
      @NonNull ImageView imgMoneyType, @NonNull ImageView imgNameIc, @NonNull ImageView imgPass,
      @NonNull LinearLayout llBaoxian, @NonNull View llBaoxianDivider,
      @NonNull TextView tvArriveTime, @NonNull TextView tvBidder, @NonNull TextView tvCarNum,
      @NonNull TextView tvCreditScore, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.guideLine = guideLine;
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
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverNormalChooseItemV2Type1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverNormalChooseItemV2Type1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView rather than the inflater, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.deliver_normal_choose_item_v2_type_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverNormalChooseItemV2Type1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups follow the constructor's argument order. For example, if img_pass and tv_time are
      // both missing, the message names img_pass.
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

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // tv_name is taken from com.zalravo.rn.R, matching the type 0 item, while every other id here
      // comes from this module's R.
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

      // The cast requires the layout's root to be a FrameLayout; a LinearLayout root, as in the
      // type 0 item, throws ClassCastException here.
      return new DeliverNormalChooseItemV2Type1Binding((FrameLayout) rootView, guideLine,
          imgCreditScore, imgMoneyType, imgNameIc, imgPass, llBaoxian, llBaoxianDivider,
          tvArriveTime, tvBidder, tvCarNum, tvCreditScore, tvMoney, tvName, tvTime);
    }
    // The id left from the failed lookup becomes the message. For example, a missing tv_bidder
    // yields "Missing required view with ID: " followed by its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
