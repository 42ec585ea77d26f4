/*
 * Holds typed references to the views of the deliver_normal_choose_item_v3_type_4 layout, whose
 * root is a FrameLayout. inflate creates the layout and hands its root to bind. bind resolves
 * seventeen child views by id in a fixed order and throws a NullPointerException naming the first
 * absent id. Unlike the type 3 item binding, it has llBaoxianDivider and tvHistorySize1 but no
 * imgSelect or countdown views.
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

public final class DeliverNormalChooseItemV3Type4Binding implements ViewBinding {
  /**
   * The FrameLayout given to bind; the cast happens only after every lookup succeeds, so a wrong
   * root type surfaces as ClassCastException, not as a missing-id error.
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
   * Exposed as a plain View, so only View methods such as setVisibility can be called on it
   * without a cast.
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
   * Bound to R.id.tv_history_size1; the type 3 item binds tv_history_size0 instead, so code shared
   * between the two item types cannot use one field name for both.
   */
  @NonNull
  public final TextView tvHistorySize1;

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

  private DeliverNormalChooseItemV3Type4Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgCreditScore, @NonNull ImageView imgMoneyType,
      @NonNull ImageView imgNameIc, @NonNull ImageView imgPass, @NonNull LinearLayout llBaoxian,
      @NonNull View llBaoxianDivider, @NonNull TextView tvArriveTime, @NonNull TextView tvBidder,
      @NonNull TextView tvCarNum, @NonNull TextView tvCreditScore, @NonNull TextView tvHistorySize1,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvVehicleDivider, @NonNull TextView tvVehicleLength,
      @NonNull TextView tvVehicleType) {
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
    this.tvVehicleDivider = tvVehicleDivider;
    this.tvVehicleLength = tvVehicleLength;
    this.tvVehicleType = tvVehicleType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes produce no LayoutParams; whoever adds the
   * view must provide them.
   */
  @NonNull
  public static DeliverNormalChooseItemV3Type4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's LayoutParams during inflation; passing attachToParent true with
   * a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static DeliverNormalChooseItemV3Type4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deliver_normal_choose_item_v3_type_4, parent, false);
    // Adding the view here, rather than through inflate's attach flag, keeps root as the inflated
    // layout, since attaching inside inflate would return parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child beneath rootView in order and stops at the first one that is
   * missing.
   */
  @NonNull
  public static DeliverNormalChooseItemV3Type4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so on break it names the failing view; a new lookup must
    // assign id first to keep the message accurate.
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

      // The target type here is View, so any view with this id is accepted; for the typed lookups
      // around it, a view of the wrong widget class fails with ClassCastException at the
      // assignment instead.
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

      // Reached only when all seventeen lookups found a view.
      return new DeliverNormalChooseItemV3Type4Binding((FrameLayout) rootView, imgCreditScore,
          imgMoneyType, imgNameIc, imgPass, llBaoxian, llBaoxianDivider, tvArriveTime, tvBidder,
          tvCarNum, tvCreditScore, tvHistorySize1, tvMoney, tvName, tvTime, tvVehicleDivider,
          tvVehicleLength, tvVehicleType);
    }
    // Example: if tv_history_size1 is missing, id still equals R.id.tv_history_size1, and
    // getResourceName yields a name of the form package:id/tv_history_size1.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by exception, never by a null return, so a binding that is
    // returned has every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
