/*
 * Wraps the inflated order_returned_confirm_success_activity layout and exposes its
 * ConstraintLayout root and eight children of varied view types. inflate builds the view tree, and
 * bind then checks every child id in turn. It creates the instance only when all eight are
 * present; otherwise it throws with the resource name of the first one absent.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.AppToolber;

/**
 * ViewBinding implementation for the layout file:
 * order_returned_confirm_success_activity.xml
 */
@SuppressWarnings("ALL")
public final class OrderReturnedConfirmSuccessActivityBinding implements ViewBinding {
  /**
   * getRoot returns this with its ConstraintLayout type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final Button btnAutoSettlementApply;

  @NonNull
  public final Button btnReturnedOrderConfirmSuccessGotIt;

  @NonNull
  public final Button btnToSettlementApply;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final ImageView orderImageview6;

  @NonNull
  public final TextView orderTextview22;

  @NonNull
  public final TextView orderTextview3;

  private OrderReturnedConfirmSuccessActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber, @NonNull Button btnAutoSettlementApply,
      @NonNull Button btnReturnedOrderConfirmSuccessGotIt, @NonNull Button btnToSettlementApply,
      @NonNull LinearLayout llBtn, @NonNull ImageView orderImageview6,
      @NonNull TextView orderTextview22, @NonNull TextView orderTextview3) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btnAutoSettlementApply = btnAutoSettlementApply;
    this.btnReturnedOrderConfirmSuccessGotIt = btnReturnedOrderConfirmSuccessGotIt;
    this.btnToSettlementApply = btnToSettlementApply;
    this.llBtn = llBtn;
    this.orderImageview6 = orderImageview6;
    this.orderTextview22 = orderTextview22;
    this.orderTextview3 = orderTextview3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderReturnedConfirmSuccessActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so this path never calls addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderReturnedConfirmSuccessActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the root's layout parameters.
    // The return value stays the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.order_returned_confirm_success_activity, parent, false);
    if (attachToParent) {
      // Attachment happens only here, after inflation; a null parent with attachToParent true
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderReturnedConfirmSuccessActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The label lets one throw statement serve all eight lookups. A break lands below this block
    // with id still set to the id that failed.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.btnAutoSettlementApply;
      Button btnAutoSettlementApply = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoSettlementApply == null) {
        break missingId;
      }

      id = R.id.btnReturnedOrderConfirmSuccessGotIt;
      Button btnReturnedOrderConfirmSuccessGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnedOrderConfirmSuccessGotIt == null) {
        break missingId;
      }

      id = R.id.btnToSettlementApply;
      Button btnToSettlementApply = ViewBindings.findChildViewById(rootView, id);
      if (btnToSettlementApply == null) {
        break missingId;
      }

      // Resource entries such as ll_btn map to camelCase fields; only the R.id value decides which
      // view is found.
      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.order_imageview6;
      ImageView orderImageview6 = ViewBindings.findChildViewById(rootView, id);
      if (orderImageview6 == null) {
        break missingId;
      }

      id = R.id.order_textview22;
      TextView orderTextview22 = ViewBindings.findChildViewById(rootView, id);
      if (orderTextview22 == null) {
        break missingId;
      }

      id = R.id.order_textview3;
      TextView orderTextview3 = ViewBindings.findChildViewById(rootView, id);
      if (orderTextview3 == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new OrderReturnedConfirmSuccessActivityBinding((ConstraintLayout) rootView, appToolber,
          btnAutoSettlementApply, btnReturnedOrderConfirmSuccessGotIt, btnToSettlementApply, llBtn,
          orderImageview6, orderTextview22, orderTextview3);
    }
    // Example: if order_imageview6 is absent, id holds R.id.order_imageview6. The message then
    // ends with that entry's full resource name, of the form <package>:id/order_imageview6.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
