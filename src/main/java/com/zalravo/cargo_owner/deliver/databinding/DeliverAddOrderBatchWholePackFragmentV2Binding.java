/*
 * Holds final, typed references to the views of the batch whole-pack add-order fragment layout, so
 * callers can reach them without repeated id lookups. Both inflate overloads inflate
 * R.layout.deliver_add_order_batch_whole_pack_fragment_v2 and pass the resulting root to bind.
 * bind finds each required child by id, stops at the first one that is absent, and only then
 * builds the binding. Callers that already have a root can call bind directly. A binding therefore
 * either has every view field set or is never created, because bind throws instead of returning a
 * partial object.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddBatchCargoMoneyView;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderAddressView;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderPersonPolicyView;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderPolicyHintView;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderPolicyView;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddWholePackTotalAmountView;
import com.zalravo.cargo_owner.deliver.addorder.widget.InputViewEditV2;
import com.zalravo.cargo_owner.deliver.addorder.widget.OilCardView;
import com.zalravo.cargo_owner.libcomm.widget.AgreementView;
import com.zalravo.comm.widget.inputv2.InputViewCheckV2;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewEdit;

/**
 * The constructor is private, so bind is the only way to get an instance. All fields are fixed
 * once it returns, and nothing here reassigns or clears them.
 */
public final class DeliverAddOrderBatchWholePackFragmentV2Binding implements ViewBinding {
  /**
   * This is the root passed to bind, after its cast to LinearLayout; getRoot hands it out so the
   * caller can place the whole form on screen.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddOrderPolicyView addBatchOrderPolicyView;

  @NonNull
  public final AddOrderPersonPolicyView addOrderPersonPolicyView;

  @NonNull
  public final AddOrderAddressView addressView;

  @NonNull
  public final AgreementView agreementViewBacth;

  @NonNull
  public final AddBatchCargoMoneyView batchCargoMoneyView;

  @NonNull
  public final AddWholePackTotalAmountView batchTotalAmountView;

  /**
   * It is typed only as TextView, so the layout may put any TextView subclass under btn_commit and
   * it still binds, while callers see just the TextView API.
   */
  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final InputViewCheckV2 checkFreightType;

  @NonNull
  public final InputViewClick checkOrderMode;

  @NonNull
  public final InputViewEdit editTotalAmount;

  @NonNull
  public final InputViewEdit editVehicleWeight;

  @NonNull
  public final InputViewEdit inputAssumptionOfCosts;

  @NonNull
  public final InputViewClick inputBalance;

  @NonNull
  public final InputViewClick inputDespatchTimeStart;

  @NonNull
  public final InputViewClick inputEffectiveTime;

  @NonNull
  public final InputViewEdit inputExcessFees;

  @NonNull
  public final InputViewClick inputExpectedFreightRate;

  @NonNull
  public final InputViewClick inputGoodsDetail;

  /**
   * Unlike the other editable inputs, which are InputViewEdit, this one is InputViewEditV2 from
   * the addorder widget package, so it is handled through that type's API.
   */
  @NonNull
  public final InputViewEditV2 inputLanbiaojia;

  @NonNull
  public final InputViewEdit inputNameOutboundCharge;

  @NonNull
  public final InputViewEdit inputNameProducer;

  @NonNull
  public final InputViewClick inputOfferTimeEnd;

  @NonNull
  public final InputViewEdit inputSalesContractNumber;

  @NonNull
  public final InputViewClick inputShippingType;

  @NonNull
  public final InputViewEdit inputTrackingNumber;

  @NonNull
  public final InputViewClick inputValidityTime;

  @NonNull
  public final InputViewClick inputVehicleType;

  @NonNull
  public final InputViewClick inputZdybh;

  @NonNull
  public final InputViewClick inputZxhyq;

  @NonNull
  public final OilCardView oilCardView;

  @NonNull
  public final AddOrderPolicyHintView policyHintView;

