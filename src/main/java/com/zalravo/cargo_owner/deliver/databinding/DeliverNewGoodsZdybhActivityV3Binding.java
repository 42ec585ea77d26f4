/*
 * Binds the layout deliver_new_goods_zdybh_activity_v3 to a DeliverSearchBar, a
 * SwipeRefreshMoreLayout and an AppToolber under a LinearLayout root. inflate builds the tree and
 * passes the root to bind. bind looks up the three ids in order and throws on the first missing
 * one, so a returned object always has all three set.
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
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class DeliverNewGoodsZdybhActivityV3Binding implements ViewBinding {
  /**
   * The root view passed to bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DeliverSearchBar deliverSearchBar;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  @NonNull
  public final AppToolber toolbar;

  private DeliverNewGoodsZdybhActivityV3Binding(@NonNull LinearLayout rootView,
      @NonNull DeliverSearchBar deliverSearchBar,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout, @NonNull AppToolber toolbar) {
    this.rootView = rootView;
    this.deliverSearchBar = deliverSearchBar;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverNewGoodsZdybhActivityV3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverNewGoodsZdybhActivityV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view as the layout root that bind expects.
    View root = inflater.inflate(R.layout.deliver_new_goods_zdybh_activity_v3, parent, false);
    // Must not be true with a null parent, because addView is then called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks deliverSearchBar, then swipe_refresh_more_layout, then toolbar; if the first two are
   * both missing, only deliverSearchBar is named.
   */
  @NonNull
  public static DeliverNewGoodsZdybhActivityV3Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    missingId: {
      id = R.id.deliverSearchBar;
      DeliverSearchBar deliverSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (deliverSearchBar == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_more_layout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolber toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new DeliverNewGoodsZdybhActivityV3Binding((LinearLayout) rootView, deliverSearchBar,
          swipeRefreshMoreLayout, toolbar);
    }
    // The exception message carries the full resource name, and bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
