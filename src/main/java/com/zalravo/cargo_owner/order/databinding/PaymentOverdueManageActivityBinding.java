/*
 * Connects the payment_overdue_manage_activity layout to typed fields: the root must be a
 * LinearLayout holding a toolbar, a tab layout and a frame layout. Both inflate overloads build
 * the view tree and then call bind. bind searches the new tree for each required child in a fixed
 * order and builds the binding only if all are found. Callers then use getRoot as the screen's
 * content and reach the children through the public fields.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.AppToolber;

public final class PaymentOverdueManageActivityBinding implements ViewBinding {
  /**
   * bind casts the inflated root to this type, so the layout's top element must be a LinearLayout
   * or bind fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final CommonTabLayout commonTabLayout;

  @NonNull
  public final FrameLayout frameLayout;

  private PaymentOverdueManageActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull CommonTabLayout commonTabLayout,
      @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.commonTabLayout = commonTabLayout;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentOverdueManageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentOverdueManageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because inflating with true would return the parent
    // instead of the layout root that bind needs. The parent still supplies layout params, and
    // attaching is done by hand just below.
    View root = inflater.inflate(R.layout.payment_overdue_manage_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentOverdueManageActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break still carries the id of the view that failed.
      id = R.id.appToolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.common_tab_layout;
      CommonTabLayout commonTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTabLayout == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      return new PaymentOverdueManageActivityBinding((LinearLayout) rootView, appToolbar,
          commonTabLayout, frameLayout);
    }
    // Example: if appToolbar is found but common_tab_layout is not, id still holds
    // R.id.common_tab_layout, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