  /**
   * The root is cast to LinearLayout, so this NestedScrollView has to be a descendant of the root,
   * not the root itself.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvExpectedFreightRate;

  @NonNull
  public final TextView tvRecommendedCarModels;

  /**
   * Takes the views in the same order bind passes them. Many neighbours share a type
   * (InputViewClick, InputViewEdit, TextView), so swapping two arguments would still compile and
   * silently bind one field to another field's view. Adding or removing a view means editing the
   * field, this parameter list, the assignment and the lookup in bind together.
   */
  private DeliverAddOrderBatchWholePackFragmentV2Binding(@NonNull LinearLayout rootView,
      @NonNull AddOrderPolicyView addBatchOrderPolicyView,
      @NonNull AddOrderPersonPolicyView addOrderPersonPolicyView,
      @NonNull AddOrderAddressView addressView, @NonNull AgreementView agreementViewBacth,
      @NonNull AddBatchCargoMoneyView batchCargoMoneyView,
      @NonNull AddWholePackTotalAmountView batchTotalAmountView, @NonNull TextView btnCommit,
      @NonNull InputViewCheckV2 checkFreightType, @NonNull InputViewClick checkOrderMode,
      @NonNull InputViewEdit editTotalAmount, @NonNull InputViewEdit editVehicleWeight,
      @NonNull InputViewEdit inputAssumptionOfCosts, @NonNull InputViewClick inputBalance,
      @NonNull InputViewClick inputDespatchTimeStart, @NonNull InputViewClick inputEffectiveTime,
      @NonNull InputViewEdit inputExcessFees, @NonNull InputViewClick inputExpectedFreightRate,
      @NonNull InputViewClick inputGoodsDetail, @NonNull InputViewEditV2 inputLanbiaojia,
      @NonNull InputViewEdit inputNameOutboundCharge, @NonNull InputViewEdit inputNameProducer,
      @NonNull InputViewClick inputOfferTimeEnd, @NonNull InputViewEdit inputSalesContractNumber,
      @NonNull InputViewClick inputShippingType, @NonNull InputViewEdit inputTrackingNumber,
      @NonNull InputViewClick inputValidityTime, @NonNull InputViewClick inputVehicleType,
      @NonNull InputViewClick inputZdybh, @NonNull InputViewClick inputZxhyq,
      @NonNull OilCardView oilCardView, @NonNull AddOrderPolicyHintView policyHintView,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvExpectedFreightRate,
      @NonNull TextView tvRecommendedCarModels) {
    // There are no null checks here because bind has already rejected every null, which is what
    // keeps the @NonNull annotations true.
    this.rootView = rootView;
    this.addBatchOrderPolicyView = addBatchOrderPolicyView;
    this.addOrderPersonPolicyView = addOrderPersonPolicyView;
    this.addressView = addressView;
    this.agreementViewBacth = agreementViewBacth;
    this.batchCargoMoneyView = batchCargoMoneyView;
    this.batchTotalAmountView = batchTotalAmountView;
    this.btnCommit = btnCommit;
    this.checkFreightType = checkFreightType;
    this.checkOrderMode = checkOrderMode;
    this.editTotalAmount = editTotalAmount;
    this.editVehicleWeight = editVehicleWeight;
    this.inputAssumptionOfCosts = inputAssumptionOfCosts;
    this.inputBalance = inputBalance;
    this.inputDespatchTimeStart = inputDespatchTimeStart;
    this.inputEffectiveTime = inputEffectiveTime;
    this.inputExcessFees = inputExcessFees;
    this.inputExpectedFreightRate = inputExpectedFreightRate;
    this.inputGoodsDetail = inputGoodsDetail;
    this.inputLanbiaojia = inputLanbiaojia;
    this.inputNameOutboundCharge = inputNameOutboundCharge;
    this.inputNameProducer = inputNameProducer;
    this.inputOfferTimeEnd = inputOfferTimeEnd;
    this.inputSalesContractNumber = inputSalesContractNumber;
    this.inputShippingType = inputShippingType;
    this.inputTrackingNumber = inputTrackingNumber;
    this.inputValidityTime = inputValidityTime;
    this.inputVehicleType = inputVehicleType;
    this.inputZdybh = inputZdybh;
    this.inputZxhyq = inputZxhyq;
    this.oilCardView = oilCardView;
    this.policyHintView = policyHintView;
    this.scrollView = scrollView;
    this.tvExpectedFreightRate = tvExpectedFreightRate;
    this.tvRecommendedCarModels = tvRecommendedCarModels;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is inflated without layout params from a container and is left
   * detached; the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static DeliverAddOrderBatchWholePackFragmentV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. When it
   * is false, parent may be null, or it may still be given so the root gets layout params suited
   * to that container.
   */
  @NonNull
  public static DeliverAddOrderBatchWholePackFragmentV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so the returned View is the
    // layout's own root, which bind needs, rather than the parent that an attaching inflate would
    // return.
    View root = inflater.inflate(R.layout.deliver_add_order_batch_whole_pack_fragment_v2, parent, false);
    if (attachToParent) {
      // Attaching happens here, after the parent has supplied layout params and before bind runs;
      // bind works the same on an attached or a detached root.
      parent.addView(root);
    }
    // Any missing id makes bind throw, so a layout change that drops a view fails here at
    // inflation time rather than later when a field is used.
    return bind(root);
  }

