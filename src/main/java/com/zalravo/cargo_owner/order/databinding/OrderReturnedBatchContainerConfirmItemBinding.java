/*
 * Binds the order_returned_batch_container_confirm_item layout, whose root is a ConstraintLayout,
 * to thirty-nine typed view fields. A caller can then fill in or read one item without searching
 * the view tree again. The two inflate overloads create the views and pass the root to bind. bind
 * looks up every child by id in a fixed sequence and builds the object only when none is missing.
 * The fields are twenty-seven TextViews, five EditTexts, two ImageViews, three plain Views, one
 * LinearLayout and one ConstraintLayout. All of them are final and assigned once by the private
 * constructor.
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

public final class OrderReturnedBatchContainerConfirmItemBinding implements ViewBinding {
  /**
   * Root of the item layout and the value getRoot returns; bind casts its argument to
   * ConstraintLayout, so the layout file must keep that type at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.cl_order_textview12_2; this is a different id from order_textview12_2, which
   * feeds orderTextview122, and the two differ in both prefix and view type.
   */
  @NonNull
  public final ConstraintLayout clOrderTextview122;

  /**
   * EditText rather than TextView, so its text can be changed through the widget as well as set by
   * code; the binding only exposes the reference and attaches no listeners.
   */
  @NonNull
  public final EditText etConfirmSettlementPriceIncludedTax;

  @NonNull
  public final EditText etConfirmSettlementPriceNotIncludedTax;

  @NonNull
  public final EditText etConfirmSettlementTonnage;

  @NonNull
  public final EditText etConsignorNoRateUnitShowMoney;

  /**
   * ImageView bound from R.id.ivLTLOrderFlag; the field name keeps the id's spelling unchanged, as
   * do the other camel-case ids.
   */
  @NonNull
  public final ImageView ivLTLOrderFlag;

  @NonNull
  public final LinearLayout llContainerNumber;

  /**
   * Declared as plain View, so only View methods are available without a cast; any widget class
   * placed under order_divider satisfies the lookup.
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
   * The five orderLossRisesTons fields are declared in the same order bind looks them up: the two
   * NoTax variants first, then the three Tax variants.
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

  @NonNull
  public final TextView orderSettleTypeUnit;

  /**
   * An EditText, although orderSettleTypeUnit, the field just above with a similar name, is a
   * TextView; code that swaps one for the other must account for the different type.
   */
  @NonNull
  public final EditText orderSettleTypeUnitEditText;

  @NonNull
  public final TextView orderSettlementBasis;

  /**
   * The orderTextview fields map to ids named order_textviewN, with each underscore dropped and
   * the next letter capitalised; order_textview12_2, for example, becomes orderTextview122.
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

  /**
   * Bound from R.id.returnedOrderDetailNo; it is one of the nine tv-prefixed or camel-case
   * TextViews filled after the order_textview group.
   */
  @NonNull
  public final TextView returnedOrderDetailNo;

  @NonNull
  public final TextView tvJiaKouKuanXiang;

  @NonNull
  public final TextView tvJiaKouReason;

  @NonNull
  public final TextView tvPlaceOfEnd;

  @NonNull
  public final TextView tvPlaceOfStart;

  @NonNull
  public final TextView tvUnit1;

  @NonNull
  public final TextView tvWaybillGoodsInfo;

  @NonNull
  public final TextView tvWaybillGoodsInfoFreightDifference;

  @NonNull
  public final TextView tvWaybillPlateNumber;

  /**
   * Takes the root plus thirty-nine views in the same order as the field declarations and the
   * argument list in bind. Many neighbouring parameters share the TextView type, so two arguments
   * swapped by mistake would still compile but bind the wrong view; keep all three lists aligned.
   */
  private OrderReturnedBatchContainerConfirmItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderTextview122,
      @NonNull EditText etConfirmSettlementPriceIncludedTax,
      @NonNull EditText etConfirmSettlementPriceNotIncludedTax,
      @NonNull EditText etConfirmSettlementTonnage,
      @NonNull EditText etConsignorNoRateUnitShowMoney, @NonNull ImageView ivLTLOrderFlag,
      @NonNull LinearLayout llContainerNumber, @NonNull View orderDivider,
      @NonNull View orderDivider4, @NonNull View orderDivider5, @NonNull ImageView orderImageview2,
      @NonNull TextView orderLossRisesTonsNoTaxV2,
      @NonNull TextView orderLossRisesTonsNoTaxV3, @NonNull TextView orderLossRisesTonsTaxV1,
      @NonNull TextView orderLossRisesTonsTaxV2, @NonNull TextView orderLossRisesTonsTaxV3,
      @NonNull TextView orderSettleType, @NonNull TextView orderSettleTypeUnit,
      @NonNull EditText orderSettleTypeUnitEditText, @NonNull TextView orderSettlementBasis,
      @NonNull TextView orderTextview, @NonNull TextView orderTextview11,
      @NonNull TextView orderTextview12, @NonNull TextView orderTextview122,
      @NonNull TextView orderTextview2, @NonNull TextView orderTextview20,
      @NonNull TextView orderTextview21, @NonNull TextView orderTextview5,
      @NonNull TextView orderTextview7, @NonNull TextView orderTextview9,
      @NonNull TextView returnedOrderDetailNo, @NonNull TextView tvJiaKouKuanXiang,
      @NonNull TextView tvJiaKouReason, @NonNull TextView tvPlaceOfEnd,
      @NonNull TextView tvPlaceOfStart, @NonNull TextView tvUnit1,
      @NonNull TextView tvWaybillGoodsInfo, @NonNull TextView tvWaybillGoodsInfoFreightDifference,
      @NonNull TextView tvWaybillPlateNumber) {
    this.rootView = rootView;
    this.clOrderTextview122 = clOrderTextview122;
    this.etConfirmSettlementPriceIncludedTax = etConfirmSettlementPriceIncludedTax;
    this.etConfirmSettlementPriceNotIncludedTax = etConfirmSettlementPriceNotIncludedTax;
    this.etConfirmSettlementTonnage = etConfirmSettlementTonnage;
    this.etConsignorNoRateUnitShowMoney = etConsignorNoRateUnitShowMoney;
    this.ivLTLOrderFlag = ivLTLOrderFlag;
    this.llContainerNumber = llContainerNumber;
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
    this.tvJiaKouKuanXiang = tvJiaKouKuanXiang;
    this.tvJiaKouReason = tvJiaKouReason;
    this.tvPlaceOfEnd = tvPlaceOfEnd;
    this.tvPlaceOfStart = tvPlaceOfStart;
    this.tvUnit1 = tvUnit1;
    this.tvWaybillGoodsInfo = tvWaybillGoodsInfo;
    this.tvWaybillGoodsInfoFreightDifference = tvWaybillGoodsInfoFreightDifference;
    this.tvWaybillPlateNumber = tvWaybillPlateNumber;
  }

  /**
   * Returns the ConstraintLayout given to the constructor, narrowing the return type that
   * ViewBinding declares as View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout parameters from a container and is attached
   * nowhere until the caller adds it.
   */
  @NonNull
  public static OrderReturnedBatchContainerConfirmItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent given with attachToParent false still shapes the root's layout parameters during
   * inflation but does not receive the view. attachToParent true with a null parent fails at
   * addView.
   */
  @NonNull
  public static OrderReturnedBatchContainerConfirmItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_returned_batch_container_confirm_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All thirty-nine lookups must succeed before an instance exists, so a layout edit that removes
   * or renames any listed id makes this method throw whenever it runs.
   */
  @NonNull
  public static OrderReturnedBatchContainerConfirmItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the failing resource; falling off the end is impossible, because the block ends in a
    // return.
    missingId: {
      // The lookup sequence here sets which missing view is reported: only the first absent id in
      // this order appears in the exception.
      id = R.id.cl_order_textview12_2;
      ConstraintLayout clOrderTextview122 = ViewBindings.findChildViewById(rootView, id);
      if (clOrderTextview122 == null) {
        break missingId;
      }

      id = R.id.etConfirmSettlementPriceIncludedTax;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view of another class under this id raises ClassCastException here instead of the
      // missing-id error.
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

      id = R.id.ivLTLOrderFlag;
      ImageView ivLTLOrderFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivLTLOrderFlag == null) {
        break missingId;
      }

      id = R.id.llContainerNumber;
      LinearLayout llContainerNumber = ViewBindings.findChildViewById(rootView, id);
      if (llContainerNumber == null) {
        break missingId;
      }

      // The variable is typed View, so the assignment accepts whatever widget class the layout
      // uses for order_divider.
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

      // Looks up order_textview12_2, not cl_order_textview12_2 from the first step; the ids differ
      // only in prefix, so mixing them up would put a ConstraintLayout where a TextView is
      // expected.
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

      // From here to the end of the block, the ids follow the camel-case style again; each must
      // match the layout exactly, including capitalisation.
      id = R.id.returnedOrderDetailNo;
      TextView returnedOrderDetailNo = ViewBindings.findChildViewById(rootView, id);
      if (returnedOrderDetailNo == null) {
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

      id = R.id.tvUnit1;
      TextView tvUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit1 == null) {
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

      // Last required view; only once this lookup passes does control reach the constructor call
      // below.
      id = R.id.tvWaybillPlateNumber;
      TextView tvWaybillPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillPlateNumber == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; the root cast succeeds only when
      // the inflated top element is a ConstraintLayout.
      return new OrderReturnedBatchContainerConfirmItemBinding((ConstraintLayout) rootView,
          clOrderTextview122, etConfirmSettlementPriceIncludedTax,
          etConfirmSettlementPriceNotIncludedTax, etConfirmSettlementTonnage,
          etConsignorNoRateUnitShowMoney, ivLTLOrderFlag, llContainerNumber, orderDivider,
          orderDivider4, orderDivider5, orderImageview2, orderLossRisesTonsNoTaxV2,
          orderLossRisesTonsNoTaxV3, orderLossRisesTonsTaxV1, orderLossRisesTonsTaxV2,
          orderLossRisesTonsTaxV3, orderSettleType, orderSettleTypeUnit, orderSettleTypeUnitEditText,
          orderSettlementBasis, orderTextview, orderTextview11, orderTextview12, orderTextview122,
          orderTextview2, orderTextview20, orderTextview21, orderTextview5, orderTextview7,
          orderTextview9, returnedOrderDetailNo, tvJiaKouKuanXiang, tvJiaKouReason, tvPlaceOfEnd,
          tvPlaceOfStart, tvUnit1, tvWaybillGoodsInfo, tvWaybillGoodsInfoFreightDifference,
          tvWaybillPlateNumber);
    }
    // Converts the int left in id by the failed step into its full resource name. For example, a
    // missing tvUnit1 yields a name ending in id/tvUnit1.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a layout that lacks a required view fails at bind time
    // rather than later, when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
