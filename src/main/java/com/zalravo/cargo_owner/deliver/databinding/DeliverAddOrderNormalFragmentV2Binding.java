/*
 * Gives typed, non-null access to the views of the deliver_add_order_normal_fragment_v2 layout:
 * fifty-five descendant views plus the LinearLayout root. Callers go through inflate, which
 * inflates the layout, optionally attaches it, and passes the root to bind. bind looks up each id
 * beneath that root in a fixed order and calls the private constructor only when every lookup
 * succeeds. The first id that cannot be found stops the search, and bind throws a
 * NullPointerException naming it instead of returning a partly filled object. An instance holds
 * only final references and keeps no other state.
 */
package com.zalravo.cargo_owner.deliver.databinding;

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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderAddressView;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderBigCargoView;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderCargoMoneyView;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderDepositView;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderElectricityView;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderNewEnergyView;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderPersonPolicyView;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderPolicyHintView;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderPolicyView;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderTimeView;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderTotalAmountView;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderWipeMoneyView;
import com.zalravo.cargo_owner.deliver.addorder.widget.InputViewEditV2;
import com.zalravo.cargo_owner.deliver.addorder.widget.OilCardView;
import com.zalravo.cargo_owner.libcomm.widget.AgreementView;
import com.zalravo.comm.widget.AddOrderHumidityRangeView;
import com.zalravo.comm.widget.inputv2.InputViewCheckV2;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewEdit;

/**
 * Each public field refers to a view inside getRoot()'s tree. Instances can only come from bind,
 * which refuses to construct when any lookup returns null, so no field of an existing instance is
 * null and callers can use the fields without null checks.
 */
