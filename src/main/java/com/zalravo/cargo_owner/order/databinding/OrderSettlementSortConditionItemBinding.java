/*
 * Binds the two views of the order_settlement_sort_condition_item layout, a ConstraintLayout root
 * holding an ImageView and a TextView, to typed fields. The inflate overloads create the layout
 * detached, optionally add it to a parent, and pass it to bind. bind finds both views by ID and
 * throws a NullPointerException naming the first one that is missing.
 */
package com.zalravo.cargo_owner.order.databinding;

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

import com.zalravo.cargo_owner.order.R;

public final class OrderSettlementSortConditionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgChecked;

  @NonNull
  public final TextView txtPlatform;

  private OrderSettlementSortConditionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgChecked, @NonNull TextView txtPlatform) {
    this.rootView = rootView;
    this.imgChecked = imgChecked;
    this.txtPlatform = txtPlatform;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSettlementSortConditionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached item; the caller has to add its root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSettlementSortConditionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the item itself; attaching, if requested, happens
    // in the next step.
    View root = inflater.inflate(R.layout.order_settlement_sort_condition_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSettlementSortConditionItemBinding bind(@NonNull View rootView) {
    int id;
    // imgChecked is checked first, so if both views are absent the message names imgChecked.
    missingId: {
      id = R.id.imgChecked;
      ImageView imgChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked == null) {
        break missingId;
      }

      id = R.id.txtPlatform;
      TextView txtPlatform = ViewBindings.findChildViewById(rootView, id);
      if (txtPlatform == null) {
        break missingId;
      }

      // Casting after both lookups means a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      return new OrderSettlementSortConditionItemBinding((ConstraintLayout) rootView, imgChecked,
          txtPlatform);
    }
    // Converts the ID of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
