/*
 * Binds a LinearLayout view with eight required TextViews. bind takes the root itself as clParent,
 * then looks up the text views by id in a fixed order. It throws a NullPointerException naming the
 * first one absent; inflate builds the tree and defers to bind. The result exposes the root twice,
 * through getRoot and through clParent.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class DriverOilTopChlidViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; it is assigned by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout clParent;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvJg;

  @NonNull
  public final TextView tvJxzd;

  @NonNull
  public final TextView tvLiveOil;

  @NonNull
  public final TextView tvNoLocation;

  @NonNull
  public final TextView tvOilType;

  @NonNull
  public final TextView tvZk;

  @NonNull
  public final TextView tvZsy;

  private DriverOilTopChlidViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clParent, @NonNull TextView tvDistance, @NonNull TextView tvJg,
      @NonNull TextView tvJxzd, @NonNull TextView tvLiveOil, @NonNull TextView tvNoLocation,
      @NonNull TextView tvOilType, @NonNull TextView tvZk, @NonNull TextView tvZsy) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.tvDistance = tvDistance;
    this.tvJg = tvJg;
    this.tvJxzd = tvJxzd;
    this.tvLiveOil = tvLiveOil;
    this.tvNoLocation = tvNoLocation;
    this.tvOilType = tvOilType;
    this.tvZk = tvZk;
    this.tvZsy = tvZsy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverOilTopChlidViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverOilTopChlidViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached; parent only supplies layout parameters, and addView runs
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.driver_oil_top_chlid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverOilTopChlidViewBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the missing id is reported.
    int id;
    missingId: {
      // clParent is the root, not a child, so it can never be missing and is set before any
      // lookup. A root that is not a LinearLayout throws ClassCastException here, before id is
      // ever assigned.
      LinearLayout clParent = (LinearLayout) rootView;

      // Each lookup sets id first so a break leaves the failing id behind. With tv_distance
      // through tv_live_oil present and tv_no_location missing, the message names tv_no_location
      // and the last three lookups are skipped.
      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_jg;
      TextView tvJg = ViewBindings.findChildViewById(rootView, id);
      if (tvJg == null) {
        break missingId;
      }

      id = R.id.tv_jxzd;
      TextView tvJxzd = ViewBindings.findChildViewById(rootView, id);
      if (tvJxzd == null) {
        break missingId;
      }

      id = R.id.tv_live_oil;
      TextView tvLiveOil = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveOil == null) {
        break missingId;
      }

      id = R.id.tv_no_location;
      TextView tvNoLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLocation == null) {
        break missingId;
      }

      id = R.id.tv_oil_type;
      TextView tvOilType = ViewBindings.findChildViewById(rootView, id);
      if (tvOilType == null) {
        break missingId;
      }

      id = R.id.tv_zk;
      TextView tvZk = ViewBindings.findChildViewById(rootView, id);
      if (tvZk == null) {
        break missingId;
      }

      id = R.id.tv_zsy;
      TextView tvZsy = ViewBindings.findChildViewById(rootView, id);
      if (tvZsy == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; both casts yield one object, so rootView
      // and clParent are identical.
      return new DriverOilTopChlidViewBinding((LinearLayout) rootView, clParent, tvDistance, tvJg,
          tvJxzd, tvLiveOil, tvNoLocation, tvOilType, tvZk, tvZsy);
    }
    // Only the failure path reaches this, with id holding whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
