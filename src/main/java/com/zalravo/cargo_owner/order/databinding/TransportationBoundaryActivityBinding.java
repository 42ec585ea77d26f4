/*
 * Exposes the toolbar and map view of the transportation_boundary_activity layout, whose root is a
 * LinearLayout. Either inflate overload creates the layout and hands its root to bind. bind
 * requires both children and throws naming whichever is absent first, checking appToolber before
 * map.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.AppToolber;

public final class TransportationBoundaryActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final MapView map;

  private TransportationBoundaryActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull MapView map) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.map = map;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransportationBoundaryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransportationBoundaryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Because attachToParent is false, the inflater
    // returns the new root, and adding it to parent follows when requested.
    View root = inflater.inflate(R.layout.transportation_boundary_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransportationBoundaryActivityBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // Reached only after both lookups succeed, so the binding never holds a null child; a root
      // other than LinearLayout throws ClassCastException at the cast.
      return new TransportationBoundaryActivityBinding((LinearLayout) rootView, appToolber, map);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
