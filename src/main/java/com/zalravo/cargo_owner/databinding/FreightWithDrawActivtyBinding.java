/*
 * Binds the freight_with_draw_activty layout, a LinearLayout holding an AppToolber, a
 * SearchLayout1, a SlidingTabLayout and a ViewPager, into four typed fields. Both inflate methods
 * hand the inflated root to bind. bind checks the four ids in order and constructs the binding
 * only if every one resolves; all ids here come from the app R.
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
import com.zalravo.cargo_owner.libcomm.widget.SearchLayout1;
import com.zalravo.comm.widget.AppToolber;

public final class FreightWithDrawActivtyBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final SearchLayout1 searchLayout1;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FreightWithDrawActivtyBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull SearchLayout1 searchLayout1,
      @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.searchLayout1 = searchLayout1;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreightWithDrawActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreightWithDrawActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not left to the inflater; it happens below, and only with a non-null parent.
    View root = inflater.inflate(R.layout.freight_with_draw_activty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreightWithDrawActivtyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_toolbar;
      // The match is cast to AppToolber on assignment, so a different class under this id throws
      // ClassCastException.
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.search_layout_1;
      SearchLayout1 searchLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout1 == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new FreightWithDrawActivtyBinding((LinearLayout) rootView, appToolbar, searchLayout1,
          tabLayout, viewPager);
    }
    // id names the lookup that broke out. If tab_layout is the only one missing, app_toolbar and
    // search_layout_1 pass and tab_layout is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
