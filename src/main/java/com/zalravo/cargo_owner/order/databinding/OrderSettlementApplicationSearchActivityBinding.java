/*
 * Binds the order_settlement_application_search_activity layout, whose LinearLayout root contains
 * a SwipeRefreshMoreLayout and an AppToolber. Both inflate overloads inflate the layout and then
 * hand its root to bind. bind looks up the two children in turn and either returns a binding
 * holding them or throws, naming the first id it could not find.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class OrderSettlementApplicationSearchActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMore;

  @NonNull
  public final AppToolber toolbar;

  private OrderSettlementApplicationSearchActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMore, @NonNull AppToolber toolbar) {
    this.rootView = rootView;
    this.swipeRefreshMore = swipeRefreshMore;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSettlementApplicationSearchActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSettlementApplicationSearchActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is non-null, so the inflated LinearLayout, not
    // parent, is the view returned and bound. addView does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.order_settlement_application_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSettlementApplicationSearchActivityBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The refresh layout is looked up before the toolbar, so if both ids are missing the
      // exception names swipeRefreshMore.
      id = R.id.swipeRefreshMore;
      SwipeRefreshMoreLayout swipeRefreshMore = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMore == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolber toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new OrderSettlementApplicationSearchActivityBinding((LinearLayout) rootView,
          swipeRefreshMore, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
