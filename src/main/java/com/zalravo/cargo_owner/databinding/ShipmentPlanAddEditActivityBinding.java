/*
 * Binds shipment_plan_add_edit_activity, a LinearLayout form with a toolbar, seven InputViewEdit
 * fields, three InputViewClick fields and two TextViews. inflate builds the tree unattached,
 * optionally attaches it to parent, and hands it to bind. bind finds all thirteen children by id
 * in field order and builds the binding only when every one is found. The binding holds nothing
 * beyond the final view references set at construction.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewEdit;

public final class ShipmentPlanAddEditActivityBinding implements ViewBinding {
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  /**
   * The InputViewClick fields, the two addresses and the time, are typed apart from the
   * InputViewEdit fields; each lookup casts to the declared type, so changing a widget type in the
   * layout throws ClassCastException in bind.
   */
  @NonNull
  public final InputViewClick inputAddress;

  @NonNull
  public final InputViewClick inputAddressEnd;

  @NonNull
  public final InputViewEdit inputConsume;

  @NonNull
  public final InputViewEdit inputDayVehicle;

  @NonNull
  public final InputViewEdit inputLoadedVehicle;

  @NonNull
  public final InputViewEdit inputNumberOfReportingVehicles;

  @NonNull
  public final InputViewEdit inputProduct;

  @NonNull
  public final InputViewClick inputTime;

  @NonNull
  public final InputViewEdit inputToBeLoadedVehicle;

  @NonNull
  public final InputViewEdit inputVigilanceInventory;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private: instances come only from bind, which passes every argument after checking it is
   * non-null.
   */
  private ShipmentPlanAddEditActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull InputViewClick inputAddress,
      @NonNull InputViewClick inputAddressEnd, @NonNull InputViewEdit inputConsume,
      @NonNull InputViewEdit inputDayVehicle, @NonNull InputViewEdit inputLoadedVehicle,
      @NonNull InputViewEdit inputNumberOfReportingVehicles, @NonNull InputViewEdit inputProduct,
      @NonNull InputViewClick inputTime, @NonNull InputViewEdit inputToBeLoadedVehicle,
      @NonNull InputViewEdit inputVigilanceInventory, @NonNull TextView tvAdd,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.inputAddress = inputAddress;
    this.inputAddressEnd = inputAddressEnd;
    this.inputConsume = inputConsume;
    this.inputDayVehicle = inputDayVehicle;
    this.inputLoadedVehicle = inputLoadedVehicle;
    this.inputNumberOfReportingVehicles = inputNumberOfReportingVehicles;
    this.inputProduct = inputProduct;
    this.inputTime = inputTime;
    this.inputToBeLoadedVehicle = inputToBeLoadedVehicle;
    this.inputVigilanceInventory = inputVigilanceInventory;
    this.tvAdd = tvAdd;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipmentPlanAddEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShipmentPlanAddEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching happens below, so bind
    // receives the same root whether or not it was added.
    View root = inflater.inflate(R.layout.shipment_plan_add_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipmentPlanAddEditActivityBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error below.
    int id;
    missingId: {
      // The thirteen lookups run in field order and stop at the first absent view, so a layout
      // missing several ids reports only the earliest one.
      id = R.id.app_toolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.input_address;
      InputViewClick inputAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputAddress == null) {
        break missingId;
      }

      id = R.id.input_address_end;
      InputViewClick inputAddressEnd = ViewBindings.findChildViewById(rootView, id);
      if (inputAddressEnd == null) {
        break missingId;
      }

      id = R.id.input_consume;
      InputViewEdit inputConsume = ViewBindings.findChildViewById(rootView, id);
      if (inputConsume == null) {
        break missingId;
      }

      id = R.id.input_day_vehicle;
      InputViewEdit inputDayVehicle = ViewBindings.findChildViewById(rootView, id);
      if (inputDayVehicle == null) {
        break missingId;
      }

      id = R.id.input_loaded_vehicle;
      InputViewEdit inputLoadedVehicle = ViewBindings.findChildViewById(rootView, id);
      if (inputLoadedVehicle == null) {
        break missingId;
      }

      id = R.id.input_number_of_reporting_vehicles;
      InputViewEdit inputNumberOfReportingVehicles = ViewBindings.findChildViewById(rootView, id);
      if (inputNumberOfReportingVehicles == null) {
        break missingId;
      }

      id = R.id.input_product;
      InputViewEdit inputProduct = ViewBindings.findChildViewById(rootView, id);
      if (inputProduct == null) {
        break missingId;
      }

      id = R.id.input_time;
      InputViewClick inputTime = ViewBindings.findChildViewById(rootView, id);
      if (inputTime == null) {
        break missingId;
      }

      id = R.id.input_to_be_loaded_vehicle;
      InputViewEdit inputToBeLoadedVehicle = ViewBindings.findChildViewById(rootView, id);
      if (inputToBeLoadedVehicle == null) {
        break missingId;
      }

      id = R.id.input_vigilance_inventory;
      InputViewEdit inputVigilanceInventory = ViewBindings.findChildViewById(rootView, id);
      if (inputVigilanceInventory == null) {
        break missingId;
      }

      // tv_add is bound here as a TextView, while ShipmentPlanActivityBinding binds the same
      // R.id.tv_add as a ConstraintLayout; each binding casts to the type in its own layout.
      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // tv_cancel is the only id here from com.zalravo.rn.R; all others come from this module's R.
      id = com.zalravo.rn.R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a LinearLayout; the constructor only stores
      // the references.
      return new ShipmentPlanAddEditActivityBinding((LinearLayout) rootView, appToolbar,
          inputAddress, inputAddressEnd, inputConsume, inputDayVehicle, inputLoadedVehicle,
          inputNumberOfReportingVehicles, inputProduct, inputTime, inputToBeLoadedVehicle,
          inputVigilanceInventory, tvAdd, tvCancel);
    }
    // Example: if only input_product is absent, the first seven lookups succeed and the eighth
    // breaks with id set to input_product, so getResourceName yields its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
