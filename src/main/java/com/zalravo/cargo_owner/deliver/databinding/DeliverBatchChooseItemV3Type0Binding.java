/*
 * Binds the views of the layout deliver_batch_choose_item_v3_type_0 to typed fields, covering 19
 * child views, among them a CountdownView and its enclosing LinearLayout. Both inflate overloads
 * build the tree and hand it to bind. Bind resolves each id in turn, aborts with a
 * NullPointerException naming the first id it cannot find, and otherwise constructs the binding.
 * Every public field is final and non-null, and all of them sit under the LinearLayout that
 * getRoot returns.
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
 * Only bind can create an instance, so an instance always holds a complete set of views taken from
 * one inflated tree.
 */
public final class DeliverBatchChooseItemV3Type0Binding implements ViewBinding {
  /**
   * Bind fills this by casting its argument to LinearLayout, so the layout's root element must be
   * a LinearLayout.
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
  public final ImageView imgSelect;

  @NonNull
  public final LinearLayout llBaoxian;

  @NonNull
  public final LinearLayout llCountDown;

  @NonNull
  public final TextView tvBidder;

  @NonNull
  public final TextView tvCarNum;

  /**
   * Typed as CountdownView from the cn.iwgang countdownview library despite the tv prefix, so the
   * view with id tv_count_down must be that widget for bind to succeed.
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

  @NonNull
  public final TextView tvVehicleDivider;

  @NonNull
  public final TextView tvVehicleLength;

  @NonNull
  public final TextView tvVehicleType;

  @NonNull
  public final TextView tvWeight;

  /**
   * Just assigns the located views; the non-null guarantee comes from bind, which is why this
   * constructor stays private.
   */
  private DeliverBatchChooseItemV3Type0Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCreditScore, @NonNull ImageView imgMoneyType,
      @NonNull ImageView imgNameIc, @NonNull ImageView imgPass, @NonNull ImageView imgSelect,
      @NonNull LinearLayout llBaoxian, @NonNull LinearLayout llCountDown,
      @NonNull TextView tvBidder, @NonNull TextView tvCarNum, @NonNull CountdownView tvCountDown,
      @NonNull TextView tvCountDownMsg, @NonNull TextView tvCreditScore, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvVehicleDivider,
      @NonNull TextView tvVehicleLength, @NonNull TextView tvVehicleType,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.imgCreditScore = imgCreditScore;
    this.imgMoneyType = imgMoneyType;
    this.imgNameIc = imgNameIc;
    this.imgPass = imgPass;
    this.imgSelect = imgSelect;
    this.llBaoxian = llBaoxian;
    this.llCountDown = llCountDown;
    this.tvBidder = tvBidder;
    this.tvCarNum = tvCarNum;
    this.tvCountDown = tvCountDown;
    this.tvCountDownMsg = tvCountDownMsg;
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
   * Shorthand for inflate(inflater, null, false), which gives a detached tree whose root has no
   * layout parameters from a container.
   */
  @NonNull
  public static DeliverBatchChooseItemV3Type0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverBatchChooseItemV3Type0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the inflater returns the new root and uses parent
    // only for layout parameters; attaching is done in the next step so that bind always gets the
    // item's own root.
    View root = inflater.inflate(R.layout.deliver_batch_choose_item_v3_type_0, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverBatchChooseItemV3Type0Binding bind(@NonNull View rootView) {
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
      // The lookup is generic, so the assignment to CountdownView is where a mismatched view class
      // would throw a ClassCastException instead of reaching the missing-id path.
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

      // Reached only after all 19 lookups returned non-null, so each constructor argument is a
      // found view, and the cast applies the LinearLayout rule for the root.
      return new DeliverBatchChooseItemV3Type0Binding((LinearLayout) rootView, imgCreditScore,
          imgMoneyType, imgNameIc, imgPass, imgSelect, llBaoxian, llCountDown, tvBidder, tvCarNum,
          tvCountDown, tvCountDownMsg, tvCreditScore, tvMoney, tvName, tvTime, tvVehicleDivider,
          tvVehicleLength, tvVehicleType, tvWeight);
    }
    // Converts the numeric id left in id into its package:type/entry name; for example, if
    // tv_count_down_msg were absent, the message would end in id/tv_count_down_msg.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces at bind time, before any field is used, so a layout change that removes or renames
    // one of these ids fails immediately for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
