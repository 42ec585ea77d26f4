/*
 * Binds the two views of the transport_plan_adjustment_item_v2 layout, a check image and an order
 * id text, to typed fields. Both inflate overloads lead into bind, which looks the two ids up in
 * order and either builds the binding or throws a NullPointerException naming the first missing
 * id.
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

public final class TransportPlanAdjustmentItemV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvOrderId;

  private TransportPlanAdjustmentItemV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheck, @NonNull TextView tvOrderId) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvOrderId = tvOrderId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransportPlanAdjustmentItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransportPlanAdjustmentItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added to it below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.transport_plan_adjustment_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ivCheck first, so a root lacking both views is reported as missing ivCheck.
   */
  @NonNull
  public static TransportPlanAdjustmentItemV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      // Same cross-module id as in the item v1 binding, taken from the com.zalravo.rn R class.
      id = com.zalravo.rn.R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new TransportPlanAdjustmentItemV2Binding((ConstraintLayout) rootView, ivCheck,
          tvOrderId);
    }
    // getResourceName throws Resources.NotFoundException instead if the id is unknown to the
    // root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
