/*
 * Binds four views of the deliver_goods_norms_select_activity layout to final fields under a
 * LinearLayout root: an EditTextCloseView, a SwipeRefreshMoreLayout, an AppToolber and a TextView.
 * Instances come only from bind, which runs after either inflate overload or on its own, so a
 * binding never exists with a missing view.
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

public final class DeliverGoodsNormsSelectActivityBinding implements ViewBinding {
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

  private DeliverGoodsNormsSelectActivityBinding(@NonNull LinearLayout rootView,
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
   * Delegates with a null parent and false, so no LayoutParams come from a parent and the root is
   * returned unattached.
   */
  @NonNull
  public static DeliverGoodsNormsSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverGoodsNormsSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is fixed for attachToRoot, so the inflater never adds the root. The explicit addView
    // afterwards does that only on request, and it throws a NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.deliver_goods_norms_select_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverGoodsNormsSelectActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The first null lookup exits the block. Since id is set before each search, it identifies the
    // view that was not found, and the checks after it are skipped.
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

      // This line is reached only with all four views found. The cast throws a ClassCastException
      // if rootView is not a LinearLayout.
      return new DeliverGoodsNormsSelectActivityBinding((LinearLayout) rootView, etSearch,
          refreshMoreLayout, toolbar, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
