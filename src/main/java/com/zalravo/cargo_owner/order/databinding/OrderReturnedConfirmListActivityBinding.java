/*
 * Binds the views of the order_returned_confirm_list_activity layout, which holds a toolbar, a
 * sliding tab strip and a ViewPager, to final fields. The inflate overloads create the layout's
 * views and hand the root to bind. bind resolves each child by id in a fixed order and throws at
 * the first one it cannot find, so every field of a returned binding is non-null. The root must be
 * a LinearLayout.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.cargo_owner.order.confirm.widget.SlidingTabLayout;
import com.zalravo.comm.widget.AppToolber;

public final class OrderReturnedConfirmListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ProgressBar pbWeight2;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvState1;

  @NonNull
  public final LinearLayout viewOrder;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances only come from bind, after all eight lookups have returned non-null
   * views.
   */
  private OrderReturnedConfirmListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ImageView ivImage1, @NonNull ImageView ivImage2,
      @NonNull ProgressBar pbWeight2, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView tvState1, @NonNull LinearLayout viewOrder, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.pbWeight2 = pbWeight2;
    this.tabLayout = tabLayout;
    this.tvState1 = tvState1;
    this.viewOrder = viewOrder;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderReturnedConfirmListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderReturnedConfirmListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches afterwards if asked to; with attachToParent true and
    // a null parent, addView is called on null.
    View root = inflater.inflate(R.layout.order_returned_confirm_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderReturnedConfirmListActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Each lookup sets id first, so a break leaves id at the first missing view; for example, a
    // layout without pb_weight2 reports that id, even if tabLayout and the views after it are
    // missing too.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.ivImage1;
      ImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.ivImage2;
      ImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      // The snake_case id pb_weight2 is bound to the camelCase field pbWeight2.
      id = R.id.pb_weight2;
      ProgressBar pbWeight2 = ViewBindings.findChildViewById(rootView, id);
      if (pbWeight2 == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvState1;
      TextView tvState1 = ViewBindings.findChildViewById(rootView, id);
      if (tvState1 == null) {
        break missingId;
      }

      id = R.id.viewOrder;
      LinearLayout viewOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewOrder == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout's root is not a LinearLayout,
      // even though all children were found.
      return new OrderReturnedConfirmListActivityBinding((LinearLayout) rootView, appToolber,
          ivImage1, ivImage2, pbWeight2, tabLayout, tvState1, viewOrder, viewPager);
    }
    // The numeric id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
