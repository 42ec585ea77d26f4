/*
 * Holds typed references to the views of the driver_black_list_fragment_v1 layout: a search field,
 * a SwipeRefreshMoreLayout and five TextViews under a LinearLayout root. inflate turns the layout
 * into views and passes the root to bind. bind looks up each required view by ID and builds the
 * binding only when all seven are present; a missing one ends in an exception naming its resource.
 * The IDs come from three R classes: the app's own, com.zalravo.rn and
 * com.zalravo.cargo_owner.deliver.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class DriverBlackListFragmentV1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextCloseView etSearch;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefresh;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvNormal;

  private DriverBlackListFragmentV1Binding(@NonNull LinearLayout rootView,
      @NonNull EditTextCloseView etSearch, @NonNull SwipeRefreshMoreLayout swipeRefresh,
      @NonNull TextView tv1, @NonNull TextView tvAdd, @NonNull TextView tvDelete,
      @NonNull TextView tvLimit, @NonNull TextView tvNormal) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.swipeRefresh = swipeRefresh;
    this.tv1 = tv1;
    this.tvAdd = tvAdd;
    this.tvDelete = tvDelete;
    this.tvLimit = tvLimit;
    this.tvNormal = tvNormal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverBlackListFragmentV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverBlackListFragmentV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachToParent is applied separately below,
    // so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.driver_black_list_fragment_v1, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverBlackListFragmentV1Binding bind(@NonNull View rootView) {
    int id;
    // Any break out of this labeled block skips the return and reaches the throw after it.
    missingId: {
      id = com.zalravo.rn.R.id.et_search;
      // findChildViewById searches below rootView, so the root itself is never matched.
      EditTextCloseView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = com.zalravo.cargo_owner.deliver.R.id.swipe_refresh;
      SwipeRefreshMoreLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tvNormal;
      TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout's root is not a LinearLayout.
      return new DriverBlackListFragmentV1Binding((LinearLayout) rootView, etSearch, swipeRefresh,
          tv1, tvAdd, tvDelete, tvLimit, tvNormal);
    }
    // id holds whichever lookup failed first. For example, a layout lacking tvLimit passes the
    // first five checks and reports only tvLimit, even if tvNormal is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
