/*
 * Binds the order_return_dcl_info_layout layout: a ConstraintLayout root with one plain View,
 * orderDivider, and two TextViews, orderTextview and tvdclReason. inflate turns the resource into
 * a tree and hands the root to bind. bind confirms that all three ids are present beneath it
 * before the private constructor stores them. A missing id ends in a NullPointerException that
 * names it.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class OrderReturnDclInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so a widget of any class under order_divider satisfies the lookup.
   */
  @NonNull
  public final View orderDivider;

  @NonNull
  public final TextView orderTextview;

  @NonNull
  public final TextView tvdclReason;

  private OrderReturnDclInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View orderDivider, @NonNull TextView orderTextview, @NonNull TextView tvdclReason) {
    this.rootView = rootView;
    this.orderDivider = orderDivider;
    this.orderTextview = orderTextview;
    this.tvdclReason = tvdclReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderReturnDclInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderReturnDclInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used for layout params only, and addView below does the
    // attaching. Calling with attachToParent true and a null parent fails there.
    View root = inflater.inflate(R.layout.order_return_dcl_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderReturnDclInfoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.order_divider;
      View orderDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderDivider == null) {
        break missingId;
      }

      id = R.id.order_textview;
      TextView orderTextview = ViewBindings.findChildViewById(rootView, id);
      if (orderTextview == null) {
        break missingId;
      }

      // This is the last lookup. When tvdclReason alone is missing, id already holds
      // R.id.tvdclReason from this assignment, and that is what the thrown message reports.
      id = R.id.tvdclReason;
      TextView tvdclReason = ViewBindings.findChildViewById(rootView, id);
      if (tvdclReason == null) {
        break missingId;
      }

      return new OrderReturnDclInfoLayoutBinding((ConstraintLayout) rootView, orderDivider,
          orderTextview, tvdclReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
