/*
 * Binds a list item layout whose RelativeLayout root holds an exception label and a vehicle number
 * label. Either inflate overload inflates detached, attaches the root when asked and then calls
 * bind. bind looks up tv_exception first and vehicle_num second, returning the binding only when
 * both exist and otherwise throwing with the first missing id.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class OrderCustomerItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot, so adapters can use it directly as the item view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvException;

  @NonNull
  public final TextView vehicleNum;

  private OrderCustomerItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvException,
      @NonNull TextView vehicleNum) {
    this.rootView = rootView;
    this.tvException = tvException;
    this.vehicleNum = vehicleNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCustomerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached item with no parent layout params, which differs from inflating against
    // the RecyclerView parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCustomerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here gives the root matching layout params without attaching it. A true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.order_customer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCustomerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tv_exception is absent, id is still R.id.tv_exception at the break, so vehicle_num is
    // never checked and only tv_exception is reported.
    missingId: {
      id = R.id.tv_exception;
      TextView tvException = ViewBindings.findChildViewById(rootView, id);
      if (tvException == null) {
        break missingId;
      }

      id = R.id.vehicle_num;
      TextView vehicleNum = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNum == null) {
        break missingId;
      }

      // Runs only after both lookups succeed, and casting a non-RelativeLayout root throws
      // ClassCastException.
      return new OrderCustomerItemBinding((RelativeLayout) rootView, tvException, vehicleNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
