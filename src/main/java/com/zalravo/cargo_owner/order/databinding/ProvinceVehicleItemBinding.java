/*
 * Connects the province_vehicle_item layout, whose root is a RelativeLayout, to two TextViews for
 * a province and a vehicle number. inflate creates the view tree and passes its root to bind. bind
 * finds tv_province and then tv_vehicle_num, building the binding only when both are present.
 * Callers fill the two text fields and attach getRoot where the item is shown.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class ProvinceVehicleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvVehicleNum;

  private ProvinceVehicleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvProvince, @NonNull TextView tvVehicleNum) {
    this.rootView = rootView;
    this.tvProvince = tvProvince;
    this.tvVehicleNum = tvVehicleNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProvinceVehicleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProvinceVehicleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root and not the parent. This
    // matters because bind casts that root to RelativeLayout.
    View root = inflater.inflate(R.layout.province_vehicle_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent is outside this method's contract.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProvinceVehicleItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is recorded before each search so that a break reports the right view.
      id = R.id.tv_province;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_num;
      TextView tvVehicleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNum == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to pass.
      return new ProvinceVehicleItemBinding((RelativeLayout) rootView, tvProvince, tvVehicleNum);
    }
    // Example: with tv_province found but tv_vehicle_num missing, the exception message names
    // tv_vehicle_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
