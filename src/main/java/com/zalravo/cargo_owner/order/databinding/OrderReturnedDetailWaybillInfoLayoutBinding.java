/*
 * Gives typed access to the waybill-info layout: a divider, six image views and eight text views,
 * all held in final fields of one binding object. Either inflate overload inflates the layout
 * detached, optionally adds it to the parent, then hands the root to bind. bind looks up each of
 * the fifteen ids in a fixed order and builds the instance only when none is missing, otherwise it
 * throws naming the first absent id. After that, getRoot and the public fields are the only state,
 * and none of it changes.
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

public final class OrderReturnedDetailWaybillInfoLayoutBinding implements ViewBinding {
  /**
   * Root of this layout as a ConstraintLayout; it is the view bind received, not a looked-up
   * child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View orderDivider;

  /**
   * The declared classes (View, ImageView, TextView) are what the layout must provide for each id;
   * a view of an incompatible class fails the cast in bind.
   */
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
  public final ImageView returnedOrderDetailOilCard;

  @NonNull
  public final ImageView returnedOrderDetailPrepaid;

  @NonNull
  public final ImageView returnedOrderDetailReturnPay;

  @NonNull
  public final ImageView returnedOrderDetailRisk;

  @NonNull
  public final TextView tvWaybillDriverInfo;

  @NonNull
  public final TextView tvWaybillGoodsInfo;

  @NonNull
  public final TextView tvWaybillPlaceOfEnd;

  @NonNull
  public final TextView tvWaybillPlaceOfStart;

  @NonNull
  public final TextView waybillNo;

  private OrderReturnedDetailWaybillInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View orderDivider, @NonNull ImageView orderImageview2,
      @NonNull TextView orderTextview, @NonNull TextView orderTextview2,
      @NonNull ImageView returnedOrderDetailBackUp, @NonNull TextView returnedOrderDetailContactDriver,
      @NonNull ImageView returnedOrderDetailOilCard, @NonNull ImageView returnedOrderDetailPrepaid,
      @NonNull ImageView returnedOrderDetailReturnPay, @NonNull ImageView returnedOrderDetailRisk,
      @NonNull TextView tvWaybillDriverInfo, @NonNull TextView tvWaybillGoodsInfo,
      @NonNull TextView tvWaybillPlaceOfEnd, @NonNull TextView tvWaybillPlaceOfStart,
      @NonNull TextView waybillNo) {
    this.rootView = rootView;
    this.orderDivider = orderDivider;
    this.orderImageview2 = orderImageview2;
    this.orderTextview = orderTextview;
    this.orderTextview2 = orderTextview2;
    this.returnedOrderDetailBackUp = returnedOrderDetailBackUp;
    this.returnedOrderDetailContactDriver = returnedOrderDetailContactDriver;
    this.returnedOrderDetailOilCard = returnedOrderDetailOilCard;
    this.returnedOrderDetailPrepaid = returnedOrderDetailPrepaid;
    this.returnedOrderDetailReturnPay = returnedOrderDetailReturnPay;
    this.returnedOrderDetailRisk = returnedOrderDetailRisk;
    this.tvWaybillDriverInfo = tvWaybillDriverInfo;
    this.tvWaybillGoodsInfo = tvWaybillGoodsInfo;
    this.tvWaybillPlaceOfEnd = tvWaybillPlaceOfEnd;
    this.tvWaybillPlaceOfStart = tvWaybillPlaceOfStart;
    this.waybillNo = waybillNo;
  }

  /**
   * Returns the inflated or bound root; callers add this view, not any child field, to the screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the result is a standalone tree the caller must
   * place.
   */
  @NonNull
  public static OrderReturnedDetailWaybillInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderReturnedDetailWaybillInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself, which bind
    // needs; attaching is done separately afterwards.
    View root = inflater.inflate(R.layout.order_returned_detail_waybill_info_layout, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, checked only by the cast once every lookup has passed.
   */
  @NonNull
  public static OrderReturnedDetailWaybillInfoLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.order_divider;
      // id is updated before every lookup, so a break leaves it on the first missing view; e.g.
      // with returnedOrderDetailPrepaid absent, seven lookups pass, the eighth breaks, and the
      // last seven are skipped.
      View orderDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderDivider == null) {
        break missingId;
      }

      id = R.id.order_imageview2;
      // Assigning the generic result to ImageView inserts a cast, so a non-ImageView carrying this
      // id throws ClassCastException instead of reaching the null check.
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

      id = R.id.tvWaybillDriverInfo;
      TextView tvWaybillDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillDriverInfo == null) {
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

      id = R.id.waybillNo;
      TextView waybillNo = ViewBindings.findChildViewById(rootView, id);
      if (waybillNo == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; arguments must stay in the constructor's
      // order because several adjacent parameters share a type.
      return new OrderReturnedDetailWaybillInfoLayoutBinding((ConstraintLayout) rootView,
          orderDivider, orderImageview2, orderTextview, orderTextview2, returnedOrderDetailBackUp,
          returnedOrderDetailContactDriver, returnedOrderDetailOilCard, returnedOrderDetailPrepaid,
          returnedOrderDetailReturnPay, returnedOrderDetailRisk, tvWaybillDriverInfo,
          tvWaybillGoodsInfo, tvWaybillPlaceOfEnd, tvWaybillPlaceOfStart, waybillNo);
    }
    // Resolves the failing integer id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Propagates through inflate as well, so a layout lacking any of these ids never produces a
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
