/*
 * Binds an EditTextCloseView, a SwipeRefreshMoreLayout, an AppToolber and a TextView from the
 * deliver_goods_norms_manage_activity layout under a LinearLayout root. The inflate overloads
 * build the view tree and pass its root to bind. bind must find all four ids before the private
 * constructor stores them in final fields, and the root and views then stay fixed for the life of
 * the binding.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class DeliverGoodsNormsManageActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextCloseView etSearch;

  @NonNull
  public final SwipeRefreshMoreLayout refreshMoreLayout;

  @NonNull
  public final AppToolber toolbar;

  @NonNull
  public final TextView tvSearch;

  private DeliverGoodsNormsManageActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextCloseView etSearch, @NonNull SwipeRefreshMoreLayout refreshMoreLayout,
      @NonNull AppToolber toolbar, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.refreshMoreLayout = refreshMoreLayout;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attaching, so the caller decides where to add the
   * returned root.
   */
  @NonNull
  public static DeliverGoodsNormsManageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverGoodsNormsManageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams. attachToRoot is always false, so the addView
    // below, which the caller controls, is the one place the root is attached.
    View root = inflater.inflate(R.layout.deliver_goods_norms_manage_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverGoodsNormsManageActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups go et_search, refresh_more_layout, toolbar, tv_search, and a null result breaks out
    // with id still pointing at that view.
    missingId: {
      id = R.id.et_search;
      EditTextCloseView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.refresh_more_layout;
      SwipeRefreshMoreLayout refreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshMoreLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolber toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new DeliverGoodsNormsManageActivityBinding((LinearLayout) rootView, etSearch,
          refreshMoreLayout, toolbar, tvSearch);
    }
    // Example: a root that lacks toolbar fails with id equal to R.id.toolbar, which gives a
    // message ending in id/toolbar, and tv_search is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
