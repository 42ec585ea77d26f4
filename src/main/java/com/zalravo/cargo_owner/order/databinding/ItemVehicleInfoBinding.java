/*
 * Wraps the item_vehicle_info layout, a LinearLayout root holding three text views, in an object
 * with one field per view. inflate builds the view tree and passes its root to bind. bind resolves
 * the three views in a fixed order and either returns a fully populated instance or throws, naming
 * the first id it could not find.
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

import com.zalravo.cargo_owner.order.R;

public final class ItemVehicleInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTotalWeight;

  @NonNull
  public final TextView tvVehicleInfo;

  @NonNull
  public final TextView tvVehicleLoad;

  private ItemVehicleInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTotalWeight,
      @NonNull TextView tvVehicleInfo, @NonNull TextView tvVehicleLoad) {
    this.rootView = rootView;
    this.tvTotalWeight = tvTotalWeight;
    this.tvVehicleInfo = tvVehicleInfo;
    this.tvVehicleLoad = tvVehicleLoad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the layout; the flag below decides whether parent.addView
    // runs, and parent may be null only when that flag is false.
    View root = inflater.inflate(R.layout.item_vehicle_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The views are checked in the order tvTotalWeight, tvVehicleInfo, tvVehicleLoad, so when
    // several are absent the error reports the earliest one in this order.
    missingId: {
      id = R.id.tvTotalWeight;
      TextView tvTotalWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWeight == null) {
        break missingId;
      }

      id = R.id.tvVehicleInfo;
      TextView tvVehicleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleInfo == null) {
        break missingId;
      }

      id = R.id.tvVehicleLoad;
      TextView tvVehicleLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleLoad == null) {
        break missingId;
      }

      // Reaching here means all three lookups returned non-null, which is what lets the fields be
      // declared non-null.
      return new ItemVehicleInfoBinding((LinearLayout) rootView, tvTotalWeight, tvVehicleInfo,
          tvVehicleLoad);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
