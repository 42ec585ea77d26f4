/*
 * Binds the order_change_info_despatch_fragment layout: a LinearLayout root whose children are
 * address, mobile, people and unit InputViewEdit fields, an InputViewClick for the area, and a
 * DeliverAddressMobileVerifyView. Both inflate overloads funnel into bind, which resolves all six
 * children by id and builds the instance through the private constructor. The fields are final, so
 * one binding always points into the tree it was built from.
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
import com.zalravo.comm.widget.DeliverAddressMobileVerifyView;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewEdit;

/** @noinspection ALL*/
public final class OrderChangeInfoDespatchFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputViewEdit inputDespatchAddress;

  @NonNull
  public final InputViewClick inputDespatchArea;

  @NonNull
  public final InputViewEdit inputDespatchMobile;

  @NonNull
  public final InputViewEdit inputDespatchPeople;

  @NonNull
  public final InputViewEdit inputDespatchUnit;

  @NonNull
  public final DeliverAddressMobileVerifyView viewDespatchMobileVerify;

  private OrderChangeInfoDespatchFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull InputViewEdit inputDespatchAddress, @NonNull InputViewClick inputDespatchArea,
      @NonNull InputViewEdit inputDespatchMobile, @NonNull InputViewEdit inputDespatchPeople,
      @NonNull InputViewEdit inputDespatchUnit,
      @NonNull DeliverAddressMobileVerifyView viewDespatchMobileVerify) {
    this.rootView = rootView;
    this.inputDespatchAddress = inputDespatchAddress;
    this.inputDespatchArea = inputDespatchArea;
    this.inputDespatchMobile = inputDespatchMobile;
    this.inputDespatchPeople = inputDespatchPeople;
    this.inputDespatchUnit = inputDespatchUnit;
    this.viewDespatchMobileVerify = viewDespatchMobileVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderChangeInfoDespatchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderChangeInfoDespatchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; addView attaches the view afterwards. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.order_change_info_despatch_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderChangeInfoDespatchFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The order is address, area, mobile, people, unit, then the mobile verify view, and the
      // first missing one ends the search. With both input_despatch_mobile and
      // view_despatch_mobile_verify absent, the error names only input_despatch_mobile.
      id = R.id.input_despatch_address;
      InputViewEdit inputDespatchAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputDespatchAddress == null) {
        break missingId;
      }

      id = R.id.input_despatch_area;
      InputViewClick inputDespatchArea = ViewBindings.findChildViewById(rootView, id);
      if (inputDespatchArea == null) {
        break missingId;
      }

      id = R.id.input_despatch_mobile;
      InputViewEdit inputDespatchMobile = ViewBindings.findChildViewById(rootView, id);
      if (inputDespatchMobile == null) {
        break missingId;
      }

      id = R.id.input_despatch_people;
      InputViewEdit inputDespatchPeople = ViewBindings.findChildViewById(rootView, id);
      if (inputDespatchPeople == null) {
        break missingId;
      }

      id = R.id.input_despatch_unit;
      InputViewEdit inputDespatchUnit = ViewBindings.findChildViewById(rootView, id);
      if (inputDespatchUnit == null) {
        break missingId;
      }

      id = R.id.view_despatch_mobile_verify;
      // Each lookup's generic return type is inferred from the variable. A view with this id but
      // of another class therefore throws ClassCastException at the assignment instead of breaking
      // out.
      DeliverAddressMobileVerifyView viewDespatchMobileVerify = ViewBindings.findChildViewById(rootView, id);
      if (viewDespatchMobileVerify == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children are found.
      return new OrderChangeInfoDespatchFragmentBinding((LinearLayout) rootView,
          inputDespatchAddress, inputDespatchArea, inputDespatchMobile, inputDespatchPeople,
          inputDespatchUnit, viewDespatchMobileVerify);
    }
    // id still holds the value from the lookup that failed, and getResourceName turns it into a
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
