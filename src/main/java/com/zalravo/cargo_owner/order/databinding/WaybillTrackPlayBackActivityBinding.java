/*
 * Gives typed, final references to the seven child views of the waybill_track_play_back_activity
 * layout under a ConstraintLayout root: an AppToolber, a nested ConstraintLayout, two ImageViews,
 * a SeekBar, a MapView from com.amap.api.maps and a TextView. The inflate overloads build the tree
 * and pass the root to bind. bind finds each child by id and constructs the instance only after
 * all seven are found. The binding only holds references; it does not change the views' state or
 * call any MapView lifecycle method.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.AppToolber;

public final class WaybillTrackPlayBackActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final ConstraintLayout clStartPlay;

  @NonNull
  public final ImageView ivSpeed;

  @NonNull
  public final ImageView ivStartPlay;

  @NonNull
  public final SeekBar pbSpeed;

  @NonNull
  public final MapView routeMap;

  @NonNull
  public final TextView tvStart;

  private WaybillTrackPlayBackActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ConstraintLayout clStartPlay,
      @NonNull ImageView ivSpeed, @NonNull ImageView ivStartPlay, @NonNull SeekBar pbSpeed,
      @NonNull MapView routeMap, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.clStartPlay = clStartPlay;
    this.ivSpeed = ivSpeed;
    this.ivStartPlay = ivStartPlay;
    this.pbSpeed = pbSpeed;
    this.routeMap = routeMap;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaybillTrackPlayBackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent; the caller adds it or sets it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaybillTrackPlayBackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attaching, so the returned view is the layout root. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.waybill_track_play_back_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaybillTrackPlayBackActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so a null result breaks out with the missing id kept. If
    // the first five are found and route_map is not, the message names route_map and tvStart is
    // not searched.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.clStartPlay;
      ConstraintLayout clStartPlay = ViewBindings.findChildViewById(rootView, id);
      if (clStartPlay == null) {
        break missingId;
      }

      id = R.id.ivSpeed;
      ImageView ivSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeed == null) {
        break missingId;
      }

      id = R.id.ivStartPlay;
      ImageView ivStartPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivStartPlay == null) {
        break missingId;
      }

      id = R.id.pbSpeed;
      SeekBar pbSpeed = ViewBindings.findChildViewById(rootView, id);
      if (pbSpeed == null) {
        break missingId;
      }

      id = R.id.route_map;
      MapView routeMap = ViewBindings.findChildViewById(rootView, id);
      if (routeMap == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new WaybillTrackPlayBackActivityBinding((ConstraintLayout) rootView, appToolber,
          clStartPlay, ivSpeed, ivStartPlay, pbSpeed, routeMap, tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
