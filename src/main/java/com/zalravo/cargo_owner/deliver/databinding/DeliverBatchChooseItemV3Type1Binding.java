/*
 * Binds the views of the layout deliver_batch_choose_item_v3_type_1 to typed fields, covering 16
 * child views. It holds the same set as the v2 type 1 binding plus three vehicle TextViews. The
 * inflate overloads build the tree and delegate to bind, which locates each view by id, fails fast
 * on the first one missing, and only then creates the instance. Fields are final, non-null and
 * assigned once, all under the root LinearLayout returned by getRoot.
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

import com.zalravo.cargo_owner.deliver.R;

/**
 * Only bind can create an instance, so every instance holds all 16 views found in one tree.
 */
public final class DeliverBatchChooseItemV3Type1Binding implements ViewBinding {
  /**
   * Filled by casting the bound root to LinearLayout, so a layout with another root type throws a
   * ClassCastException in bind.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * Declared as a plain View, while tvVehicleDivider is a TextView, so bind accepts any view class
   * for ll_baoxian_divider but requires a TextView for tv_vehicle_divider.
   */
  @NonNull
  public final View llBaoxianDivider;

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

  @NonNull
  public final TextView tvVehicleDivider;

  @NonNull
  public final TextView tvVehicleLength;

  @NonNull
  public final TextView tvVehicleType;

  @NonNull
  public final TextView tvWeight;

  /**
   * Stores views that bind has already checked; it adds no validation, which is why it is private.
   */
  private DeliverBatchChooseItemV3Type1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCreditScore, @NonNull ImageView imgMoneyType,
      @NonNull ImageView imgNameIc, @NonNull ImageView imgPass, @NonNull LinearLayout llBaoxian,
      @NonNull View llBaoxianDivider, @NonNull TextView tvBidder, @NonNull TextView tvCarNum,
      @NonNull TextView tvCreditScore, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvVehicleDivider,
      @NonNull TextView tvVehicleLength, @NonNull TextView tvVehicleType,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.imgCreditScore = imgCreditScore;
    this.imgMoneyType = imgMoneyType;
    this.imgNameIc = imgNameIc;
    this.imgPass = imgPass;
    this.llBaoxian = llBaoxian;
    this.llBaoxianDivider = llBaoxianDivider;
    this.tvBidder = tvBidder;
    this.tvCarNum = tvCarNum;
    this.tvCreditScore = tvCreditScore;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvVehicleDivider = tvVehicleDivider;
    this.tvVehicleLength = tvVehicleLength;
    this.tvVehicleType = tvVehicleType;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no container layout parameters are applied and
   * the tree stays detached.
   */
  @NonNull
  public static DeliverBatchChooseItemV3Type1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverBatchChooseItemV3Type1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the inflater returns the item root rather than parent; the
    // attach request is honoured separately below, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.deliver_batch_choose_item_v3_type_1, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverBatchChooseItemV3Type1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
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

      id = R.id.ll_baoxian_divider;
      View llBaoxianDivider = ViewBindings.findChildViewById(rootView, id);
      if (llBaoxianDivider == null) {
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

      id = R.id.tv_vehicle_divider;
      // Assigned as a TextView, so a view with this id that is not a TextView throws a
      // ClassCastException here instead of the missing-view error.
      TextView tvVehicleDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleDivider == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_length;
      TextView tvVehicleLength = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleLength == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_type;
      TextView tvVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleType == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only when all 16 lookups succeeded, so the constructor never receives null.
      return new DeliverBatchChooseItemV3Type1Binding((LinearLayout) rootView, imgCreditScore,
          imgMoneyType, imgNameIc, imgPass, llBaoxian, llBaoxianDivider, tvBidder, tvCarNum,
          tvCreditScore, tvMoney, tvName, tvTime, tvVehicleDivider, tvVehicleLength, tvVehicleType,
          tvWeight);
    }
    // getResourceName gives the package:type/entry form of the failing id; for example, a missing
    // tv_vehicle_type yields a message ending in id/tv_vehicle_type.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised during bind, before any field can be read, so removing or renaming one of these ids
    // in the layout makes every bind of this layout fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
