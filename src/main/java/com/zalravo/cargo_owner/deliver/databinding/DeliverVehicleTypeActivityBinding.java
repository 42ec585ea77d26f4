/*
 * Gives typed access to the five required views of the deliver_vehicle_type_activity layout: a
 * TextView, the toolbar, two AddOrderSelectVehicleChildView widgets and one
 * AddOrderSelectVehicleChildViewV1. inflate creates the tree and hands its root to bind. bind
 * looks the children up one after another. It either returns a binding holding all of them or
 * throws, naming the first id it could not find.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderSelectVehicleChildView;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderSelectVehicleChildViewV1;
import com.zalravo.comm.widget.AppToolber;

public final class DeliverVehicleTypeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final AppToolber toolbar;

  @NonNull
  public final AddOrderSelectVehicleChildView viewChildLength;

  @NonNull
  public final AddOrderSelectVehicleChildView viewChildType;

  /**
   * Unlike the two fields above, this one has the V1 widget type, so the lookup for
   * view_child_type_1 is typed to that class.
   */
  @NonNull
  public final AddOrderSelectVehicleChildViewV1 viewChildType1;

  /**
   * Private; bind is the only caller and passes only views it has checked against null.
   */
  private DeliverVehicleTypeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSure, @NonNull AppToolber toolbar,
      @NonNull AddOrderSelectVehicleChildView viewChildLength,
      @NonNull AddOrderSelectVehicleChildView viewChildType,
      @NonNull AddOrderSelectVehicleChildViewV1 viewChildType1) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.toolbar = toolbar;
    this.viewChildLength = viewChildLength;
    this.viewChildType = viewChildType;
    this.viewChildType1 = viewChildType1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverVehicleTypeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverVehicleTypeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the root is added afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.deliver_vehicle_type_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverVehicleTypeActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so if several ids are absent the exception names the earliest.
      // For example, with both view_child_length and view_child_type missing, only
      // view_child_length is reported.
      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolber toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_child_length;
      AddOrderSelectVehicleChildView viewChildLength = ViewBindings.findChildViewById(rootView, id);
      if (viewChildLength == null) {
        break missingId;
      }

      id = R.id.view_child_type;
      AddOrderSelectVehicleChildView viewChildType = ViewBindings.findChildViewById(rootView, id);
      if (viewChildType == null) {
        break missingId;
      }

      id = R.id.view_child_type_1;
      AddOrderSelectVehicleChildViewV1 viewChildType1 = ViewBindings.findChildViewById(rootView, id);
      if (viewChildType1 == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null. The cast requires the layout root
      // to be a LinearLayout.
      return new DeliverVehicleTypeActivityBinding((LinearLayout) rootView, btnSure, toolbar,
          viewChildLength, viewChildType, viewChildType1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
