/*
 * Wraps the driver_black_record_list_activity layout, exposing its toolbar and its
 * SwipeRefreshMoreLayout as final fields. The inflate overloads build the tree and pass it to
 * bind. bind returns an instance only when both children are found by id, and otherwise throws
 * with the missing id's resource name.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class DriverBlackRecordListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefresh;

  /**
   * Only bind calls this, after both lookups returned non-null views.
   */
  private DriverBlackRecordListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull SwipeRefreshMoreLayout swipeRefresh) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverBlackRecordListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverBlackRecordListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the root get layout parameters from it;
    // attaching is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.driver_black_record_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverBlackRecordListActivityBinding bind(@NonNull View rootView) {
    int id;
    // The toolbar is searched first, so if both children are absent the exception names
    // appToolber, not swipe_refresh.
    missingId: {
      // Resolved from com.zalravo.rn R, so the layout must use that package's appToolber id.
      id = com.zalravo.rn.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshMoreLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a LinearLayout.
      return new DriverBlackRecordListActivityBinding((LinearLayout) rootView, appToolber,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
