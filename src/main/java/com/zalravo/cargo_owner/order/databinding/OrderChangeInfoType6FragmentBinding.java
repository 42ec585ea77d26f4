/*
 * Gives typed access to the two InputViewEdit fields of the order_change_info_type6_fragment
 * layout, whose root is a NestedScrollView. Inflating or binding an existing root both go through
 * bind, which finds the despatch unit input and then the receive unit input before the private
 * constructor runs. The resulting object holds only these final references.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.inputv2.InputViewEdit;

public final class OrderChangeInfoType6FragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final InputViewEdit inputDespatchUnit;

  @NonNull
  public final InputViewEdit inputReceiveUnit;

  private OrderChangeInfoType6FragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull InputViewEdit inputDespatchUnit, @NonNull InputViewEdit inputReceiveUnit) {
    this.rootView = rootView;
    this.inputDespatchUnit = inputDespatchUnit;
    this.inputReceiveUnit = inputReceiveUnit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderChangeInfoType6FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent but detached, then added only when attachToParent is true;
   * that case needs a non-null parent.
   */
  @NonNull
  public static OrderChangeInfoType6FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_change_info_type6_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderChangeInfoType6FragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Only two lookups happen: a null for input_despatch_unit stops the search before
    // input_receive_unit is tried.
    missingId: {
      id = R.id.input_despatch_unit;
      InputViewEdit inputDespatchUnit = ViewBindings.findChildViewById(rootView, id);
      if (inputDespatchUnit == null) {
        break missingId;
      }

      id = R.id.input_receive_unit;
      InputViewEdit inputReceiveUnit = ViewBindings.findChildViewById(rootView, id);
      if (inputReceiveUnit == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a NestedScrollView.
      return new OrderChangeInfoType6FragmentBinding((NestedScrollView) rootView,
          inputDespatchUnit, inputReceiveUnit);
    }
    // If input_despatch_unit is found and input_receive_unit is not, id still holds the second id
    // and the message ends in ":id/input_receive_unit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
