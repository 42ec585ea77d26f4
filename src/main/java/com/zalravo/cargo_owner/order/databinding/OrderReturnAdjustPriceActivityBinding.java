/*
 * Binds the order_return_adjust_price_activity layout: a LinearLayout root holding an AppToolber,
 * nine TextViews and two plain Views, each exposed as a final field. Both inflate overloads lead
 * into bind. bind resolves the twelve child ids in a fixed order and stops at the first one it
 * cannot find, so a binding exists only when the whole layout matches. The same bind can also wrap
 * a tree that was inflated elsewhere, provided every id is below its root.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.AppToolber;

public final class OrderReturnAdjustPriceActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  /**
   * Despite the et prefix, this field is held as a TextView. The lookup only requires a TextView,
   * so an EditText in the layout also binds, since EditText extends TextView.
   */
  @NonNull
  public final TextView etConfirmSettlementPriceNotIncludedTax;

  @NonNull
  public final TextView etConfirmSettlementTonnage;

  @NonNull
  public final View orderDivider6;

  @NonNull
  public final View orderDivider7;

  @NonNull
  public final TextView orderSettlementPrice;

  @NonNull
  public final TextView orderTextview11;

  @NonNull
  public final TextView orderTextview12;

  @NonNull
  public final TextView orderTextview5;

  @NonNull
  public final TextView orderTextview9;

  @NonNull
  public final TextView tvJiaKouKuanXiang;

  @NonNull
  public final TextView tvJiaKouReason;

  /**
   * Takes the twelve children in the same order that bind resolves them. Swapping two TextView
   * arguments would still compile and silently cross the fields, so the order must match the call
   * in bind.
   */
  private OrderReturnAdjustPriceActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull TextView etConfirmSettlementPriceNotIncludedTax,
      @NonNull TextView etConfirmSettlementTonnage, @NonNull View orderDivider6,
      @NonNull View orderDivider7, @NonNull TextView orderSettlementPrice,
      @NonNull TextView orderTextview11, @NonNull TextView orderTextview12,
      @NonNull TextView orderTextview5, @NonNull TextView orderTextview9,
      @NonNull TextView tvJiaKouKuanXiang, @NonNull TextView tvJiaKouReason) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.etConfirmSettlementPriceNotIncludedTax = etConfirmSettlementPriceNotIncludedTax;
    this.etConfirmSettlementTonnage = etConfirmSettlementTonnage;
    this.orderDivider6 = orderDivider6;
    this.orderDivider7 = orderDivider7;
    this.orderSettlementPrice = orderSettlementPrice;
    this.orderTextview11 = orderTextview11;
    this.orderTextview12 = orderTextview12;
    this.orderTextview5 = orderTextview5;
    this.orderTextview9 = orderTextview9;
    this.tvJiaKouKuanXiang = tvJiaKouKuanXiang;
    this.tvJiaKouReason = tvJiaKouReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderReturnAdjustPriceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderReturnAdjustPriceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater create layout params for the root from that
    // parent, while the decision to attach is left to the next line.
    View root = inflater.inflate(R.layout.order_return_adjust_price_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderReturnAdjustPriceActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The AppToolber is resolved first. Its field has that class as its type, so a layout that
      // puts a different view class under this id throws ClassCastException at this assignment
      // instead of reaching the missing-id branch.
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.etConfirmSettlementPriceNotIncludedTax;
      TextView etConfirmSettlementPriceNotIncludedTax = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmSettlementPriceNotIncludedTax == null) {
        break missingId;
      }

      id = R.id.etConfirmSettlementTonnage;
      TextView etConfirmSettlementTonnage = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmSettlementTonnage == null) {
        break missingId;
      }

      // Ids in this layout mix styles: order_divider6 and order_textview5 use underscores while
      // their fields use camel case. A search of the code for one spelling misses the other.
      id = R.id.order_divider6;
      View orderDivider6 = ViewBindings.findChildViewById(rootView, id);
      if (orderDivider6 == null) {
        break missingId;
      }

      id = R.id.order_divider7;
      View orderDivider7 = ViewBindings.findChildViewById(rootView, id);
      if (orderDivider7 == null) {
        break missingId;
      }

      id = R.id.orderSettlementPrice;
      TextView orderSettlementPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderSettlementPrice == null) {
        break missingId;
      }

      id = R.id.order_textview11;
      TextView orderTextview11 = ViewBindings.findChildViewById(rootView, id);
      if (orderTextview11 == null) {
        break missingId;
      }

      id = R.id.order_textview12;
      TextView orderTextview12 = ViewBindings.findChildViewById(rootView, id);
      if (orderTextview12 == null) {
        break missingId;
      }

      id = R.id.order_textview5;
      TextView orderTextview5 = ViewBindings.findChildViewById(rootView, id);
      if (orderTextview5 == null) {
        break missingId;
      }

      id = R.id.order_textview9;
      TextView orderTextview9 = ViewBindings.findChildViewById(rootView, id);
      if (orderTextview9 == null) {
        break missingId;
      }

      id = R.id.tvJiaKouKuanXiang;
      TextView tvJiaKouKuanXiang = ViewBindings.findChildViewById(rootView, id);
      if (tvJiaKouKuanXiang == null) {
        break missingId;
      }

      id = R.id.tvJiaKouReason;
      TextView tvJiaKouReason = ViewBindings.findChildViewById(rootView, id);
      if (tvJiaKouReason == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so each non-null field annotation holds
      // for every returned instance. The cast to LinearLayout is the last way this method can
      // still fail.
      return new OrderReturnAdjustPriceActivityBinding((LinearLayout) rootView, appToolber,
          etConfirmSettlementPriceNotIncludedTax, etConfirmSettlementTonnage, orderDivider6,
          orderDivider7, orderSettlementPrice, orderTextview11, orderTextview12, orderTextview5,
          orderTextview9, tvJiaKouKuanXiang, tvJiaKouReason);
    }
    // Example: a layout that keeps every id but drops tvJiaKouReason passes eleven checks and
    // breaks on the twelfth with id equal to R.id.tvJiaKouReason. The exception then carries that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
