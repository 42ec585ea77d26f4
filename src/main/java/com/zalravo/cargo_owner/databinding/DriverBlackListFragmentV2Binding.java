/*
 * Holds typed references to the views of the driver_black_list_fragment_v2 layout, whose
 * LinearLayout root contains a search field, a SwipeRefreshMoreLayout and four TextViews. Both
 * inflate overloads end in bind. bind checks the six views in a fixed order and either builds the
 * binding with all of them or throws for the first one missing.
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

public final class DriverBlackListFragmentV2Binding implements ViewBinding {
  /**
   * Reached only through getRoot; it is the same view that was passed to bind.
   */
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
  public final TextView tvNormal;

  private DriverBlackListFragmentV2Binding(@NonNull LinearLayout rootView,
      @NonNull EditTextCloseView etSearch, @NonNull SwipeRefreshMoreLayout swipeRefresh,
      @NonNull TextView tv1, @NonNull TextView tvAdd, @NonNull TextView tvDelete,
      @NonNull TextView tvNormal) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.swipeRefresh = swipeRefresh;
    this.tv1 = tv1;
    this.tvAdd = tvAdd;
    this.tvDelete = tvDelete;
    this.tvNormal = tvNormal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverBlackListFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverBlackListFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the next step; the parent, if any, only shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.driver_black_list_fragment_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverBlackListFragmentV2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break on the first failed lookup, and falling out of it always
    // leads to the throw.
    missingId: {
      // Like swipe_refresh below, this ID comes from another package's R class, not
      // com.zalravo.cargo_owner.R.
      id = com.zalravo.rn.R.id.et_search;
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

      // The add view is found under the ID tv_add and stored in the field tvAdd.
      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvNormal;
      TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      // All six lookups succeeded here; the cast requires the layout's root to be a LinearLayout.
      return new DriverBlackListFragmentV2Binding((LinearLayout) rootView, etSearch, swipeRefresh,
          tv1, tvAdd, tvDelete, tvNormal);
    }
    // Example: if only tvDelete is missing, id was last set to R.id.tvDelete, and getResourceName
    // turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
