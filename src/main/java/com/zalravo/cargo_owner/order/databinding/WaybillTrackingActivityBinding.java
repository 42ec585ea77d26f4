/*
 * Holds typed references to the views of the waybill_tracking_activity layout. inflate builds the
 * view tree and passes its root to bind. bind looks up each required child by id in a fixed order,
 * then either builds the holder or throws NullPointerException naming the first id it could not
 * find. Every field is final and set once in the private constructor, and getRoot returns the
 * ConstraintLayout at the top of the tree.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.AppToolber;

public final class WaybillTrackingActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addressView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final TextView btnViewMore;

  @NonNull
  public final ConstraintLayout clStartPlay;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutSwitchNew;

  @NonNull
  public final ImageView lookDetail;

  @NonNull
  public final ImageView lookDetail1;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from the id route_map, so a search of the layout for the field name routeMap will not
   * find it.
   */
  @NonNull
  public final MapView routeMap;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvSwitchNew;

  /**
   * Private, so within this class instances come only from bind, after every argument has been
   * found non-null.
   */
  private WaybillTrackingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addressView, @NonNull AppToolber appToolber,
      @NonNull TextView btnViewMore, @NonNull ConstraintLayout clStartPlay,
      @NonNull ImageView ivClose, @NonNull LinearLayout layoutSwitchNew,
      @NonNull ImageView lookDetail, @NonNull ImageView lookDetail1,
      @NonNull RecyclerView recyclerView, @NonNull MapView routeMap,
      @NonNull TextView tvDetailTitle, @NonNull TextView tvStart, @NonNull TextView tvSwitchNew) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.appToolber = appToolber;
    this.btnViewMore = btnViewMore;
    this.clStartPlay = clStartPlay;
    this.ivClose = ivClose;
    this.layoutSwitchNew = layoutSwitchNew;
    this.lookDetail = lookDetail;
    this.lookDetail1 = lookDetail1;
    this.recyclerView = recyclerView;
    this.routeMap = routeMap;
    this.tvDetailTitle = tvDetailTitle;
    this.tvStart = tvStart;
    this.tvSwitchNew = tvSwitchNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaybillTrackingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaybillTrackingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attaching, so parent only supplies layout params; with
    // true it would return the parent instead of the layout's own top view, and bind would search
    // the wrong tree.
    View root = inflater.inflate(R.layout.waybill_tracking_activity, parent, false);
    // A true flag needs a non-null parent, because parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaybillTrackingActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the view that
    // was missing; no later lookups run after the first miss.
    missingId: {
      id = R.id.addressView;
      // ViewBindings.findChildViewById searches the views under rootView, not rootView itself, and
      // returns null when none has this id.
      ConstraintLayout addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.btnViewMore;
      TextView btnViewMore = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMore == null) {
        break missingId;
      }

      id = R.id.clStartPlay;
      ConstraintLayout clStartPlay = ViewBindings.findChildViewById(rootView, id);
      if (clStartPlay == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutSwitchNew;
      LinearLayout layoutSwitchNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitchNew == null) {
        break missingId;
      }

      id = R.id.lookDetail;
      ImageView lookDetail = ViewBindings.findChildViewById(rootView, id);
      if (lookDetail == null) {
        break missingId;
      }

      id = R.id.lookDetail1;
      ImageView lookDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (lookDetail1 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.route_map;
      MapView routeMap = ViewBindings.findChildViewById(rootView, id);
      if (routeMap == null) {
        break missingId;
      }

      id = R.id.tvDetailTitle;
      TextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvSwitchNew;
      TextView tvSwitchNew = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchNew == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here instead of reaching the missing-view message.
      return new WaybillTrackingActivityBinding((ConstraintLayout) rootView, addressView, appToolber,
          btnViewMore, clStartPlay, ivClose, layoutSwitchNew, lookDetail, lookDetail1, recyclerView,
          routeMap, tvDetailTitle, tvStart, tvSwitchNew);
    }
    // Reached only through a break. For example, if addressView and appToolber are found but
    // btnViewMore is not, id still holds R.id.btnViewMore, and the message ends with its full
    // resource name in the form package:id/btnViewMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
