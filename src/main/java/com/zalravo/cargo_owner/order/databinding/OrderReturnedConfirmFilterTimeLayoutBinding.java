/*
 * Binds the six children of the returned-order filter time layout to typed fields. inflate adds
 * the layout's views straight into the caller's parent and then binds that parent as the root, so
 * the binding's root is the container passed in. bind looks up each child by ID in order and
 * throws an exception naming the first one that is absent.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

/**
 * Offers no inflate overload without a parent, because the views are always added into a
 * container.
 */
public final class OrderReturnedConfirmFilterTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView deliverTime;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  private OrderReturnedConfirmFilterTimeLayoutBinding(@NonNull View rootView,
      @NonNull TextView deliverTime, @NonNull TextView tv1, @NonNull TextView tvEndTime,
      @NonNull TextView tvStartTime, @NonNull View viewLeft, @NonNull View viewRight) {
    this.rootView = rootView;
    this.deliverTime = deliverTime;
    this.tv1 = tv1;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderReturnedConfirmFilterTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at runtime, so this fails fast with the message
    // "parent" before any inflation takes place.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the inflated views become children of parent
    // and the returned view is ignored.
    inflater.inflate(R.layout.order_returned_confirm_filter_time_layout, parent);
    // parent is bound rather than the inflated view, so the lookups search every view under
    // parent, including any views it already held.
    return bind(parent);
  }

  @NonNull
  public static OrderReturnedConfirmFilterTimeLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.deliverTime;
      TextView deliverTime = ViewBindings.findChildViewById(rootView, id);
      if (deliverTime == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.viewLeft;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, so any View type can serve as the root here.
      return new OrderReturnedConfirmFilterTimeLayoutBinding(rootView, deliverTime, tv1, tvEndTime,
          tvStartTime, viewLeft, viewRight);
    }
    // Reached only through a break, when id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
