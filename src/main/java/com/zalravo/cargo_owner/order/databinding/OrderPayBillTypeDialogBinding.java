/*
 * Binds the order_pay_bill_type_dialog layout, whose LinearLayout root holds five TextViews and
 * one plain View named vLine. Inflation and binding are split. inflate builds the tree and can
 * attach it, while bind can also be used on a tree that already exists, as long as all six ids sit
 * below it. bind resolves the ids one after another and either returns a fully filled instance or
 * throws, so a half-filled binding is never produced.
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

public final class OrderPayBillTypeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView totalMoney;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLeftClick;

  @NonNull
  public final TextView tvRightClick;

  /**
   * Held as a plain View, so a widget of any class carrying this id binds without a cast failure,
   * unlike the TextView fields.
   */
  @NonNull
  public final View vLine;

  private OrderPayBillTypeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleView, @NonNull TextView totalMoney, @NonNull TextView tvCancel,
      @NonNull TextView tvLeftClick, @NonNull TextView tvRightClick, @NonNull View vLine) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.totalMoney = totalMoney;
    this.tvCancel = tvCancel;
    this.tvLeftClick = tvLeftClick;
    this.tvRightClick = tvRightClick;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPayBillTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent. No layout params are generated for the root
    // from a container, and nothing attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPayBillTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_pay_bill_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPayBillTypeDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If none of the six lookups breaks out, the return ends the method. The code after this block
    // runs only on a break, with id naming the view that was absent.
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

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvLeftClick;
      TextView tvLeftClick = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftClick == null) {
        break missingId;
      }

      id = R.id.tvRightClick;
      TextView tvRightClick = ViewBindings.findChildViewById(rootView, id);
      if (tvRightClick == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new OrderPayBillTypeDialogBinding((LinearLayout) rootView, titleView, totalMoney,
          tvCancel, tvLeftClick, tvRightClick, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
