/*
 * Gives typed access to the two children of the home_activity layout, a HomeBottomBar and a
 * FrameLayout, under a ConstraintLayout root. Both inflate overloads build the tree and hand it to
 * bind. bind is the only path to the private constructor, so a binding exists only when both
 * children were found.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.home.view.HomeBottomBar;

public final class HomeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HomeBottomBar homeBottomBar;

  @NonNull
  public final FrameLayout viewpagerHome;

  private HomeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeBottomBar homeBottomBar, @NonNull FrameLayout viewpagerHome) {
    this.rootView = rootView;
    this.homeBottomBar = homeBottomBar;
    this.viewpagerHome = viewpagerHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout because bind casts the root to that class.
    return rootView;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given. addView below attaches when
    // requested, so a null parent with a true flag throws NullPointerException.
    View root = inflater.inflate(R.layout.home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // home_bottom_bar is checked before viewpager_home. If both are missing, only home_bottom_bar
    // is named, because the first break skips the second lookup.
    missingId: {
      id = R.id.home_bottom_bar;
      HomeBottomBar homeBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (homeBottomBar == null) {
        break missingId;
      }

      id = R.id.viewpager_home;
      FrameLayout viewpagerHome = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerHome == null) {
        break missingId;
      }

      // Runs only with both views present. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new HomeActivityBinding((ConstraintLayout) rootView, homeBottomBar, viewpagerHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
