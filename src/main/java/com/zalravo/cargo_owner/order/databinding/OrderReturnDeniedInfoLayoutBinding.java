/*
 * Gives typed access to the three children of order_return_denied_info_layout, a divider View and
 * two TextViews, through final fields. Both inflate overloads end in bind, which can also be
 * called on a tree inflated elsewhere. bind checks the children in a fixed order and throws on the
 * first one absent, so a built instance never holds a null field.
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

public final class OrderReturnDeniedInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View orderDivider;

  @NonNull
  public final TextView orderTextview;

  @NonNull
  public final TextView tvDeniedReason;

  private OrderReturnDeniedInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View orderDivider, @NonNull TextView orderTextview,
      @NonNull TextView tvDeniedReason) {
    this.rootView = rootView;
    this.orderDivider = orderDivider;
    this.orderTextview = orderTextview;
    this.tvDeniedReason = tvDeniedReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderReturnDeniedInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderReturnDeniedInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching is done by hand below, so
    // bind gets the same unattached root either way.
    View root = inflater.inflate(R.layout.order_return_denied_info_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderReturnDeniedInfoLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.order_divider;
      View orderDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderDivider == null) {
        break missingId;
      }

      id = R.id.order_textview;
      TextView orderTextview = ViewBindings.findChildViewById(rootView, id);
      if (orderTextview == null) {
        break missingId;
      }

      id = R.id.tvDeniedReason;
      TextView tvDeniedReason = ViewBindings.findChildViewById(rootView, id);
      if (tvDeniedReason == null) {
        break missingId;
      }

      return new OrderReturnDeniedInfoLayoutBinding((ConstraintLayout) rootView, orderDivider,
          orderTextview, tvDeniedReason);
    }
    // The id is whatever the failed step set last. With the divider found but order_textview
    // absent, the message names order_textview in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
