/*
 * Binds the views of the order_returned_settlement_info_layout_v10 layout to typed final fields,
 * so callers can reach each view without repeated lookups. Callers use one of the two inflate
 * overloads or call bind on a view tree that is already inflated, and both inflate overloads end
 * in bind. bind looks up each required child by id in a fixed order. Only when every lookup
 * succeeds does it call the private constructor, which just stores the references. If any child is
 * missing, the lookup stops at once and throws a NullPointerException naming that id, so bind
 * never returns a partly filled binding.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.zalravo.comm.widget.InputViewCheckNew;
import com.zalravo.comm.widget.InputViewClickNew;

/**
 * Holds one reference for each view with an id in the layout, plus the root. All fields are final
 * and set once by the constructor, so a binding stays tied to the view tree it was built from. If
 * the layout is inflated again, a new binding is needed, because this one still points at the old
 * views.
 */
public final class OrderReturnedSettlementInfoLayoutV10Binding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot. clContainer holds this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBenchmark;

  /**
   * Not looked up by id. bind fills it by casting the root itself, so it is the same LinearLayout
   * as rootView, and the root's own id is never checked.
   */
  @NonNull
  public final LinearLayout clContainer;

  /**
   * Found by the id cl_order_textview12_2. The underscore before the last digit is dropped in the
   * field name, so the name reads 122 although the id ends in 12_2.
   */
  @NonNull
  public final LinearLayout clOrderTextview122;

  @NonNull
  public final ConstraintLayout clWipeZero;

  @NonNull
  public final ConstraintLayout confirmJiaKouInfo;

  @NonNull
  public final TextView etConfirmSettlementPriceIncludedTax;

  @NonNull
  public final TextView etConfirmSettlementPriceNotIncludedTax;

  @NonNull
  public final TextView etConfirmSettlementTonnage;

  @NonNull
  public final TextView etConsignorNoRateUnitShowMoney;

  /**
   * Typed as the shared InputViewCheckNew widget from the common widget package. The layout must
   * declare that class under inputViewWipeZero, or bind fails with a ClassCastException.
   */
  @NonNull
  public final InputViewCheckNew inputViewWipeZero;

  @NonNull
  public final InputViewClickNew inputViewWipeZeroValue;

  @NonNull
  public final ImageView ivLoadFeeAlert;

  @NonNull
  public final LinearLayout llEditRecord;

  /**
   * Declared as a plain View, so any view class under order_divider81 satisfies the lookup.
   */
  @NonNull
  public final View orderDivider81;

  @NonNull
  public final TextView orderSettleType;

  @NonNull
  public final TextView orderSettleTypeUnit;

  @NonNull
  public final TextView orderSettleTypeUnit2;

  @NonNull
  public final TextView orderSettleTypeUnitEditText;

  @NonNull
  public final TextView orderSettlementBasis;

  @NonNull
  public final TextView orderTextview11;

  @NonNull
  public final TextView orderTextview12;

  /**
   * Id order_textview12_2, the TextView counterpart of clOrderTextview122. Both field names
   * collapse the 12_2 suffix to 122.
   */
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
   * rbCarrierEstimate and rbShipperPrice are looked up from the root, not from rgBenchmark. This
   * binding therefore does not show whether they sit inside that group.
   */
  @NonNull
  public final RadioButton rbCarrierEstimate;

  @NonNull
  public final RadioButton rbShipperPrice;

  /**
   * Only stored here. No adapter or layout manager is set by the binding, so the caller must
   * supply them before the list shows anything.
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
  public final TextView tvHandlingCharges;

  @NonNull
  public final TextView tvHandlingCharges1;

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

  /**
   * The field name follows the id tvTaxNotIncluedLabel exactly, spelling included. Renaming the
   * field means renaming the id in the layout, because view binding derives field names from ids.
   */
  @NonNull
  public final TextView tvTaxNotIncluedLabel;

  @NonNull
  public final TextView tvUnit1;

  @NonNull
  public final LinearLayout viewHandlingCharges1;

  @NonNull
  public final LinearLayout viewHandlingCharges2;

  @NonNull
  public final TextView viewWipeMoney1;

  @NonNull
  public final TextView viewWipeMoney2;

  /**
   * Private, so bind is the only way to build an instance, and every argument reaching it has
   * already been checked for null.
   */
  private OrderReturnedSettlementInfoLayoutV10Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBenchmark, @NonNull LinearLayout clContainer,
      @NonNull LinearLayout clOrderTextview122, @NonNull ConstraintLayout clWipeZero,
      @NonNull ConstraintLayout confirmJiaKouInfo,
      @NonNull TextView etConfirmSettlementPriceIncludedTax,
      @NonNull TextView etConfirmSettlementPriceNotIncludedTax,
      @NonNull TextView etConfirmSettlementTonnage,
      @NonNull TextView etConsignorNoRateUnitShowMoney,
      @NonNull InputViewCheckNew inputViewWipeZero,
      @NonNull InputViewClickNew inputViewWipeZeroValue, @NonNull ImageView ivLoadFeeAlert,
      @NonNull LinearLayout llEditRecord, @NonNull View orderDivider81,
      @NonNull TextView orderSettleType, @NonNull TextView orderSettleTypeUnit,
      @NonNull TextView orderSettleTypeUnit2, @NonNull TextView orderSettleTypeUnitEditText,
      @NonNull TextView orderSettlementBasis, @NonNull TextView orderTextview11,
      @NonNull TextView orderTextview12, @NonNull TextView orderTextview122,
      @NonNull TextView orderTextview25, @NonNull TextView orderTextview251,
      @NonNull TextView orderTextview5, @NonNull TextView orderTextview51,
      @NonNull TextView orderTextview9, @NonNull RadioButton rbCarrierEstimate,
      @NonNull RadioButton rbShipperPrice, @NonNull RecyclerView recyclerViewContainer,
      @NonNull RadioGroup rgBenchmark, @NonNull SmallKuiDunCalcView smallLabel,
      @NonNull TextView tvBenchmarkTitle, @NonNull TextView tvExpiryDate,
      @NonNull TextView tvExpiryDateStr, @NonNull TextView tvHandlingCharges,
      @NonNull TextView tvHandlingCharges1, @NonNull TextView tvJiaKouKuanXiang,
      @NonNull TextView tvJiaKouKuanXiangUnit, @NonNull TextView tvJiaKouReason,
      @NonNull TextView tvLossTonnageCalc, @NonNull TextView tvTaxIncludedLabel,
      @NonNull TextView tvTaxIncludedPrice, @NonNull TextView tvTaxNotIncludedPrice,
      @NonNull TextView tvTaxNotIncluedLabel, @NonNull TextView tvUnit1,
      @NonNull LinearLayout viewHandlingCharges1, @NonNull LinearLayout viewHandlingCharges2,
      @NonNull TextView viewWipeMoney1, @NonNull TextView viewWipeMoney2) {
    // Plain assignments with no checks, because bind returns before this point whenever a lookup
    // comes back null.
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
    this.ivLoadFeeAlert = ivLoadFeeAlert;
    this.llEditRecord = llEditRecord;
    this.orderDivider81 = orderDivider81;
    this.orderSettleType = orderSettleType;
    this.orderSettleTypeUnit = orderSettleTypeUnit;
    this.orderSettleTypeUnit2 = orderSettleTypeUnit2;
    this.orderSettleTypeUnitEditText = orderSettleTypeUnitEditText;
    this.orderSettlementBasis = orderSettlementBasis;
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
    this.tvHandlingCharges = tvHandlingCharges;
    this.tvHandlingCharges1 = tvHandlingCharges1;
    this.tvJiaKouKuanXiang = tvJiaKouKuanXiang;
    this.tvJiaKouKuanXiangUnit = tvJiaKouKuanXiangUnit;
    this.tvJiaKouReason = tvJiaKouReason;
    this.tvLossTonnageCalc = tvLossTonnageCalc;
    this.tvTaxIncludedLabel = tvTaxIncludedLabel;
    this.tvTaxIncludedPrice = tvTaxIncludedPrice;
    this.tvTaxNotIncludedPrice = tvTaxNotIncludedPrice;
    this.tvTaxNotIncluedLabel = tvTaxNotIncluedLabel;
    this.tvUnit1 = tvUnit1;
    this.viewHandlingCharges1 = viewHandlingCharges1;
    this.viewHandlingCharges2 = viewHandlingCharges2;
    this.viewWipeMoney1 = viewWipeMoney1;
    this.viewWipeMoney2 = viewWipeMoney2;
  }

  /**
   * Returns the LinearLayout passed in as the root. This is the view a caller attaches or hands to
   * the framework, and it is the same object as clContainer.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root therefore gets no LayoutParams from a
   * container, and the caller must attach it, for example through setContentView.
   */
  @NonNull
  public static OrderReturnedSettlementInfoLayoutV10Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * then called on it. With attachToParent false, parent may be null.
   */
  @NonNull
  public static OrderReturnedSettlementInfoLayoutV10Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout's own root rather
    // than parent. Passing parent still lets the inflater build LayoutParams from the root's
    // layout attributes.
    View root = inflater.inflate(R.layout.order_returned_settlement_info_layout_v10, parent, false);
    // Attaching is done by hand after inflation, so bind always receives the layout's root,
    // whichever way the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view surfaces here as the NullPointerException from bind, after the view may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree already inflated from this layout. The ids are checked in the order
   * written below. With both clWipeZero and tvUnit1 missing, only clWipeZero is reported, because
   * the first break ends the block.
   */
  @NonNull
  public static OrderReturnedSettlementInfoLayoutV10Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // The labeled block takes the place of a success flag. Every successful path returns from
    // inside it, so leaving the block can only mean a break, and the code after it handles only
    // failure.
    missingId: {
      id = R.id.clBenchmark;
      // findChildViewById is generic, so the cast to each local's declared type happens at
      // assignment. If the layout has a view of another class under this id, bind throws a
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout clBenchmark = ViewBindings.findChildViewById(rootView, id);
      if (clBenchmark == null) {
        break missingId;
      }

      // The root is cast directly instead of being looked up, because the lookup searches the
      // root's children. This cast runs only after clBenchmark has been found, so a layout missing
      // clBenchmark reports that id before any ClassCastException from a root that is not a
      // LinearLayout.
      LinearLayout clContainer = (LinearLayout) rootView;

      // cl_order_textview12_2 is a LinearLayout here, while order_textview12_2 further down is a
      // TextView. They are separate resources, so both lookups can succeed.
      id = R.id.cl_order_textview12_2;
      LinearLayout clOrderTextview122 = ViewBindings.findChildViewById(rootView, id);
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
      TextView etConfirmSettlementPriceIncludedTax = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmSettlementPriceIncludedTax == null) {
        break missingId;
      }

      id = R.id.etConfirmSettlementPriceNotIncludedTax;
      TextView etConfirmSettlementPriceNotIncludedTax = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmSettlementPriceNotIncludedTax == null) {
        break missingId;
      }

      id = R.id.etConfirmSettlementTonnage;
      TextView etConfirmSettlementTonnage = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmSettlementTonnage == null) {
        break missingId;
      }

      id = R.id.etConsignorNoRateUnitShowMoney;
      TextView etConsignorNoRateUnitShowMoney = ViewBindings.findChildViewById(rootView, id);
      if (etConsignorNoRateUnitShowMoney == null) {
        break missingId;
      }

      // The two wipe-zero inputs use the custom InputViewCheckNew and InputViewClickNew classes. A
      // plain input view under either id would fail the cast at assignment.
      id = R.id.inputViewWipeZero;
      InputViewCheckNew inputViewWipeZero = ViewBindings.findChildViewById(rootView, id);
      if (inputViewWipeZero == null) {
        break missingId;
      }

      id = R.id.inputViewWipeZeroValue;
      InputViewClickNew inputViewWipeZeroValue = ViewBindings.findChildViewById(rootView, id);
      if (inputViewWipeZeroValue == null) {
        break missingId;
      }

      id = R.id.ivLoadFeeAlert;
      ImageView ivLoadFeeAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadFeeAlert == null) {
        break missingId;
      }

      id = R.id.ll_edit_record;
      LinearLayout llEditRecord = ViewBindings.findChildViewById(rootView, id);
      if (llEditRecord == null) {
        break missingId;
      }

      // Only presence is checked here. Because the local is typed View, no ClassCastException can
      // come from this lookup.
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

      id = R.id.orderSettleTypeUnit2;
      TextView orderSettleTypeUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (orderSettleTypeUnit2 == null) {
        break missingId;
      }

      id = R.id.orderSettleTypeUnitEditText;
      TextView orderSettleTypeUnitEditText = ViewBindings.findChildViewById(rootView, id);
      if (orderSettleTypeUnitEditText == null) {
        break missingId;
      }

      id = R.id.orderSettlementBasis;
      TextView orderSettlementBasis = ViewBindings.findChildViewById(rootView, id);
      if (orderSettlementBasis == null) {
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

      // This lookup goes by id alone and does not depend on the LinearLayout found earlier under
      // cl_order_textview12_2. The TextView may sit anywhere under the root.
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

      // Both radio buttons and rgBenchmark are found independently from the root. A missing button
      // is reported by its own id even when the group is present.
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

      // Only existence and class are checked. An empty RecyclerView passes.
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

      // The local and the field share the name smallLabel, and its class is SmallKuiDunCalcView,
      // the only view type here from the order module's own widget package.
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

      id = R.id.viewHandlingCharges1;
      LinearLayout viewHandlingCharges1 = ViewBindings.findChildViewById(rootView, id);
      if (viewHandlingCharges1 == null) {
        break missingId;
      }

      id = R.id.viewHandlingCharges2;
      LinearLayout viewHandlingCharges2 = ViewBindings.findChildViewById(rootView, id);
      if (viewHandlingCharges2 == null) {
        break missingId;
      }

      id = R.id.viewWipeMoney1;
      TextView viewWipeMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (viewWipeMoney1 == null) {
        break missingId;
      }

      // This is the last check. Reaching the return below means all of the looked-up children
      // exist and passed their casts.
      id = R.id.viewWipeMoney2;
      TextView viewWipeMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (viewWipeMoney2 == null) {
        break missingId;
      }

      // rootView was already cast for clContainer, so this cast cannot fail here. The same object
      // is passed twice, once as rootView and once as clContainer.
      return new OrderReturnedSettlementInfoLayoutV10Binding((LinearLayout) rootView, clBenchmark,
          clContainer, clOrderTextview122, clWipeZero, confirmJiaKouInfo,
          etConfirmSettlementPriceIncludedTax, etConfirmSettlementPriceNotIncludedTax,
          etConfirmSettlementTonnage, etConsignorNoRateUnitShowMoney, inputViewWipeZero,
          inputViewWipeZeroValue, ivLoadFeeAlert, llEditRecord, orderDivider81, orderSettleType,
          orderSettleTypeUnit, orderSettleTypeUnit2, orderSettleTypeUnitEditText,
          orderSettlementBasis, orderTextview11, orderTextview12, orderTextview122, orderTextview25,
          orderTextview251, orderTextview5, orderTextview51, orderTextview9, rbCarrierEstimate,
          rbShipperPrice, recyclerViewContainer, rgBenchmark, smallLabel, tvBenchmarkTitle,
          tvExpiryDate, tvExpiryDateStr, tvHandlingCharges, tvHandlingCharges1, tvJiaKouKuanXiang,
          tvJiaKouKuanXiangUnit, tvJiaKouReason, tvLossTonnageCalc, tvTaxIncludedLabel,
          tvTaxIncludedPrice, tvTaxNotIncludedPrice, tvTaxNotIncluedLabel, tvUnit1,
          viewHandlingCharges1, viewHandlingCharges2, viewWipeMoney1, viewWipeMoney2);
    }
    // Reached only through a break, with id holding the id of the lookup that failed.
    // getResourceName turns it into the full package:type/entry name, for example one ending in
    // id/tvUnit1, and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to recover from a layout that does not match this binding must catch
    // NullPointerException. No custom exception type is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
