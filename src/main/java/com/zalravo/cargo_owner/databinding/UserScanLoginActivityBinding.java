/*
 * Binds the two views of the user_scan_login_activity layout, whose root is a FrameLayout. The
 * inflate overloads build the tree and call bind, which requires appToolber and then frame_layout
 * and throws for the first one missing, naming it by resource name. Instances are made only in
 * bind, after both lookups succeed.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;

public final class UserScanLoginActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final FrameLayout frameLayout;

  private UserScanLoginActivityBinding(@NonNull FrameLayout rootView,
      @NonNull AppToolber appToolber, @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserScanLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserScanLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_scan_login_activity, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; the one-argument inflate never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserScanLoginActivityBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, while frameLayout was looked up
      // among the root's descendants and so is a different view from the root.
      return new UserScanLoginActivityBinding((FrameLayout) rootView, appToolber, frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
