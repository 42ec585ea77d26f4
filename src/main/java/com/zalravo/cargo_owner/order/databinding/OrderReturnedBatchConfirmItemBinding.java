/*
 * Wraps one inflated list-item layout and exposes its child views as typed, final, public fields,
 * so callers read and fill the item through this object instead of repeated id lookups. An
 * instance comes only from bind, which both inflate overloads call once the item layout is
 * inflated. bind looks up every required child by id in a fixed order and passes them all to the
 * private constructor in one call. If any lookup returns null, bind stops at that id and throws a
 * NullPointerException naming the resource, so a binding that exists always has every field set.
 * The object holds nothing but references into the view tree it was built from.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

/**
 * Implements ViewBinding so generic code can reach the item root through getRoot; the view fields
 * are final, so each keeps pointing at the same view for the life of the binding.
 */
public final class OrderReturnedBatchConfirmItemBinding implements ViewBinding {
  /**
   * Root of the item, typed as ConstraintLayout because bind casts the view it receives to that
   * type before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from id cl_order_textview12_2 and separate from orderTextview122, which comes from id
   * order_textview12_2; the field names drop the underscores, so the two differ only by the cl
   * prefix.
   */
  @NonNull
  public final ConstraintLayout clOrderTextview122;

  /**
   * The four fields starting here, plus orderSettleTypeUnitEditText, are the only EditText views
   * in the item, so they are where values typed into the item can be read.
   */
  @NonNull
  public final EditText etConfirmSettlementPriceIncludedTax;

  @NonNull
  public final EditText etConfirmSettlementPriceNotIncludedTax;

  @NonNull
  public final EditText etConfirmSettlementTonnage;

  @NonNull
  public final EditText etConsignorNoRateUnitShowMoney;

  @NonNull
  public final ImageView ivBaseInfo;

  @NonNull
  public final ImageView ivLTLOrderFlag;

  @NonNull
  public final ImageView ivLoadFeeAlert;

  /**
   * Declared as plain View, as are orderDivider4 and orderDivider5, so only methods of View itself
   * are available on them without a cast.
   */
  @NonNull
  public final View orderDivider;

  @NonNull
  public final View orderDivider4;

  @NonNull
  public final View orderDivider5;

  @NonNull
  public final ImageView orderImageview2;

  /**
   * The loss and rise fields are five separate TextViews: TaxV1 to TaxV3 and NoTaxV2 to NoTaxV3;
   * no NoTaxV1 field exists, so code that picks these by number must not assume a full set.
   */
  @NonNull
  public final TextView orderLossRisesTonsNoTaxV2;

  @NonNull
  public final TextView orderLossRisesTonsNoTaxV3;

  @NonNull
  public final TextView orderLossRisesTonsTaxV1;

  @NonNull
  public final TextView orderLossRisesTonsTaxV2;

  @NonNull
  public final TextView orderLossRisesTonsTaxV3;

  @NonNull
  public final TextView orderSettleType;

  /**
   * orderSettleTypeUnit is a TextView while orderSettleTypeUnitEditText just below is an EditText
   * bound from its own id; setting one does not change the other.
   */
  @NonNull
  public final TextView orderSettleTypeUnit;

  @NonNull
  public final EditText orderSettleTypeUnitEditText;

  @NonNull
  public final TextView orderSettlementBasis;

  /**
   * The orderTextview fields come from ids of the form order_textviewN; orderTextview12 and
   * orderTextview122 map to order_textview12 and order_textview12_2, two different views.
   */
  @NonNull
  public final TextView orderTextview;

  @NonNull
  public final TextView orderTextview11;

  @NonNull
  public final TextView orderTextview12;

  @NonNull
  public final TextView orderTextview122;

  @NonNull
  public final TextView orderTextview2;

  @NonNull
  public final TextView orderTextview20;

  @NonNull
  public final TextView orderTextview21;

  @NonNull
  public final TextView orderTextview5;

  @NonNull
  public final TextView orderTextview7;

  @NonNull
  public final TextView orderTextview9;

  @NonNull
  public final TextView returnedOrderDetailNo;

  @NonNull
  public final TextView tvBatchSettleInfo;

  @NonNull
  public final TextView tvHandlingCharges;

