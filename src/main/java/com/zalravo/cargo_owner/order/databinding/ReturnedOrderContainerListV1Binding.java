/*
 * Wraps an inflated returned_order_container_list_v1 layout and holds its toolbar, recycler view
 * and three text views as final fields, so callers reach them without repeated lookups. Instances
 * come only from inflate or bind, because the constructor is private. inflate builds the view tree
 * and passes its root to bind. bind resolves every child by id and throws a NullPointerException
 * naming the first one it cannot find.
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

public final class ReturnedOrderContainerListV1Binding implements ViewBinding {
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

  private ReturnedOrderContainerListV1Binding(@NonNull LinearLayout rootView,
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
  public static ReturnedOrderContainerListV1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root stays detached and its XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnedOrderContainerListV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without attaching
    // the view; attaching is done separately below. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.returned_order_container_list_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnedOrderContainerListV1Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.appToolbar;
      // Assigning the result inserts a cast to the declared type, so a view of another class under
      // this id throws ClassCastException instead of breaking out.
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

      return new ReturnedOrderContainerListV1Binding((LinearLayout) rootView, appToolbar,
          recyclerView, tvContainerName, tvContainerPrice, tvTotal);
    }
    // Only the break path reaches this line, so id holds the first lookup that returned null. For
    // example, if tvContainerPrice is absent, the toolbar, list and name were found, and tvTotal
    // is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
