/*
 * Wraps the inflated order_returned_confirm_search_activity layout and holds its ConstraintLayout
 * root plus an AppToolber and a SwipeRefreshMoreLayout. Both inflate overloads inflate without
 * attaching, add the root to the parent only if asked, and then hand it to bind. bind resolves the
 * two children by id or throws, naming the first one missing.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

/**
 * ViewBinding implementation for the layout file:
 * order_returned_confirm_search_activity.xml
 */
@SuppressWarnings("ALL")
public final class OrderReturnedConfirmSearchActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMore;

  private OrderReturnedConfirmSearchActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull SwipeRefreshMoreLayout swipeRefreshMore) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.swipeRefreshMore = swipeRefreshMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderReturnedConfirmSearchActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, addView is never reached, and the root's layout parameters are left
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderReturnedConfirmSearchActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind needs. The
    // parent is still passed so that its layout parameters apply.
    View root = inflater.inflate(R.layout.order_returned_confirm_search_activity, parent, false);
    if (attachToParent) {
      // If attachment is requested with a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderReturnedConfirmSearchActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // appToolbar is checked first, so when both children are absent the exception names
    // appToolbar.
    missingId: {
      id = R.id.appToolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.swipeRefreshMore;
      SwipeRefreshMoreLayout swipeRefreshMore = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMore == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException even though
      // both children were found.
      return new OrderReturnedConfirmSearchActivityBinding((ConstraintLayout) rootView, appToolbar,
          swipeRefreshMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
