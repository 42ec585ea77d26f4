/*
 * Holds typed references to the activity_goods_map layout: a toolbar, three map views, three
 * groups of a layout and three text views labelled dis, fast and money, a navigation text and two
 * plain views. inflate builds the layout and forwards its root to bind. bind takes the root itself
 * as one field and then finds the other children by id in a fixed order. It throws on the first id
 * it cannot find, so every field of a returned binding is non-null.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.AppToolber;

public final class ActivityGoodsMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root: bind assigns it from rootView itself rather than by lookup, so no
   * check can fail for it.
   */
  @NonNull
  public final LinearLayout activityGoodsMap;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final TextView disDisTv;

  @NonNull
  public final LinearLayout disLayout;

  @NonNull
  public final TextView disTimeTv;

  @NonNull
  public final TextView disTv;

  @NonNull
  public final TextView fastDisTv;

  @NonNull
  public final LinearLayout fastLayout;

  @NonNull
  public final TextView fastTimeTv;

  @NonNull
  public final TextView fastTv;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final MapView mapView1;

  @NonNull
  public final MapView mapView2;

  @NonNull
  public final TextView moneyDisTv;

  @NonNull
  public final LinearLayout moneyLayout;

  @NonNull
  public final TextView moneyTimeTv;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final TextView tvNavigation;

  /**
   * Typed as plain View, so a child of any view class with this id passes the lookup.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private ActivityGoodsMapBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityGoodsMap, @NonNull AppToolber appToolber,
      @NonNull TextView disDisTv, @NonNull LinearLayout disLayout, @NonNull TextView disTimeTv,
      @NonNull TextView disTv, @NonNull TextView fastDisTv, @NonNull LinearLayout fastLayout,
      @NonNull TextView fastTimeTv, @NonNull TextView fastTv, @NonNull MapView mapView,
      @NonNull MapView mapView1, @NonNull MapView mapView2, @NonNull TextView moneyDisTv,
      @NonNull LinearLayout moneyLayout, @NonNull TextView moneyTimeTv, @NonNull TextView moneyTv,
      @NonNull TextView tvNavigation, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.activityGoodsMap = activityGoodsMap;
    this.appToolber = appToolber;
    this.disDisTv = disDisTv;
    this.disLayout = disLayout;
    this.disTimeTv = disTimeTv;
    this.disTv = disTv;
    this.fastDisTv = fastDisTv;
    this.fastLayout = fastLayout;
    this.fastTimeTv = fastTimeTv;
    this.fastTv = fastTv;
    this.mapView = mapView;
    this.mapView1 = mapView1;
    this.mapView2 = mapView2;
    this.moneyDisTv = moneyDisTv;
    this.moneyLayout = moneyLayout;
    this.moneyTimeTv = moneyTimeTv;
    this.moneyTv = moneyTv;
    this.tvNavigation = tvNavigation;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root is neither attached nor given parent-derived layout params.
   */
  @NonNull
  public static ActivityGoodsMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach; the root is added by addView below when requested, which
    // needs a non-null parent or throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_goods_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails here with
      // ClassCastException, before any missing child could be reported.
      LinearLayout activityGoodsMap = (LinearLayout) rootView;
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.disDisTv;
      TextView disDisTv = ViewBindings.findChildViewById(rootView, id);
      if (disDisTv == null) {
        break missingId;
      }

      id = R.id.disLayout;
      LinearLayout disLayout = ViewBindings.findChildViewById(rootView, id);
      if (disLayout == null) {
        break missingId;
      }

      id = R.id.disTimeTv;
      TextView disTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (disTimeTv == null) {
        break missingId;
      }

      id = R.id.disTv;
      TextView disTv = ViewBindings.findChildViewById(rootView, id);
      if (disTv == null) {
        break missingId;
      }

      id = R.id.fastDisTv;
      TextView fastDisTv = ViewBindings.findChildViewById(rootView, id);
      if (fastDisTv == null) {
        break missingId;
      }

      id = R.id.fastLayout;
      LinearLayout fastLayout = ViewBindings.findChildViewById(rootView, id);
      if (fastLayout == null) {
        break missingId;
      }

      id = R.id.fastTimeTv;
      TextView fastTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (fastTimeTv == null) {
        break missingId;
      }

      id = R.id.fastTv;
      TextView fastTv = ViewBindings.findChildViewById(rootView, id);
      if (fastTv == null) {
        break missingId;
      }

      // Three separate MapView ids are required; a layout lacking any one of them aborts binding
      // even if the other two were found.
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.mapView1;
      MapView mapView1 = ViewBindings.findChildViewById(rootView, id);
      if (mapView1 == null) {
        break missingId;
      }

      id = R.id.mapView2;
      MapView mapView2 = ViewBindings.findChildViewById(rootView, id);
      if (mapView2 == null) {
        break missingId;
      }

      id = R.id.moneyDisTv;
      TextView moneyDisTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyDisTv == null) {
        break missingId;
      }

      id = R.id.moneyLayout;
      LinearLayout moneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.moneyTimeTv;
      TextView moneyTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTimeTv == null) {
        break missingId;
      }

      id = R.id.moneyTv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.tv_navigation;
      TextView tvNavigation = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigation == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as activityGoodsMap, so both
      // fields point to the same view.
      return new ActivityGoodsMapBinding((LinearLayout) rootView, activityGoodsMap, appToolber,
          disDisTv, disLayout, disTimeTv, disTv, fastDisTv, fastLayout, fastTimeTv, fastTv, mapView,
          mapView1, mapView2, moneyDisTv, moneyLayout, moneyTimeTv, moneyTv, tvNavigation, view1,
          view2);
    }
    // id still holds the id of the failed lookup. Example: if fastTv and view2 are both absent,
    // the loop stops at fastTv, so the message names only fastTv; fixing it and binding again
    // would then report view2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
