/*
 * Binds the same three children as OrderReturnDeniedInfoLayoutBinding, under the same ids and in
 * the same check order, but inflates order_return_denied_info_layout_v10. Their public fields
 * match by name, but the two classes share no type beyond ViewBinding, so code written for one
 * cannot take the other.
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

public final class OrderReturnDeniedInfoLayoutV10Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View orderDivider;

  @NonNull
  public final TextView orderTextview;

  @NonNull
  public final TextView tvDeniedReason;

  private OrderReturnDeniedInfoLayoutV10Binding(@NonNull ConstraintLayout rootView,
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
  public static OrderReturnDeniedInfoLayoutV10Binding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderReturnDeniedInfoLayoutV10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent shapes only the root's
    // layout params until addView below.
    View root = inflater.inflate(R.layout.order_return_denied_info_layout_v10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderReturnDeniedInfoLayoutV10Binding bind(@NonNull View rootView) {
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

      // Reached only after all three lookups return non-null. The cast then needs the resource's
      // root to be a ConstraintLayout, or it raises ClassCastException.
      return new OrderReturnDeniedInfoLayoutV10Binding((ConstraintLayout) rootView, orderDivider,
          orderTextview, tvDeniedReason);
    }
    // Checks run divider, then order_textview, then tvDeniedReason, so with the last two both
    // absent the message names order_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
