/*
 * Binds the order_settlement_application_detail_activity layout into typed fields: a toolbar, two
 * buttons, three settlement image views and two included sub-layouts. Callers inflate it through
 * an inflate overload or pass an existing root to bind. bind looks up the eight child ids in a
 * fixed order inside a labelled block. The two included sections are found as plain views and then
 * handed to their own binding classes' bind, so shippingInfo and waybillInfo hold nested bindings
 * rather than views. Any lookup that returns null leaves the block and ends in a
 * NullPointerException naming that id.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.cargo_owner.order.settlement.view.SettlementImageView;
import com.zalravo.cargo_owner.order.settlement.view.SettlementImageViewV1;
import com.zalravo.comm.widget.AppToolber;

public final class OrderSettlementApplicationDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final Button btnConfirmSettlementApplication;

  @NonNull
  public final Button btnRevoke;

  @NonNull
  public final SettlementImageViewV1 image1;

  @NonNull
  public final SettlementImageViewV1 image2;

  @NonNull
  public final SettlementImageView image3;

  /**
   * Holds the nested binding for the included shipping section, so its inner views are reached
   * through this object's fields rather than through this class.
   */
  @NonNull
  public final OrderSettlementShippingInfoLayoutBinding shippingInfo;

  @NonNull
  public final OrderSettlementWaybillInfoLayoutBinding waybillInfo;

  private OrderSettlementApplicationDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull Button btnConfirmSettlementApplication,
      @NonNull Button btnRevoke, @NonNull SettlementImageViewV1 image1,
      @NonNull SettlementImageViewV1 image2, @NonNull SettlementImageView image3,
      @NonNull OrderSettlementShippingInfoLayoutBinding shippingInfo,
      @NonNull OrderSettlementWaybillInfoLayoutBinding waybillInfo) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btnConfirmSettlementApplication = btnConfirmSettlementApplication;
    this.btnRevoke = btnRevoke;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.shippingInfo = shippingInfo;
    this.waybillInfo = waybillInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSettlementApplicationDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSettlementApplicationDetailActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the root is inflated here; attaching to parent happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.order_settlement_application_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSettlementApplicationDetailActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.btnConfirmSettlementApplication;
      Button btnConfirmSettlementApplication = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmSettlementApplication == null) {
        break missingId;
      }

      id = R.id.btn_revoke;
      Button btnRevoke = ViewBindings.findChildViewById(rootView, id);
      if (btnRevoke == null) {
        break missingId;
      }

      // image_1 and image_2 are typed as SettlementImageViewV1 while image_3 is a
      // SettlementImageView, so each found view must be of its variable's declared type, or the
      // assignment throws ClassCastException.
      id = R.id.image_1;
      SettlementImageViewV1 image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image_2;
      SettlementImageViewV1 image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image_3;
      SettlementImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.shippingInfo;
      View shippingInfo = ViewBindings.findChildViewById(rootView, id);
      if (shippingInfo == null) {
        break missingId;
      }
      // The included layout's root view is passed to that class's own bind, which resolves the
      // inner views. This runs before waybillInfo is looked up, so the shipping section is bound
      // first.
      OrderSettlementShippingInfoLayoutBinding binding_shippingInfo = OrderSettlementShippingInfoLayoutBinding.bind(shippingInfo);

      id = R.id.waybillInfo;
      View waybillInfo = ViewBindings.findChildViewById(rootView, id);
      if (waybillInfo == null) {
        break missingId;
      }
      // This repeats the same step for the waybill section; if waybillInfo was missing, the block
      // was already left with id set to R.id.waybillInfo.
      OrderSettlementWaybillInfoLayoutBinding binding_waybillInfo = OrderSettlementWaybillInfoLayoutBinding.bind(waybillInfo);

      return new OrderSettlementApplicationDetailActivityBinding((LinearLayout) rootView,
          appToolber, btnConfirmSettlementApplication, btnRevoke, image1, image2, image3,
          binding_shippingInfo, binding_waybillInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
