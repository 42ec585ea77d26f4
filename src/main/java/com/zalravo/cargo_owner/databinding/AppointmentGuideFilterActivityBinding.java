/*
 * Gives typed access to the seven required child views of the appointment_guide_filter_activity
 * layout, whose root is a LinearLayout. The inflate methods create the tree and pass it to bind,
 * or bind can be called on an existing tree. bind checks each ID in turn and either builds the
 * object or throws, naming the first missing ID.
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

public final class AppointmentGuideFilterActivityBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as a LinearLayout. Because bind casts the root, a tree
   * with any other root class fails even if all child IDs are found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final InputViewClick inputAppointmentTime;

  @NonNull
  public final InputViewEdit inputCarrierMobile;

  @NonNull
  public final InputViewEdit inputCarrierName;

  @NonNull
  public final InputViewEdit inputVehicleNum;

  @NonNull
  public final InputViewClick selectorVehicleNum;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Only bind calls this. inputCarrierMobile, inputCarrierName and inputVehicleNum share the type
   * InputViewEdit, so swapping them would compile yet wire the wrong views.
   */
  private AppointmentGuideFilterActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull InputViewClick inputAppointmentTime,
      @NonNull InputViewEdit inputCarrierMobile, @NonNull InputViewEdit inputCarrierName,
      @NonNull InputViewEdit inputVehicleNum, @NonNull InputViewClick selectorVehicleNum,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.inputAppointmentTime = inputAppointmentTime;
    this.inputCarrierMobile = inputCarrierMobile;
    this.inputCarrierName = inputCarrierName;
    this.inputVehicleNum = inputVehicleNum;
    this.selectorVehicleNum = selectorVehicleNum;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointmentGuideFilterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentGuideFilterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the call returns the layout root, not parent. When
    // attachToParent is true the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.appointment_guide_filter_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointmentGuideFilterActivityBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out to the throw below, with id still set to the failing ID. For
    // example, a layout without selector_vehicle_num passes five lookups and reports that sixth
    // ID.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }
      id = R.id.input_appointment_time;
      InputViewClick inputAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (inputAppointmentTime == null) {
        break missingId;
      }
      id = R.id.input_carrier_mobile;
      InputViewEdit inputCarrierMobile = ViewBindings.findChildViewById(rootView, id);
      if (inputCarrierMobile == null) {
        break missingId;
      }
      id = R.id.input_carrier_name;
      InputViewEdit inputCarrierName = ViewBindings.findChildViewById(rootView, id);
      if (inputCarrierName == null) {
        break missingId;
      }
      id = R.id.input_vehicle_num;
      InputViewEdit inputVehicleNum = ViewBindings.findChildViewById(rootView, id);
      if (inputVehicleNum == null) {
        break missingId;
      }
      // selector_vehicle_num and input_vehicle_num are separate IDs with different types, and both
      // must be present for bind to succeed.
      id = R.id.selector_vehicle_num;
      InputViewClick selectorVehicleNum = ViewBindings.findChildViewById(rootView, id);
      if (selectorVehicleNum == null) {
        break missingId;
      }
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new AppointmentGuideFilterActivityBinding((LinearLayout) rootView, appToolber,
          inputAppointmentTime, inputCarrierMobile, inputCarrierName, inputVehicleNum,
          selectorVehicleNum, tvConfirm);
    }
    // Reached only through a break. The resource name makes the exception message identify the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
