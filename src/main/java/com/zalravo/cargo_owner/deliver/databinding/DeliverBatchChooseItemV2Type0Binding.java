/*
 * Holds a list-item layout whose root is a LinearLayout, and exposes sixteen child views as final
 * fields. Fifteen are standard ImageView, LinearLayout and TextView widgets, and one is a
 * CountdownView from the cn.iwgang countdownview library. Either inflate overload produces the
 * view tree and passes it to bind. bind resolves all sixteen ids one after another and builds the
 * instance only if every one is found; otherwise it throws a NullPointerException naming the first
 * id that was missing. An instance therefore never holds a null view, and the fields stay fixed to
 * the views found at bind time.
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
 * getRoot returns the LinearLayout passed to bind, and each field refers to a view inside that
 * same tree.
 */
public final class DeliverBatchChooseItemV2Type0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView tvBidder;

  @NonNull
  public final TextView tvCarNum;

  /**
   * Typed as CountdownView, not TextView, despite the tv prefix, so callers use that class's own
   * methods on it.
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
  public final TextView tvRejectBid;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeight;

  /**
   * Takes sixteen child views plus the root in the same order bind finds them. Reordering
   * same-typed parameters here or in the call below would silently swap fields such as tvMoney and
   * tvName without any compile error.
   */
  private DeliverBatchChooseItemV2Type0Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCreditScore, @NonNull ImageView imgMoneyType,
      @NonNull ImageView imgNameIc, @NonNull ImageView imgSelect, @NonNull LinearLayout llBaoxian,
      @NonNull LinearLayout llCountDown, @NonNull TextView tvBidder, @NonNull TextView tvCarNum,
      @NonNull CountdownView tvCountDown, @NonNull TextView tvCountDownMsg,
      @NonNull TextView tvCreditScore, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvRejectBid, @NonNull TextView tvTime, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.imgCreditScore = imgCreditScore;
    this.imgMoneyType = imgMoneyType;
    this.imgNameIc = imgNameIc;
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
    this.tvRejectBid = tvRejectBid;
    this.tvTime = tvTime;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverBatchChooseItemV2Type0Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view gets no parent layout parameters and stays unattached until the
    // caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverBatchChooseItemV2Type0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so the inflated root stays the returned view. The
    // manual addView below handles attachment when asked for.
    View root = inflater.inflate(R.layout.deliver_batch_choose_item_v2_type_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverBatchChooseItemV2Type0Binding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of that view for the error message.
    int id;
    // Sixteen lookups run one by one, each setting id first. The first null ends the block with id
    // set to that view's id, so only one missing view is ever reported even when several are
    // absent. For example, if img_name_ic and tv_weight were both absent, the message would name
    // img_name_ic, and the twelve lookups after it would not run.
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
      // The result is assigned to a CountdownView, so a view of another class under tv_count_down
      // would throw ClassCastException here rather than the missing-view error.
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

      // Unlike the other ids, this one is spelled in camel case. It still yields a field named in
      // the same tv-prefixed form as the rest.
      id = R.id.tvRejectBid;
      TextView tvRejectBid = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectBid == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. The arguments follow the
      // constructor's parameter order exactly.
      return new DeliverBatchChooseItemV2Type0Binding((LinearLayout) rootView, imgCreditScore,
          imgMoneyType, imgNameIc, imgSelect, llBaoxian, llCountDown, tvBidder, tvCarNum,
          tvCountDown, tvCountDownMsg, tvCreditScore, tvMoney, tvName, tvRejectBid, tvTime,
          tvWeight);
    }
    // Reached only via a break, so id names the first absent view. getResourceName gives its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
