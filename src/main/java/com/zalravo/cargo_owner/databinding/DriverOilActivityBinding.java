/*
 * Wraps the driver_oil_activity layout, exposing five required child views of custom and standard
 * types as final fields. The inflate overloads build the tree and pass it to bind. bind looks the
 * children up in field order and constructs the binding only if every one is present, otherwise
 * throwing with the first missing id. Four ids come from this module's R and iv_back from another
 * package's R, so the layout must declare each under the matching package.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.oil.widget.MapIconView;
import com.zalravo.cargo_owner.oil.widget.OilActivityTopChildView;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class DriverOilActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a LinearLayout, so the view with id cl_oil_search must be one; findChildViewById
   * is generic, and a different type surfaces as ClassCastException at the assignment in bind.
   */
  @NonNull
  public final LinearLayout clOilSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MapIconView ivRoteGh;

  /**
   * The same type rule holds: the view under oilActivityTopChildView_old must be an
   * OilActivityTopChildView.
   */
  @NonNull
  public final OilActivityTopChildView oilActivityTopChildViewOld;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  private DriverOilActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clOilSearch, @NonNull ImageView ivBack, @NonNull MapIconView ivRoteGh,
      @NonNull OilActivityTopChildView oilActivityTopChildViewOld,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout) {
    this.rootView = rootView;
    this.clOilSearch = clOilSearch;
    this.ivBack = ivBack;
    this.ivRoteGh = ivRoteGh;
    this.oilActivityTopChildViewOld = oilActivityTopChildViewOld;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverOilActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverOilActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides the root's layout parameters; addView below performs any attach and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.driver_oil_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverOilActivityBinding bind(@NonNull View rootView) {
    int id;
    // A failure anywhere in the chain skips the rest; if iv_rote_gh is missing, cl_oil_search and
    // iv_back were found, the message names iv_rote_gh, and the last two are never searched.
    missingId: {
      id = R.id.cl_oil_search;
      LinearLayout clOilSearch = ViewBindings.findChildViewById(rootView, id);
      if (clOilSearch == null) {
        break missingId;
      }

      // iv_back is resolved from com.zalravo.rn R, unlike the other ids here, so the layout must use
      // that package's id.
      id = com.zalravo.rn.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_rote_gh;
      MapIconView ivRoteGh = ViewBindings.findChildViewById(rootView, id);
      if (ivRoteGh == null) {
        break missingId;
      }

      id = R.id.oilActivityTopChildView_old;
      OilActivityTopChildView oilActivityTopChildViewOld = ViewBindings.findChildViewById(rootView, id);
      if (oilActivityTopChildViewOld == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_more_layout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout to pass this cast.
      return new DriverOilActivityBinding((LinearLayout) rootView, clOilSearch, ivBack, ivRoteGh,
          oilActivityTopChildViewOld, swipeRefreshMoreLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
