/*
 * Binds the user_manage_activity layout to final fields: a toolbar, a SlidingTabLayout and a
 * ViewPager. The root LinearLayout is also exposed as its own field. The inflate methods build the
 * tree and delegate to bind, which looks up three children by id and takes the root itself by
 * cast. The result is built through the private constructor, or bind throws naming the first
 * missing id.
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

public final class UserManageActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * Holds the same object as rootView, so getRoot and this field return one view.
   */
  @NonNull
  public final LinearLayout userManageRoot;

  @NonNull
  public final ViewPager viewPager;

  private UserManageActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull SlidingTabLayout tabLayout,
      @NonNull LinearLayout userManageRoot, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.tabLayout = tabLayout;
    this.userManageRoot = userManageRoot;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserManageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserManageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_manage_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserManageActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run appToolber, tabLayout, view_pager. The first one missing leaves the block with
    // id still naming it.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, R.id.appToolber);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      // The root is not searched for among its children. It is cast directly, so the cast runs
      // before view_pager is checked, and a non-LinearLayout root throws ClassCastException first.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as userManageRoot.
      return new UserManageActivityBinding((LinearLayout) rootView, appToolber, tabLayout,
          linearLayout, viewPager);
    }
    // For example, if view_pager is missing, id holds R.id.view_pager, and the message ends with
    // the package:id/view_pager resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
