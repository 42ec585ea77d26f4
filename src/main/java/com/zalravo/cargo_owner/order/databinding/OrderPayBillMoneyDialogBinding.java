/*
 * Binds the order_pay_bill_money_dialog layout: a LinearLayout root with the TextViews titleView,
 * tvPay and tvWarning. Both inflate overloads end in bind, so the fields are set in one place and
 * only after all three ids have been found beneath the root. A layout edit that drops or renames
 * one of these ids shows up at bind time as a NullPointerException naming that id, not later as a
 * null field.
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

public final class OrderPayBillMoneyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvWarning;

  /**
   * The constructor is private, so an instance can only be obtained through bind, which has
   * already checked each argument for null.
   */
  private OrderPayBillMoneyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleView, @NonNull TextView tvPay, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.tvPay = tvPay;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPayBillMoneyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPayBillMoneyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_pay_bill_money_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPayBillMoneyDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. Any other root type throws
      // ClassCastException here, even after all three children were found.
      return new OrderPayBillMoneyDialogBinding((LinearLayout) rootView, titleView, tvPay,
          tvWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
