/*
 * Binds the order_change_info_receive_fragment layout: a LinearLayout root with address, mobile,
 * people and unit InputViewEdit fields, an InputViewClick for the area, an OrderChangeTimeView and
 * a DeliverAddressMobileVerifyView. Both inflate overloads end in bind, which resolves the seven
 * children by id in a fixed order and passes them to the private constructor. Every field is set
 * once and is non-null after a successful bind.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.cargo_owner.order.change.deliverinfo.ui.widget.OrderChangeTimeView;
import com.zalravo.comm.widget.DeliverAddressMobileVerifyView;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewEdit;

/** @noinspection ALL*/
public final class OrderChangeInfoReceiveFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputViewEdit inputReceiveAddress;

  @NonNull
  public final InputViewClick inputReceiveArea;

  @NonNull
  public final InputViewEdit inputReceiveMobile;

  @NonNull
  public final InputViewEdit inputReceivePeople;

  @NonNull
  public final InputViewEdit inputReceiveUnit;

  @NonNull
  public final OrderChangeTimeView orderChangeTimeView;

  @NonNull
  public final DeliverAddressMobileVerifyView viewReceiveMobileVerify;

  private OrderChangeInfoReceiveFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull InputViewEdit inputReceiveAddress, @NonNull InputViewClick inputReceiveArea,
      @NonNull InputViewEdit inputReceiveMobile, @NonNull InputViewEdit inputReceivePeople,
      @NonNull InputViewEdit inputReceiveUnit,
      @NonNull OrderChangeTimeView orderChangeTimeView,
      @NonNull DeliverAddressMobileVerifyView viewReceiveMobileVerify) {
    this.rootView = rootView;
    this.inputReceiveAddress = inputReceiveAddress;
    this.inputReceiveArea = inputReceiveArea;
    this.inputReceiveMobile = inputReceiveMobile;
    this.inputReceivePeople = inputReceivePeople;
    this.inputReceiveUnit = inputReceiveUnit;
    this.orderChangeTimeView = orderChangeTimeView;
    this.viewReceiveMobileVerify = viewReceiveMobileVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderChangeInfoReceiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderChangeInfoReceiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets parent supply only layout parameters, so bind always receives the
    // fragment's own root view.
    View root = inflater.inflate(R.layout.order_change_info_receive_fragment, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, addView is called on null and throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderChangeInfoReceiveFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The order is address, area, mobile, people, unit, time view, then verify view, and the
      // first null ends the chain. For example, if only order_change_time_view and
      // view_receive_mobile_verify are absent, the message names order_change_time_view.
      id = R.id.input_receive_address;
      InputViewEdit inputReceiveAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputReceiveAddress == null) {
        break missingId;
      }

      id = R.id.input_receive_area;
      InputViewClick inputReceiveArea = ViewBindings.findChildViewById(rootView, id);
      if (inputReceiveArea == null) {
        break missingId;
      }

      id = R.id.input_receive_mobile;
      InputViewEdit inputReceiveMobile = ViewBindings.findChildViewById(rootView, id);
      if (inputReceiveMobile == null) {
        break missingId;
      }

      id = R.id.input_receive_people;
      InputViewEdit inputReceivePeople = ViewBindings.findChildViewById(rootView, id);
      if (inputReceivePeople == null) {
        break missingId;
      }

      id = R.id.input_receive_unit;
      InputViewEdit inputReceiveUnit = ViewBindings.findChildViewById(rootView, id);
      if (inputReceiveUnit == null) {
        break missingId;
      }

      id = R.id.order_change_time_view;
      // The lookup's type is inferred from this variable. A view with this id that is not an
      // OrderChangeTimeView throws ClassCastException rather than breaking out to the missing-id
      // message.
      OrderChangeTimeView orderChangeTimeView = ViewBindings.findChildViewById(rootView, id);
      if (orderChangeTimeView == null) {
        break missingId;
      }

      id = R.id.view_receive_mobile_verify;
      DeliverAddressMobileVerifyView viewReceiveMobileVerify = ViewBindings.findChildViewById(rootView, id);
      if (viewReceiveMobileVerify == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens only after all seven children were found.
      return new OrderChangeInfoReceiveFragmentBinding((LinearLayout) rootView,
          inputReceiveAddress, inputReceiveArea, inputReceiveMobile, inputReceivePeople,
          inputReceiveUnit, orderChangeTimeView, viewReceiveMobileVerify);
    }
    // id still holds the value from the failed lookup, and getResourceName converts it to its
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
