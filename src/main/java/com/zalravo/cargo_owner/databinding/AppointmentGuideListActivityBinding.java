/*
 * Binds the five required child views of the appointment_guide_list_activity layout, whose root is
 * a LinearLayout. inflate hands the new tree to bind, which looks up each ID in order and throws
 * on the first one it cannot find. A returned object therefore always holds non-null views.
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
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class AppointmentGuideListActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvTips;

  private AppointmentGuideListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull LinearLayout llTips,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout, @NonNull TextView tvFilter,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.llTips = llTips;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    this.tvFilter = tvFilter;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointmentGuideListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentGuideListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for LayoutParams while attachToRoot stays false, so inflate returns
    // the layout root itself. Attaching happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.appointment_guide_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointmentGuideListActivityBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the constructor call and leaves id on the failing ID,
    // which the message after the block uses.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }
      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }
      // The view under this ID must be a SwipeRefreshMoreLayout. A view of another class fails
      // with ClassCastException on assignment instead of the missing-view error.
      id = R.id.swipe_refresh_more_layout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }
      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }
      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new AppointmentGuideListActivityBinding((LinearLayout) rootView, appToolber, llTips,
          swipeRefreshMoreLayout, tvFilter, tvTips);
    }
    // For example, if tv_filter is absent, appToolber, ll_tips and swipe_refresh_more_layout
    // resolve, the fourth lookup returns null, and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
