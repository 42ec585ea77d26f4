/*
 * Binds the order_waybill_detail_activity layout, a LinearLayout root with one FrameLayout child,
 * fy. inflate creates the view tree, optionally adds it to a parent and passes it to bind. bind
 * then looks up fy by id and returns the binding, or throws with the resource name of the missing
 * id.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class OrderWaybillDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fy;

  private OrderWaybillDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fy) {
    this.rootView = rootView;
    this.fy = fy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderWaybillDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderWaybillDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves the new tree unattached; the parent only supplies layout params, and
    // attaching happens in the addView call below.
    View root = inflater.inflate(R.layout.order_waybill_detail_activity, parent, false);
    // A true attachToParent needs a non-null parent; the single-argument overload passes false and
    // never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderWaybillDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // The block is left early only if fy is not found, so the throw after it is reached only on a
    // missing view.
    missingId: {
      id = R.id.fy;
      FrameLayout fy = ViewBindings.findChildViewById(rootView, id);
      if (fy == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; another root type throws
      // ClassCastException.
      return new OrderWaybillDetailActivityBinding((LinearLayout) rootView, fy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
