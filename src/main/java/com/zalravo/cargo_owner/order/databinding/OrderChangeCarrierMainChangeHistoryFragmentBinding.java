/*
 * Binds the two views of the order_change_carrier_main_change_history_fragment layout, a
 * SwipeRefreshMoreLayout and a TextView, under a LinearLayout root. inflate creates the layout and
 * hands its root to bind. bind looks up swipe_refresh_more_layout and then tv_search, and it
 * throws a NullPointerException naming whichever is missing first.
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

/**
 * The final fields keep the references fixed once bind has built the instance.
 */
public final class OrderChangeCarrierMainChangeHistoryFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  @NonNull
  public final TextView tvSearch;

  /**
   * Only assigns the three views; any null check has already been done in bind.
   */
  private OrderChangeCarrierMainChangeHistoryFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderChangeCarrierMainChangeHistoryFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the caller is responsible for placing the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderChangeCarrierMainChangeHistoryFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params, and attachToRoot is false, so the
    // returned view is the fragment layout's root.
    View root = inflater.inflate(R.layout.order_change_carrier_main_change_history_fragment, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderChangeCarrierMainChangeHistoryFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups must succeed before the return is reached; a break skips directly to the error
    // path.
    missingId: {
      id = R.id.swipe_refresh_more_layout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      // Example: if swipe_refresh_more_layout is found but tv_search is not, id is R.id.tv_search
      // when the break fires, and that name is reported.
      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new OrderChangeCarrierMainChangeHistoryFragmentBinding((LinearLayout) rootView,
          swipeRefreshMoreLayout, tvSearch);
    }
    // Resolves the id of the failed lookup to its resource name so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
