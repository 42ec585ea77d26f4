/*
 * Binds the appointment guide list item layout to typed fields so callers reach its views without
 * their own lookups. Both inflate overloads build the view tree from the layout resource and pass
 * its root to bind. bind searches that root for sixteen children in a fixed order. It returns an
 * immutable binding holding all of them, or throws NullPointerException naming the first id it
 * cannot find. getRoot hands back the LinearLayout root, for example to use as a list row.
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

/**
 * Every field is set once by the private constructor, and only bind calls it, so a caller never
 * sees a binding with a missing view.
 */
public final class AppointmentGuideListItemBinding implements ViewBinding {
  /**
   * The root that getRoot returns; bind casts the view it receives to LinearLayout before storing
   * it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnLeaveMessage;

  @NonNull
  public final TextView btnViewResult;

  /**
   * Typed as plain View rather than a TextView, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View ivMessageDot;

  @NonNull
  public final TextView tvAppointmentTime;

  @NonNull
  public final TextView tvCarrierMobile;

  @NonNull
  public final TextView tvCarrierName;

  @NonNull
  public final TextView tvDeliverAddress;

  @NonNull
  public final TextView tvDespatchAddress;

  @NonNull
  public final TextView tvExpectedLoadingTime;

  @NonNull
  public final TextView tvFreightPrice;

  @NonNull
  public final TextView tvGuideCode;

  @NonNull
  public final TextView tvLastGuideResult;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvVehicleNum;

  private AppointmentGuideListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnEdit,
      @NonNull TextView btnLeaveMessage, @NonNull TextView btnViewResult,
      @NonNull View ivMessageDot, @NonNull TextView tvAppointmentTime,
      @NonNull TextView tvCarrierMobile, @NonNull TextView tvCarrierName,
      @NonNull TextView tvDeliverAddress, @NonNull TextView tvDespatchAddress,
      @NonNull TextView tvExpectedLoadingTime, @NonNull TextView tvFreightPrice,
      @NonNull TextView tvGuideCode, @NonNull TextView tvLastGuideResult,
      @NonNull TextView tvProductName, @NonNull TextView tvResult, @NonNull TextView tvVehicleNum) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.btnLeaveMessage = btnLeaveMessage;
    this.btnViewResult = btnViewResult;
    this.ivMessageDot = ivMessageDot;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvCarrierMobile = tvCarrierMobile;
    this.tvCarrierName = tvCarrierName;
    this.tvDeliverAddress = tvDeliverAddress;
    this.tvDespatchAddress = tvDespatchAddress;
    this.tvExpectedLoadingTime = tvExpectedLoadingTime;
    this.tvFreightPrice = tvFreightPrice;
    this.tvGuideCode = tvGuideCode;
    this.tvLastGuideResult = tvLastGuideResult;
    this.tvProductName = tvProductName;
    this.tvResult = tvResult;
    this.tvVehicleNum = tvVehicleNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_* attributes on the layout's root do not become layout params; use
   * the three-argument form when the row goes into a container.
   */
  @NonNull
  public static AppointmentGuideListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentGuideListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to build layout params for the root, and
    // the returned view is the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.appointment_guide_list_item, parent, false);
    // attachToParent true needs a non-null parent; with a null parent this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view that was inflated earlier, such as a recycled row, because it only
   * searches rootView's descendants by id.
   */
  @NonNull
  public static AppointmentGuideListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a null result breaks out with id still naming
    // that view. For example, if btn_edit is found but btn_leave_message is not, the message names
    // btn_leave_message even when later ids are missing too.
    missingId: {
      id = R.id.btn_edit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_leave_message;
      TextView btnLeaveMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaveMessage == null) {
        break missingId;
      }

      id = R.id.btn_view_result;
      TextView btnViewResult = ViewBindings.findChildViewById(rootView, id);
      if (btnViewResult == null) {
        break missingId;
      }

      id = R.id.iv_message_dot;
      View ivMessageDot = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageDot == null) {
        break missingId;
      }

      id = R.id.tv_appointment_time;
      TextView tvAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentTime == null) {
        break missingId;
      }

      id = R.id.tv_carrier_mobile;
      TextView tvCarrierMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrierMobile == null) {
        break missingId;
      }

      // tv_carrier_name is the only id here taken from com.zalravo.cargo_owner.deliver.R instead
      // of this module's R, so the layout must carry the id declared in that package.
      id = com.zalravo.cargo_owner.deliver.R.id.tv_carrier_name;
      TextView tvCarrierName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrierName == null) {
        break missingId;
      }

      id = R.id.tv_deliver_address;
      TextView tvDeliverAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverAddress == null) {
        break missingId;
      }

      id = R.id.tv_despatch_address;
      TextView tvDespatchAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDespatchAddress == null) {
        break missingId;
      }

      id = R.id.tv_expected_loading_time;
      TextView tvExpectedLoadingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectedLoadingTime == null) {
        break missingId;
      }

      id = R.id.tv_freight_price;
      TextView tvFreightPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFreightPrice == null) {
        break missingId;
      }

      id = R.id.tv_guide_code;
      TextView tvGuideCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideCode == null) {
        break missingId;
      }

      id = R.id.tv_lastGuideResult;
      TextView tvLastGuideResult = ViewBindings.findChildViewById(rootView, id);
      if (tvLastGuideResult == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_num;
      TextView tvVehicleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleNum == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. If the layout root is not a LinearLayout,
      // the cast throws ClassCastException here rather than the missing-view exception.
      return new AppointmentGuideListItemBinding((LinearLayout) rootView, btnEdit, btnLeaveMessage,
          btnViewResult, ivMessageDot, tvAppointmentTime, tvCarrierMobile, tvCarrierName,
          tvDeliverAddress, tvDespatchAddress, tvExpectedLoadingTime, tvFreightPrice, tvGuideCode,
          tvLastGuideResult, tvProductName, tvResult, tvVehicleNum);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/name
    // form for the message, and it throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
