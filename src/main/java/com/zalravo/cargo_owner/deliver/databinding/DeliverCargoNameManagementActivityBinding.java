/*
 * Holds typed references to five required child views of the
 * deliver_cargo_name_management_activity layout: btnSort, a SlidingTabLayout, the toolbar,
 * txtSearchCargoName and a ViewPager under a LinearLayout root. Both inflate overloads inflate the
 * layout and go through bind, which resolves the views in that order and builds the binding only
 * when all are present. A missing id stops binding with a NullPointerException that names it.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.comm.widget.AppToolber;

public final class DeliverCargoNameManagementActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSort;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final AppToolber toolbar;

  @NonNull
  public final TextView txtSearchCargoName;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Reached only from bind, so every argument is a view that was actually found.
   */
  private DeliverCargoNameManagementActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSort, @NonNull SlidingTabLayout tabLayout, @NonNull AppToolber toolbar,
      @NonNull TextView txtSearchCargoName, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnSort = btnSort;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.txtSearchCargoName = txtSearchCargoName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverCargoNameManagementActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverCargoNameManagementActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root itself instead of parent; parent, when non-null, only sets
    // the root's LayoutParams, and attaching happens just after.
    View root = inflater.inflate(R.layout.deliver_cargo_name_management_activity, parent, false);
    // Attaching needs a non-null parent because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that contains all five ids; otherwise the cast in the return
   * or a lookup fails.
   */
  @NonNull
  public static DeliverCargoNameManagementActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // id records the id searched last, so the exception names the first missing view in lookup
    // order. For example, with the tabLayout id absent, btnSort is found and the message names
    // tabLayout.
    missingId: {
      id = R.id.btnSort;
      Button btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      // The assignment fixes the expected class, so a view of another type under this id fails
      // with ClassCastException rather than returning null.
      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolber toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtSearchCargoName;
      TextView txtSearchCargoName = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchCargoName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all five views were found.
      return new DeliverCargoNameManagementActivityBinding((LinearLayout) rootView, btnSort,
          tabLayout, toolbar, txtSearchCargoName, viewPager);
    }
    // getResourceName converts the numeric id to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
