/*
 * Binds the search-result screen, a LinearLayout root holding a FrameLayout and an AppToolber.
 * inflate builds the tree and hands it to bind, which looks up both children by id in that order.
 * bind then either builds the binding or throws, naming the first id not found.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;

public final class OrderWaybillExceptionSearchResultActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fyLayout;

  @NonNull
  public final AppToolber toolbar;

  private OrderWaybillExceptionSearchResultActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fyLayout, @NonNull AppToolber toolbar) {
    this.rootView = rootView;
    this.fyLayout = fyLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderWaybillExceptionSearchResultActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderWaybillExceptionSearchResultActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; it is added to parent only when attachToParent
    // is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.order_waybill_exception_search_result_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderWaybillExceptionSearchResultActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // If fy_layout is missing, toolbar is never searched and the message names fy_layout.
    missingId: {
      id = com.zalravo.cargo_owner.deliver.R.id.fy_layout;
      FrameLayout fyLayout = ViewBindings.findChildViewById(rootView, id);
      if (fyLayout == null) {
        break missingId;
      }

      // The toolbar id comes from the com.zalravo.rn package, so the layout's toolbar must use
      // that id.
      id = com.zalravo.rn.R.id.toolbar;
      AppToolber toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new OrderWaybillExceptionSearchResultActivityBinding((LinearLayout) rootView, fyLayout,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
