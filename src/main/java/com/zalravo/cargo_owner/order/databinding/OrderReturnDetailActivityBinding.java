/*
 * Binds order_return_detail_activity, whose LinearLayout root holds a toolbar, a TextView and five
 * sections that each get their own binding class. For each section, bind finds the section's view
 * by id and passes it straight to that class's bind, so the outer binding exposes nested bindings
 * rather than bare views. Checks run in alphabetical field order, and the first missing view,
 * outer or nested, ends the whole bind with a NullPointerException.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.AppToolber;

public final class OrderReturnDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  /**
   * A binding, not a View: reach the section's children through its fields and its root through
   * getRoot.
   */
  @NonNull
  public final OrderReturnedDetailDeliveryInfoLayoutBinding deliveryInfo;

  /**
   * The same OrderReturnDeniedInfoLayoutBinding class used standalone, here wrapping the view
   * found under deniedInfo.
   */
  @NonNull
  public final OrderReturnDeniedInfoLayoutBinding deniedInfo;

  @NonNull
  public final OrderReturnedInfoLayoutBinding returnedInfo;

  @NonNull
  public final OrderReturnedDetailShippingInfoLayoutBinding shippingInfo;

  @NonNull
  public final TextView tvUploadReturnedOrderImage;

  @NonNull
  public final OrderReturnedDetailWaybillInfoLayoutBinding waybillInfo;

  private OrderReturnDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber,
      @NonNull OrderReturnedDetailDeliveryInfoLayoutBinding deliveryInfo,
      @NonNull OrderReturnDeniedInfoLayoutBinding deniedInfo,
      @NonNull OrderReturnedInfoLayoutBinding returnedInfo,
      @NonNull OrderReturnedDetailShippingInfoLayoutBinding shippingInfo,
      @NonNull TextView tvUploadReturnedOrderImage,
      @NonNull OrderReturnedDetailWaybillInfoLayoutBinding waybillInfo) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.deliveryInfo = deliveryInfo;
    this.deniedInfo = deniedInfo;
    this.returnedInfo = returnedInfo;
    this.shippingInfo = shippingInfo;
    this.tvUploadReturnedOrderImage = tvUploadReturnedOrderImage;
    this.waybillInfo = waybillInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrowed to LinearLayout, so callers get that type without a cast.
    return rootView;
  }

  @NonNull
  public static OrderReturnDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderReturnDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_return_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderReturnDetailActivityBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.deliveryInfo;
      // The view found under this id is treated as the root of the included section and handed to
      // its binding below.
      View deliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfo == null) {
        break missingId;
      }
      // The nested bind runs at once, so a child missing inside deliveryInfo throws from there and
      // names the inner id, before deniedInfo and later views are checked.
      OrderReturnedDetailDeliveryInfoLayoutBinding binding_deliveryInfo = OrderReturnedDetailDeliveryInfoLayoutBinding.bind(deliveryInfo);

      id = R.id.deniedInfo;
      View deniedInfo = ViewBindings.findChildViewById(rootView, id);
      if (deniedInfo == null) {
        break missingId;
      }
      // That bind casts its root to ConstraintLayout and needs order_divider, order_textview and
      // tvDeniedReason inside it, so the view under deniedInfo must meet both.
      OrderReturnDeniedInfoLayoutBinding binding_deniedInfo = OrderReturnDeniedInfoLayoutBinding.bind(deniedInfo);

      id = R.id.returnedInfo;
      View returnedInfo = ViewBindings.findChildViewById(rootView, id);
      if (returnedInfo == null) {
        break missingId;
      }
      OrderReturnedInfoLayoutBinding binding_returnedInfo = OrderReturnedInfoLayoutBinding.bind(returnedInfo);

      id = R.id.shippingInfo;
      View shippingInfo = ViewBindings.findChildViewById(rootView, id);
      if (shippingInfo == null) {
        break missingId;
      }
      OrderReturnedDetailShippingInfoLayoutBinding binding_shippingInfo = OrderReturnedDetailShippingInfoLayoutBinding.bind(shippingInfo);

      id = R.id.tvUploadReturnedOrderImage;
      // A plain TextView among the sections, so no nested bind follows.
      TextView tvUploadReturnedOrderImage = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadReturnedOrderImage == null) {
        break missingId;
      }

      id = R.id.waybillInfo;
      View waybillInfo = ViewBindings.findChildViewById(rootView, id);
      if (waybillInfo == null) {
        break missingId;
      }
      OrderReturnedDetailWaybillInfoLayoutBinding binding_waybillInfo = OrderReturnedDetailWaybillInfoLayoutBinding.bind(waybillInfo);

      // The cast requires this layout's root to be a LinearLayout, and it runs only after all five
      // nested binds succeed.
      return new OrderReturnDetailActivityBinding((LinearLayout) rootView, appToolber,
          binding_deliveryInfo, binding_deniedInfo, binding_returnedInfo, binding_shippingInfo,
          tvUploadReturnedOrderImage, binding_waybillInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
