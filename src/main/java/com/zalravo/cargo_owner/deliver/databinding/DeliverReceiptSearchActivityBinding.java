/*
 * Keeps typed references to the root LinearLayout of the deliver_receipt_search_activity layout
 * and to two of its child views: a DeliverSearchBar and a SwipeRefreshMoreLayout. Both inflate
 * overloads lead into bind. bind looks up each child by id in a fixed order and calls the private
 * constructor only when every lookup has succeeded, so a binding that exists never holds a null
 * view. Callers pass getRoot to the screen as its content view and use the public fields to set up
 * behaviour.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.cargo_owner.deliver.widget.DeliverSearchBar;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class DeliverReceiptSearchActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshMoreLayout refreshMoreLayout;

  @NonNull
  public final DeliverSearchBar searchBar;

  private DeliverReceiptSearchActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshMoreLayout refreshMoreLayout, @NonNull DeliverSearchBar searchBar) {
    this.rootView = rootView;
    this.refreshMoreLayout = refreshMoreLayout;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverReceiptSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverReceiptSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller asks to attach. With true, inflate would return
    // parent instead of the new root, and bind would then search and cast the wrong view. parent
    // is still passed so the root gets layout params from it.
    View root = inflater.inflate(R.layout.deliver_receipt_search_activity, parent, false);
    // A true attachToParent needs a non-null parent. The one-argument overload passes null and
    // false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverReceiptSearchActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.refresh_more_layout;
      SwipeRefreshMoreLayout refreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshMoreLayout == null) {
        break missingId;
      }

      id = R.id.search_bar;
      DeliverSearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      return new DeliverReceiptSearchActivityBinding((LinearLayout) rootView, refreshMoreLayout,
          searchBar);
    }
    // id still holds the value set just before the failed lookup. For example, if
    // refresh_more_layout is found but search_bar is not, the message ends with the full resource
    // name of search_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
