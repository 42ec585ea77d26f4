/*
 * Holds the three views of the deliver_order_rule_config_activity layout under a LinearLayout
 * root: an AppToolber, a SlidingTabLayout and a ViewPager. The inflate overloads build the layout
 * and hand its root to bind, which finds each child in order. bind returns a holder only when all
 * three are present and otherwise throws naming the first absent id.
 */
package com.zalravo.cargo_owner.deliver.databinding;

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
import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.comm.widget.AppToolber;

public final class DeliverOrderRuleConfigActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final SlidingTabLayout commonTabLayout;

  /**
   * This is androidx ViewPager, not ViewPager2, so a layout with ViewPager2 under this id fails in
   * bind with ClassCastException.
   */
  @NonNull
  public final ViewPager viewPager;

  private DeliverOrderRuleConfigActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull SlidingTabLayout commonTabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.commonTabLayout = commonTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverOrderRuleConfigActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverOrderRuleConfigActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the new root comes back, then adds it to parent on request. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.deliver_order_rule_config_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverOrderRuleConfigActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checked in the order appToolbar, common_tab_layout, view_pager. Each found view must match
    // its declared class or the assignment throws ClassCastException.
    missingId: {
      id = R.id.appToolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.common_tab_layout;
      SlidingTabLayout commonTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Only reached with all three views found. The root must be a LinearLayout for the cast to
      // succeed.
      return new DeliverOrderRuleConfigActivityBinding((LinearLayout) rootView, appToolbar,
          commonTabLayout, viewPager);
    }
    // Example: if appToolbar is found but common_tab_layout is not, id is R.id.common_tab_layout
    // and view_pager is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
