/*
 * Inflates the deliver_add_order_batch_fragment_v2 layout, finds 57 required child views by
 * resource id and holds them in typed final fields so callers can reach each form widget without
 * their own lookups. The call path runs from the one-argument inflate to the three-argument
 * inflate, then to bind, which does every lookup and finally calls the private constructor. If any
 * lookup returns null, bind stops at that point and throws a NullPointerException naming the
 * missing id. A binding instance holds only final references and has no mutable state. Callers
 * must inflate or bind before they touch any field.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddBatchCargoMoneyView;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddBatchOrderBigCargoView;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddBatchTotalAmountView;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderAddressView;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderDepositView;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderElectricityView;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderGoodsPlanView;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderNewEnergyView;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderPersonPolicyView;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderPolicyHintView;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderPolicyView;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderSubSingleTimelinessControlView;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderWipeMoneyView;
import com.zalravo.cargo_owner.deliver.addorder.widget.InputViewEditV2;
import com.zalravo.cargo_owner.deliver.addorder.widget.OilCardView;
import com.zalravo.cargo_owner.libcomm.widget.AgreementView;
import com.zalravo.comm.widget.AddOrderHumidityRangeView;
import com.zalravo.comm.widget.inputv2.InputViewCheckV2;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewEdit;

/**
 * Implements ViewBinding, so getRoot must hand back the view that was inflated or bound. Instances
 * can only be made through bind, because the constructor is private, so every instance has all of
 * its fields set to views that were found.
 */
