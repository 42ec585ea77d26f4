/*
 * Binds the order_return_dcl_info_layout_v10 layout, which uses the same orderTextview and
 * tvdclReason ids as OrderReturnDclInfoLayoutBinding. Here the root is a LinearLayout, and
 * order_divider is not required. The two bindings cannot stand in for each other. This class given
 * the other class's tree passes both lookups, then fails the LinearLayout cast. The other class
 * given this tree misses order_divider unless the layout happens to contain it.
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

public final class OrderReturnDclInfoLayoutV10Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderTextview;

  @NonNull
  public final TextView tvdclReason;

  private OrderReturnDclInfoLayoutV10Binding(@NonNull LinearLayout rootView,
      @NonNull TextView orderTextview, @NonNull TextView tvdclReason) {
    this.rootView = rootView;
    this.orderTextview = orderTextview;
    this.tvdclReason = tvdclReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderReturnDclInfoLayoutV10Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so nothing places the returned root in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderReturnDclInfoLayoutV10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_return_dcl_info_layout_v10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderReturnDclInfoLayoutV10Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Only two lookups guard this binding. A tree with extra views still binds, as long as
    // orderTextview and tvdclReason are below the root and the root is a LinearLayout.
    missingId: {
      id = R.id.order_textview;
      TextView orderTextview = ViewBindings.findChildViewById(rootView, id);
      if (orderTextview == null) {
        break missingId;
      }

      id = R.id.tvdclReason;
      TextView tvdclReason = ViewBindings.findChildViewById(rootView, id);
      if (tvdclReason == null) {
        break missingId;
      }

      return new OrderReturnDclInfoLayoutV10Binding((LinearLayout) rootView, orderTextview,
          tvdclReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