  /**
   * Looks up every id below rootView in a fixed order and reports only the first one it cannot
   * find. For example, if both address_view and btn_commit were absent, the message would name
   * address_view, because that lookup runs earlier. rootView is cast to LinearLayout only at the
   * end, so a root of another type passes every lookup and then fails with ClassCastException.
   */
  @NonNull
  public static DeliverAddOrderBatchWholePackFragmentV2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.add_batch_order_policy_view;
      // The found view is cast to AddOrderPolicyView at this assignment, so a view of another type
      // under this id throws ClassCastException here instead of reaching the null check. The same
      // holds for each lookup below.
      AddOrderPolicyView addBatchOrderPolicyView = ViewBindings.findChildViewById(rootView, id);
      if (addBatchOrderPolicyView == null) {
        break missingId;
      }

      id = R.id.add_order_person_policy_view;
      AddOrderPersonPolicyView addOrderPersonPolicyView = ViewBindings.findChildViewById(rootView, id);
      if (addOrderPersonPolicyView == null) {
        break missingId;
      }

      id = R.id.address_view;
      AddOrderAddressView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.agreementViewBacth;
      AgreementView agreementViewBacth = ViewBindings.findChildViewById(rootView, id);
      if (agreementViewBacth == null) {
        break missingId;
      }

      id = R.id.batch_cargo_money_view;
      AddBatchCargoMoneyView batchCargoMoneyView = ViewBindings.findChildViewById(rootView, id);
      if (batchCargoMoneyView == null) {
        break missingId;
      }

      id = R.id.batch_total_amount_view;
      AddWholePackTotalAmountView batchTotalAmountView = ViewBindings.findChildViewById(rootView, id);
      if (batchTotalAmountView == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.check_freight_type;
      InputViewCheckV2 checkFreightType = ViewBindings.findChildViewById(rootView, id);
      if (checkFreightType == null) {
        break missingId;
      }

      id = R.id.check_order_mode;
      InputViewClick checkOrderMode = ViewBindings.findChildViewById(rootView, id);
      if (checkOrderMode == null) {
        break missingId;
      }

      id = R.id.edit_total_amount;
      InputViewEdit editTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTotalAmount == null) {
        break missingId;
      }

      id = R.id.edit_vehicle_weight;
      InputViewEdit editVehicleWeight = ViewBindings.findChildViewById(rootView, id);
      if (editVehicleWeight == null) {
        break missingId;
      }

      id = R.id.input_assumption_of_costs;
      InputViewEdit inputAssumptionOfCosts = ViewBindings.findChildViewById(rootView, id);
      if (inputAssumptionOfCosts == null) {
        break missingId;
      }

      id = R.id.input_balance;
      InputViewClick inputBalance = ViewBindings.findChildViewById(rootView, id);
      if (inputBalance == null) {
        break missingId;
      }

      id = R.id.input_despatch_time_start;
      InputViewClick inputDespatchTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (inputDespatchTimeStart == null) {
        break missingId;
      }

      id = R.id.inputEffectiveTime;
      InputViewClick inputEffectiveTime = ViewBindings.findChildViewById(rootView, id);
      if (inputEffectiveTime == null) {
        break missingId;
      }

      id = R.id.input_excess_fees;
      InputViewEdit inputExcessFees = ViewBindings.findChildViewById(rootView, id);
      if (inputExcessFees == null) {
        break missingId;
      }

      id = R.id.inputExpectedFreightRate;
      InputViewClick inputExpectedFreightRate = ViewBindings.findChildViewById(rootView, id);
      if (inputExpectedFreightRate == null) {
        break missingId;
      }

