/*
 * Binds the driver_oil_map_activity layout, whose root is a LinearLayout, to typed fields. inflate
 * builds the tree and passes it to bind. bind looks up each required child in turn and returns an
 * instance only when all of them are found. getRoot returns the root, and the public fields give
 * access to the map, toolbar, image and text views.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;

public final class DriverOilMapActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivGotomap;

  /**
   * Only a reference is stored; this class calls none of the MapView lifecycle methods, so the
   * host must forward them itself.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvDistanseoil;

  @NonNull
  public final TextView tvOilstation;

  @NonNull
  public final TextView tvStationoil;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Private; bind is its only caller and passes references it has already checked for null.
   */
  private DriverOilMapActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ImageView iv, @NonNull ImageView ivGotomap,
      @NonNull MapView mapView, @NonNull TextView tvDistanseoil, @NonNull TextView tvOilstation,
      @NonNull TextView tvStationoil, @NonNull View view) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.iv = iv;
    this.ivGotomap = ivGotomap;
    this.mapView = mapView;
    this.tvDistanseoil = tvDistanseoil;
    this.tvOilstation = tvOilstation;
    this.tvStationoil = tvStationoil;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverOilMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true; otherwise it only supplies layout params
   * for the inflated root.
   */
  @NonNull
  public static DriverOilMapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.driver_oil_map_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverOilMapActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The ids come from three R classes: com.zalravo.rn, the deliver module and this app. Each must
      // exist under the same name in the merged layout.
      id = com.zalravo.rn.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = com.zalravo.cargo_owner.deliver.R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_gotomap;
      ImageView ivGotomap = ViewBindings.findChildViewById(rootView, id);
      if (ivGotomap == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_distanseoil;
      TextView tvDistanseoil = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanseoil == null) {
        break missingId;
      }

      id = R.id.tv_oilstation;
      TextView tvOilstation = ViewBindings.findChildViewById(rootView, id);
      if (tvOilstation == null) {
        break missingId;
      }

      id = R.id.tv_stationoil;
      TextView tvStationoil = ViewBindings.findChildViewById(rootView, id);
      if (tvStationoil == null) {
        break missingId;
      }

      id = com.zalravo.cargo_owner.deliver.R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // All fields are non-null here. The root cast throws ClassCastException if the layout root
      // is not a LinearLayout.
      return new DriverOilMapActivityBinding((LinearLayout) rootView, appToolber, iv, ivGotomap,
          mapView, tvDistanseoil, tvOilstation, tvStationoil, view);
    }
    // id names the first missing view in lookup order; e.g. if the toolbar is absent, the message
    // names appToolber, since that view is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
