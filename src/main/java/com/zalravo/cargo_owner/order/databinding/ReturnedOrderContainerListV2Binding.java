/*
 * Binds the returned_order_container_list_v2 layout, resolving the toolbar, recycler view and
 * three text views once, at creation, into final fields. inflate produces the tree and delegates
 * to bind. bind walks the ids in a fixed order and throws a NullPointerException that carries the
 * resource name of the first missing one. Field names and types and the LinearLayout root match
 * the v1 binding, so code that fills one can fill the other by changing only the class.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.AppToolber;

public final class ReturnedOrderContainerListV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContainerName;

  @NonNull
  public final TextView tvContainerPrice;

  @NonNull
  public final TextView tvTotal;

  private ReturnedOrderContainerListV2Binding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvContainerName, @NonNull TextView tvContainerPrice,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.recyclerView = recyclerView;
    this.tvContainerName = tvContainerName;
    this.tvContainerPrice = tvContainerPrice;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReturnedOrderContainerListV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and its root's XML
    // layout params are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnedOrderContainerListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the inflater reads parent only for layout params. Adding the view to parent happens
    // below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.returned_order_container_list_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnedOrderContainerListV2Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.appToolbar;
      // The lookup result is cast to AppToolber on assignment, so a view of a different class
      // under appToolbar raises ClassCastException rather than taking the break.
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvContainerName;
      TextView tvContainerName = ViewBindings.findChildViewById(rootView, id);
      if (tvContainerName == null) {
        break missingId;
      }

      id = R.id.tvContainerPrice;
      TextView tvContainerPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvContainerPrice == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      return new ReturnedOrderContainerListV2Binding((LinearLayout) rootView, appToolbar,
          recyclerView, tvContainerName, tvContainerPrice, tvTotal);
    }
    // getResourceName turns the numeric id into its package:type/name text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
