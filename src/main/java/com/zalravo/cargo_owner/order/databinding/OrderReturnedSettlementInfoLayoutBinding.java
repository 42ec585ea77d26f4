/*
 * Wraps one inflated order_returned_settlement_info_layout view tree and keeps a typed, non-null
 * reference to each of its named views so callers avoid repeated findViewById calls and casts.
 * Callers start with inflate, which inflates without attaching, optionally adds the root to a
 * parent, and then hands the root to bind. bind can also be called alone on a view tree inflated
 * elsewhere. bind resolves every child id in a fixed order and either returns a fully populated
 * binding or throws on the first missing id, so a caller never receives a binding with a null
 * view. Beyond these final references the binding holds no state.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.cargo_owner.order.confirm.widget.SmallKuiDunCalcView;
import com.zalravo.comm.widget.inputv2.InputViewCheckV2;
import com.zalravo.comm.widget.inputv2.InputViewClick;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every field is final
 * and set once in the private constructor, so a binding stays tied to one view tree for its whole
 * life and must be created again if the layout is inflated again.
 */
public final class OrderReturnedSettlementInfoLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object as clContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is assigned once by the constructor from a lookup in bind and is never
   * null, because bind throws before construction if any id is absent.
   */
  @NonNull
  public final ConstraintLayout clBenchmark;

  /**
   * Not looked up by id: bind assigns the root view itself here because findChildViewById searches
   * only below the root, so clContainer and getRoot() return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clOrderTextview122;

  @NonNull
  public final ConstraintLayout clWipeZero;

  @NonNull
  public final ConstraintLayout confirmJiaKouInfo;

  /**
   * These EditText fields and orderSettleTypeUnitEditText are bound as they come from the layout;
   * the binding attaches no listeners, filters or text, so any input handling must be added by the
   * code that uses it.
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
   * InputViewCheckV2 and InputViewClick are custom widgets that bind only finds and casts, so the
   * views with these ids in the layout must be of exactly these classes or their subclasses.
   */
  @NonNull
  public final InputViewCheckV2 inputViewWipeZero;

  @NonNull
  public final InputViewClick inputViewWipeZeroValue;

  @NonNull
  public final LinearLayout llEditRecord;

  @NonNull
  public final LinearLayout llViewWipeZero;

  /**
   * Dividers are typed as plain View, so any view class carrying these ids satisfies bind without
   * a cast failure.
   */
  @NonNull
  public final View orderDivider;

  @NonNull
  public final View orderDivider1;

  @NonNull
  public final View orderDivider22;

  @NonNull
  public final View orderDivider6;

  @NonNull
  public final View orderDivider7;

  @NonNull
  public final View orderDivider8;

  @NonNull
  public final View orderDivider81;

  @NonNull
  public final TextView orderSettleType;

  @NonNull
  public final TextView orderSettleTypeUnit;

  @NonNull
  public final EditText orderSettleTypeUnitEditText;

  @NonNull
  public final TextView orderSettlementBasis;

  @NonNull
  public final TextView orderTextview;

  @NonNull
  public final TextView orderTextview11;

  @NonNull
  public final TextView orderTextview12;

  @NonNull
  public final TextView orderTextview122;

  @NonNull
  public final TextView orderTextview25;

  @NonNull
  public final TextView orderTextview251;

  @NonNull
  public final TextView orderTextview5;

  @NonNull
  public final TextView orderTextview51;

  @NonNull
  public final TextView orderTextview9;

  /**
   * rbCarrierEstimate and rbShipperPrice are resolved by id independently of rgBenchmark. bind
   * does not check that they sit inside that group, and RadioGroup makes only its own child
   * buttons mutually exclusive.
   */
  @NonNull
  public final RadioButton rbCarrierEstimate;

  @NonNull
  public final RadioButton rbShipperPrice;

  /**
   * bind sets neither an adapter nor a layout manager on this list; anything the layout XML does
   * not declare must be set by the caller before items can appear.
   */
  @NonNull
  public final RecyclerView recyclerViewContainer;

  @NonNull
  public final RadioGroup rgBenchmark;

  @NonNull
  public final SmallKuiDunCalcView smallLabel;

  @NonNull
  public final TextView tvBenchmarkTitle;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvExpiryDateStr;

  @NonNull
  public final TextView tvJiaKouKuanXiang;

  @NonNull
  public final TextView tvJiaKouKuanXiangUnit;

  @NonNull
  public final TextView tvJiaKouReason;

  @NonNull
  public final TextView tvLossTonnageCalc;

  @NonNull
  public final TextView tvTaxIncludedLabel;

  @NonNull
  public final TextView tvTaxIncludedPrice;

  @NonNull
  public final TextView tvTaxNotIncludedPrice;

  @NonNull
  public final TextView tvTaxNotIncluedLabel;

  @NonNull
  public final TextView tvUnit1;

  @NonNull
  public final TextView viewWipeMoney1;

  @NonNull
  public final TextView viewWipeMoney2;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   * The parameter order must match the call in bind exactly, because many parameters share a type
   * (TextView, View, EditText) and swapping two of them still compiles but binds the wrong widget
   * to a field.
   */
  private OrderReturnedSettlementInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBenchmark, @NonNull ConstraintLayout clContainer,
      @NonNull ConstraintLayout clOrderTextview122, @NonNull ConstraintLayout clWipeZero,
      @NonNull ConstraintLayout confirmJiaKouInfo,
      @NonNull EditText etConfirmSettlementPriceIncludedTax,
      @NonNull EditText etConfirmSettlementPriceNotIncludedTax,
      @NonNull EditText etConfirmSettlementTonnage, @NonNull EditText etConsignorNoRateUnitShowMoney,
      @NonNull InputViewCheckV2 inputViewWipeZero, @NonNull InputViewClick inputViewWipeZeroValue,
      @NonNull LinearLayout llEditRecord, @NonNull LinearLayout llViewWipeZero,
      @NonNull View orderDivider, @NonNull View orderDivider1, @NonNull View orderDivider22,
      @NonNull View orderDivider6, @NonNull View orderDivider7, @NonNull View orderDivider8,
      @NonNull View orderDivider81, @NonNull TextView orderSettleType,
      @NonNull TextView orderSettleTypeUnit, @NonNull EditText orderSettleTypeUnitEditText,
      @NonNull TextView orderSettlementBasis, @NonNull TextView orderTextview,
      @NonNull TextView orderTextview11, @NonNull TextView orderTextview12,
      @NonNull TextView orderTextview122, @NonNull TextView orderTextview25,
      @NonNull TextView orderTextview251, @NonNull TextView orderTextview5,
      @NonNull TextView orderTextview51, @NonNull TextView orderTextview9,
      @NonNull RadioButton rbCarrierEstimate, @NonNull RadioButton rbShipperPrice,
      @NonNull RecyclerView recyclerViewContainer, @NonNull RadioGroup rgBenchmark,
      @NonNull SmallKuiDunCalcView smallLabel, @NonNull TextView tvBenchmarkTitle,
      @NonNull TextView tvExpiryDate, @NonNull TextView tvExpiryDateStr,
      @NonNull TextView tvJiaKouKuanXiang, @NonNull TextView tvJiaKouKuanXiangUnit,
      @NonNull TextView tvJiaKouReason, @NonNull TextView tvLossTonnageCalc,
      @NonNull TextView tvTaxIncludedLabel, @NonNull TextView tvTaxIncludedPrice,
      @NonNull TextView tvTaxNotIncludedPrice, @NonNull TextView tvTaxNotIncluedLabel,
      @NonNull TextView tvUnit1, @NonNull TextView viewWipeMoney1,
      @NonNull TextView viewWipeMoney2) {
    // These are plain assignments with no copying or wrapping, so each field refers to the live
    // view in the inflated tree and changes made through the binding appear on screen directly.
    this.rootView = rootView;
    this.clBenchmark = clBenchmark;
    this.clContainer = clContainer;
    this.clOrderTextview122 = clOrderTextview122;
    this.clWipeZero = clWipeZero;
    this.confirmJiaKouInfo = confirmJiaKouInfo;
    this.etConfirmSettlementPriceIncludedTax = etConfirmSettlementPriceIncludedTax;
    this.etConfirmSettlementPriceNotIncludedTax = etConfirmSettlementPriceNotIncludedTax;
    this.etConfirmSettlementTonnage = etConfirmSettlementTonnage;
    this.etConsignorNoRateUnitShowMoney = etConsignorNoRateUnitShowMoney;
    this.inputViewWipeZero = inputViewWipeZero;
    this.inputViewWipeZeroValue = inputViewWipeZeroValue;
    this.llEditRecord = llEditRecord;
    this.llViewWipeZero = llViewWipeZero;
    this.orderDivider = orderDivider;
    this.orderDivider1 = orderDivider1;
    this.orderDivider22 = orderDivider22;
    this.orderDivider6 = orderDivider6;
    this.orderDivider7 = orderDivider7;
    this.orderDivider8 = orderDivider8;
    this.orderDivider81 = orderDivider81;
    this.orderSettleType = orderSettleType;
    this.orderSettleTypeUnit = orderSettleTypeUnit;
    this.orderSettleTypeUnitEditText = orderSettleTypeUnitEditText;
    this.orderSettlementBasis = orderSettlementBasis;
    this.orderTextview = orderTextview;
    this.orderTextview11 = orderTextview11;
    this.orderTextview12 = orderTextview12;
    this.orderTextview122 = orderTextview122;
    this.orderTextview25 = orderTextview25;
    this.orderTextview251 = orderTextview251;
    this.orderTextview5 = orderTextview5;
    this.orderTextview51 = orderTextview51;
    this.orderTextview9 = orderTextview9;
    this.rbCarrierEstimate = rbCarrierEstimate;
    this.rbShipperPrice = rbShipperPrice;
    this.recyclerViewContainer = recyclerViewContainer;
    this.rgBenchmark = rgBenchmark;
    this.smallLabel = smallLabel;
    this.tvBenchmarkTitle = tvBenchmarkTitle;
    this.tvExpiryDate = tvExpiryDate;
    this.tvExpiryDateStr = tvExpiryDateStr;
    this.tvJiaKouKuanXiang = tvJiaKouKuanXiang;
    this.tvJiaKouKuanXiangUnit = tvJiaKouKuanXiangUnit;
    this.tvJiaKouReason = tvJiaKouReason;
    this.tvLossTonnageCalc = tvLossTonnageCalc;
    this.tvTaxIncludedLabel = tvTaxIncludedLabel;
    this.tvTaxIncludedPrice = tvTaxIncludedPrice;
    this.tvTaxNotIncludedPrice = tvTaxNotIncludedPrice;
    this.tvTaxNotIncluedLabel = tvTaxNotIncluedLabel;
    this.tvUnit1 = tvUnit1;
    this.viewWipeMoney1 = viewWipeMoney1;
    this.viewWipeMoney2 = viewWipeMoney2;
  }

  /**
   * Narrows ViewBinding's return type to ConstraintLayout, so callers can use constraint-specific
   * APIs without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes from XML are not turned into
   * LayoutParams; those params are created only when a parent is passed to the three-argument
   * inflate.
   */
  @NonNull
  public static OrderReturnedSettlementInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderReturnedSettlementInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. Inflating against
    // parent still gives the root LayoutParams generated by that parent, and the call returns the
    // layout's own root rather than the parent, so bind searches and casts the right view.
    View root = inflater.inflate(R.layout.order_returned_settlement_info_layout, parent, false);
    // Attaching happens by hand after inflation. parent must be non-null when attachToParent is
    // true; otherwise parent.addView throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if it throws for a missing id, the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static OrderReturnedSettlementInfoLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so when the labeled block is left early, the exception
    // names exactly the view that was not found.
    int id;
    // The labeled block gives every failed lookup a single exit: break missingId skips the return
    // and falls through to the error path after the block. Lookups run in a fixed order and the
    // first missing id stops the search, so a layout missing several ids reports only the earliest
    // one. For example, if both R.id.clWipeZero and R.id.tvUnit1 are absent, the message names
    // only clWipeZero.
    missingId: {
      id = R.id.clBenchmark;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view with this id but of another class throws ClassCastException here rather than yielding
      // null.
      ConstraintLayout clBenchmark = ViewBindings.findChildViewById(rootView, id);
      if (clBenchmark == null) {
        break missingId;
      }

      // The root is taken as clContainer without a lookup. This cast throws ClassCastException if
      // bind receives a root that is not a ConstraintLayout, and it runs only after clBenchmark is
      // found, so a missing clBenchmark is reported first.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // The layout has two distinct ids: cl_order_textview12_2 here for a ConstraintLayout, and
      // order_textview12_2 further down for a TextView. The fields clOrderTextview122 and
      // orderTextview122 mirror them.
      id = R.id.cl_order_textview12_2;
      ConstraintLayout clOrderTextview122 = ViewBindings.findChildViewById(rootView, id);
      if (clOrderTextview122 == null) {
        break missingId;
      }

      id = R.id.clWipeZero;
      ConstraintLayout clWipeZero = ViewBindings.findChildViewById(rootView, id);
      if (clWipeZero == null) {
        break missingId;
      }

      id = R.id.confirmJiaKouInfo;
      ConstraintLayout confirmJiaKouInfo = ViewBindings.findChildViewById(rootView, id);
      if (confirmJiaKouInfo == null) {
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

      id = R.id.inputViewWipeZero;
      InputViewCheckV2 inputViewWipeZero = ViewBindings.findChildViewById(rootView, id);
      if (inputViewWipeZero == null) {
        break missingId;
      }

      id = R.id.inputViewWipeZeroValue;
      InputViewClick inputViewWipeZeroValue = ViewBindings.findChildViewById(rootView, id);
      if (inputViewWipeZeroValue == null) {
        break missingId;
      }

      id = R.id.ll_edit_record;
      LinearLayout llEditRecord = ViewBindings.findChildViewById(rootView, id);
      if (llEditRecord == null) {
        break missingId;
      }

      id = R.id.llViewWipeZero;
      LinearLayout llViewWipeZero = ViewBindings.findChildViewById(rootView, id);
      if (llViewWipeZero == null) {
        break missingId;
      }

      // Dividers are looked up as plain View, so no cast can fail for them, but a missing divider
      // still aborts bind like any other view.
      id = R.id.order_divider;
      View orderDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderDivider == null) {
        break missingId;
      }

      id = R.id.order_divider1;
      View orderDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (orderDivider1 == null) {
        break missingId;
      }

      id = R.id.order_divider22;
      View orderDivider22 = ViewBindings.findChildViewById(rootView, id);
      if (orderDivider22 == null) {
        break missingId;
      }

      id = R.id.order_divider6;
      View orderDivider6 = ViewBindings.findChildViewById(rootView, id);
      if (orderDivider6 == null) {
        break missingId;
      }

      id = R.id.order_divider7;
      View orderDivider7 = ViewBindings.findChildViewById(rootView, id);
      if (orderDivider7 == null) {
        break missingId;
      }

      id = R.id.order_divider8;
      View orderDivider8 = ViewBindings.findChildViewById(rootView, id);
      if (orderDivider8 == null) {
        break missingId;
      }

      id = R.id.order_divider81;
      View orderDivider81 = ViewBindings.findChildViewById(rootView, id);
      if (orderDivider81 == null) {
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

      // This id is looked up as an EditText, although the neighbouring orderSettleType ids are
      // TextViews; the layout must declare an EditText (or subclass) for it, or the assignment
      // cast fails.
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

      id = R.id.order_textview25;
      TextView orderTextview25 = ViewBindings.findChildViewById(rootView, id);
      if (orderTextview25 == null) {
        break missingId;
      }

      id = R.id.order_textview251;
      TextView orderTextview251 = ViewBindings.findChildViewById(rootView, id);
      if (orderTextview251 == null) {
        break missingId;
      }

      id = R.id.order_textview5;
      TextView orderTextview5 = ViewBindings.findChildViewById(rootView, id);
      if (orderTextview5 == null) {
        break missingId;
      }

      id = R.id.order_textview51;
      TextView orderTextview51 = ViewBindings.findChildViewById(rootView, id);
      if (orderTextview51 == null) {
        break missingId;
      }

      id = R.id.order_textview9;
      TextView orderTextview9 = ViewBindings.findChildViewById(rootView, id);
      if (orderTextview9 == null) {
        break missingId;
      }

      id = R.id.rbCarrierEstimate;
      RadioButton rbCarrierEstimate = ViewBindings.findChildViewById(rootView, id);
      if (rbCarrierEstimate == null) {
        break missingId;
      }

      id = R.id.rbShipperPrice;
      RadioButton rbShipperPrice = ViewBindings.findChildViewById(rootView, id);
      if (rbShipperPrice == null) {
        break missingId;
      }

      id = R.id.recyclerViewContainer;
      RecyclerView recyclerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContainer == null) {
        break missingId;
      }

      id = R.id.rgBenchmark;
      RadioGroup rgBenchmark = ViewBindings.findChildViewById(rootView, id);
      if (rgBenchmark == null) {
        break missingId;
      }

      // SmallKuiDunCalcView comes from this module's confirm widget package and, like the other
      // custom widgets, is only found and cast here, with no setup.
      id = R.id.smallLabel;
      SmallKuiDunCalcView smallLabel = ViewBindings.findChildViewById(rootView, id);
      if (smallLabel == null) {
        break missingId;
      }

      id = R.id.tvBenchmarkTitle;
      TextView tvBenchmarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBenchmarkTitle == null) {
        break missingId;
      }

      id = R.id.tvExpiryDate;
      TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tvExpiryDateStr;
      TextView tvExpiryDateStr = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDateStr == null) {
        break missingId;
      }

      id = R.id.tvJiaKouKuanXiang;
      TextView tvJiaKouKuanXiang = ViewBindings.findChildViewById(rootView, id);
      if (tvJiaKouKuanXiang == null) {
        break missingId;
      }

      id = R.id.tvJiaKouKuanXiangUnit;
      TextView tvJiaKouKuanXiangUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvJiaKouKuanXiangUnit == null) {
        break missingId;
      }

      id = R.id.tvJiaKouReason;
      TextView tvJiaKouReason = ViewBindings.findChildViewById(rootView, id);
      if (tvJiaKouReason == null) {
        break missingId;
      }

      id = R.id.tvLossTonnageCalc;
      TextView tvLossTonnageCalc = ViewBindings.findChildViewById(rootView, id);
      if (tvLossTonnageCalc == null) {
        break missingId;
      }

      id = R.id.tvTaxIncludedLabel;
      TextView tvTaxIncludedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxIncludedLabel == null) {
        break missingId;
      }

      id = R.id.tvTaxIncludedPrice;
      TextView tvTaxIncludedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxIncludedPrice == null) {
        break missingId;
      }

      id = R.id.tvTaxNotIncludedPrice;
      TextView tvTaxNotIncludedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxNotIncludedPrice == null) {
        break missingId;
      }

      id = R.id.tvTaxNotIncluedLabel;
      TextView tvTaxNotIncluedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxNotIncluedLabel == null) {
        break missingId;
      }

      id = R.id.tvUnit1;
      TextView tvUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit1 == null) {
        break missingId;
      }

      id = R.id.viewWipeMoney1;
      TextView viewWipeMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (viewWipeMoney1 == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every id was found and every reference is
      // non-null.
      id = R.id.viewWipeMoney2;
      TextView viewWipeMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (viewWipeMoney2 == null) {
        break missingId;
      }

      // The root is cast again here instead of reusing clContainer, but both refer to the same
      // object, so rootView and clContainer in the binding are identical.
      return new OrderReturnedSettlementInfoLayoutBinding((ConstraintLayout) rootView, clBenchmark,
          clContainer, clOrderTextview122, clWipeZero, confirmJiaKouInfo,
          etConfirmSettlementPriceIncludedTax, etConfirmSettlementPriceNotIncludedTax,
          etConfirmSettlementTonnage, etConsignorNoRateUnitShowMoney, inputViewWipeZero,
          inputViewWipeZeroValue, llEditRecord, llViewWipeZero, orderDivider, orderDivider1,
          orderDivider22, orderDivider6, orderDivider7, orderDivider8, orderDivider81,
          orderSettleType, orderSettleTypeUnit, orderSettleTypeUnitEditText, orderSettlementBasis,
          orderTextview, orderTextview11, orderTextview12, orderTextview122, orderTextview25,
          orderTextview251, orderTextview5, orderTextview51, orderTextview9, rbCarrierEstimate,
          rbShipperPrice, recyclerViewContainer, rgBenchmark, smallLabel, tvBenchmarkTitle,
          tvExpiryDate, tvExpiryDateStr, tvJiaKouKuanXiang, tvJiaKouKuanXiangUnit, tvJiaKouReason,
          tvLossTonnageCalc, tvTaxIncludedLabel, tvTaxIncludedPrice, tvTaxNotIncludedPrice,
          tvTaxNotIncluedLabel, tvUnit1, viewWipeMoney1, viewWipeMoney2);
    }
    // Reached only through break missingId. getResourceName turns the numeric id into its full
    // package:type/entry name for the message; an id these resources do not know would make it
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, which keeps bind's @NonNull
    // result true; callers that can tolerate an incomplete layout must catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
