/*
 * Gives typed access to the views of the order_change_info_type3_fragment layout: a
 * NestedScrollView root with a humidity range view, a checkable input and a clickable input. It
 * has the same field names as the type2 binding but inflates a different layout. Whichever entry
 * point is used, control reaches bind, which resolves every view before the private constructor
 * runs. Instances are immutable holders of those references.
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

public final class OrderChangeInfoType3FragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AddOrderHumidityRangeView addChangeOrderHumidityRangeView2;

  @NonNull
  public final InputViewCheckV2 inputNormalColdLuck;

  @NonNull
  public final InputViewClick inputNormalTemperatureControl;

  private OrderChangeInfoType3FragmentBinding(@NonNull NestedScrollView rootView,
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
   * The null parent means no LayoutParams are generated for the root, so the root's own layout_*
   * attributes have no effect.
   */
  @NonNull
  public static OrderChangeInfoType3FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachment off lets the inflater size the root against parent without
   * adding it; the root is only added when attachToParent is true, and parent must then be
   * non-null.
   */
  @NonNull
  public static OrderChangeInfoType3FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_change_info_type3_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderChangeInfoType3FragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The block ends either in the return below or in a break, so the code after it only runs when
    // a lookup came back null, with id set to that lookup's id.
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
      // ClassCastException here.
      return new OrderChangeInfoType3FragmentBinding((NestedScrollView) rootView,
          addChangeOrderHumidityRangeView2, inputNormalColdLuck, inputNormalTemperatureControl);
    }
    // For example, if only the temperature control input is absent, the first two lookups succeed
    // and the message ends in ":id/input_normal_temperature_control".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
