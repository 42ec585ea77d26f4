/*
 * Wraps the inflated order_returned_confirm_list_fragment layout and holds typed references to its
 * LinearLayout root and ten child views, so callers skip repeated id lookups. Both inflate
 * overloads end in bind. bind resolves every child by id and either builds the instance or throws,
 * naming the first id it could not find. The constructor is private, so inflate and bind are the
 * only ways to get an instance, and its fields never change once built.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

/**
 * ViewBinding implementation for the layout file:
 * order_returned_confirm_list_fragment.xml
 */
@SuppressWarnings("ALL")
public final class OrderReturnedConfirmListFragmentBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it with the narrower
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final Button btnWaitingProcessing;

  @NonNull
  public final CheckBox cbAllSelectOrder;

  @NonNull
  public final ConstraintLayout layoutAllSelectOrder;

  @NonNull
  public final RelativeLayout layoutSingleItemOperation;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  @NonNull
  public final TextView tvConfirmReturnedOrder;

  @NonNull
  public final TextView tvWaitingForProcessingOrder;

  private OrderReturnedConfirmListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnApply, @NonNull Button btnConfirm, @NonNull Button btnReject,
      @NonNull Button btnWaitingProcessing, @NonNull CheckBox cbAllSelectOrder,
      @NonNull ConstraintLayout layoutAllSelectOrder,
      @NonNull RelativeLayout layoutSingleItemOperation,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout,
      @NonNull TextView tvConfirmReturnedOrder,
      @NonNull TextView tvWaitingForProcessingOrder) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnConfirm = btnConfirm;
    this.btnReject = btnReject;
    this.btnWaitingProcessing = btnWaitingProcessing;
    this.cbAllSelectOrder = cbAllSelectOrder;
    this.layoutAllSelectOrder = layoutAllSelectOrder;
    this.layoutSingleItemOperation = layoutSingleItemOperation;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    this.tvConfirmReturnedOrder = tvConfirmReturnedOrder;
    this.tvWaitingForProcessingOrder = tvWaitingForProcessingOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderReturnedConfirmListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so layout parameters on the root are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderReturnedConfirmListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false: with true, LayoutInflater would return the parent
    // instead of the inflated layout, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.order_returned_confirm_list_fragment, parent, false);
    // If attachToParent is true and parent is null, this fails with a NullPointerException,
    // because only the caller's flag guards addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderReturnedConfirmListFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this labelled block and skips the constructor call. Control
    // lands on the throw below with id still holding the id that failed.
    missingId: {
      id = R.id.btnApply;
      // ViewBindings.findChildViewById searches below rootView, so a matching id is found at any
      // depth under the root.
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in this fixed order. If btnApply and btnConfirm were both absent, the
      // exception would name only btnApply.
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnReject;
      Button btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.btnWaitingProcessing;
      Button btnWaitingProcessing = ViewBindings.findChildViewById(rootView, id);
      if (btnWaitingProcessing == null) {
        break missingId;
      }

      id = R.id.cbAllSelectOrder;
      CheckBox cbAllSelectOrder = ViewBindings.findChildViewById(rootView, id);
      if (cbAllSelectOrder == null) {
        break missingId;
      }

      id = R.id.layoutAllSelectOrder;
      ConstraintLayout layoutAllSelectOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllSelectOrder == null) {
        break missingId;
      }

      id = R.id.layoutSingleItemOperation;
      RelativeLayout layoutSingleItemOperation = ViewBindings.findChildViewById(rootView, id);
      if (layoutSingleItemOperation == null) {
        break missingId;
      }

      id = R.id.swipeRefreshMoreLayout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      id = R.id.tvConfirmReturnedOrder;
      TextView tvConfirmReturnedOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmReturnedOrder == null) {
        break missingId;
      }

      id = R.id.tvWaitingForProcessingOrder;
      TextView tvWaitingForProcessingOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingForProcessingOrder == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException here rather than the missing-view error.
      return new OrderReturnedConfirmListFragmentBinding((LinearLayout) rootView, btnApply,
          btnConfirm, btnReject, btnWaitingProcessing, cbAllSelectOrder, layoutAllSelectOrder,
          layoutSingleItemOperation, swipeRefreshMoreLayout, tvConfirmReturnedOrder,
          tvWaitingForProcessingOrder);
    }
    // getResourceName turns the numeric id into its full name, so a missing btnReject is reported
    // as "Missing required view with ID: <package>:id/btnReject" instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
