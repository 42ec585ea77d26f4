/*
 * Binds the order_waybill_detail_web_fragment layout, whose root element is itself an X5WebView.
 * inflate creates the tree and optionally adds it to a parent. bind checks the root for null and
 * casts it, so webLayout and getRoot return the same web view.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.x5.X5WebView;

public final class OrderWaybillDetailWebFragmentBinding implements ViewBinding {
  @NonNull
  private final X5WebView rootView;

  @NonNull
  public final X5WebView webLayout;

  private OrderWaybillDetailWebFragmentBinding(@NonNull X5WebView rootView,
      @NonNull X5WebView webLayout) {
    this.rootView = rootView;
    this.webLayout = webLayout;
  }

  @Override
  @NonNull
  public X5WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderWaybillDetailWebFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderWaybillDetailWebFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater does not attach; the parent only sets layout params, and the
    // explicit addView below attaches when asked.
    View root = inflater.inflate(R.layout.order_waybill_detail_web_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderWaybillDetailWebFragmentBinding bind(@NonNull View rootView) {
    // This is the only guard against a null root, because bind makes no child lookup that would
    // otherwise fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an X5WebView; a different root type throws ClassCastException here, not the
    // null-pointer error.
    X5WebView webLayout = (X5WebView) rootView;

    return new OrderWaybillDetailWebFragmentBinding((X5WebView) rootView, webLayout);
  }
}
