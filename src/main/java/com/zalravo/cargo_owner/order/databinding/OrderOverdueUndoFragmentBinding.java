/*
 * Binds the order_overdue_undo_fragment layout, rooted at a LinearLayout, to its
 * swipeRefreshMoreLayout and tvLimitFilter children. bind looks them up in that order and builds
 * the instance only when both exist; otherwise the id of the first missing one is put into a
 * NullPointerException. The inflate overloads only create the view tree, optionally add it to a
 * parent, and delegate to bind.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class OrderOverdueUndoFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  @NonNull
  public final TextView tvLimitFilter;

  private OrderOverdueUndoFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout, @NonNull TextView tvLimitFilter) {
    this.rootView = rootView;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    this.tvLimitFilter = tvLimitFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderOverdueUndoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderOverdueUndoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; attaching happens
    // next, only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.order_overdue_undo_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderOverdueUndoFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.swipe_refresh_more_layout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      // Reached only after swipe_refresh_more_layout was found; if both are missing, only that
      // earlier id is reported.
      id = R.id.tv_limit_filter;
      TextView tvLimitFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitFilter == null) {
        break missingId;
      }

      return new OrderOverdueUndoFragmentBinding((LinearLayout) rootView, swipeRefreshMoreLayout,
          tvLimitFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
