/*
 * Binds the views of the order_settlement_shipping_info_layout layout, whose root is a
 * ConstraintLayout, to typed fields. Both inflate overloads create the layout detached, optionally
 * add it to a parent, and pass the new root to bind; bind can also be called directly on an
 * already inflated view. bind looks up twenty-two required views by ID in a fixed order and
 * returns a binding only when all of them exist. Otherwise it throws a NullPointerException naming
 * the first missing ID. The root is cast to ConstraintLayout only after every lookup has
 * succeeded.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class OrderSettlementShippingInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llView1;

  @NonNull
  public final LinearLayout llView2;

  @NonNull
  public final View orderDivider;

  @NonNull
  public final TextView orderTextview;

  @NonNull
  public final TextView orderTextview4;

  @NonNull
  public final TextView orderTextview6;

  @NonNull
  public final TextView orderTextview7;

  @NonNull
  public final TextView tvActualNumAndShipping;

  @NonNull
  public final TextView tvActualPaymentAmountTaxIncluded;

  @NonNull
  public final TextView tvActualPaymentAmountTaxNotIncluded;

  @NonNull
  public final TextView tvConsignorRewardMoney;

  @NonNull
  public final TextView tvExpectedRewardAmount;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvExpiryDateStr;

  @NonNull
  public final TextView tvGuaranteeLeft;

  @NonNull
  public final TextView tvGuaranteeLeftLabel;

  @NonNull
  public final TextView tvInterpretation;

  @NonNull
  public final TextView tvTheEstimatedSettlementPriceAfterDeductingTheReward;

  @NonNull
  public final TextView tvView1;

  @NonNull
  public final TextView tvView2;

  @NonNull
  public final TextView tvView3;

  @NonNull
  public final TextView tvView4;

  /**
   * Only bind calls this, after all twenty-two views have been found, so none of the NonNull
   * fields is ever null.
   */
  private OrderSettlementShippingInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llView1, @NonNull LinearLayout llView2, @NonNull View orderDivider,
      @NonNull TextView orderTextview, @NonNull TextView orderTextview4,
      @NonNull TextView orderTextview6, @NonNull TextView orderTextview7,
      @NonNull TextView tvActualNumAndShipping, @NonNull TextView tvActualPaymentAmountTaxIncluded,
      @NonNull TextView tvActualPaymentAmountTaxNotIncluded,
      @NonNull TextView tvConsignorRewardMoney, @NonNull TextView tvExpectedRewardAmount,
      @NonNull TextView tvExpiryDate, @NonNull TextView tvExpiryDateStr,
      @NonNull TextView tvGuaranteeLeft, @NonNull TextView tvGuaranteeLeftLabel,
      @NonNull TextView tvInterpretation,
      @NonNull TextView tvTheEstimatedSettlementPriceAfterDeductingTheReward,
      @NonNull TextView tvView1, @NonNull TextView tvView2, @NonNull TextView tvView3,
      @NonNull TextView tvView4) {
    this.rootView = rootView;
    this.llView1 = llView1;
    this.llView2 = llView2;
    this.orderDivider = orderDivider;
    this.orderTextview = orderTextview;
    this.orderTextview4 = orderTextview4;
    this.orderTextview6 = orderTextview6;
    this.orderTextview7 = orderTextview7;
    this.tvActualNumAndShipping = tvActualNumAndShipping;
    this.tvActualPaymentAmountTaxIncluded = tvActualPaymentAmountTaxIncluded;
    this.tvActualPaymentAmountTaxNotIncluded = tvActualPaymentAmountTaxNotIncluded;
    this.tvConsignorRewardMoney = tvConsignorRewardMoney;
    this.tvExpectedRewardAmount = tvExpectedRewardAmount;
    this.tvExpiryDate = tvExpiryDate;
    this.tvExpiryDateStr = tvExpiryDateStr;
    this.tvGuaranteeLeft = tvGuaranteeLeft;
    this.tvGuaranteeLeftLabel = tvGuaranteeLeftLabel;
    this.tvInterpretation = tvInterpretation;
    this.tvTheEstimatedSettlementPriceAfterDeductingTheReward = tvTheEstimatedSettlementPriceAfterDeductingTheReward;
    this.tvView1 = tvView1;
    this.tvView2 = tvView2;
    this.tvView3 = tvView3;
    this.tvView4 = tvView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSettlementShippingInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy; without a container, the root's layout_ attributes have nothing to produce layout
    // parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSettlementShippingInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so the parent only supplies layout
    // parameters here and the view is added in the next step. This keeps root as the inflated
    // layout, not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.order_settlement_shipping_info_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent makes this call
      // throw a NullPointerException.
      parent.addView(root);
    }
    // Binding the new root, not the parent, limits the lookups to this layout's own views even if
    // the parent holds others with the same IDs.
    return bind(root);
  }

  @NonNull
  public static OrderSettlementShippingInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks to the error path. For example, if tvExpiryDateStr is
    // missing, the lookups from tvGuaranteeLeft onward never run and the message names
    // tvExpiryDateStr's resource.
    missingId: {
      id = R.id.llView1;
      LinearLayout llView1 = ViewBindings.findChildViewById(rootView, id);
      if (llView1 == null) {
        break missingId;
      }

      id = R.id.llView2;
      LinearLayout llView2 = ViewBindings.findChildViewById(rootView, id);
      if (llView2 == null) {
        break missingId;
      }

      id = R.id.order_divider;
      // Declared as a plain View, so a view of any class carrying this ID satisfies the lookup.
      View orderDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderDivider == null) {
        break missingId;
      }

      id = R.id.order_textview;
      TextView orderTextview = ViewBindings.findChildViewById(rootView, id);
      if (orderTextview == null) {
        break missingId;
      }

      id = R.id.order_textview4;
      TextView orderTextview4 = ViewBindings.findChildViewById(rootView, id);
      if (orderTextview4 == null) {
        break missingId;
      }

      id = R.id.order_textview6;
      TextView orderTextview6 = ViewBindings.findChildViewById(rootView, id);
      if (orderTextview6 == null) {
        break missingId;
      }

      id = R.id.order_textview7;
      TextView orderTextview7 = ViewBindings.findChildViewById(rootView, id);
      if (orderTextview7 == null) {
        break missingId;
      }

      id = R.id.tvActualNumAndShipping;
      TextView tvActualNumAndShipping = ViewBindings.findChildViewById(rootView, id);
      if (tvActualNumAndShipping == null) {
        break missingId;
      }

      id = R.id.tvActualPaymentAmountTaxIncluded;
      TextView tvActualPaymentAmountTaxIncluded = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPaymentAmountTaxIncluded == null) {
        break missingId;
      }

      id = R.id.tvActualPaymentAmountTaxNotIncluded;
      TextView tvActualPaymentAmountTaxNotIncluded = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPaymentAmountTaxNotIncluded == null) {
        break missingId;
      }

      id = R.id.tvConsignorRewardMoney;
      TextView tvConsignorRewardMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignorRewardMoney == null) {
        break missingId;
      }

      id = R.id.tvExpectedRewardAmount;
      TextView tvExpectedRewardAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectedRewardAmount == null) {
        break missingId;
      }

      id = R.id.tvExpiryDate;
      TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tvExpiryDateStr;
      TextView tvExpiryDateStr = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDateStr == null) {
        break missingId;
      }

      id = R.id.tvGuaranteeLeft;
      TextView tvGuaranteeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvGuaranteeLeft == null) {
        break missingId;
      }

      id = R.id.tvGuaranteeLeftLabel;
      TextView tvGuaranteeLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGuaranteeLeftLabel == null) {
        break missingId;
      }

      id = R.id.tvInterpretation;
      TextView tvInterpretation = ViewBindings.findChildViewById(rootView, id);
      if (tvInterpretation == null) {
        break missingId;
      }

      id = R.id.tvTheEstimatedSettlementPriceAfterDeductingTheReward;
      // Like every other lookup, this one is required; renaming or removing this ID in the layout
      // makes every bind call throw.
      TextView tvTheEstimatedSettlementPriceAfterDeductingTheReward = ViewBindings.findChildViewById(rootView, id);
      if (tvTheEstimatedSettlementPriceAfterDeductingTheReward == null) {
        break missingId;
      }

      id = R.id.tvView1;
      TextView tvView1 = ViewBindings.findChildViewById(rootView, id);
      if (tvView1 == null) {
        break missingId;
      }

      id = R.id.tvView2;
      TextView tvView2 = ViewBindings.findChildViewById(rootView, id);
      if (tvView2 == null) {
        break missingId;
      }

      id = R.id.tvView3;
      TextView tvView3 = ViewBindings.findChildViewById(rootView, id);
      if (tvView3 == null) {
        break missingId;
      }

      id = R.id.tvView4;
      TextView tvView4 = ViewBindings.findChildViewById(rootView, id);
      if (tvView4 == null) {
        break missingId;
      }

      // The cast runs only here, after all lookups have passed, so calling bind on a root of
      // another class finds every view and then throws ClassCastException.
      return new OrderSettlementShippingInfoLayoutBinding((ConstraintLayout) rootView, llView1,
          llView2, orderDivider, orderTextview, orderTextview4, orderTextview6, orderTextview7,
          tvActualNumAndShipping, tvActualPaymentAmountTaxIncluded,
          tvActualPaymentAmountTaxNotIncluded, tvConsignorRewardMoney, tvExpectedRewardAmount,
          tvExpiryDate, tvExpiryDateStr, tvGuaranteeLeft, tvGuaranteeLeftLabel, tvInterpretation,
          tvTheEstimatedSettlementPriceAfterDeductingTheReward, tvView1, tvView2, tvView3, tvView4);
    }
    // Turns the ID left by the failed lookup into its resource name, so the exception identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
