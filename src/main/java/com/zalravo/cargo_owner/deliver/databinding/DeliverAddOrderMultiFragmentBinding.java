/*
 * Holds typed, non-null references to the child views of the deliver_add_order_multi_fragment
 * layout, whose root is a LinearLayout, so callers reach each order-form widget through a field
 * instead of repeated id lookups. Control runs one way: either inflate overload inflates the
 * layout and passes the root to bind. bind resolves every id below that root and hands all the
 * found views to the private constructor. The constructor is called only from bind, so bind is the
 * one path to an instance, and it either returns a binding with all 54 child fields set or throws
 * a NullPointerException naming the first id it could not find. The instance keeps no state beyond
 * its final fields, which are assigned once.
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
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderAddressView;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderBigCargoView;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderCargoMoneyView;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderDepositView;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderElectricityView;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderNewEnergyView;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderPersonPolicyView;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderPolicyHintView;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderPolicyView;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderSocialView;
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
 * Implements ViewBinding, so code that knows only that interface reaches the tree through getRoot.
 * The child fields are public final and are read directly, with no getters.
 */
public final class DeliverAddOrderMultiFragmentBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout. It is private and exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The trailing 2 is part of the resource id addNormalOrderHumidityRangeView2 and is kept as is.
   * This type comes from com.zalravo.comm.widget, while most order widgets here come from
   * addorder.widget.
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
  public final AddOrderSocialView addOrderSocialView;

  @NonNull
  public final AddOrderTimeView addOrderTimeView;

  @NonNull
  public final AddOrderWipeMoneyView addOrderWipeMoneyViewNormal;

  @NonNull
  public final AddOrderAddressView addressView;

  @NonNull
  public final AgreementView agreementView;

  /**
   * The three action controls are held as plain TextView references. Nothing in this class
   * attaches listeners to them, so any click handling is wired by the caller.
   */
  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView btnSaveAndCommit;

  @NonNull
  public final InputViewCheckV2 checkAdvance;

  /**
   * Typed as InputViewClick, unlike the InputViewCheckV2 fields checkAdvance, checkBidSelection,
   * checkFreightType and checkOrderMode around it. Go by the declared type, not the check prefix.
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
   * The contact fields use InputViewEdit from the comm widget package, not the addorder
   * InputViewEditV2 used by inputLanbiaojia and inputZdzxdh.
   */
  @NonNull
  public final InputViewEdit editContactName;

  @NonNull
  public final InputViewEdit editContactPhone;

  @NonNull
  public final InputViewClick inputAddDeductions;

  @NonNull
  public final InputViewClick inputAdvanceRatio;

  @NonNull
  public final InputViewClick inputAppointCarrier;

  @NonNull
  public final InputViewClick inputAssignConsignor;

  @NonNull
  public final InputViewClick inputBalance;

  @NonNull
  public final InputViewClick inputChildAccount;

  /**
   * Typed as InputViewCheckV2, although it shares the input prefix with the InputViewClick fields
   * next to it.
   */
  @NonNull
  public final InputViewCheckV2 inputConsultation;

  @NonNull
  public final InputViewClick inputExpectedFreightRate;

  @NonNull
  public final InputViewClick inputGoodsDetail;

  /**
   * InputViewEdit, while the similarly named inputZdzxdh further down is an InputViewEditV2. The
   * two expose whatever differing APIs those classes define.
   */
  @NonNull
  public final InputViewEdit inputJszxdh;

  @NonNull
  public final InputViewEditV2 inputLanbiaojia;

  @NonNull
  public final InputViewCheckV2 inputNormalColdLuck;

  /**
   * Paired by name with ivNormalPlatformSelectedVehicleSource. The two are separate views with
   * separate ids, and each must be present for bind to succeed.
   */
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
   * The scroll container is a descendant, not the root. The root stays a LinearLayout, and views
   * inside the scroll view are still found, because lookup searches the whole subtree.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A TextView distinct from the InputViewClick inputExpectedFreightRate. Both exist under their
   * own ids, and updating one does not touch the other.
   */
  @NonNull
  public final TextView tvExpectedFreightRate;

  @NonNull
  public final TextView tvRecommendedCarModels;

  /**
   * Private, so the only instances are those built by bind after every lookup has succeeded. The
   * constructor itself performs no checks, and the NonNull annotations hold only because bind
   * returns early through the exception path for any null.
   */
  private DeliverAddOrderMultiFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AddOrderHumidityRangeView addNormalOrderHumidityRangeView2,
      @NonNull AddOrderBigCargoView addOrderBigCargoView,
      @NonNull AddOrderDepositView addOrderDepositView,
      @NonNull AddOrderPersonPolicyView addOrderPersonPolicyView,
      @NonNull AddOrderPolicyView addOrderPolicyView,
      @NonNull AddOrderSocialView addOrderSocialView, @NonNull AddOrderTimeView addOrderTimeView,
      @NonNull AddOrderWipeMoneyView addOrderWipeMoneyViewNormal,
      @NonNull AddOrderAddressView addressView, @NonNull AgreementView agreementView,
      @NonNull TextView btnCommit, @NonNull TextView btnSave, @NonNull TextView btnSaveAndCommit,
      @NonNull InputViewCheckV2 checkAdvance, @NonNull InputViewClick checkBidRule,
      @NonNull InputViewCheckV2 checkBidSelection, @NonNull InputViewCheckV2 checkFreightType,
      @NonNull InputViewCheckV2 checkOrderMode, @NonNull InputViewEdit editContactName,
      @NonNull InputViewEdit editContactPhone, @NonNull InputViewClick inputAddDeductions,
      @NonNull InputViewClick inputAdvanceRatio, @NonNull InputViewClick inputAppointCarrier,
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
      @NonNull TextView tvExpectedFreightRate, @NonNull TextView tvRecommendedCarModels) {
    // Arguments are positional, and many share a type, for example the many InputViewClick
    // parameters. Swapping two same-typed parameters in this signature or in the call in bind
    // would still compile but would bind the wrong views, so keep the parameter order, this
    // assignment order and the argument order in bind aligned.
    this.rootView = rootView;
    this.addNormalOrderHumidityRangeView2 = addNormalOrderHumidityRangeView2;
    this.addOrderBigCargoView = addOrderBigCargoView;
    this.addOrderDepositView = addOrderDepositView;
    this.addOrderPersonPolicyView = addOrderPersonPolicyView;
    this.addOrderPolicyView = addOrderPolicyView;
    this.addOrderSocialView = addOrderSocialView;
    this.addOrderTimeView = addOrderTimeView;
    this.addOrderWipeMoneyViewNormal = addOrderWipeMoneyViewNormal;
    this.addressView = addressView;
    this.agreementView = agreementView;
    this.btnCommit = btnCommit;
    this.btnSave = btnSave;
    this.btnSaveAndCommit = btnSaveAndCommit;
    this.checkAdvance = checkAdvance;
    this.checkBidRule = checkBidRule;
    this.checkBidSelection = checkBidSelection;
    this.checkFreightType = checkFreightType;
    this.checkOrderMode = checkOrderMode;
    this.editContactName = editContactName;
    this.editContactPhone = editContactPhone;
    this.inputAddDeductions = inputAddDeductions;
    this.inputAdvanceRatio = inputAdvanceRatio;
    this.inputAppointCarrier = inputAppointCarrier;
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
    this.tvExpectedFreightRate = tvExpectedFreightRate;
    this.tvRecommendedCarModels = tvRecommendedCarModels;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers get the
   * concrete root type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). With no parent, the inflated root receives no
   * layout params from a container, and the caller must attach getRoot() itself.
   */
  @NonNull
  public static DeliverAddOrderMultiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent is dereferenced, so a non-null parent is required in that
   * case. When it is false, parent may be null and is used only while inflating.
   */
  @NonNull
  public static DeliverAddOrderMultiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater would return the parent
    // instead of the layout root, and bind would then search the wrong tree. Passing the parent
    // still lets the inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.deliver_add_order_multi_fragment, parent, false);
    // Attaching by hand after inflating keeps root pointing at the layout's own top view while
    // still giving the caller the attach behaviour it asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child fails here, during inflation, rather than later when a field is first
    // used.
    return bind(root);
  }

  /**
   * Resolves 54 required child ids under rootView in a fixed order and returns a populated
   * binding. rootView must be the LinearLayout root of this layout. If it is a different class,
   * the cast at the return throws ClassCastException, but only after all 54 lookups have
   * succeeded.
   */
  @NonNull
  public static DeliverAddOrderMultiFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported in the exception below.
    int id;
    // A labelled block acts as a single exit for failures. Every null check breaks out to the
    // exception code below. The block is left normally only by the return, so falling through past
    // it always means a view was missing.
    missingId: {
      // id is assigned before each lookup, not after, so after any break it still holds exactly
      // the id whose lookup returned null.
      id = R.id.addNormalOrderHumidityRangeView2;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches. That null is what each check below turns into the reported
      // failure.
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

      // Resource ids mix snake_case and camelCase, while every field name is camelCase. The lookup
      // must use the id exactly as declared in the layout, as this line does with
      // add_order_person_policy_view.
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

      id = R.id.add_order_social_view;
      AddOrderSocialView addOrderSocialView = ViewBindings.findChildViewById(rootView, id);
      if (addOrderSocialView == null) {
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

      // Lookup order decides which id is reported. If both btn_commit and btn_save were absent,
      // btn_commit would be named, because it is checked first and the block stops there.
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

      id = R.id.check_advance;
      InputViewCheckV2 checkAdvance = ViewBindings.findChildViewById(rootView, id);
      if (checkAdvance == null) {
        break missingId;
      }

      // findChildViewById returns a generic type that is cast to the local's declared type. If the
      // layout placed some other view class under this id, a ClassCastException would arise here
      // instead of a null and the missing-id message.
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

      id = R.id.input_advance_ratio;
      InputViewClick inputAdvanceRatio = ViewBindings.findChildViewById(rootView, id);
      if (inputAdvanceRatio == null) {
        break missingId;
      }

      id = R.id.input_appoint_carrier;
      InputViewClick inputAppointCarrier = ViewBindings.findChildViewById(rootView, id);
      if (inputAppointCarrier == null) {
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

      // Looked up as InputViewEdit. The layout entry for input_jszxdh must be that class or a
      // subclass, or the assignment fails with ClassCastException.
      id = R.id.input_jszxdh;
      InputViewEdit inputJszxdh = ViewBindings.findChildViewById(rootView, id);
      if (inputJszxdh == null) {
        break missingId;
      }

      // Looked up as the addorder InputViewEditV2, unlike the InputViewEdit fields above. The same
      // type rule applies to input_zdzxdh further down.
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

      // A plain ImageView lookup. Any descendant of ImageView under this id is accepted as well.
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

      // Found like every other child. Views inside this scroll view were already resolved by
      // earlier lookups, because the search covers the whole subtree regardless of nesting depth.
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

      // The 54th and last lookup. Passing this check means every required child exists with a
      // compatible type.
      id = R.id.tvRecommendedCarModels;
      TextView tvRecommendedCarModels = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedCarModels == null) {
        break missingId;
      }

      // The cast of rootView is the one type check on the root and happens only at this point. The
      // argument order must match the constructor's parameter order exactly.
      return new DeliverAddOrderMultiFragmentBinding((LinearLayout) rootView,
          addNormalOrderHumidityRangeView2, addOrderBigCargoView, addOrderDepositView,
          addOrderPersonPolicyView, addOrderPolicyView, addOrderSocialView, addOrderTimeView,
          addOrderWipeMoneyViewNormal, addressView, agreementView, btnCommit, btnSave,
          btnSaveAndCommit, checkAdvance, checkBidRule, checkBidSelection, checkFreightType,
          checkOrderMode, editContactName, editContactPhone, inputAddDeductions, inputAdvanceRatio,
          inputAppointCarrier, inputAssignConsignor, inputBalance, inputChildAccount,
          inputConsultation, inputExpectedFreightRate, inputGoodsDetail, inputJszxdh,
          inputLanbiaojia, inputNormalColdLuck, inputNormalPlatformSelectedVehicleSource,
          inputNormalTemperatureControl, inputOfferTimeEnd, inputOrderLoss, inputOrderMark,
          inputRule, inputStrategicMaterial, inputVehicleType, inputZdybh, inputZdzxdh, inputZxhyq,
          ivNormalPlatformSelectedVehicleSource, modifyPriceLoss, normalAddOrderElectricityView,
          normalAddOrderNewEnergyView, oilCardView, orderCargoMoneyView, orderTotalAmountView,
          policyHintView, scrollView, tvExpectedFreightRate, tvRecommendedCarModels);
    }
    // Reached only through a break, so id is the first missing id in lookup order. getResourceName
    // turns it into a readable package:type/entry name. This relies on the id being a defined
    // resource, which holds because every id here comes from R.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException with the resource name attached, so a layout that drops or
    // renames an id fails at bind time with the exact id, instead of later at an unrelated null
    // field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
