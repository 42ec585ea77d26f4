/*
 * Binds the order_select_waybill_status_dialog layout, exposing its LinearLayout root and the
 * RecyclerView with id rv_view. The two inflate overloads funnel into bind, which performs the
 * single lookup and throws a NullPointerException carrying the resource name if rv_view is absent.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class OrderSelectWaybillStatusDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvView;

  private OrderSelectWaybillStatusDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvView) {
    this.rootView = rootView;
    this.rvView = rvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSelectWaybillStatusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSelectWaybillStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the root is added to parent only through the explicit
    // addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.order_select_waybill_status_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSelectWaybillStatusDialogBinding bind(@NonNull View rootView) {
    int id = R.id.rv_view;
    RecyclerView rvView = ViewBindings.findChildViewById(rootView, id);
    if (rvView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root passed to bind to be a LinearLayout, or it throws
    // ClassCastException.
    return new OrderSelectWaybillStatusDialogBinding((LinearLayout) rootView, rvView);
  }
}
