/*
 * Binds the oil map model layout: one CommonTabLayout, three filter text views, a route text view,
 * a MapView and a SwipeRefreshMoreLayout. Both inflate overloads hand the detached root to bind,
 * which finds the seven children one by one. Any absent child ends the search and raises a
 * NullPointerException carrying that child's resource name.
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
import android.widget.TextView;
import com.amap.api.maps.MapView;
import com.flyco.tablayout.CommonTabLayout;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

/**
 * View binding for oil_map_model_activity: the list/map tabs, the filters, the route entry, the map and the station list.
 */
public final class OilMapModelActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout commonTabLayout1;

  /**
   * These field names are camel-cased from the IDs select_oil, select_address and select_price;
   * the lookups in bind use those snake_case IDs.
   */
  @NonNull
  public final TextView selectOil;

  @NonNull
  public final TextView selectAddress;

  @NonNull
  public final TextView selectPrice;

  /**
   * tvMapPlan is looked up after the three filters and before the map, so its absence is reported
   * before any map or list problem.
   */
  @NonNull
  public final TextView tvMapPlan;

  /**
   * Held as a plain reference; the binding forwards nothing to the map view.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  private OilMapModelActivityBinding(@NonNull LinearLayout rootView, @NonNull CommonTabLayout commonTabLayout1, @NonNull TextView selectOil, @NonNull TextView selectAddress, @NonNull TextView selectPrice, @NonNull TextView tvMapPlan, @NonNull MapView mapView, @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout) {
    this.rootView = rootView;
    this.commonTabLayout1 = commonTabLayout1;
    this.selectOil = selectOil;
    this.selectAddress = selectAddress;
    this.selectPrice = selectPrice;
    this.tvMapPlan = tvMapPlan;
    this.mapView = mapView;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OilMapModelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned unattached and without container-resolved layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OilMapModelActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.oil_map_model_activity, parent, false);
    // Needs a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OilMapModelActivityBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, which is what the message after the block reports
    // when a break happens.
    missingId: {
      id = R.id.commonTabLayout1;
      CommonTabLayout commonTabLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (commonTabLayout1 == null) {
        break missingId;
      }

      // Example of the ID/field mismatch: R.id.select_oil is searched, and the result is stored in
      // selectOil.
      id = R.id.select_oil;
      TextView selectOil = ViewBindings.findChildViewById(rootView, id);
      if (selectOil == null) {
        break missingId;
      }

      id = R.id.select_address;
      TextView selectAddress = ViewBindings.findChildViewById(rootView, id);
      if (selectAddress == null) {
        break missingId;
      }

      id = R.id.select_price;
      TextView selectPrice = ViewBindings.findChildViewById(rootView, id);
      if (selectPrice == null) {
        break missingId;
      }

      id = R.id.tvMapPlan;
      TextView tvMapPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvMapPlan == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshMoreLayout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      // All seven children were found; the cast to LinearLayout throws ClassCastException for any
      // other root type.
      return new OilMapModelActivityBinding((LinearLayout) rootView, commonTabLayout1, selectOil, selectAddress, selectPrice, tvMapPlan, mapView, swipeRefreshMoreLayout);
    }
    // Example: if only tvMapPlan is missing, the three filters are found, id ends at
    // R.id.tvMapPlan, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
