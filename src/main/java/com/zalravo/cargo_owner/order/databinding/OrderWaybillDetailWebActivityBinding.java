/*
 * Binds the order_waybill_detail_web_activity layout, whose root FrameLayout is itself the content
 * container. inflate creates the tree and optionally adds it to a parent. bind then wraps the root
 * without any id lookup, so fyContent and getRoot refer to the same object.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalravo.cargo_owner.order.R;

public final class OrderWaybillDetailWebActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fyContent;

  private OrderWaybillDetailWebActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fyContent) {
    this.rootView = rootView;
    this.fyContent = fyContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderWaybillDetailWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderWaybillDetailWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater does not attach; the parent serves only for layout params, and
    // attaching is left to addView.
    View root = inflater.inflate(R.layout.order_waybill_detail_web_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderWaybillDetailWebActivityBinding bind(@NonNull View rootView) {
    // No child lookup follows that would catch a null, so the check is made here and names the
    // argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is needed: the root is cast to FrameLayout and also used as fyContent, so a
    // root of any other type throws ClassCastException.
    FrameLayout fyContent = (FrameLayout) rootView;

    return new OrderWaybillDetailWebActivityBinding((FrameLayout) rootView, fyContent);
  }
}
