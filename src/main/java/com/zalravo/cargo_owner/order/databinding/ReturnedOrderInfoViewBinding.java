/*
 * Binds the views of returned_order_info_view, which is inflated straight into a caller's
 * container. That container becomes the root, and twenty-three descendants (a button, image views,
 * text views, a LinearLayout and a plain View) are kept as final fields. inflate requires a
 * non-null parent, attaches the layout to it, then runs bind on that same parent. bind resolves
 * the descendants in a fixed order and throws a NullPointerException naming the first missing id.
 * After inflate, getRoot therefore returns the caller's own container, not a view created here.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class ReturnedOrderInfoViewBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the layout was inflated into, or
   * whatever view was handed to bind; no cast is applied to it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnApplyForBreachOfContract;

  @NonNull
  public final ImageView ivLTLOrderFlag;

  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final View orderDivider;

  @NonNull
  public final ImageView orderImageview2;

  @NonNull
  public final TextView orderTextview;

  @NonNull
  public final TextView orderTextview2;

  @NonNull
  public final ImageView returnedOrderDetailBackUp;

  @NonNull
  public final TextView returnedOrderDetailContactDriver;

  @NonNull
  public final ImageView returnedOrderDetailContainer;

  @NonNull
  public final ImageView returnedOrderDetailOilCard;

  @NonNull
  public final ImageView returnedOrderDetailPrepaid;

  @NonNull
  public final ImageView returnedOrderDetailReturnPay;

  @NonNull
  public final ImageView returnedOrderDetailRisk;

  /**
   * Field names are camelCase forms of their ids, so tvCopyN comes from tv_copy_n, orderDivider
   * from order_divider, and orderImageview2 and both orderTextview fields from order_* ids.
   */
  @NonNull
  public final TextView tvCopyN;

  @NonNull
  public final TextView tvHandlingCharges;

  @NonNull
  public final TextView tvWaybillDriverInfo;

  @NonNull
  public final TextView tvWaybillDriverInfoN;

  @NonNull
  public final TextView tvWaybillGoodsInfo;

  @NonNull
  public final TextView tvWaybillGoodsInfoFreightDifference;

  @NonNull
  public final TextView tvWaybillPlaceOfEnd;

  @NonNull
  public final TextView tvWaybillPlaceOfStart;

  @NonNull
  public final TextView waybillNo;

  /**
   * Only bind calls this, and only after all twenty-three lookups have succeeded, so no field is
   * null. Many parameters share a type, so arguments placed in the wrong order would still
   * compile; keep them in field order.
   */
  private ReturnedOrderInfoViewBinding(@NonNull View rootView,
      @NonNull Button btnApplyForBreachOfContract, @NonNull ImageView ivLTLOrderFlag,
      @NonNull LinearLayout ly, @NonNull View orderDivider, @NonNull ImageView orderImageview2,
      @NonNull TextView orderTextview, @NonNull TextView orderTextview2,
      @NonNull ImageView returnedOrderDetailBackUp,
      @NonNull TextView returnedOrderDetailContactDriver,
      @NonNull ImageView returnedOrderDetailContainer,
      @NonNull ImageView returnedOrderDetailOilCard, @NonNull ImageView returnedOrderDetailPrepaid,
      @NonNull ImageView returnedOrderDetailReturnPay, @NonNull ImageView returnedOrderDetailRisk,
      @NonNull TextView tvCopyN, @NonNull TextView tvHandlingCharges,
      @NonNull TextView tvWaybillDriverInfo, @NonNull TextView tvWaybillDriverInfoN,
      @NonNull TextView tvWaybillGoodsInfo, @NonNull TextView tvWaybillGoodsInfoFreightDifference,
      @NonNull TextView tvWaybillPlaceOfEnd, @NonNull TextView tvWaybillPlaceOfStart,
      @NonNull TextView waybillNo) {
    this.rootView = rootView;
    this.btnApplyForBreachOfContract = btnApplyForBreachOfContract;
    this.ivLTLOrderFlag = ivLTLOrderFlag;
    this.ly = ly;
    this.orderDivider = orderDivider;
    this.orderImageview2 = orderImageview2;
    this.orderTextview = orderTextview;
    this.orderTextview2 = orderTextview2;
    this.returnedOrderDetailBackUp = returnedOrderDetailBackUp;
    this.returnedOrderDetailContactDriver = returnedOrderDetailContactDriver;
    this.returnedOrderDetailContainer = returnedOrderDetailContainer;
    this.returnedOrderDetailOilCard = returnedOrderDetailOilCard;
    this.returnedOrderDetailPrepaid = returnedOrderDetailPrepaid;
    this.returnedOrderDetailReturnPay = returnedOrderDetailReturnPay;
    this.returnedOrderDetailRisk = returnedOrderDetailRisk;
    this.tvCopyN = tvCopyN;
    this.tvHandlingCharges = tvHandlingCharges;
    this.tvWaybillDriverInfo = tvWaybillDriverInfo;
    this.tvWaybillDriverInfoN = tvWaybillDriverInfoN;
    this.tvWaybillGoodsInfo = tvWaybillGoodsInfo;
    this.tvWaybillGoodsInfoFreightDifference = tvWaybillGoodsInfoFreightDifference;
    this.tvWaybillPlaceOfEnd = tvWaybillPlaceOfEnd;
    this.tvWaybillPlaceOfStart = tvWaybillPlaceOfStart;
    this.waybillNo = waybillNo;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate this is the parent passed in, so any change made through getRoot affects the
    // caller's container and every other view it holds.
    return rootView;
  }

  @NonNull
  public static ReturnedOrderInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent", because without a parent there is nothing to attach to
    // and nothing for bind to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's content to parent. Its return value is
    // ignored because bind is run on parent directly.
    inflater.inflate(R.layout.returned_order_info_view, parent);
    // The lookups search all of parent's descendants. If parent already held views with any of
    // these ids, a lookup may return one of those instead of a view just inflated.
    return bind(parent);
  }

  @NonNull
  public static ReturnedOrderInfoViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported.
    int id;
    // Lookups follow constructor parameter order, and a null at any step skips the constructor
    // call with id still set to that step's resource.
    missingId: {
      id = R.id.btnApplyForBreachOfContract;
      Button btnApplyForBreachOfContract = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyForBreachOfContract == null) {
        break missingId;
      }

      id = R.id.ivLTLOrderFlag;
      ImageView ivLTLOrderFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivLTLOrderFlag == null) {
        break missingId;
      }

      id = R.id.ly;
      // ly must actually be a LinearLayout; a view of another class here throws ClassCastException
      // on assignment.
      LinearLayout ly = ViewBindings.findChildViewById(rootView, id);
      if (ly == null) {
        break missingId;
      }

      id = R.id.order_divider;
      // Declared as View, which accepts any widget, so this step can fail only because the view is
      // absent, never because of its class.
      View orderDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderDivider == null) {
        break missingId;
      }

      id = R.id.order_imageview2;
      ImageView orderImageview2 = ViewBindings.findChildViewById(rootView, id);
      if (orderImageview2 == null) {
        break missingId;
      }

      id = R.id.order_textview;
      TextView orderTextview = ViewBindings.findChildViewById(rootView, id);
      if (orderTextview == null) {
        break missingId;
      }

      id = R.id.order_textview2;
      TextView orderTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (orderTextview2 == null) {
        break missingId;
      }

      id = R.id.returnedOrderDetailBackUp;
      ImageView returnedOrderDetailBackUp = ViewBindings.findChildViewById(rootView, id);
      if (returnedOrderDetailBackUp == null) {
        break missingId;
      }

      id = R.id.returnedOrderDetailContactDriver;
      TextView returnedOrderDetailContactDriver = ViewBindings.findChildViewById(rootView, id);
      if (returnedOrderDetailContactDriver == null) {
        break missingId;
      }

      id = R.id.returnedOrderDetailContainer;
      ImageView returnedOrderDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (returnedOrderDetailContainer == null) {
        break missingId;
      }

      id = R.id.returnedOrderDetailOilCard;
      ImageView returnedOrderDetailOilCard = ViewBindings.findChildViewById(rootView, id);
      if (returnedOrderDetailOilCard == null) {
        break missingId;
      }

      id = R.id.returnedOrderDetailPrepaid;
      ImageView returnedOrderDetailPrepaid = ViewBindings.findChildViewById(rootView, id);
      if (returnedOrderDetailPrepaid == null) {
        break missingId;
      }

      id = R.id.returnedOrderDetailReturnPay;
      ImageView returnedOrderDetailReturnPay = ViewBindings.findChildViewById(rootView, id);
      if (returnedOrderDetailReturnPay == null) {
        break missingId;
      }

      id = R.id.returnedOrderDetailRisk;
      ImageView returnedOrderDetailRisk = ViewBindings.findChildViewById(rootView, id);
      if (returnedOrderDetailRisk == null) {
        break missingId;
      }

      id = R.id.tv_copy_n;
      TextView tvCopyN = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyN == null) {
        break missingId;
      }

      id = R.id.tvHandlingCharges;
      TextView tvHandlingCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvHandlingCharges == null) {
        break missingId;
      }

      id = R.id.tvWaybillDriverInfo;
      TextView tvWaybillDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillDriverInfo == null) {
        break missingId;
      }

      id = R.id.tvWaybillDriverInfoN;
      TextView tvWaybillDriverInfoN = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillDriverInfoN == null) {
        break missingId;
      }

      id = R.id.tvWaybillGoodsInfo;
      TextView tvWaybillGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillGoodsInfo == null) {
        break missingId;
      }

      id = R.id.tvWaybillGoodsInfoFreightDifference;
      TextView tvWaybillGoodsInfoFreightDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillGoodsInfoFreightDifference == null) {
        break missingId;
      }

      id = R.id.tvWaybillPlaceOfEnd;
      TextView tvWaybillPlaceOfEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillPlaceOfEnd == null) {
        break missingId;
      }

      id = R.id.tvWaybillPlaceOfStart;
      TextView tvWaybillPlaceOfStart = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillPlaceOfStart == null) {
        break missingId;
      }

      id = R.id.waybillNo;
      TextView waybillNo = ViewBindings.findChildViewById(rootView, id);
      if (waybillNo == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. rootView is passed unchanged and keeps
      // its original class.
      return new ReturnedOrderInfoViewBinding(rootView, btnApplyForBreachOfContract, ivLTLOrderFlag,
          ly, orderDivider, orderImageview2, orderTextview, orderTextview2,
          returnedOrderDetailBackUp, returnedOrderDetailContactDriver, returnedOrderDetailContainer,
          returnedOrderDetailOilCard, returnedOrderDetailPrepaid, returnedOrderDetailReturnPay,
          returnedOrderDetailRisk, tvCopyN, tvHandlingCharges, tvWaybillDriverInfo,
          tvWaybillDriverInfoN, tvWaybillGoodsInfo, tvWaybillGoodsInfoFreightDifference,
          tvWaybillPlaceOfEnd, tvWaybillPlaceOfStart, waybillNo);
    }
    // Example: if every view through returnedOrderDetailRisk exists but tv_copy_n is absent, id is
    // R.id.tv_copy_n here and the message names it; tvHandlingCharges and the lookups after it
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
