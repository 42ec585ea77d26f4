/*
 * Binds the order_change_info_cargo_fragment layout, whose root is itself a RecyclerView. Both
 * inflate overloads pass through bind and end with rootView and recyclerCargo pointing at the same
 * view.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalravo.cargo_owner.order.R;

/** @noinspection ALL*/
public final class OrderChangeInfoCargoFragmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerCargo;

  private OrderChangeInfoCargoFragmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerCargo) {
    this.rootView = rootView;
    this.recyclerCargo = recyclerCargo;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderChangeInfoCargoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderChangeInfoCargoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here. Attaching, when asked for, is done by addView, so
    // bind always gets the inflated RecyclerView.
    View root = inflater.inflate(R.layout.order_change_info_cargo_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderChangeInfoCargoFragmentBinding bind(@NonNull View rootView) {
    // No child is looked up, so null is the only input rejected here. A root that is not a
    // RecyclerView fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recyclerCargo = (RecyclerView) rootView;

    return new OrderChangeInfoCargoFragmentBinding((RecyclerView) rootView, recyclerCargo);
  }
}
