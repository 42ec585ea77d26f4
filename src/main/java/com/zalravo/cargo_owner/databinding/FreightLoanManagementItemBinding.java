/*
 * Holds typed references to the views of the freight_loan_management_item layout, so callers can
 * fill them without repeated ID lookups. Both inflate overloads build the view tree from that
 * layout and hand it to bind. bind looks up every required child by ID in a fixed order and passes
 * them to the private constructor only if all are found. A layout that lacks any of these IDs
 * makes bind throw a NullPointerException naming the first missing one, so the layout and this
 * class must change together.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

/**
 * Final and built only through the static methods, so every instance has all 29 public view fields
 * set to views found in one tree.
 */
public final class FreightLoanManagementItemBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it as a LinearLayout rather than
   * a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Four ImageView fields come first, bound from the iv_*_icon IDs; the constructor parameters and
   * the lookups in bind keep this same order.
   */
  @NonNull
  public final ImageView ivLoanAmountIcon;

  @NonNull
  public final ImageView ivRefundAmountIcon;

  @NonNull
  public final ImageView ivSettlementAmountIcon;

  @NonNull
  public final ImageView ivSettlementPaymentAmountIcon;

  /**
   * The only child container held here, typed as LinearLayout, so the layout's ll_freight_info
   * view must be a LinearLayout or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout llFreightInfo;

  /**
   * From here on the TextViews come in label/value pairs, each pair bound from IDs that differ
   * only in a _label or _value suffix, such as tv_funder_label and tv_funder_value.
   */
  @NonNull
  public final TextView tvDiscountRewardLabel;

  @NonNull
  public final TextView tvDiscountRewardValue;

  @NonNull
  public final TextView tvFreightAmountLabel;

  @NonNull
  public final TextView tvFreightAmountValue;

  @NonNull
  public final TextView tvFunderLabel;

  @NonNull
  public final TextView tvFunderValue;

  @NonNull
  public final TextView tvLoanAmountLabel;

  @NonNull
  public final TextView tvLoanAmountValue;

  @NonNull
  public final TextView tvLoanTimeLabel;

  @NonNull
  public final TextView tvLoanTimeValue;

  @NonNull
  public final TextView tvRefundAmountLabel;

  @NonNull
  public final TextView tvRefundAmountValue;

  @NonNull
  public final TextView tvRefundStatusLabel;

  @NonNull
  public final TextView tvRefundStatusValue;

  @NonNull
  public final TextView tvRefundTimeLabel;

  @NonNull
  public final TextView tvRefundTimeValue;

  @NonNull
  public final TextView tvSettlementAmountLabel;

  @NonNull
  public final TextView tvSettlementAmountValue;

  @NonNull
  public final TextView tvSettlementPaymentAmountLabel;

  @NonNull
  public final TextView tvSettlementPaymentAmountValue;

  @NonNull
  public final TextView tvWaybillNumberLabel;

  @NonNull
  public final TextView tvWaybillNumberValue;

  @NonNull
  public final TextView tvWithdrawNumberLabel;

  @NonNull
  public final TextView tvWithdrawNumberValue;

  /**
   * Private and without checks: it only copies references and relies on bind to have found every
   * view first. Its parameter order must match the argument order in bind's final call, since most
   * parameters are TextViews and a swap would still compile but wire the wrong view.
   */
  private FreightLoanManagementItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLoanAmountIcon, @NonNull ImageView ivRefundAmountIcon,
      @NonNull ImageView ivSettlementAmountIcon, @NonNull ImageView ivSettlementPaymentAmountIcon,
      @NonNull LinearLayout llFreightInfo, @NonNull TextView tvDiscountRewardLabel,
      @NonNull TextView tvDiscountRewardValue, @NonNull TextView tvFreightAmountLabel,
      @NonNull TextView tvFreightAmountValue, @NonNull TextView tvFunderLabel,
      @NonNull TextView tvFunderValue, @NonNull TextView tvLoanAmountLabel,
      @NonNull TextView tvLoanAmountValue, @NonNull TextView tvLoanTimeLabel,
      @NonNull TextView tvLoanTimeValue, @NonNull TextView tvRefundAmountLabel,
      @NonNull TextView tvRefundAmountValue, @NonNull TextView tvRefundStatusLabel,
      @NonNull TextView tvRefundStatusValue, @NonNull TextView tvRefundTimeLabel,
      @NonNull TextView tvRefundTimeValue, @NonNull TextView tvSettlementAmountLabel,
      @NonNull TextView tvSettlementAmountValue, @NonNull TextView tvSettlementPaymentAmountLabel,
      @NonNull TextView tvSettlementPaymentAmountValue, @NonNull TextView tvWaybillNumberLabel,
      @NonNull TextView tvWaybillNumberValue, @NonNull TextView tvWithdrawNumberLabel,
      @NonNull TextView tvWithdrawNumberValue) {
    this.rootView = rootView;
    this.ivLoanAmountIcon = ivLoanAmountIcon;
    this.ivRefundAmountIcon = ivRefundAmountIcon;
    this.ivSettlementAmountIcon = ivSettlementAmountIcon;
    this.ivSettlementPaymentAmountIcon = ivSettlementPaymentAmountIcon;
    this.llFreightInfo = llFreightInfo;
    this.tvDiscountRewardLabel = tvDiscountRewardLabel;
    this.tvDiscountRewardValue = tvDiscountRewardValue;
    this.tvFreightAmountLabel = tvFreightAmountLabel;
    this.tvFreightAmountValue = tvFreightAmountValue;
    this.tvFunderLabel = tvFunderLabel;
    this.tvFunderValue = tvFunderValue;
    this.tvLoanAmountLabel = tvLoanAmountLabel;
    this.tvLoanAmountValue = tvLoanAmountValue;
    this.tvLoanTimeLabel = tvLoanTimeLabel;
    this.tvLoanTimeValue = tvLoanTimeValue;
    this.tvRefundAmountLabel = tvRefundAmountLabel;
    this.tvRefundAmountValue = tvRefundAmountValue;
    this.tvRefundStatusLabel = tvRefundStatusLabel;
    this.tvRefundStatusValue = tvRefundStatusValue;
    this.tvRefundTimeLabel = tvRefundTimeLabel;
    this.tvRefundTimeValue = tvRefundTimeValue;
    this.tvSettlementAmountLabel = tvSettlementAmountLabel;
    this.tvSettlementAmountValue = tvSettlementAmountValue;
    this.tvSettlementPaymentAmountLabel = tvSettlementPaymentAmountLabel;
    this.tvSettlementPaymentAmountValue = tvSettlementPaymentAmountValue;
    this.tvWaybillNumberLabel = tvWaybillNumberLabel;
    this.tvWaybillNumberValue = tvWaybillNumberValue;
    this.tvWithdrawNumberLabel = tvWithdrawNumberLabel;
    this.tvWithdrawNumberValue = tvWithdrawNumberValue;
  }

  /**
   * Satisfies ViewBinding with a narrower LinearLayout return type; this is the same object bind
   * received, after the cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's own layout_ attributes are not turned into
   * LayoutParams; the returned view is not attached anywhere.
   */
  @NonNull
  public static FreightLoanManagementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it below.
   */
  @NonNull
  public static FreightLoanManagementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to parent
    // without adding the view; adding is done separately just after.
    View root = inflater.inflate(R.layout.freight_loan_management_item, parent, false);
    // The view is added before bind runs, so if an ID is missing the inflated view is still left
    // attached to parent when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns the binding for the new root whether or not it was attached.
    return bind(root);
  }

  /**
   * Works on any already inflated view tree, not only one from inflate, as long as its root is a
   * LinearLayout and it holds every ID looked up below.
   */
  @NonNull
  public static FreightLoanManagementItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup so that, after a break out of this labeled block, it still
    // holds the ID that failed; the code after the block uses it for the error message.
    missingId: {
      id = R.id.iv_loan_amount_icon;
      // The result type comes from the variable, so a view with this ID that is not an ImageView
      // fails at this assignment with a ClassCastException instead of yielding null.
      ImageView ivLoanAmountIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLoanAmountIcon == null) {
        break missingId;
      }

      id = R.id.iv_refund_amount_icon;
      ImageView ivRefundAmountIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRefundAmountIcon == null) {
        break missingId;
      }

      id = R.id.iv_settlement_amount_icon;
      ImageView ivSettlementAmountIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSettlementAmountIcon == null) {
        break missingId;
      }

      id = R.id.iv_settlement_payment_amount_icon;
      ImageView ivSettlementPaymentAmountIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSettlementPaymentAmountIcon == null) {
        break missingId;
      }

      id = R.id.ll_freight_info;
      LinearLayout llFreightInfo = ViewBindings.findChildViewById(rootView, id);
      if (llFreightInfo == null) {
        break missingId;
      }

      // Lookups run in field order, so when several IDs are absent the error names the earliest
      // one: if both tv_discount_reward_label and tv_waybill_number_value are missing, only
      // tv_discount_reward_label is reported.
      id = R.id.tv_discount_reward_label;
      TextView tvDiscountRewardLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountRewardLabel == null) {
        break missingId;
      }

      id = R.id.tv_discount_reward_value;
      TextView tvDiscountRewardValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountRewardValue == null) {
        break missingId;
      }

      id = R.id.tv_freight_amount_label;
      TextView tvFreightAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFreightAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_freight_amount_value;
      TextView tvFreightAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFreightAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_funder_label;
      TextView tvFunderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFunderLabel == null) {
        break missingId;
      }

      id = R.id.tv_funder_value;
      TextView tvFunderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFunderValue == null) {
        break missingId;
      }

      id = R.id.tv_loan_amount_label;
      TextView tvLoanAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_loan_amount_value;
      TextView tvLoanAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_loan_time_label;
      TextView tvLoanTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_loan_time_value;
      TextView tvLoanTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_refund_amount_label;
      TextView tvRefundAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_refund_amount_value;
      TextView tvRefundAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_refund_status_label;
      TextView tvRefundStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundStatusLabel == null) {
        break missingId;
      }

      id = R.id.tv_refund_status_value;
      TextView tvRefundStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundStatusValue == null) {
        break missingId;
      }

      id = R.id.tv_refund_time_label;
      TextView tvRefundTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_refund_time_value;
      TextView tvRefundTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_settlement_amount_label;
      TextView tvSettlementAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_settlement_amount_value;
      TextView tvSettlementAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_settlement_payment_amount_label;
      TextView tvSettlementPaymentAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementPaymentAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_settlement_payment_amount_value;
      TextView tvSettlementPaymentAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementPaymentAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_waybill_number_label;
      TextView tvWaybillNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillNumberLabel == null) {
        break missingId;
      }

      id = R.id.tv_waybill_number_value;
      TextView tvWaybillNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillNumberValue == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_number_label;
      TextView tvWithdrawNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawNumberLabel == null) {
        break missingId;
      }

      // A new view field needs a lookup in this block, a constructor parameter and a matching
      // argument in the return below.
      id = R.id.tv_withdraw_number_value;
      TextView tvWithdrawNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawNumberValue == null) {
        break missingId;
      }

      // Reached only when all 29 lookups found a view. The cast assumes the root itself is a
      // LinearLayout; any other root type throws a ClassCastException here, after every child was
      // already found.
      return new FreightLoanManagementItemBinding((LinearLayout) rootView, ivLoanAmountIcon,
          ivRefundAmountIcon, ivSettlementAmountIcon, ivSettlementPaymentAmountIcon, llFreightInfo,
          tvDiscountRewardLabel, tvDiscountRewardValue, tvFreightAmountLabel, tvFreightAmountValue,
          tvFunderLabel, tvFunderValue, tvLoanAmountLabel, tvLoanAmountValue, tvLoanTimeLabel,
          tvLoanTimeValue, tvRefundAmountLabel, tvRefundAmountValue, tvRefundStatusLabel,
          tvRefundStatusValue, tvRefundTimeLabel, tvRefundTimeValue, tvSettlementAmountLabel,
          tvSettlementAmountValue, tvSettlementPaymentAmountLabel, tvSettlementPaymentAmountValue,
          tvWaybillNumberLabel, tvWaybillNumberValue, tvWithdrawNumberLabel, tvWithdrawNumberValue);
    }
    // getResourceName turns the numeric ID into package:type/entry form, so a missing
    // ll_freight_info is reported with a name ending in id/ll_freight_info rather than as a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers get either a fully populated binding or
    // none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
