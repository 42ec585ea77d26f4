/*
 * Binds the order settlement waybill info layout to typed fields, so callers can reach its
 * twenty-two child views without repeated lookups. Both inflate overloads end in bind. bind
 * fetches each child by ID in a fixed order and passes them all to the private constructor. A
 * missing view aborts the whole binding with a NullPointerException that names its ID, so a partly
 * filled instance is never returned. The object holds only final references and keeps no other
 * state, so it stays tied to the one view tree it was built from.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.cargo_owner.order.flexbox.FlexboxLayout;

public final class OrderSettlementWaybillInfoLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is typed ConstraintLayout because bind casts the root view to that
   * class, and it is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivColdLuck;

  @NonNull
  public final ImageView ivLTLOrderFlag;

  /**
   * Typed as a plain View, so bind accepts any view class under the order_divider ID.
   */
  @NonNull
  public final View orderDivider;

  @NonNull
  public final ImageView orderImageview2;

  @NonNull
  public final TextView orderTextview;

  @NonNull
  public final TextView orderTextview2;

  @NonNull
  public final ImageView returnedSettlementDetailBackup;

  @NonNull
  public final ImageView returnedSettlementDetailOilCard;

  @NonNull
  public final ImageView returnedSettlementDetailPrepaid;

  @NonNull
  public final ImageView returnedSettlementDetailReturnPay;

  @NonNull
  public final ImageView returnedSettlementDetailRisk;

  @NonNull
  public final TextView tvHandlingCharges;

  @NonNull
  public final TextView tvSettlementPlatform;

  @NonNull
  public final TextView tvWaybillDriverInfo1;

  /**
   * Declared as an ImageView although tvWaybillDriverInfo1 and tvWaybillDriverInfo3 are TextViews.
   * bind casts the view under this ID to ImageView, so the layout must hold an image view there.
   */
  @NonNull
  public final ImageView tvWaybillDriverInfo2;

  @NonNull
  public final TextView tvWaybillDriverInfo3;

  @NonNull
  public final TextView tvWaybillGoodsInfo;

  @NonNull
  public final TextView tvWaybillPlaceOfEnd;

  @NonNull
  public final TextView tvWaybillPlaceOfStart;

  @NonNull
  public final TextView tvWaybillStatus;

  /**
   * Uses the module's own FlexboxLayout class from its flexbox package, so the element under this
   * ID must be that class for bind's cast to succeed.
   */
  @NonNull
  public final FlexboxLayout viewWaybillDriverInfo;

  @NonNull
  public final TextView waybillNo;

  /**
   * Private, so instances come only from bind after every view has been found. It only copies each
   * reference into its final field and makes no checks of its own.
   */
  private OrderSettlementWaybillInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivColdLuck, @NonNull ImageView ivLTLOrderFlag, @NonNull View orderDivider,
      @NonNull ImageView orderImageview2, @NonNull TextView orderTextview,
      @NonNull TextView orderTextview2, @NonNull ImageView returnedSettlementDetailBackup,
      @NonNull ImageView returnedSettlementDetailOilCard,
      @NonNull ImageView returnedSettlementDetailPrepaid,
      @NonNull ImageView returnedSettlementDetailReturnPay,
      @NonNull ImageView returnedSettlementDetailRisk, @NonNull TextView tvHandlingCharges,
      @NonNull TextView tvSettlementPlatform, @NonNull TextView tvWaybillDriverInfo1,
      @NonNull ImageView tvWaybillDriverInfo2, @NonNull TextView tvWaybillDriverInfo3,
      @NonNull TextView tvWaybillGoodsInfo, @NonNull TextView tvWaybillPlaceOfEnd,
      @NonNull TextView tvWaybillPlaceOfStart, @NonNull TextView tvWaybillStatus,
      @NonNull FlexboxLayout viewWaybillDriverInfo, @NonNull TextView waybillNo) {
    this.rootView = rootView;
    this.ivColdLuck = ivColdLuck;
    this.ivLTLOrderFlag = ivLTLOrderFlag;
    this.orderDivider = orderDivider;
    this.orderImageview2 = orderImageview2;
    this.orderTextview = orderTextview;
    this.orderTextview2 = orderTextview2;
    this.returnedSettlementDetailBackup = returnedSettlementDetailBackup;
    this.returnedSettlementDetailOilCard = returnedSettlementDetailOilCard;
    this.returnedSettlementDetailPrepaid = returnedSettlementDetailPrepaid;
    this.returnedSettlementDetailReturnPay = returnedSettlementDetailReturnPay;
    this.returnedSettlementDetailRisk = returnedSettlementDetailRisk;
    this.tvHandlingCharges = tvHandlingCharges;
    this.tvSettlementPlatform = tvSettlementPlatform;
    this.tvWaybillDriverInfo1 = tvWaybillDriverInfo1;
    this.tvWaybillDriverInfo2 = tvWaybillDriverInfo2;
    this.tvWaybillDriverInfo3 = tvWaybillDriverInfo3;
    this.tvWaybillGoodsInfo = tvWaybillGoodsInfo;
    this.tvWaybillPlaceOfEnd = tvWaybillPlaceOfEnd;
    this.tvWaybillPlaceOfStart = tvWaybillPlaceOfStart;
    this.tvWaybillStatus = tvWaybillStatus;
    this.viewWaybillDriverInfo = viewWaybillDriverInfo;
    this.waybillNo = waybillNo;
  }

  /**
   * Returns the same root view that bind received. The return type narrows ViewBinding's View to
   * ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root gets no layout parameters
   * from a container and is not attached anywhere.
   */
  @NonNull
  public static OrderSettlementWaybillInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSettlementWaybillInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns this layout's own root rather than
    // the parent. A non-null parent still lets the inflater build the root's layout parameters for
    // that parent's type.
    View root = inflater.inflate(R.layout.order_settlement_waybill_info_layout, parent, false);
    // Attaching is done by hand. If attachToParent is true, parent must be non-null, or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the root is already added to parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, including one inflated elsewhere, as long as its
   * root is a ConstraintLayout.
   */
  @NonNull
  public static OrderSettlementWaybillInfoLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is not found.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code below, with id
    // still holding the ID being searched for. A normal run leaves the block only through the
    // return.
    missingId: {
      id = R.id.ivColdLuck;
      // findChildViewById searches the views below rootView, not rootView itself. Its generic
      // result is cast to the declared type, so a view of another class under this ID throws
      // ClassCastException here, not the missing-view error.
      ImageView ivColdLuck = ViewBindings.findChildViewById(rootView, id);
      if (ivColdLuck == null) {
        break missingId;
      }

      id = R.id.ivLTLOrderFlag;
      ImageView ivLTLOrderFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivLTLOrderFlag == null) {
        break missingId;
      }

      id = R.id.order_divider;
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

      id = R.id.returnedSettlementDetailBackup;
      ImageView returnedSettlementDetailBackup = ViewBindings.findChildViewById(rootView, id);
      if (returnedSettlementDetailBackup == null) {
        break missingId;
      }

      id = R.id.returnedSettlementDetailOilCard;
      ImageView returnedSettlementDetailOilCard = ViewBindings.findChildViewById(rootView, id);
      if (returnedSettlementDetailOilCard == null) {
        break missingId;
      }

      id = R.id.returnedSettlementDetailPrepaid;
      ImageView returnedSettlementDetailPrepaid = ViewBindings.findChildViewById(rootView, id);
      if (returnedSettlementDetailPrepaid == null) {
        break missingId;
      }

      id = R.id.returnedSettlementDetailReturnPay;
      ImageView returnedSettlementDetailReturnPay = ViewBindings.findChildViewById(rootView, id);
      if (returnedSettlementDetailReturnPay == null) {
        break missingId;
      }

      id = R.id.returnedSettlementDetailRisk;
      ImageView returnedSettlementDetailRisk = ViewBindings.findChildViewById(rootView, id);
      if (returnedSettlementDetailRisk == null) {
        break missingId;
      }

      id = R.id.tvHandlingCharges;
      TextView tvHandlingCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvHandlingCharges == null) {
        break missingId;
      }

      id = R.id.tvSettlementPlatform;
      TextView tvSettlementPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementPlatform == null) {
        break missingId;
      }

      id = R.id.tvWaybillDriverInfo1;
      TextView tvWaybillDriverInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillDriverInfo1 == null) {
        break missingId;
      }

      id = R.id.tvWaybillDriverInfo2;
      ImageView tvWaybillDriverInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillDriverInfo2 == null) {
        break missingId;
      }

      id = R.id.tvWaybillDriverInfo3;
      TextView tvWaybillDriverInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillDriverInfo3 == null) {
        break missingId;
      }

      id = R.id.tvWaybillGoodsInfo;
      TextView tvWaybillGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillGoodsInfo == null) {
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

      id = R.id.tvWaybillStatus;
      TextView tvWaybillStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillStatus == null) {
        break missingId;
      }

      id = R.id.viewWaybillDriverInfo;
      FlexboxLayout viewWaybillDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewWaybillDriverInfo == null) {
        break missingId;
      }

      id = R.id.waybillNo;
      TextView waybillNo = ViewBindings.findChildViewById(rootView, id);
      if (waybillNo == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, after every lookup has passed. A wrong root
      // type therefore surfaces as a ClassCastException only when all child IDs were found.
      return new OrderSettlementWaybillInfoLayoutBinding((ConstraintLayout) rootView, ivColdLuck,
          ivLTLOrderFlag, orderDivider, orderImageview2, orderTextview, orderTextview2,
          returnedSettlementDetailBackup, returnedSettlementDetailOilCard,
          returnedSettlementDetailPrepaid, returnedSettlementDetailReturnPay,
          returnedSettlementDetailRisk, tvHandlingCharges, tvSettlementPlatform,
          tvWaybillDriverInfo1, tvWaybillDriverInfo2, tvWaybillDriverInfo3, tvWaybillGoodsInfo,
          tvWaybillPlaceOfEnd, tvWaybillPlaceOfStart, tvWaybillStatus, viewWaybillDriverInfo,
          waybillNo);
    }
    // Example: if tvHandlingCharges and waybillNo are both absent, id holds R.id.tvHandlingCharges
    // because it is checked first. getResourceName turns that ID into its full package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