  @NonNull
  public final TextView tvHandlingCharges1;

  @NonNull
  public final TextView tvJiaKouKuanXiang;

  @NonNull
  public final TextView tvJiaKouReason;

  @NonNull
  public final TextView tvPlaceOfEnd;

  @NonNull
  public final TextView tvPlaceOfStart;

  /**
   * Held as an ImageView despite the tv prefix, so TextView methods such as setText cannot be
   * called on it.
   */
  @NonNull
  public final ImageView tvRuleArrow;

  @NonNull
  public final TextView tvUnit1;

  @NonNull
  public final TextView tvView1;

  @NonNull
  public final TextView tvView10;

  @NonNull
  public final TextView tvView11;

  @NonNull
  public final TextView tvView2;

  @NonNull
  public final TextView tvView3;

  @NonNull
  public final TextView tvWaybillGoodsInfo;

  @NonNull
  public final TextView tvWaybillGoodsInfoFreightDifference;

  @NonNull
  public final TextView tvWaybillPlateNumber;

  /**
   * view1 to view3 are LinearLayout containers, not TextView like tvView1 to tvView3; the similar
   * names map to different ids and different types.
   */
  @NonNull
  public final LinearLayout view1;

  @NonNull
  public final LinearLayout view2;

  @NonNull
  public final LinearLayout view3;

  /**
   * A ConstraintLayout container, unlike the LinearLayout used for view1 to view3 and the two
   * viewHandlingCharges fields.
   */
  @NonNull
  public final ConstraintLayout viewBatchSettleInfo;

  @NonNull
  public final LinearLayout viewHandlingCharges1;

  @NonNull
  public final LinearLayout viewHandlingCharges2;

