/*
 * Binds the driver_black_list_activity layout, whose LinearLayout root holds an AppToolber, a
 * SlidingTabLayout and a ViewPager, to typed final fields. inflate builds the tree and passes it
 * to bind. bind resolves the three children in order and throws on the first one absent.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;

public final class DriverBlackListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viwePager;

  private DriverBlackListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull SlidingTabLayout tabLayout,
      @NonNull ViewPager viwePager) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.tabLayout = tabLayout;
    this.viwePager = viwePager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverBlackListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverBlackListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-derived layout params and makes
    // inflate return the root itself, which bind needs.
    View root = inflater.inflate(R.layout.driver_black_list_activity, parent, false);
    // attachToParent true requires a non-null parent. The no-parent overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverBlackListActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viwePager;
      ViewPager viwePager = ViewBindings.findChildViewById(rootView, id);
      if (viwePager == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new DriverBlackListActivityBinding((LinearLayout) rootView, appToolber, tabLayout,
          viwePager);
    }
    // id is the ID whose lookup returned null. For example, a layout lacking tabLayout fails here,
    // and viwePager is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
