/*
 * Wraps the order_pay_bill_dialog layout so that its LinearLayout root and three required
 * TextViews are reached through final fields instead of repeated lookups. Either inflate overload
 * builds the view tree and hands it to bind. bind looks up each child by id and fails fast on the
 * first one that is absent. Only then does it run the private constructor, so every instance holds
 * non-null references. getRoot exposes the same root that bind received.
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

public final class OrderPayBillDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView totalMoney;

  @NonNull
  public final TextView tvPay;

  private OrderPayBillDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView,
      @NonNull TextView totalMoney, @NonNull TextView tvPay) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.totalMoney = totalMoney;
    this.tvPay = tvPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPayBillDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPayBillDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the inflater can give the root layout params matching it,
    // and attaching is left to the next step. Passing attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.order_pay_bill_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPayBillDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order. If both titleView and tvPay were absent, id would still hold
    // R.id.titleView when the block is left, so the message names titleView.
    missingId: {
      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.totalMoney;
      TextView totalMoney = ViewBindings.findChildViewById(rootView, id);
      if (totalMoney == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      return new OrderPayBillDialogBinding((LinearLayout) rootView, titleView, totalMoney, tvPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