  /**
   * Private, so bind is the only way to build an instance; it takes the root plus one argument per
   * public field and does no checks of its own, so the non-null guarantee on every field rests on
   * bind.
   */
  private OrderReturnedBatchConfirmItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderTextview122, @NonNull EditText etConfirmSettlementPriceIncludedTax,
      @NonNull EditText etConfirmSettlementPriceNotIncludedTax,
      @NonNull EditText etConfirmSettlementTonnage, @NonNull EditText etConsignorNoRateUnitShowMoney,
      @NonNull ImageView ivBaseInfo, @NonNull ImageView ivLTLOrderFlag,
      @NonNull ImageView ivLoadFeeAlert, @NonNull View orderDivider, @NonNull View orderDivider4,
      @NonNull View orderDivider5, @NonNull ImageView orderImageview2,
      @NonNull TextView orderLossRisesTonsNoTaxV2, @NonNull TextView orderLossRisesTonsNoTaxV3,
      @NonNull TextView orderLossRisesTonsTaxV1, @NonNull TextView orderLossRisesTonsTaxV2,
      @NonNull TextView orderLossRisesTonsTaxV3, @NonNull TextView orderSettleType,
      @NonNull TextView orderSettleTypeUnit, @NonNull EditText orderSettleTypeUnitEditText,
      @NonNull TextView orderSettlementBasis, @NonNull TextView orderTextview,
      @NonNull TextView orderTextview11, @NonNull TextView orderTextview12,
      @NonNull TextView orderTextview122, @NonNull TextView orderTextview2,
      @NonNull TextView orderTextview20, @NonNull TextView orderTextview21,
      @NonNull TextView orderTextview5, @NonNull TextView orderTextview7,
      @NonNull TextView orderTextview9, @NonNull TextView returnedOrderDetailNo,
      @NonNull TextView tvBatchSettleInfo, @NonNull TextView tvHandlingCharges,
      @NonNull TextView tvHandlingCharges1, @NonNull TextView tvJiaKouKuanXiang,
      @NonNull TextView tvJiaKouReason, @NonNull TextView tvPlaceOfEnd,
      @NonNull TextView tvPlaceOfStart, @NonNull ImageView tvRuleArrow, @NonNull TextView tvUnit1,
      @NonNull TextView tvView1, @NonNull TextView tvView10, @NonNull TextView tvView11,
      @NonNull TextView tvView2, @NonNull TextView tvView3, @NonNull TextView tvWaybillGoodsInfo,
      @NonNull TextView tvWaybillGoodsInfoFreightDifference,
      @NonNull TextView tvWaybillPlateNumber, @NonNull LinearLayout view1,
      @NonNull LinearLayout view2, @NonNull LinearLayout view3,
      @NonNull ConstraintLayout viewBatchSettleInfo, @NonNull LinearLayout viewHandlingCharges1,
      @NonNull LinearLayout viewHandlingCharges2) {
    // Plain assignments; the binding stores the references it receives and creates no views of its
    // own.
    this.rootView = rootView;
    this.clOrderTextview122 = clOrderTextview122;
    this.etConfirmSettlementPriceIncludedTax = etConfirmSettlementPriceIncludedTax;
    this.etConfirmSettlementPriceNotIncludedTax = etConfirmSettlementPriceNotIncludedTax;
    this.etConfirmSettlementTonnage = etConfirmSettlementTonnage;
    this.etConsignorNoRateUnitShowMoney = etConsignorNoRateUnitShowMoney;
    this.ivBaseInfo = ivBaseInfo;
    this.ivLTLOrderFlag = ivLTLOrderFlag;
    this.ivLoadFeeAlert = ivLoadFeeAlert;
    this.orderDivider = orderDivider;
    this.orderDivider4 = orderDivider4;
    this.orderDivider5 = orderDivider5;
    this.orderImageview2 = orderImageview2;
    this.orderLossRisesTonsNoTaxV2 = orderLossRisesTonsNoTaxV2;
    this.orderLossRisesTonsNoTaxV3 = orderLossRisesTonsNoTaxV3;
    this.orderLossRisesTonsTaxV1 = orderLossRisesTonsTaxV1;
    this.orderLossRisesTonsTaxV2 = orderLossRisesTonsTaxV2;
    this.orderLossRisesTonsTaxV3 = orderLossRisesTonsTaxV3;
    this.orderSettleType = orderSettleType;
    this.orderSettleTypeUnit = orderSettleTypeUnit;
    this.orderSettleTypeUnitEditText = orderSettleTypeUnitEditText;
    this.orderSettlementBasis = orderSettlementBasis;
    this.orderTextview = orderTextview;
    this.orderTextview11 = orderTextview11;
    this.orderTextview12 = orderTextview12;
    this.orderTextview122 = orderTextview122;
    this.orderTextview2 = orderTextview2;
    this.orderTextview20 = orderTextview20;
    this.orderTextview21 = orderTextview21;
    this.orderTextview5 = orderTextview5;
    this.orderTextview7 = orderTextview7;
    this.orderTextview9 = orderTextview9;
    this.returnedOrderDetailNo = returnedOrderDetailNo;
    this.tvBatchSettleInfo = tvBatchSettleInfo;
    this.tvHandlingCharges = tvHandlingCharges;
    this.tvHandlingCharges1 = tvHandlingCharges1;
    this.tvJiaKouKuanXiang = tvJiaKouKuanXiang;
    this.tvJiaKouReason = tvJiaKouReason;
    this.tvPlaceOfEnd = tvPlaceOfEnd;
    this.tvPlaceOfStart = tvPlaceOfStart;
    this.tvRuleArrow = tvRuleArrow;
    this.tvUnit1 = tvUnit1;
    this.tvView1 = tvView1;
    this.tvView10 = tvView10;
    this.tvView11 = tvView11;
    this.tvView2 = tvView2;
    this.tvView3 = tvView3;
    this.tvWaybillGoodsInfo = tvWaybillGoodsInfo;
    this.tvWaybillGoodsInfoFreightDifference = tvWaybillGoodsInfoFreightDifference;
    this.tvWaybillPlateNumber = tvWaybillPlateNumber;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewBatchSettleInfo = viewBatchSettleInfo;
    this.viewHandlingCharges1 = viewHandlingCharges1;
    this.viewHandlingCharges2 = viewHandlingCharges2;
  }

  /**
   * Returns the same ConstraintLayout that bind received; narrowing the return type from View is
   * allowed by the override and spares callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so layout parameters on the item root that
   * depend on a parent are not applied in this form.
   */
  @NonNull
  public static OrderReturnedBatchConfirmItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added to parent, so parent must be non-null in that
   * case; with false, parent only supplies layout parameters.
   */
  @NonNull
  public static OrderReturnedBatchConfirmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so LayoutInflater returns the item root itself rather than parent;
    // parent is still given so the root gets layout parameters built for it, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.order_returned_batch_confirm_item, parent, false);
    if (attachToParent) {
      // Added only after inflation has returned the item root, so the view handed to bind is that
      // root in both branches.
      parent.addView(root);
    }
    // A missing child id makes bind throw here before the caller gets a binding; with
    // attachToParent true the root has already been added to parent by then.
    return bind(root);
  }

  /**
   * rootView must be the item's ConstraintLayout root, since the final step casts it; every child
   * id listed below must be present under it, or this throws instead of returning.
   */
  @NonNull
  public static OrderReturnedBatchConfirmItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed and the error path at the end can name it.
    int id;
    // Each step sets id first and breaks out on null, so the first missing view in this order is
    // the one reported and later ids are not checked; for example, if ivBaseInfo is absent, id
    // holds R.id.ivBaseInfo when the break runs and the message names ivBaseInfo.
    missingId: {
      id = R.id.cl_order_textview12_2;
      // findChildViewById searches the children of rootView, and its result type comes from the
      // variable it is assigned to; a view of another type with this id fails with
      // ClassCastException here rather than taking the null path.
      ConstraintLayout clOrderTextview122 = ViewBindings.findChildViewById(rootView, id);
      if (clOrderTextview122 == null) {
        break missingId;
      }

      id = R.id.etConfirmSettlementPriceIncludedTax;
      EditText etConfirmSettlementPriceIncludedTax = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmSettlementPriceIncludedTax == null) {
        break missingId;
      }

      id = R.id.etConfirmSettlementPriceNotIncludedTax;
      EditText etConfirmSettlementPriceNotIncludedTax = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmSettlementPriceNotIncludedTax == null) {
        break missingId;
      }

      id = R.id.etConfirmSettlementTonnage;
      EditText etConfirmSettlementTonnage = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmSettlementTonnage == null) {
        break missingId;
      }

      id = R.id.etConsignorNoRateUnitShowMoney;
      EditText etConsignorNoRateUnitShowMoney = ViewBindings.findChildViewById(rootView, id);
      if (etConsignorNoRateUnitShowMoney == null) {
        break missingId;
      }

      id = R.id.ivBaseInfo;
      ImageView ivBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseInfo == null) {
        break missingId;
      }

      id = R.id.ivLTLOrderFlag;
      ImageView ivLTLOrderFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivLTLOrderFlag == null) {
        break missingId;
      }

      id = R.id.ivLoadFeeAlert;
      ImageView ivLoadFeeAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadFeeAlert == null) {
        break missingId;
      }

      id = R.id.order_divider;
      View orderDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderDivider == null) {
        break missingId;
      }

      id = R.id.order_divider4;
      View orderDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (orderDivider4 == null) {
        break missingId;
      }

      id = R.id.order_divider5;
      View orderDivider5 = ViewBindings.findChildViewById(rootView, id);
      if (orderDivider5 == null) {
        break missingId;
      }

      id = R.id.order_imageview2;
      ImageView orderImageview2 = ViewBindings.findChildViewById(rootView, id);
      if (orderImageview2 == null) {
        break missingId;
      }

      id = R.id.orderLossRisesTonsNoTaxV2;
      TextView orderLossRisesTonsNoTaxV2 = ViewBindings.findChildViewById(rootView, id);
      if (orderLossRisesTonsNoTaxV2 == null) {
        break missingId;
      }

      id = R.id.orderLossRisesTonsNoTaxV3;
      TextView orderLossRisesTonsNoTaxV3 = ViewBindings.findChildViewById(rootView, id);
      if (orderLossRisesTonsNoTaxV3 == null) {
        break missingId;
      }

      id = R.id.orderLossRisesTonsTaxV1;
      TextView orderLossRisesTonsTaxV1 = ViewBindings.findChildViewById(rootView, id);
      if (orderLossRisesTonsTaxV1 == null) {
        break missingId;
      }

      id = R.id.orderLossRisesTonsTaxV2;
      TextView orderLossRisesTonsTaxV2 = ViewBindings.findChildViewById(rootView, id);
      if (orderLossRisesTonsTaxV2 == null) {
        break missingId;
      }

      id = R.id.orderLossRisesTonsTaxV3;
      TextView orderLossRisesTonsTaxV3 = ViewBindings.findChildViewById(rootView, id);
      if (orderLossRisesTonsTaxV3 == null) {
        break missingId;
      }

      id = R.id.orderSettleType;
      TextView orderSettleType = ViewBindings.findChildViewById(rootView, id);
      if (orderSettleType == null) {
        break missingId;
      }

      id = R.id.orderSettleTypeUnit;
      TextView orderSettleTypeUnit = ViewBindings.findChildViewById(rootView, id);
      if (orderSettleTypeUnit == null) {
        break missingId;
      }

      // Both this EditText and the orderSettleTypeUnit TextView before it must exist for bind to
      // succeed, since each has its own id and check.
      id = R.id.orderSettleTypeUnitEditText;
      EditText orderSettleTypeUnitEditText = ViewBindings.findChildViewById(rootView, id);
      if (orderSettleTypeUnitEditText == null) {
        break missingId;
      }

      id = R.id.orderSettlementBasis;
      TextView orderSettlementBasis = ViewBindings.findChildViewById(rootView, id);
      if (orderSettlementBasis == null) {
        break missingId;
      }

      id = R.id.order_textview;
      TextView orderTextview = ViewBindings.findChildViewById(rootView, id);
      if (orderTextview == null) {
        break missingId;
      }

      id = R.id.order_textview11;
      TextView orderTextview11 = ViewBindings.findChildViewById(rootView, id);
      if (orderTextview11 == null) {
        break missingId;
      }

      id = R.id.order_textview12;
      TextView orderTextview12 = ViewBindings.findChildViewById(rootView, id);
      if (orderTextview12 == null) {
        break missingId;
      }

      id = R.id.order_textview12_2;
      TextView orderTextview122 = ViewBindings.findChildViewById(rootView, id);
      if (orderTextview122 == null) {
        break missingId;
      }

      id = R.id.order_textview2;
      TextView orderTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (orderTextview2 == null) {
        break missingId;
      }

      id = R.id.order_textview20;
      TextView orderTextview20 = ViewBindings.findChildViewById(rootView, id);
      if (orderTextview20 == null) {
        break missingId;
      }

      id = R.id.order_textview21;
      TextView orderTextview21 = ViewBindings.findChildViewById(rootView, id);
      if (orderTextview21 == null) {
        break missingId;
      }

      id = R.id.order_textview5;
      TextView orderTextview5 = ViewBindings.findChildViewById(rootView, id);
      if (orderTextview5 == null) {
        break missingId;
      }

      id = R.id.order_textview7;
      TextView orderTextview7 = ViewBindings.findChildViewById(rootView, id);
      if (orderTextview7 == null) {
        break missingId;
      }

      id = R.id.order_textview9;
      TextView orderTextview9 = ViewBindings.findChildViewById(rootView, id);
      if (orderTextview9 == null) {
        break missingId;
      }

      id = R.id.returnedOrderDetailNo;
      TextView returnedOrderDetailNo = ViewBindings.findChildViewById(rootView, id);
      if (returnedOrderDetailNo == null) {
        break missingId;
      }

      id = R.id.tvBatchSettleInfo;
      TextView tvBatchSettleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchSettleInfo == null) {
        break missingId;
      }

      id = R.id.tvHandlingCharges;
      TextView tvHandlingCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvHandlingCharges == null) {
        break missingId;
      }

      id = R.id.tvHandlingCharges1;
      TextView tvHandlingCharges1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHandlingCharges1 == null) {
        break missingId;
      }

      id = R.id.tvJiaKouKuanXiang;
      TextView tvJiaKouKuanXiang = ViewBindings.findChildViewById(rootView, id);
      if (tvJiaKouKuanXiang == null) {
        break missingId;
      }

      id = R.id.tvJiaKouReason;
      TextView tvJiaKouReason = ViewBindings.findChildViewById(rootView, id);
      if (tvJiaKouReason == null) {
        break missingId;
      }

      id = R.id.tvPlaceOfEnd;
      TextView tvPlaceOfEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceOfEnd == null) {
        break missingId;
      }

      id = R.id.tvPlaceOfStart;
      TextView tvPlaceOfStart = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceOfStart == null) {
        break missingId;
      }

      // Looked up as an ImageView, so the view with this id must be an ImageView or a subclass for
      // the assignment to succeed.
      id = R.id.tvRuleArrow;
      ImageView tvRuleArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleArrow == null) {
        break missingId;
      }

      id = R.id.tvUnit1;
      TextView tvUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit1 == null) {
        break missingId;
      }

      id = R.id.tvView1;
      TextView tvView1 = ViewBindings.findChildViewById(rootView, id);
      if (tvView1 == null) {
        break missingId;
      }

      id = R.id.tvView10;
      TextView tvView10 = ViewBindings.findChildViewById(rootView, id);
      if (tvView10 == null) {
        break missingId;
      }

      id = R.id.tvView11;
      TextView tvView11 = ViewBindings.findChildViewById(rootView, id);
      if (tvView11 == null) {
        break missingId;
      }

      id = R.id.tvView2;
      TextView tvView2 = ViewBindings.findChildViewById(rootView, id);
      if (tvView2 == null) {
        break missingId;
      }

      id = R.id.tvView3;
      TextView tvView3 = ViewBindings.findChildViewById(rootView, id);
      if (tvView3 == null) {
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

      id = R.id.tvWaybillPlateNumber;
      TextView tvWaybillPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillPlateNumber == null) {
        break missingId;
      }

      id = R.id.view1;
      LinearLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      LinearLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      LinearLayout view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.viewBatchSettleInfo;
      ConstraintLayout viewBatchSettleInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewBatchSettleInfo == null) {
        break missingId;
      }

      id = R.id.viewHandlingCharges1;
      LinearLayout viewHandlingCharges1 = ViewBindings.findChildViewById(rootView, id);
      if (viewHandlingCharges1 == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every id checked before it was found.
      id = R.id.viewHandlingCharges2;
      LinearLayout viewHandlingCharges2 = ViewBindings.findChildViewById(rootView, id);
      if (viewHandlingCharges2 == null) {
        break missingId;
      }

      // The cast of rootView happens only after every child was found, so a root of the wrong type
      // fails here with ClassCastException; arguments follow the constructor's parameter order
      // exactly, and since many share the TextView type, swapping two would compile yet bind views
      // to the wrong fields.
      return new OrderReturnedBatchConfirmItemBinding((ConstraintLayout) rootView,
          clOrderTextview122, etConfirmSettlementPriceIncludedTax,
          etConfirmSettlementPriceNotIncludedTax, etConfirmSettlementTonnage,
          etConsignorNoRateUnitShowMoney, ivBaseInfo, ivLTLOrderFlag, ivLoadFeeAlert, orderDivider,
          orderDivider4, orderDivider5, orderImageview2, orderLossRisesTonsNoTaxV2,
          orderLossRisesTonsNoTaxV3, orderLossRisesTonsTaxV1, orderLossRisesTonsTaxV2,
          orderLossRisesTonsTaxV3, orderSettleType, orderSettleTypeUnit,
          orderSettleTypeUnitEditText, orderSettlementBasis, orderTextview, orderTextview11,
          orderTextview12, orderTextview122, orderTextview2, orderTextview20, orderTextview21,
          orderTextview5, orderTextview7, orderTextview9, returnedOrderDetailNo, tvBatchSettleInfo,
          tvHandlingCharges, tvHandlingCharges1, tvJiaKouKuanXiang, tvJiaKouReason, tvPlaceOfEnd,
          tvPlaceOfStart, tvRuleArrow, tvUnit1, tvView1, tvView10, tvView11, tvView2, tvView3,
          tvWaybillGoodsInfo, tvWaybillGoodsInfoFreightDifference, tvWaybillPlateNumber, view1,
          view2, view3, viewBatchSettleInfo, viewHandlingCharges1, viewHandlingCharges2);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full name in
    // package:type/entry form, so the message names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, which keeps the non-null contract that bind and both
    // inflate methods declare.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
