/*
 * Gives typed access to the views of the order_change_info_type2_fragment layout, whose root is a
 * NestedScrollView holding an AddOrderHumidityRangeView, an InputViewCheckV2 and an
 * InputViewClick. Both inflate methods end in bind, and callers can also call bind directly on a
 * root they inflated elsewhere. bind finds each required view and passes all three to the private
 * constructor, so an instance never exists with a missing view. Afterwards the object only holds
 * final references and keeps no other state.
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
import com.zalravo.comm.widget.AddOrderHumidityRangeView;
import com.zalravo.comm.widget.inputv2.InputViewCheckV2;
import com.zalravo.comm.widget.inputv2.InputViewClick;

public final class OrderChangeInfoType2FragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AddOrderHumidityRangeView addChangeOrderHumidityRangeView2;

  @NonNull
  public final InputViewCheckV2 inputNormalColdLuck;

  @NonNull
  public final InputViewClick inputNormalTemperatureControl;

  private OrderChangeInfoType2FragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull AddOrderHumidityRangeView addChangeOrderHumidityRangeView2,
      @NonNull InputViewCheckV2 inputNormalColdLuck,
      @NonNull InputViewClick inputNormalTemperatureControl) {
    this.rootView = rootView;
    this.addChangeOrderHumidityRangeView2 = addChangeOrderHumidityRangeView2;
    this.inputNormalColdLuck = inputNormalColdLuck;
    this.inputNormalTemperatureControl = inputNormalTemperatureControl;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the inflater has no container to build the
   * root's LayoutParams from and the layout_* attributes on the root element are dropped.
   */
  @NonNull
  public static OrderChangeInfoType2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that parent only supplies LayoutParams, then adds the root
   * itself when attachToParent is true; in that case parent must be non-null, since addView is
   * called on it.
   */
  @NonNull
  public static OrderChangeInfoType2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_change_info_type2_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderChangeInfoType2FragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming the first view, in the
    // order below, that is absent; views after it are never searched.
    missingId: {
      id = R.id.addChangeOrderHumidityRangeView2;
      AddOrderHumidityRangeView addChangeOrderHumidityRangeView2 = ViewBindings.findChildViewById(rootView, id);
      if (addChangeOrderHumidityRangeView2 == null) {
        break missingId;
      }

      id = R.id.input_normal_cold_luck;
      InputViewCheckV2 inputNormalColdLuck = ViewBindings.findChildViewById(rootView, id);
      if (inputNormalColdLuck == null) {
        break missingId;
      }

      id = R.id.input_normal_temperature_control;
      InputViewClick inputNormalTemperatureControl = ViewBindings.findChildViewById(rootView, id);
      if (inputNormalTemperatureControl == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new OrderChangeInfoType2FragmentBinding((NestedScrollView) rootView,
          addChangeOrderHumidityRangeView2, inputNormalColdLuck, inputNormalTemperatureControl);
    }
    // getResourceName gives the full package:type/entry name, so a missing cold luck input yields
    // a message ending in ":id/input_normal_cold_luck".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