public final class DeliverAddOrderBatchFragmentV2Binding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout. The cast runs only after all 57 lookups
   * succeed. A root of another class therefore throws ClassCastException rather than the
   * missing-view NullPointerException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddOrderHumidityRangeView addBatchOrderHumidityRangeView2;

  @NonNull
  public final AddOrderPolicyView addBatchOrderPolicyView;

  @NonNull
  public final AddBatchOrderBigCargoView addOrderBigCargoView;

  @NonNull
  public final AddOrderPersonPolicyView addOrderPersonPolicyView;

  @NonNull
  public final AddOrderSubSingleTimelinessControlView addOrderSubSingleTimelinessControlView;

  @NonNull
  public final AddOrderWipeMoneyView addOrderWipeMoneyViewNormal;

  @NonNull
  public final AddOrderAddressView addressView;

  @NonNull
  public final AgreementView agreementViewBacth;

  @NonNull
  public final AddOrderDepositView batchAddOrderDepositView;

  @NonNull
  public final AddOrderElectricityView batchAddOrderElectricityView;

  @NonNull
  public final AddOrderNewEnergyView batchAddOrderNewEnergyView;

  /**
   * batchCarNum and batchGuideCarNum share the InputViewEditV2 type. If the two ids were swapped
   * in the layout, or the two constructor arguments were swapped, the code would still compile and
   * bind would not notice.
   */
  @NonNull
  public final InputViewEditV2 batchCarNum;

  @NonNull
  public final AddBatchCargoMoneyView batchCargoMoneyView;

  @NonNull
  public final InputViewEditV2 batchGuideCarNum;

  @NonNull
  public final AddBatchTotalAmountView batchTotalAmountView;

  /**
   * The three buttons are plain TextViews of the same type. Their order in the constructor
   * parameters, the field assignments and the call in bind must stay in step, or one button's
   * reference lands in another's field.
   */
  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView btnSaveAndCommit;

  /**
   * Both check fields use InputViewCheckV2 from the comm inputv2 package. A view of another class
   * under either id fails the implicit cast in bind.
   */
  @NonNull
  public final InputViewCheckV2 checkFreightType;

  @NonNull
  public final InputViewCheckV2 checkOrderMode;

  /**
   * InputViewClick is the type used by many fields here. For these fields the compiler cannot
   * catch a misordered argument in the long constructor call, so any reordering has to be checked
   * against the names by hand.
   */
  @NonNull
  public final InputViewClick deliverGoodsPlan;

  @NonNull
  public final InputViewClick deliverGoodsPlanBook;

  /**
   * These contact fields use InputViewEdit from the comm inputv2 package, while fields such as
   * batchCarNum use InputViewEditV2 from the deliver widget package. The two are separate classes,
   * so swapping one for the other in the layout makes the cast in bind throw.
   */
  @NonNull
  public final InputViewEdit editContactName;

  @NonNull
  public final InputViewEdit editContactPhone;

  @NonNull
  public final InputViewClick inputAddDeductions;

  @NonNull
  public final InputViewClick inputAssignConsignor;

  @NonNull
  public final InputViewClick inputBalance;

  @NonNull
  public final InputViewCheckV2 inputBatchColdLuck;

  @NonNull
  public final InputViewClick inputBatchPlanTimeEnd;

  @NonNull
  public final InputViewClick inputBatchPlanTimeStart;

  @NonNull
  public final InputViewCheckV2 inputBatchPlatformSelectedVehicleSource;

  @NonNull
  public final InputViewClick inputBatchTemperatureControl;

  @NonNull
  public final InputViewClick inputChildAccount;

  @NonNull
  public final InputViewCheckV2 inputConsultation;

  @NonNull
  public final InputViewClick inputDespatchTimeStart;

  @NonNull
  public final InputViewClick inputEffectiveTime;

  /**
   * The freight-rate entry is an InputViewClick, but tvExpectedFreightRate below is a separate
   * TextView with its own id. Both must exist in the layout for bind to succeed.
   */
  @NonNull
  public final InputViewClick inputExpectedFreightRate;

  @NonNull
  public final InputViewClick inputGoodsDetail;

  @NonNull
  public final InputViewEdit inputJszxdh;

  @NonNull
  public final InputViewEditV2 inputLanbiaojia;

  @NonNull
  public final InputViewClick inputOfferTimeEnd;

  @NonNull
  public final InputViewClick inputOrderLoss;

  @NonNull
  public final InputViewClick inputOrderMarkBatch;

  @NonNull
  public final InputViewCheckV2 inputStrategicMaterial;

  @NonNull
  public final InputViewClick inputValidityTime;

  @NonNull
  public final InputViewClick inputVehicleType;

  @NonNull
  public final InputViewClick inputZdybh;

  @NonNull
  public final InputViewEditV2 inputZdzxdh;

  @NonNull
  public final InputViewClick inputZxhyq;

  /**
   * A plain ImageView with its own id, kept as a separate field from the InputViewCheckV2 input
   * whose name it shares.
   */
  @NonNull
  public final ImageView ivBatchPlatformSelectedVehicleSource;

  @NonNull
  public final AddOrderGoodsPlanView layoutGoodsPlan;

  @NonNull
  public final InputViewClick modifyPriceLoss;

  @NonNull
  public final OilCardView oilCardView;

  @NonNull
  public final AddOrderPolicyHintView policyHintView;

  /**
   * This NestedScrollView is found by id lookup below the root. It is a different view from
   * rootView, which is the LinearLayout returned by getRoot.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvExpectedFreightRate;

  @NonNull
  public final TextView tvRecommendedCarModels;

  /**
   * Only bind calls this, with each view already checked for null. The parameter order matches the
   * field order, and the call at the end of bind must follow that same order.
   */
  private DeliverAddOrderBatchFragmentV2Binding(@NonNull LinearLayout rootView,
      @NonNull AddOrderHumidityRangeView addBatchOrderHumidityRangeView2,
      @NonNull AddOrderPolicyView addBatchOrderPolicyView,
      @NonNull AddBatchOrderBigCargoView addOrderBigCargoView,
      @NonNull AddOrderPersonPolicyView addOrderPersonPolicyView,
      @NonNull AddOrderSubSingleTimelinessControlView addOrderSubSingleTimelinessControlView,
      @NonNull AddOrderWipeMoneyView addOrderWipeMoneyViewNormal,
      @NonNull AddOrderAddressView addressView, @NonNull AgreementView agreementViewBacth,
      @NonNull AddOrderDepositView batchAddOrderDepositView,
      @NonNull AddOrderElectricityView batchAddOrderElectricityView,
      @NonNull AddOrderNewEnergyView batchAddOrderNewEnergyView,
      @NonNull InputViewEditV2 batchCarNum, @NonNull AddBatchCargoMoneyView batchCargoMoneyView,
      @NonNull InputViewEditV2 batchGuideCarNum, @NonNull AddBatchTotalAmountView batchTotalAmountView,
      @NonNull TextView btnCommit, @NonNull TextView btnSave, @NonNull TextView btnSaveAndCommit,
      @NonNull InputViewCheckV2 checkFreightType, @NonNull InputViewCheckV2 checkOrderMode,
      @NonNull InputViewClick deliverGoodsPlan, @NonNull InputViewClick deliverGoodsPlanBook,
      @NonNull InputViewEdit editContactName, @NonNull InputViewEdit editContactPhone,
      @NonNull InputViewClick inputAddDeductions, @NonNull InputViewClick inputAssignConsignor,
      @NonNull InputViewClick inputBalance, @NonNull InputViewCheckV2 inputBatchColdLuck,
      @NonNull InputViewClick inputBatchPlanTimeEnd,
      @NonNull InputViewClick inputBatchPlanTimeStart,
      @NonNull InputViewCheckV2 inputBatchPlatformSelectedVehicleSource,
      @NonNull InputViewClick inputBatchTemperatureControl,
      @NonNull InputViewClick inputChildAccount, @NonNull InputViewCheckV2 inputConsultation,
      @NonNull InputViewClick inputDespatchTimeStart, @NonNull InputViewClick inputEffectiveTime,
      @NonNull InputViewClick inputExpectedFreightRate, @NonNull InputViewClick inputGoodsDetail,
      @NonNull InputViewEdit inputJszxdh, @NonNull InputViewEditV2 inputLanbiaojia,
      @NonNull InputViewClick inputOfferTimeEnd, @NonNull InputViewClick inputOrderLoss,
      @NonNull InputViewClick inputOrderMarkBatch,
      @NonNull InputViewCheckV2 inputStrategicMaterial,
      @NonNull InputViewClick inputValidityTime, @NonNull InputViewClick inputVehicleType,
      @NonNull InputViewClick inputZdybh, @NonNull InputViewEditV2 inputZdzxdh,
      @NonNull InputViewClick inputZxhyq,
      @NonNull ImageView ivBatchPlatformSelectedVehicleSource,
      @NonNull AddOrderGoodsPlanView layoutGoodsPlan, @NonNull InputViewClick modifyPriceLoss,
      @NonNull OilCardView oilCardView, @NonNull AddOrderPolicyHintView policyHintView,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvExpectedFreightRate,
      @NonNull TextView tvRecommendedCarModels) {
    this.rootView = rootView;
    this.addBatchOrderHumidityRangeView2 = addBatchOrderHumidityRangeView2;
    this.addBatchOrderPolicyView = addBatchOrderPolicyView;
    this.addOrderBigCargoView = addOrderBigCargoView;
    this.addOrderPersonPolicyView = addOrderPersonPolicyView;
    this.addOrderSubSingleTimelinessControlView = addOrderSubSingleTimelinessControlView;
    this.addOrderWipeMoneyViewNormal = addOrderWipeMoneyViewNormal;
    this.addressView = addressView;
    this.agreementViewBacth = agreementViewBacth;
    this.batchAddOrderDepositView = batchAddOrderDepositView;
    this.batchAddOrderElectricityView = batchAddOrderElectricityView;
    this.batchAddOrderNewEnergyView = batchAddOrderNewEnergyView;
    this.batchCarNum = batchCarNum;
    this.batchCargoMoneyView = batchCargoMoneyView;
    this.batchGuideCarNum = batchGuideCarNum;
    this.batchTotalAmountView = batchTotalAmountView;
    this.btnCommit = btnCommit;
    this.btnSave = btnSave;
    this.btnSaveAndCommit = btnSaveAndCommit;
    this.checkFreightType = checkFreightType;
    this.checkOrderMode = checkOrderMode;
    this.deliverGoodsPlan = deliverGoodsPlan;
    this.deliverGoodsPlanBook = deliverGoodsPlanBook;
    this.editContactName = editContactName;
    this.editContactPhone = editContactPhone;
    this.inputAddDeductions = inputAddDeductions;
    this.inputAssignConsignor = inputAssignConsignor;
    this.inputBalance = inputBalance;
    this.inputBatchColdLuck = inputBatchColdLuck;
    this.inputBatchPlanTimeEnd = inputBatchPlanTimeEnd;
    this.inputBatchPlanTimeStart = inputBatchPlanTimeStart;
    this.inputBatchPlatformSelectedVehicleSource = inputBatchPlatformSelectedVehicleSource;
    this.inputBatchTemperatureControl = inputBatchTemperatureControl;
    this.inputChildAccount = inputChildAccount;
    this.inputConsultation = inputConsultation;
    this.inputDespatchTimeStart = inputDespatchTimeStart;
    this.inputEffectiveTime = inputEffectiveTime;
    this.inputExpectedFreightRate = inputExpectedFreightRate;
    this.inputGoodsDetail = inputGoodsDetail;
    this.inputJszxdh = inputJszxdh;
    this.inputLanbiaojia = inputLanbiaojia;
    this.inputOfferTimeEnd = inputOfferTimeEnd;
    this.inputOrderLoss = inputOrderLoss;
    this.inputOrderMarkBatch = inputOrderMarkBatch;
    this.inputStrategicMaterial = inputStrategicMaterial;
    this.inputValidityTime = inputValidityTime;
    this.inputVehicleType = inputVehicleType;
    this.inputZdybh = inputZdybh;
    this.inputZdzxdh = inputZdzxdh;
    this.inputZxhyq = inputZxhyq;
    this.ivBatchPlatformSelectedVehicleSource = ivBatchPlatformSelectedVehicleSource;
    this.layoutGoodsPlan = layoutGoodsPlan;
    this.modifyPriceLoss = modifyPriceLoss;
    this.oilCardView = oilCardView;
    this.policyHintView = policyHintView;
    this.scrollView = scrollView;
    this.tvExpectedFreightRate = tvExpectedFreightRate;
    this.tvRecommendedCarModels = tvRecommendedCarModels;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root class
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so LayoutInflater does not build layout params
   * for the root from a parent. The root's layout_ attributes are then not applied until some
   * caller adds it to a container.
   */
  @NonNull
  public static DeliverAddOrderBatchFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, and returns the bound result of bind. When
   * parent is given, it supplies layout params for the root even if attachToParent is false.
   */
  @NonNull
  public static DeliverAddOrderBatchFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set to true, LayoutInflater.inflate
    // would return the parent instead of the inflated view, and bind would then search the wrong
    // tree.
    View root = inflater.inflate(R.layout.deliver_add_order_batch_fragment_v2, parent, false);
    // Attaching here by hand keeps root as the inflated view. If attachToParent is true while
    // parent is null, the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any lookup failure from bind propagates out of inflate. When attachToParent was true, the
    // view has already been added to parent at that point.
    return bind(root);
  }

  /**
   * Resolves all 57 ids under rootView in a fixed order. It returns a binding only when every
   * lookup is non-null; otherwise it exits the labeled block and throws.
   */
  @NonNull
  public static DeliverAddOrderBatchFragmentV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The block label and the later local String share the name missingId. This compiles because
    // Java keeps labels and variables in separate namespaces. Every break in the block jumps
    // straight to the error path after its closing brace.
    missingId: {
      // The generic findChildViewById result is cast to the declared local type at each
      // assignment. A view with the right id but the wrong class throws ClassCastException here,
      // not the missing-view error.
      id = R.id.addBatchOrderHumidityRangeView2;
      AddOrderHumidityRangeView addBatchOrderHumidityRangeView2 = ViewBindings.findChildViewById(rootView, id);
      if (addBatchOrderHumidityRangeView2 == null) {
        break missingId;
      }

      // Resource ids mix snake_case and camelCase while the fields are always camelCase. An error
      // for this lookup names add_batch_order_policy_view, not addBatchOrderPolicyView, so search
      // the layout by the id spelling.
      id = R.id.add_batch_order_policy_view;
      AddOrderPolicyView addBatchOrderPolicyView = ViewBindings.findChildViewById(rootView, id);
      if (addBatchOrderPolicyView == null) {
        break missingId;
      }

      id = R.id.addOrderBigCargoView;
      AddBatchOrderBigCargoView addOrderBigCargoView = ViewBindings.findChildViewById(rootView, id);
      if (addOrderBigCargoView == null) {
        break missingId;
      }

      id = R.id.add_order_person_policy_view;
      AddOrderPersonPolicyView addOrderPersonPolicyView = ViewBindings.findChildViewById(rootView, id);
      if (addOrderPersonPolicyView == null) {
        break missingId;
      }

      id = R.id.addOrderSubSingleTimelinessControlView;
      AddOrderSubSingleTimelinessControlView addOrderSubSingleTimelinessControlView = ViewBindings.findChildViewById(rootView, id);
      if (addOrderSubSingleTimelinessControlView == null) {
        break missingId;
      }

      id = R.id.addOrderWipeMoneyViewNormal;
      AddOrderWipeMoneyView addOrderWipeMoneyViewNormal = ViewBindings.findChildViewById(rootView, id);
      if (addOrderWipeMoneyViewNormal == null) {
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

      id = R.id.batchAddOrderDepositView;
      AddOrderDepositView batchAddOrderDepositView = ViewBindings.findChildViewById(rootView, id);
      if (batchAddOrderDepositView == null) {
        break missingId;
      }

      id = R.id.batch_add_order_electricity_view;
      AddOrderElectricityView batchAddOrderElectricityView = ViewBindings.findChildViewById(rootView, id);
      if (batchAddOrderElectricityView == null) {
        break missingId;
      }

      id = R.id.batch_add_order_new_energy_view;
      AddOrderNewEnergyView batchAddOrderNewEnergyView = ViewBindings.findChildViewById(rootView, id);
      if (batchAddOrderNewEnergyView == null) {
        break missingId;
      }

      // Lookups run in field-name order, and the first null ends the search. Views further down
      // are never looked up once an earlier one is missing.
      id = R.id.batch_car_num;
      InputViewEditV2 batchCarNum = ViewBindings.findChildViewById(rootView, id);
      if (batchCarNum == null) {
        break missingId;
      }

      id = R.id.batch_cargo_money_view;
      AddBatchCargoMoneyView batchCargoMoneyView = ViewBindings.findChildViewById(rootView, id);
      if (batchCargoMoneyView == null) {
        break missingId;
      }

      id = R.id.batch_guide_car_num;
      InputViewEditV2 batchGuideCarNum = ViewBindings.findChildViewById(rootView, id);
      if (batchGuideCarNum == null) {
        break missingId;
      }

      id = R.id.batch_total_amount_view;
      AddBatchTotalAmountView batchTotalAmountView = ViewBindings.findChildViewById(rootView, id);
      if (batchTotalAmountView == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      // Worked case: if both btn_save and scroll_view are absent, this check breaks first. The id
      // then holds btn_save, and the exception names only btn_save; scroll_view surfaces on the
      // next run after btn_save is restored.
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_save_and_commit;
      TextView btnSaveAndCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAndCommit == null) {
        break missingId;
      }

      id = R.id.check_freight_type;
      InputViewCheckV2 checkFreightType = ViewBindings.findChildViewById(rootView, id);
      if (checkFreightType == null) {
        break missingId;
      }

      id = R.id.check_order_mode;
      InputViewCheckV2 checkOrderMode = ViewBindings.findChildViewById(rootView, id);
      if (checkOrderMode == null) {
        break missingId;
      }

      id = R.id.deliver_goods_plan;
      InputViewClick deliverGoodsPlan = ViewBindings.findChildViewById(rootView, id);
      if (deliverGoodsPlan == null) {
        break missingId;
      }

      id = R.id.deliver_goods_plan_book;
      InputViewClick deliverGoodsPlanBook = ViewBindings.findChildViewById(rootView, id);
      if (deliverGoodsPlanBook == null) {
        break missingId;
      }

      id = R.id.edit_contact_name;
      InputViewEdit editContactName = ViewBindings.findChildViewById(rootView, id);
      if (editContactName == null) {
        break missingId;
      }

      id = R.id.edit_contact_phone;
      InputViewEdit editContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (editContactPhone == null) {
        break missingId;
      }

      id = R.id.input_add_deductions;
      InputViewClick inputAddDeductions = ViewBindings.findChildViewById(rootView, id);
      if (inputAddDeductions == null) {
        break missingId;
      }

      id = R.id.input_assign_consignor;
      InputViewClick inputAssignConsignor = ViewBindings.findChildViewById(rootView, id);
      if (inputAssignConsignor == null) {
        break missingId;
      }

      id = R.id.input_balance;
      InputViewClick inputBalance = ViewBindings.findChildViewById(rootView, id);
      if (inputBalance == null) {
        break missingId;
      }

      id = R.id.input_batch_cold_luck;
      InputViewCheckV2 inputBatchColdLuck = ViewBindings.findChildViewById(rootView, id);
      if (inputBatchColdLuck == null) {
        break missingId;
      }

      id = R.id.input_batch_plan_time_end;
      InputViewClick inputBatchPlanTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (inputBatchPlanTimeEnd == null) {
        break missingId;
      }

      id = R.id.input_batch_plan_time_start;
      InputViewClick inputBatchPlanTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (inputBatchPlanTimeStart == null) {
        break missingId;
      }

      id = R.id.input_batch_platform_selected_vehicle_source;
      InputViewCheckV2 inputBatchPlatformSelectedVehicleSource = ViewBindings.findChildViewById(rootView, id);
      if (inputBatchPlatformSelectedVehicleSource == null) {
        break missingId;
      }

      id = R.id.input_batch_temperature_control;
      InputViewClick inputBatchTemperatureControl = ViewBindings.findChildViewById(rootView, id);
      if (inputBatchTemperatureControl == null) {
        break missingId;
      }

      id = R.id.input_child_account;
      InputViewClick inputChildAccount = ViewBindings.findChildViewById(rootView, id);
      if (inputChildAccount == null) {
        break missingId;
      }

      id = R.id.input_consultation;
      InputViewCheckV2 inputConsultation = ViewBindings.findChildViewById(rootView, id);
      if (inputConsultation == null) {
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

      // inputJszxdh is cast to InputViewEdit, while inputZdzxdh further on is cast to
      // InputViewEditV2. The layout must use the matching class for each id, or this cast throws.
      id = R.id.input_jszxdh;
      InputViewEdit inputJszxdh = ViewBindings.findChildViewById(rootView, id);
      if (inputJszxdh == null) {
        break missingId;
      }

      id = R.id.input_lanbiaojia;
      InputViewEditV2 inputLanbiaojia = ViewBindings.findChildViewById(rootView, id);
      if (inputLanbiaojia == null) {
        break missingId;
      }

      id = R.id.input_offer_time_end;
      InputViewClick inputOfferTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (inputOfferTimeEnd == null) {
        break missingId;
      }

      id = R.id.input_order_loss;
      InputViewClick inputOrderLoss = ViewBindings.findChildViewById(rootView, id);
      if (inputOrderLoss == null) {
        break missingId;
      }

      id = R.id.input_order_mark_batch;
      InputViewClick inputOrderMarkBatch = ViewBindings.findChildViewById(rootView, id);
      if (inputOrderMarkBatch == null) {
        break missingId;
      }

      id = R.id.input_strategic_material;
      InputViewCheckV2 inputStrategicMaterial = ViewBindings.findChildViewById(rootView, id);
      if (inputStrategicMaterial == null) {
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

      id = R.id.input_zdzxdh;
      InputViewEditV2 inputZdzxdh = ViewBindings.findChildViewById(rootView, id);
      if (inputZdzxdh == null) {
        break missingId;
      }

      id = R.id.input_zxhyq;
      InputViewClick inputZxhyq = ViewBindings.findChildViewById(rootView, id);
      if (inputZxhyq == null) {
        break missingId;
      }

      // The only ImageView lookup. A view of another class under this id throws at this
      // assignment.
      id = R.id.iv_batch_platform_selected_vehicle_source;
      ImageView ivBatchPlatformSelectedVehicleSource = ViewBindings.findChildViewById(rootView, id);
      if (ivBatchPlatformSelectedVehicleSource == null) {
        break missingId;
      }

      id = R.id.layout_goods_plan;
      AddOrderGoodsPlanView layoutGoodsPlan = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoodsPlan == null) {
        break missingId;
      }

      id = R.id.modify_price_loss;
      InputViewClick modifyPriceLoss = ViewBindings.findChildViewById(rootView, id);
      if (modifyPriceLoss == null) {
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

      // Looks up the scroll container under the root. If the layout made the NestedScrollView the
      // root itself, this lookup would find nothing under that id and bind would throw.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvExpectedFreightRate;
      TextView tvExpectedFreightRate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectedFreightRate == null) {
        break missingId;
      }

      // The last of the 57 checks. Passing it means every local is non-null, which is the
      // condition the constructor's @NonNull parameters rely on.
      id = R.id.tvRecommendedCarModels;
      TextView tvRecommendedCarModels = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedCarModels == null) {
        break missingId;
      }

      // This is reached only when no break fired. The LinearLayout cast happens here, after all
      // lookups, so a wrong root type is reported only when every child view is present.
      return new DeliverAddOrderBatchFragmentV2Binding((LinearLayout) rootView,
          addBatchOrderHumidityRangeView2, addBatchOrderPolicyView, addOrderBigCargoView,
          addOrderPersonPolicyView, addOrderSubSingleTimelinessControlView,
          addOrderWipeMoneyViewNormal, addressView, agreementViewBacth, batchAddOrderDepositView,
          batchAddOrderElectricityView, batchAddOrderNewEnergyView, batchCarNum, batchCargoMoneyView,
          batchGuideCarNum, batchTotalAmountView, btnCommit, btnSave, btnSaveAndCommit,
          checkFreightType, checkOrderMode, deliverGoodsPlan, deliverGoodsPlanBook, editContactName,
          editContactPhone, inputAddDeductions, inputAssignConsignor, inputBalance,
          inputBatchColdLuck, inputBatchPlanTimeEnd, inputBatchPlanTimeStart,
          inputBatchPlatformSelectedVehicleSource, inputBatchTemperatureControl, inputChildAccount,
          inputConsultation, inputDespatchTimeStart, inputEffectiveTime, inputExpectedFreightRate,
          inputGoodsDetail, inputJszxdh, inputLanbiaojia, inputOfferTimeEnd, inputOrderLoss,
          inputOrderMarkBatch, inputStrategicMaterial, inputValidityTime, inputVehicleType,
          inputZdybh, inputZdzxdh, inputZxhyq, ivBatchPlatformSelectedVehicleSource, layoutGoodsPlan,
          modifyPriceLoss, oilCardView, policyHintView, scrollView, tvExpectedFreightRate,
          tvRecommendedCarModels);
    }
    // id still holds the value set just before the failing lookup, because each id assignment
    // precedes its check. getResourceName returns the package:type/entry form, so the message ends
    // with something like id/btn_save.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException carrying the resource name. Callers that
    // catch it get the first missing id in lookup order, not a full list.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
