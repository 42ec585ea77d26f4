/*
 * Wraps the order_common_fragment layout, whose root is itself a SwipeRefreshMoreLayout and is the
 * only bound view. bind does no child lookups: it checks the view for null, casts it, and stores
 * the same object in both rootView and swipeRefreshMoreLayout. As a result, getRoot and the public
 * field refer to one object.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class OrderCommonFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshMoreLayout rootView;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  private OrderCommonFragmentBinding(@NonNull SwipeRefreshMoreLayout rootView,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout) {
    this.rootView = rootView;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshMoreLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCommonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCommonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so the return value is always the layout's root
    // even when attachToParent is true.
    View root = inflater.inflate(R.layout.order_common_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCommonFragmentBinding bind(@NonNull View rootView) {
    // Unlike the lookup-based bindings, this rejects a null root up front with a
    // NullPointerException whose message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a SwipeRefreshMoreLayout.
    SwipeRefreshMoreLayout swipeRefreshMoreLayout = (SwipeRefreshMoreLayout) rootView;

    return new OrderCommonFragmentBinding((SwipeRefreshMoreLayout) rootView, swipeRefreshMoreLayout
       );
  }
}
