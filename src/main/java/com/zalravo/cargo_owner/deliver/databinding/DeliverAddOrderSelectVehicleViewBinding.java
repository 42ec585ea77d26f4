/*
 * Binds the deliver_add_order_select_vehicle_view layout: a LinearLayout root holding a TextView
 * btnSure and two AddOrderSelectVehicleChildView children. Both inflate overloads end in bind,
 * which looks up the three ids in order and throws naming the first one that is absent, so every
 * instance has all three views.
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

public final class DeliverAddOrderSelectVehicleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final AddOrderSelectVehicleChildView viewChildLength;

  @NonNull
  public final AddOrderSelectVehicleChildView viewChildType;

  private DeliverAddOrderSelectVehicleViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSure, @NonNull AddOrderSelectVehicleChildView viewChildLength,
      @NonNull AddOrderSelectVehicleChildView viewChildType) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.viewChildLength = viewChildLength;
    this.viewChildType = viewChildType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverAddOrderSelectVehicleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverAddOrderSelectVehicleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and is done by addView below, so the parent only lends layout params
    // unless attachToParent is true, in which case the parent must not be null.
    View root = inflater.inflate(R.layout.deliver_add_order_select_vehicle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverAddOrderSelectVehicleViewBinding bind(@NonNull View rootView) {
    int id;
    // If both view_child_length and view_child_type are missing, the break comes at
    // view_child_length and the message names only that id.
    missingId: {
      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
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

      return new DeliverAddOrderSelectVehicleViewBinding((LinearLayout) rootView, btnSure,
          viewChildLength, viewChildType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