      id = R.id.input_goods_detail;
      InputViewClick inputGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (inputGoodsDetail == null) {
        break missingId;
      }

      id = R.id.input_lanbiaojia;
      InputViewEditV2 inputLanbiaojia = ViewBindings.findChildViewById(rootView, id);
      if (inputLanbiaojia == null) {
        break missingId;
      }

      id = R.id.input_name_outbound_charge;
      InputViewEdit inputNameOutboundCharge = ViewBindings.findChildViewById(rootView, id);
      if (inputNameOutboundCharge == null) {
        break missingId;
      }

      id = R.id.input_name_producer;
      InputViewEdit inputNameProducer = ViewBindings.findChildViewById(rootView, id);
      if (inputNameProducer == null) {
        break missingId;
      }

      id = R.id.input_offer_time_end;
      InputViewClick inputOfferTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (inputOfferTimeEnd == null) {
        break missingId;
      }

      id = R.id.input_sales_contract_number;
      InputViewEdit inputSalesContractNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputSalesContractNumber == null) {
        break missingId;
      }

      id = R.id.input_shipping_type;
      InputViewClick inputShippingType = ViewBindings.findChildViewById(rootView, id);
      if (inputShippingType == null) {
        break missingId;
      }

      id = R.id.input_tracking_number;
      InputViewEdit inputTrackingNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputTrackingNumber == null) {
        break missingId;
      }

      id = R.id.input_validity_time;
      InputViewClick inputValidityTime = ViewBindings.findChildViewById(rootView, id);
      if (inputValidityTime == null) {
        break missingId;
      }

      id = R.id.input_vehicle_type;
      InputViewClick inputVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (inputVehicleType == null) {
        break missingId;
      }

      id = R.id.input_zdybh;
      InputViewClick inputZdybh = ViewBindings.findChildViewById(rootView, id);
      if (inputZdybh == null) {
        break missingId;
      }

      id = R.id.input_zxhyq;
      InputViewClick inputZxhyq = ViewBindings.findChildViewById(rootView, id);
      if (inputZxhyq == null) {
        break missingId;
      }

      id = R.id.oilCardView;
      OilCardView oilCardView = ViewBindings.findChildViewById(rootView, id);
      if (oilCardView == null) {
        break missingId;
      }

      id = R.id.policy_hint_view;
      AddOrderPolicyHintView policyHintView = ViewBindings.findChildViewById(rootView, id);
      if (policyHintView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // This id is separate from inputExpectedFreightRate, looked up above; both are required, and
      // their types differ, TextView versus InputViewClick.
      id = R.id.tvExpectedFreightRate;
      TextView tvExpectedFreightRate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectedFreightRate == null) {
        break missingId;
      }

      id = R.id.tvRecommendedCarModels;
      TextView tvRecommendedCarModels = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedCarModels == null) {
        break missingId;
      }

      // Runs only when all lookups have succeeded. The arguments follow the constructor's
      // parameter order exactly, and the LinearLayout cast is the only place where the root's own
      // type is checked.
      return new DeliverAddOrderBatchWholePackFragmentV2Binding((LinearLayout) rootView,
          addBatchOrderPolicyView, addOrderPersonPolicyView, addressView, agreementViewBacth,
          batchCargoMoneyView, batchTotalAmountView, btnCommit, checkFreightType, checkOrderMode,
          editTotalAmount, editVehicleWeight, inputAssumptionOfCosts, inputBalance,
          inputDespatchTimeStart, inputEffectiveTime, inputExcessFees, inputExpectedFreightRate,
          inputGoodsDetail, inputLanbiaojia, inputNameOutboundCharge, inputNameProducer,
          inputOfferTimeEnd, inputSalesContractNumber, inputShippingType, inputTrackingNumber,
          inputValidityTime, inputVehicleType, inputZdybh, inputZxhyq, oilCardView, policyHintView,
          scrollView, tvExpectedFreightRate, tvRecommendedCarModels);
    }
    // getResourceName gives the full package:type/entry form, so a missing btn_commit is reported
    // with a name ending in :id/btn_commit. The id comes from R.id, so this call resolves even
    // though the view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException instead of returning null, so callers never
    // receive a half-built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
