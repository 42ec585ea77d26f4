/*
 * Binds the order_select_settlement_platform_dialog layout, exposing its LinearLayout root and its
 * only required child, a RecyclerView, as rvView. Both inflate overloads end in bind, and because
 * there is a single view to find, bind checks that lookup inline rather than through a labelled
 * block.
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

public final class OrderSelectSettlementPlatformDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvView;

  private OrderSelectSettlementPlatformDialogBinding(@NonNull LinearLayout rootView,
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
  public static OrderSelectSettlementPlatformDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root gets no layout params from a container
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSelectSettlementPlatformDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_select_settlement_platform_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSelectSettlementPlatformDialogBinding bind(@NonNull View rootView) {
    int id = R.id.rv_view;
    RecyclerView rvView = ViewBindings.findChildViewById(rootView, id);
    if (rvView == null) {
      // getResourceName turns the numeric id into its full resource name, so the exception message
      // shows which view is absent from the layout.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new OrderSelectSettlementPlatformDialogBinding((LinearLayout) rootView, rvView);
  }
}
