/*
 * Binds the returned_order_container_list_item_v2 layout and exposes its ConstraintLayout root and
 * two TextViews under the same names the V1 item binding uses. inflate builds the tree and bind
 * looks up tvContainerNo and then tvContainerWeight, returning a full binding or throwing on the
 * first id that is absent.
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

public final class ReturnedOrderContainerListItemV2Binding implements ViewBinding {
  /**
   * Returned through getRoot as a ConstraintLayout; the field is final and set only by the private
   * constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContainerNo;

  @NonNull
  public final TextView tvContainerWeight;

  private ReturnedOrderContainerListItemV2Binding(@NonNull ConstraintLayout rootView,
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
  public static ReturnedOrderContainerListItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, and the tree is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnedOrderContainerListItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, because attaching is left to the addView below;
    // that call needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.returned_order_container_list_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnedOrderContainerListItemV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // bind checks only these two ids and the root's class, not which layout produced the view, so
    // a tree that has both ids under a ConstraintLayout root binds here whichever layout it came
    // from.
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

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException after both
      // lookups have passed.
      return new ReturnedOrderContainerListItemV2Binding((ConstraintLayout) rootView, tvContainerNo,
          tvContainerWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name that getResourceName gives for id, e.g. the entry
    // tvContainerWeight when only that view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