public final class DeliverAddOrderNormalFragmentV2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(). It is the same object bind received, narrowed to
   * LinearLayout, so it is the layout's outermost view and not a descendant looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named from the id addNormalOrderHumidityRangeView2 as written, trailing digit included. Its
   * class comes from the shared comm.widget package, unlike the AddOrder*View classes around it,
   * which come from the deliver addorder widget package.
   */
  @NonNull
  public final AddOrderHumidityRangeView addNormalOrderHumidityRangeView2;

  @NonNull
  public final AddOrderBigCargoView addOrderBigCargoView;

  @NonNull
  public final AddOrderDepositView addOrderDepositView;

  @NonNull
  public final AddOrderPersonPolicyView addOrderPersonPolicyView;

  @NonNull
  public final AddOrderPolicyView addOrderPolicyView;

  @NonNull
  public final AddOrderTimeView addOrderTimeView;

  @NonNull
  public final AddOrderWipeMoneyView addOrderWipeMoneyViewNormal;

  /**
   * The field name drops the AddOrder prefix of its type because it maps from the id address_view.
   * A search for addOrderAddressView will not find it.
   */
  @NonNull
  public final AddOrderAddressView addressView;

  @NonNull
  public final AgreementView agreementView;

  /**
   * btnCommit, btnSave and btnSaveAndCommit are all declared as plain TextViews, so they are
   * handled through the ordinary View and TextView API.
   */
  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView btnSaveAndCommit;

  /**
   * Despite its check prefix, this is an InputViewClick. The checkBidSelection, checkFreightType
   * and checkOrderMode fields below are InputViewCheckV2, so the prefix cannot be used to tell the
   * type.
   */
  @NonNull
  public final InputViewClick checkBidRule;

  @NonNull
  public final InputViewCheckV2 checkBidSelection;

  @NonNull
  public final InputViewCheckV2 checkFreightType;

  @NonNull
  public final InputViewCheckV2 checkOrderMode;

  /**
   * A ConstraintLayout referenced as a whole. The binding does not show which other fields sit
   * inside it, because every lookup starts from the root, not from this container.
   */
  @NonNull
  public final ConstraintLayout clSubtractionOrder;

  @NonNull
  public final InputViewEdit editContactName;

  @NonNull
  public final InputViewEdit editContactPhone;

  /**
   * A plain EditText, unlike the InputViewEdit and InputViewEditV2 wrappers used for the other
   * text inputs, so its content is read through the standard EditText API.
   */
  @NonNull
  public final EditText etOrderNum;

  @NonNull
  public final ImageView imgWarningSubtractionOrder;

  @NonNull
  public final InputViewClick inputAddDeductions;

  @NonNull
  public final InputViewClick inputAssignConsignor;

  @NonNull
  public final InputViewClick inputBalance;

  @NonNull
  public final InputViewClick inputChildAccount;

  /**
   * The input prefix does not mark a single type. inputConsultation, inputNormalColdLuck,
   * inputNormalPlatformSelectedVehicleSource and inputStrategicMaterial are InputViewCheckV2. Most
   * of the other input fields are InputViewClick, and three are edit views.
   */
  @NonNull
  public final InputViewCheckV2 inputConsultation;

  @NonNull
  public final InputViewClick inputExpectedFreightRate;

  @NonNull
  public final InputViewClick inputGoodsDetail;

  /**
   * InputViewEdit here comes from comm.widget.inputv2, while inputLanbiaojia and inputZdzxdh use
   * InputViewEditV2 from the deliver addorder widget package. They are distinct classes, so moving
   * a field from one to the other means changing both its declaration and its lookup in bind.
   */
  @NonNull
  public final InputViewEdit inputJszxdh;

  @NonNull
  public final InputViewEditV2 inputLanbiaojia;

  @NonNull
  public final InputViewCheckV2 inputNormalColdLuck;

  @NonNull
  public final InputViewCheckV2 inputNormalPlatformSelectedVehicleSource;

  @NonNull
  public final InputViewClick inputNormalTemperatureControl;

  @NonNull
  public final InputViewClick inputOfferTimeEnd;

  @NonNull
  public final InputViewClick inputOrderLoss;

  @NonNull
  public final InputViewClick inputOrderMark;

  @NonNull
  public final InputViewClick inputRule;

  @NonNull
  public final InputViewCheckV2 inputStrategicMaterial;

  @NonNull
  public final InputViewClick inputVehicleType;

  @NonNull
  public final InputViewClick inputZdybh;

  @NonNull
  public final InputViewEditV2 inputZdzxdh;

  @NonNull
  public final InputViewClick inputZxhyq;

  /**
   * A separate ImageView that shares its name stem with inputNormalPlatformSelectedVehicleSource.
   * Each is found by its own id, so neither is reached through the other.
   */
  @NonNull
  public final ImageView ivNormalPlatformSelectedVehicleSource;

  @NonNull
  public final InputViewClick modifyPriceLoss;

  @NonNull
  public final AddOrderElectricityView normalAddOrderElectricityView;

  @NonNull
  public final AddOrderNewEnergyView normalAddOrderNewEnergyView;

  @NonNull
  public final OilCardView oilCardView;

  @NonNull
  public final AddOrderCargoMoneyView orderCargoMoneyView;

  @NonNull
  public final AddOrderTotalAmountView orderTotalAmountView;

  @NonNull
  public final AddOrderPolicyHintView policyHintView;

  /**
   * The NestedScrollView is a descendant of the LinearLayout root, found by the id scroll_view
   * like any other view. Code that needs to scroll the form should use this field rather than
   * getRoot().
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAddOrder;

  @NonNull
  public final TextView tvExpectedFreightRate;

  @NonNull
  public final TextView tvRecommendedCarModels;

  @NonNull
  public final TextView tvSubtractionOrder;

  /**
   * Private, so that only bind can create instances; that is what guarantees every argument was
   * checked for null. The parameters are positional and include runs of the same type, such as
   * three TextViews for the buttons and long stretches of InputViewClick. Swapping two of them
   * would still compile and quietly bind the wrong view.
   */
  private DeliverAddOrderNormalFragmentV2Binding(@NonNull LinearLayout rootView,
      @NonNull AddOrderHumidityRangeView addNormalOrderHumidityRangeView2,
      @NonNull AddOrderBigCargoView addOrderBigCargoView,
      @NonNull AddOrderDepositView addOrderDepositView,
      @NonNull AddOrderPersonPolicyView addOrderPersonPolicyView,
      @NonNull AddOrderPolicyView addOrderPolicyView, @NonNull AddOrderTimeView addOrderTimeView,
      @NonNull AddOrderWipeMoneyView addOrderWipeMoneyViewNormal,
      @NonNull AddOrderAddressView addressView, @NonNull AgreementView agreementView,
      @NonNull TextView btnCommit, @NonNull TextView btnSave, @NonNull TextView btnSaveAndCommit,
      @NonNull InputViewClick checkBidRule, @NonNull InputViewCheckV2 checkBidSelection,
      @NonNull InputViewCheckV2 checkFreightType, @NonNull InputViewCheckV2 checkOrderMode,
      @NonNull ConstraintLayout clSubtractionOrder, @NonNull InputViewEdit editContactName,
      @NonNull InputViewEdit editContactPhone, @NonNull EditText etOrderNum,
      @NonNull ImageView imgWarningSubtractionOrder, @NonNull InputViewClick inputAddDeductions,
      @NonNull InputViewClick inputAssignConsignor, @NonNull InputViewClick inputBalance,
      @NonNull InputViewClick inputChildAccount, @NonNull InputViewCheckV2 inputConsultation,
      @NonNull InputViewClick inputExpectedFreightRate, @NonNull InputViewClick inputGoodsDetail,
      @NonNull InputViewEdit inputJszxdh, @NonNull InputViewEditV2 inputLanbiaojia,
      @NonNull InputViewCheckV2 inputNormalColdLuck,
      @NonNull InputViewCheckV2 inputNormalPlatformSelectedVehicleSource,
      @NonNull InputViewClick inputNormalTemperatureControl,
      @NonNull InputViewClick inputOfferTimeEnd, @NonNull InputViewClick inputOrderLoss,
      @NonNull InputViewClick inputOrderMark, @NonNull InputViewClick inputRule,
      @NonNull InputViewCheckV2 inputStrategicMaterial, @NonNull InputViewClick inputVehicleType,
      @NonNull InputViewClick inputZdybh, @NonNull InputViewEditV2 inputZdzxdh,
      @NonNull InputViewClick inputZxhyq,
      @NonNull ImageView ivNormalPlatformSelectedVehicleSource,
      @NonNull InputViewClick modifyPriceLoss,
      @NonNull AddOrderElectricityView normalAddOrderElectricityView,
      @NonNull AddOrderNewEnergyView normalAddOrderNewEnergyView, @NonNull OilCardView oilCardView,
      @NonNull AddOrderCargoMoneyView orderCargoMoneyView,
      @NonNull AddOrderTotalAmountView orderTotalAmountView,
      @NonNull AddOrderPolicyHintView policyHintView, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAddOrder, @NonNull TextView tvExpectedFreightRate,
      @NonNull TextView tvRecommendedCarModels, @NonNull TextView tvSubtractionOrder) {
    // Plain field stores with no checks. The @NonNull annotations are not enforced at runtime; the
    // null checks in bind are what make them hold.
    this.rootView = rootView;
    this.addNormalOrderHumidityRangeView2 = addNormalOrderHumidityRangeView2;
    this.addOrderBigCargoView = addOrderBigCargoView;
    this.addOrderDepositView = addOrderDepositView;
    this.addOrderPersonPolicyView = addOrderPersonPolicyView;
    this.addOrderPolicyView = addOrderPolicyView;
    this.addOrderTimeView = addOrderTimeView;
    this.addOrderWipeMoneyViewNormal = addOrderWipeMoneyViewNormal;
    this.addressView = addressView;
    this.agreementView = agreementView;
    this.btnCommit = btnCommit;
    this.btnSave = btnSave;
    this.btnSaveAndCommit = btnSaveAndCommit;
    this.checkBidRule = checkBidRule;
    this.checkBidSelection = checkBidSelection;
    this.checkFreightType = checkFreightType;
    this.checkOrderMode = checkOrderMode;
    this.clSubtractionOrder = clSubtractionOrder;
    this.editContactName = editContactName;
    this.editContactPhone = editContactPhone;
    this.etOrderNum = etOrderNum;
    this.imgWarningSubtractionOrder = imgWarningSubtractionOrder;
    this.inputAddDeductions = inputAddDeductions;
    this.inputAssignConsignor = inputAssignConsignor;
    this.inputBalance = inputBalance;
    this.inputChildAccount = inputChildAccount;
    this.inputConsultation = inputConsultation;
    this.inputExpectedFreightRate = inputExpectedFreightRate;
    this.inputGoodsDetail = inputGoodsDetail;
    this.inputJszxdh = inputJszxdh;
    this.inputLanbiaojia = inputLanbiaojia;
    this.inputNormalColdLuck = inputNormalColdLuck;
    this.inputNormalPlatformSelectedVehicleSource = inputNormalPlatformSelectedVehicleSource;
    this.inputNormalTemperatureControl = inputNormalTemperatureControl;
    this.inputOfferTimeEnd = inputOfferTimeEnd;
    this.inputOrderLoss = inputOrderLoss;
    this.inputOrderMark = inputOrderMark;
    this.inputRule = inputRule;
    this.inputStrategicMaterial = inputStrategicMaterial;
    this.inputVehicleType = inputVehicleType;
    this.inputZdybh = inputZdybh;
    this.inputZdzxdh = inputZdzxdh;
    this.inputZxhyq = inputZxhyq;
    this.ivNormalPlatformSelectedVehicleSource = ivNormalPlatformSelectedVehicleSource;
    this.modifyPriceLoss = modifyPriceLoss;
    this.normalAddOrderElectricityView = normalAddOrderElectricityView;
    this.normalAddOrderNewEnergyView = normalAddOrderNewEnergyView;
    this.oilCardView = oilCardView;
    this.orderCargoMoneyView = orderCargoMoneyView;
    this.orderTotalAmountView = orderTotalAmountView;
    this.policyHintView = policyHintView;
    this.scrollView = scrollView;
    this.tvAddOrder = tvAddOrder;
    this.tvExpectedFreightRate = tvExpectedFreightRate;
    this.tvRecommendedCarModels = tvRecommendedCarModels;
    this.tvSubtractionOrder = tvSubtractionOrder;
  }

  /**
   * Satisfies ViewBinding with a covariant LinearLayout return type, so callers get the root's
   * concrete type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverAddOrderNormalFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With no parent, the root gets no layout params from
    // a container and stays detached, which suits callers that attach it themselves.
    return inflate(inflater, null, false);
  }

  /**
   * parent is nullable, but when attachToParent is true the code calls parent.addView on it. A
   * null parent therefore works only with attachToParent false.
   */
  @NonNull
  public static DeliverAddOrderNormalFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build layout params
    // for the root that match the parent's type. Attaching is done by hand afterwards, so the root
    // handed to bind is the inflated view itself.
    View root = inflater.inflate(R.layout.deliver_add_order_normal_fragment_v2, parent, false);
    if (attachToParent) {
      // The root is added before bind runs. If bind then throws because an id is missing, the
      // inflated root stays in parent and no binding is returned.
      parent.addView(root);
    }
    // bind searches the inflated subtree itself, so the result is the same whether or not the root
    // was just attached.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as it is a LinearLayout whose subtree
   * contains every id below, each with a view of the declared class. A missing id leads to the
   * NullPointerException at the end. A root of the wrong class fails only at the cast in the final
   * constructor call, after all lookups have passed.
   */
  @NonNull
  public static DeliverAddOrderNormalFragmentV2Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still holds the id that was not
    // found, which is how the code after the block knows what to report.
    int id;
    // A labeled block used as the single exit for every failure. Each null check breaks out here,
    // skipping the return and falling through to the throw, so the return inside is the only
    // success path.
    missingId: {
      id = R.id.addNormalOrderHumidityRangeView2;
      // ViewBindings.findChildViewById searches the views beneath rootView, not rootView itself.
      // Its generic result is assigned directly to the declared type, so a view found under this
      // id but of another class causes a ClassCastException here, not the missing-id error.
      AddOrderHumidityRangeView addNormalOrderHumidityRangeView2 = ViewBindings.findChildViewById(rootView, id);
      if (addNormalOrderHumidityRangeView2 == null) {
        break missingId;
      }

      id = R.id.addOrderBigCargoView;
      AddOrderBigCargoView addOrderBigCargoView = ViewBindings.findChildViewById(rootView, id);
      if (addOrderBigCargoView == null) {
        break missingId;
      }

      id = R.id.addOrderDepositView;
      AddOrderDepositView addOrderDepositView = ViewBindings.findChildViewById(rootView, id);
      if (addOrderDepositView == null) {
        break missingId;
      }

      // Ids mix camelCase and snake_case, and each field name is its id in camelCase:
      // add_order_person_policy_view becomes addOrderPersonPolicyView. Renaming an id in the
      // layout changes the R.id constant that this line refers to.
      id = R.id.add_order_person_policy_view;
      AddOrderPersonPolicyView addOrderPersonPolicyView = ViewBindings.findChildViewById(rootView, id);
      if (addOrderPersonPolicyView == null) {
        break missingId;
      }

      id = R.id.add_order_policy_view;
      AddOrderPolicyView addOrderPolicyView = ViewBindings.findChildViewById(rootView, id);
      if (addOrderPolicyView == null) {
        break missingId;
      }

      id = R.id.add_order_time_view;
      AddOrderTimeView addOrderTimeView = ViewBindings.findChildViewById(rootView, id);
      if (addOrderTimeView == null) {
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

      id = R.id.agreementView;
      AgreementView agreementView = ViewBindings.findChildViewById(rootView, id);
      if (agreementView == null) {
        break missingId;
      }

      // Lookups run in field declaration order and stop at the first null, so each failure reports
      // one missing view. If btn_commit and btn_save were both absent, the message would name
      // btn_commit; btn_save would be reported only once btn_commit is present.
      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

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

      id = R.id.checkBidRule;
      InputViewClick checkBidRule = ViewBindings.findChildViewById(rootView, id);
      if (checkBidRule == null) {
        break missingId;
      }

      id = R.id.checkBidSelection;
      InputViewCheckV2 checkBidSelection = ViewBindings.findChildViewById(rootView, id);
      if (checkBidSelection == null) {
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

      id = R.id.cl_subtraction_order;
      ConstraintLayout clSubtractionOrder = ViewBindings.findChildViewById(rootView, id);
      if (clSubtractionOrder == null) {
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

      id = R.id.et_order_num;
      EditText etOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (etOrderNum == null) {
        break missingId;
      }

      id = R.id.img_warning_subtraction_order;
      ImageView imgWarningSubtractionOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgWarningSubtractionOrder == null) {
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

      id = R.id.input_normal_cold_luck;
      InputViewCheckV2 inputNormalColdLuck = ViewBindings.findChildViewById(rootView, id);
      if (inputNormalColdLuck == null) {
        break missingId;
      }

      // The longest id in the layout, mapped to its field the same way as the others. Any change
      // to the id must be matched here and in the field name.
      id = R.id.input_normal_platform_selected_vehicle_source;
      InputViewCheckV2 inputNormalPlatformSelectedVehicleSource = ViewBindings.findChildViewById(rootView, id);
      if (inputNormalPlatformSelectedVehicleSource == null) {
        break missingId;
      }

      id = R.id.input_normal_temperature_control;
      InputViewClick inputNormalTemperatureControl = ViewBindings.findChildViewById(rootView, id);
      if (inputNormalTemperatureControl == null) {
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

      id = R.id.input_order_mark;
      InputViewClick inputOrderMark = ViewBindings.findChildViewById(rootView, id);
      if (inputOrderMark == null) {
        break missingId;
      }

      id = R.id.input_rule;
      InputViewClick inputRule = ViewBindings.findChildViewById(rootView, id);
      if (inputRule == null) {
        break missingId;
      }

      id = R.id.input_strategic_material;
      InputViewCheckV2 inputStrategicMaterial = ViewBindings.findChildViewById(rootView, id);
      if (inputStrategicMaterial == null) {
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

      id = R.id.iv_normal_platform_selected_vehicle_source;
      ImageView ivNormalPlatformSelectedVehicleSource = ViewBindings.findChildViewById(rootView, id);
      if (ivNormalPlatformSelectedVehicleSource == null) {
        break missingId;
      }

      id = R.id.modify_price_loss;
      InputViewClick modifyPriceLoss = ViewBindings.findChildViewById(rootView, id);
      if (modifyPriceLoss == null) {
        break missingId;
      }

      id = R.id.normal_add_order_electricity_view;
      AddOrderElectricityView normalAddOrderElectricityView = ViewBindings.findChildViewById(rootView, id);
      if (normalAddOrderElectricityView == null) {
        break missingId;
      }

      id = R.id.normal_add_order_new_energy_view;
      AddOrderNewEnergyView normalAddOrderNewEnergyView = ViewBindings.findChildViewById(rootView, id);
      if (normalAddOrderNewEnergyView == null) {
        break missingId;
      }

      id = R.id.oilCardView;
      OilCardView oilCardView = ViewBindings.findChildViewById(rootView, id);
      if (oilCardView == null) {
        break missingId;
      }

      id = R.id.order_cargo_money_view;
      AddOrderCargoMoneyView orderCargoMoneyView = ViewBindings.findChildViewById(rootView, id);
      if (orderCargoMoneyView == null) {
        break missingId;
      }

      id = R.id.order_total_amount_view;
      AddOrderTotalAmountView orderTotalAmountView = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalAmountView == null) {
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

      id = R.id.tv_add_order;
      TextView tvAddOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOrder == null) {
        break missingId;
      }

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

      // The last lookup. Reaching the return below means each of the fifty-five views was found.
      id = R.id.tv_subtraction_order;
      TextView tvSubtractionOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtractionOrder == null) {
        break missingId;
      }

      // The cast narrows rootView for the root field and is the only place the root's class is
      // checked. The arguments must follow the constructor's parameter order exactly; adjacent
      // arguments of the same type could be swapped without any compile error.
      return new DeliverAddOrderNormalFragmentV2Binding((LinearLayout) rootView,
          addNormalOrderHumidityRangeView2, addOrderBigCargoView, addOrderDepositView,
          addOrderPersonPolicyView, addOrderPolicyView, addOrderTimeView,
          addOrderWipeMoneyViewNormal, addressView, agreementView, btnCommit, btnSave,
          btnSaveAndCommit, checkBidRule, checkBidSelection, checkFreightType, checkOrderMode,
          clSubtractionOrder, editContactName, editContactPhone, etOrderNum,
          imgWarningSubtractionOrder, inputAddDeductions, inputAssignConsignor, inputBalance,
          inputChildAccount, inputConsultation, inputExpectedFreightRate, inputGoodsDetail,
          inputJszxdh, inputLanbiaojia, inputNormalColdLuck, inputNormalPlatformSelectedVehicleSource,
          inputNormalTemperatureControl, inputOfferTimeEnd, inputOrderLoss, inputOrderMark,
          inputRule, inputStrategicMaterial, inputVehicleType, inputZdybh, inputZdzxdh,
          inputZxhyq, ivNormalPlatformSelectedVehicleSource, modifyPriceLoss,
          normalAddOrderElectricityView, normalAddOrderNewEnergyView, oilCardView,
          orderCargoMoneyView, orderTotalAmountView, policyHintView, scrollView, tvAddOrder,
          tvExpectedFreightRate, tvRecommendedCarModels, tvSubtractionOrder);
    }
    // Converts the saved id back to its resource name in the package:type/entry form that
    // Resources uses. If the last lookup failed, for example, the message would end in
    // id/tv_subtraction_order instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown by bind and therefore by both inflate overloads. No binding object is returned on
    // this path, so callers never hold an instance with some views absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
