/*
 * Connects the transportation_activity layout to typed fields under a ConstraintLayout root: an
 * AppToolber, a MapView, a RecyclerView, two RelativeLayout sections and a TextView. Inflation
 * funnels into bind, which looks up these six children in declaration order. It builds the binding
 * only once every child is present; otherwise it throws with the name of the first absent id.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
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

public final class TransportationActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final MapView map;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlFood;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvDataTime;

  private TransportationActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber, @NonNull MapView map, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlFood, @NonNull RelativeLayout rlHead,
      @NonNull TextView tvDataTime) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.map = map;
    this.recyclerView = recyclerView;
    this.rlFood = rlFood;
    this.rlHead = rlHead;
    this.tvDataTime = tvDataTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransportationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransportationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent in place of the new root, which bind
    // must receive to cast and search.
    View root = inflater.inflate(R.layout.transportation_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransportationActivityBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.map;
      // The found view is assigned as the declared type, so a map id on a view that is not a
      // MapView fails with ClassCastException, not through the missing-view path.
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_food;
      RelativeLayout rlFood = ViewBindings.findChildViewById(rootView, id);
      if (rlFood == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tv_data_time;
      TextView tvDataTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; the six children were
      // already checked for null above.
      return new TransportationActivityBinding((ConstraintLayout) rootView, appToolber, map,
          recyclerView, rlFood, rlHead, tvDataTime);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows, for
    // example, the name of tv_data_time instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
