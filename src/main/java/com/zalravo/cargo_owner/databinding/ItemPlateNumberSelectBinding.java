/*
 * Inflates item_plate_number_select and binds its root ConstraintLayout with an ImageView and two
 * TextViews. bind looks the three IDs up in order, stops at the first that is not found and
 * reports its resource name; when all resolve, it wraps them in a new binding.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class ItemPlateNumberSelectBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout-rooted bindings, the root here is a ConstraintLayout, so getRoot
   * returns that type and bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvVehicleInfo;

  private ItemPlateNumberSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelected, @NonNull TextView tvPlateNumber,
      @NonNull TextView tvVehicleInfo) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.tvPlateNumber = tvPlateNumber;
    this.tvVehicleInfo = tvVehicleInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlateNumberSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlateNumberSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, not parent; attaching, if
    // requested, is done by addView.
    View root = inflater.inflate(R.layout.item_plate_number_select, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlateNumberSelectBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was not
      // found.
      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // tv_plate_number is resolved through com.zalravo.cargo_owner.deliver.R. Its value must equal
      // the ID set in this layout, or bind throws.
      id = com.zalravo.cargo_owner.deliver.R.id.tv_plate_number;
      TextView tvPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_info;
      TextView tvVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleInfo == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout or a subclass;
      // anything else throws ClassCastException.
      return new ItemPlateNumberSelectBinding((ConstraintLayout) rootView, ivSelected, tvPlateNumber,
          tvVehicleInfo);
    }
    // Resolves the failing integer ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
