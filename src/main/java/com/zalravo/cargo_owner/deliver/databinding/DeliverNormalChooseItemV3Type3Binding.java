/*
 * Holds typed references to the views of the deliver_normal_choose_item_v3_type_3 layout, whose
 * root is a LinearLayout. The static inflate methods build that layout from XML and pass its root
 * to bind. bind can also be called directly on a tree inflated elsewhere. It looks up twenty child
 * views by id and throws a NullPointerException naming the first id it cannot find. After a
 * successful bind, every public field is non-null and points into the tree returned by getRoot.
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
 * All fields are final and set only by the private constructor, so instances come only from bind
 * or inflate and cannot be re-pointed later.
 */
public final class DeliverNormalChooseItemV3Type3Binding implements ViewBinding {
  /**
   * Root passed to bind; bind casts it to LinearLayout only after every child lookup has
   * succeeded, so a root of another type fails with ClassCastException rather than a missing-id
   * error.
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
  public final TextView tvArriveTime;

  @NonNull
  public final TextView tvBidder;

  @NonNull
  public final TextView tvCarNum;

  /**
   * Typed as CountdownView from the cn.iwgang countdownview library, not TextView, so TextView
   * methods are not available on it; bind still finds it by R.id.tv_count_down.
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

  @NonNull
  public final TextView tvVehicleDivider;

  @NonNull
  public final TextView tvVehicleLength;

  @NonNull
  public final TextView tvVehicleType;

  private DeliverNormalChooseItemV3Type3Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCreditScore, @NonNull ImageView imgMoneyType,
      @NonNull ImageView imgNameIc, @NonNull ImageView imgPass, @NonNull ImageView imgSelect,
      @NonNull LinearLayout llBaoxian, @NonNull LinearLayout llCountDown,
      @NonNull TextView tvArriveTime, @NonNull TextView tvBidder, @NonNull TextView tvCarNum,
      @NonNull CountdownView tvCountDown, @NonNull TextView tvCountDownMsg,
      @NonNull TextView tvCreditScore, @NonNull TextView tvHistorySize0, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvVehicleDivider,
      @NonNull TextView tvVehicleLength, @NonNull TextView tvVehicleType) {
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
    this.tvVehicleDivider = tvVehicleDivider;
    this.tvVehicleLength = tvVehicleLength;
    this.tvVehicleType = tvVehicleType;
  }

  /**
   * Returns the same LinearLayout object that bind received, with the ViewBinding return type
   * narrowed so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with no parent, LayoutInflater cannot turn the
   * root's layout_ attributes into LayoutParams, so whoever adds the view must supply them.
   */
  @NonNull
  public static DeliverNormalChooseItemV3Type3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to LayoutInflater only so the root gets LayoutParams suited to that parent; if
   * attachToParent is true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static DeliverNormalChooseItemV3Type3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deliver_normal_choose_item_v3_type_3, parent, false);
    // Attaching by hand keeps the return value the inflated root: inflating with attachToRoot true
    // would return parent instead, and bind would then search the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required child is searched for beneath rootView in a fixed order, and the search stops at
   * the first miss; ViewBindings.findChildViewById returns null when nothing matches.
   */
  @NonNull
  public static DeliverNormalChooseItemV3Type3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that failed; a
    // lookup added here must assign id first, or the error will name the wrong view.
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

      // Reached only when all twenty lookups returned a view.
      return new DeliverNormalChooseItemV3Type3Binding((LinearLayout) rootView, imgCreditScore,
          imgMoneyType, imgNameIc, imgPass, imgSelect, llBaoxian, llCountDown, tvArriveTime,
          tvBidder, tvCarNum, tvCountDown, tvCountDownMsg, tvCreditScore, tvHistorySize0, tvMoney,
          tvName, tvTime, tvVehicleDivider, tvVehicleLength, tvVehicleType);
    }
    // Example: if tv_bidder is absent, the lookups from img_credit_score through tv_arrive_time
    // succeed, the break leaves id equal to R.id.tv_bidder, and getResourceName turns it into a
    // name of the form package:id/tv_bidder for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
