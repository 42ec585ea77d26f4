/*
 * Binds the order_waybill_list_adapter_exception_view layout, a ConstraintLayout root holding a
 * FrameLayout, two ImageViews and two TextViews. inflate builds the tree and optionally adds it to
 * a parent, then passes the root to bind. bind resolves the children by id and also exposes the
 * root itself as layoutReturnedOrderItem. It either returns a complete binding or throws, naming
 * the first missing id.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class OrderWaybillListAdapterExceptionViewBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot; it is the same object as the public
   * layoutReturnedOrderItem field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fyLeft;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivToastIcon;

  @NonNull
  public final ConstraintLayout layoutReturnedOrderItem;

  @NonNull
  public final TextView tvException;

  @NonNull
  public final TextView tvHandleException;

  private OrderWaybillListAdapterExceptionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fyLeft, @NonNull ImageView ivHeader, @NonNull ImageView ivToastIcon,
      @NonNull ConstraintLayout layoutReturnedOrderItem, @NonNull TextView tvException,
      @NonNull TextView tvHandleException) {
    this.rootView = rootView;
    this.fyLeft = fyLeft;
    this.ivHeader = ivHeader;
    this.ivToastIcon = ivToastIcon;
    this.layoutReturnedOrderItem = layoutReturnedOrderItem;
    this.tvException = tvException;
    this.tvHandleException = tvHandleException;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderWaybillListAdapterExceptionViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderWaybillListAdapterExceptionViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the view unattached; the parent only provides layout params, and
    // attaching is left to addView below.
    View root = inflater.inflate(R.layout.order_waybill_list_adapter_exception_view, parent, false);
    // A true attachToParent requires a non-null parent; the single-argument overload passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderWaybillListAdapterExceptionViewBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it identifies the view that was not
    // found.
    int id;
    // Each failed lookup leaves the block at once; the block returns only when all four looked-up
    // children exist.
    missingId: {
      id = R.id.fy_left;
      FrameLayout fyLeft = ViewBindings.findChildViewById(rootView, id);
      if (fyLeft == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_toast_icon;
      ImageView ivToastIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivToastIcon == null) {
        break missingId;
      }

      // No lookup here: the root is cast and reused, and id is left unchanged, so a missing
      // tv_exception is still reported under its own id.
      ConstraintLayout layoutReturnedOrderItem = (ConstraintLayout) rootView;

      id = R.id.tv_exception;
      TextView tvException = ViewBindings.findChildViewById(rootView, id);
      if (tvException == null) {
        break missingId;
      }

      id = R.id.tv_handle_exception;
      TextView tvHandleException = ViewBindings.findChildViewById(rootView, id);
      if (tvHandleException == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout a second time; both casts need the layout root to be
      // a ConstraintLayout, or they throw ClassCastException.
      return new OrderWaybillListAdapterExceptionViewBinding((ConstraintLayout) rootView, fyLeft,
          ivHeader, ivToastIcon, layoutReturnedOrderItem, tvException, tvHandleException);
    }
    // Example: without tv_handle_exception, id stays R.id.tv_handle_exception, and getResourceName
    // gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
