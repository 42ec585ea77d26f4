/*
 * Binds the order_change_info_cargo_item layout, whose single view is an InputViewClick at the
 * root, so rootView and inputCargo are always the same object.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.inputv2.InputViewClick;

/** @noinspection ALL*/
public final class OrderChangeInfoCargoItemBinding implements ViewBinding {
  @NonNull
  private final InputViewClick rootView;

  @NonNull
  public final InputViewClick inputCargo;

  private OrderChangeInfoCargoItemBinding(@NonNull InputViewClick rootView,
      @NonNull InputViewClick inputCargo) {
    this.rootView = rootView;
    this.inputCargo = inputCargo;
  }

  @Override
  @NonNull
  public InputViewClick getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderChangeInfoCargoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderChangeInfoCargoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that bind receives the item view itself. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.order_change_info_cargo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderChangeInfoCargoItemBinding bind(@NonNull View rootView) {
    // Nothing is searched by id. The only checks are this null test and the InputViewClick cast
    // below, which throws ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    InputViewClick inputCargo = (InputViewClick) rootView;

    return new OrderChangeInfoCargoItemBinding((InputViewClick) rootView, inputCargo);
  }
}
