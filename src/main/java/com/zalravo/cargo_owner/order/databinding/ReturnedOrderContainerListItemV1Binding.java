/*
 * Binds the returned_order_container_list_item_v1 layout, a ConstraintLayout root with two
 * TextViews, tvContainerNo and tvContainerWeight. inflate produces the tree and bind resolves both
 * ids in that order, returning a complete binding or throwing with the first id it could not find.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class ReturnedOrderContainerListItemV1Binding implements ViewBinding {
  /**
   * Private, handed out only by getRoot, whose return type is narrowed to ConstraintLayout so item
   * code can use it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContainerNo;

  @NonNull
  public final TextView tvContainerWeight;

  private ReturnedOrderContainerListItemV1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContainerNo, @NonNull TextView tvContainerWeight) {
    this.rootView = rootView;
    this.tvContainerNo = tvContainerNo;
    this.tvContainerWeight = tvContainerWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReturnedOrderContainerListItemV1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays unattached until a
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnedOrderContainerListItemV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false sizes the root's layout params for that container without attaching
    // it; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.returned_order_container_list_item_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnedOrderContainerListItemV1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If tvContainerNo exists but tvContainerWeight does not, id already holds
    // R.id.tvContainerWeight when the block is left, so the message names that id; if both are
    // absent, only tvContainerNo is reported.
    missingId: {
      id = R.id.tvContainerNo;
      TextView tvContainerNo = ViewBindings.findChildViewById(rootView, id);
      if (tvContainerNo == null) {
        break missingId;
      }

      id = R.id.tvContainerWeight;
      TextView tvContainerWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvContainerWeight == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; a different root class
      // throws ClassCastException even when both TextViews were found.
      return new ReturnedOrderContainerListItemV1Binding((ConstraintLayout) rootView, tvContainerNo,
          tvContainerWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
