/*
 * Binds the icp_web_activity layout, whose LinearLayout root holds an X5WebView and an AppToolber
 * found by id. bind searches for the web view first and the toolbar second, and only a tree
 * holding both yields a binding. Otherwise bind throws a NullPointerException naming the first id
 * it did not find.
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

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.x5.X5WebView;

public final class IcpWebActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final X5WebView X5WebView;

  @NonNull
  public final AppToolber appToolber;

  private IcpWebActivityBinding(@NonNull LinearLayout rootView, @NonNull X5WebView X5WebView,
      @NonNull AppToolber appToolber) {
    this.rootView = rootView;
    this.X5WebView = X5WebView;
    this.appToolber = appToolber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IcpWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IcpWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.icp_web_activity, parent, false);
    // parent must be non-null when attachToParent is true. The root is added after inflation so
    // bind still gets the layout's own root rather than parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IcpWebActivityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id kept in "id".
    int id;
    missingId: {
      id = R.id.X5WebView;
      X5WebView X5WebView = ViewBindings.findChildViewById(rootView, id);
      if (X5WebView == null) {
        break missingId;
      }

      // Searched only when the web view was found. If both views are missing, the error names
      // X5WebView.
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      // Both lookups have passed at this point. The cast needs the layout root to be a
      // LinearLayout; otherwise a ClassCastException replaces the missing-view error.
      return new IcpWebActivityBinding((LinearLayout) rootView, X5WebView, appToolber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
