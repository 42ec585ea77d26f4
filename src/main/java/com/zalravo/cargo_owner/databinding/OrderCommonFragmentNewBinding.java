/*
 * Binds the order_common_fragment_new layout, whose root is itself a SwipeRefreshMoreLayout, so
 * there are no children to look up. inflate feeds the freshly inflated tree to bind, which only
 * checks for null and casts. As a result, swipeRefreshMoreLayout and the root returned by getRoot
 * are the same object.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class OrderCommonFragmentNewBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshMoreLayout rootView;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  private OrderCommonFragmentNewBinding(@NonNull SwipeRefreshMoreLayout rootView,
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
  public static OrderCommonFragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCommonFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; with attachToParent true, a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.order_common_fragment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCommonFragmentNewBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this null check takes the place of the missing-id
    // path; its message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field is an alias for the root, not a separate child, and a root of any other type fails
    // here with ClassCastException.
    SwipeRefreshMoreLayout swipeRefreshMoreLayout = (SwipeRefreshMoreLayout) rootView;

    return new OrderCommonFragmentNewBinding((SwipeRefreshMoreLayout) rootView,
        swipeRefreshMoreLayout);
  }
}
