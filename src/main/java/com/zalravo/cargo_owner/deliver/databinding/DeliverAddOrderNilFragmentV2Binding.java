/*
 * Gives typed access to the views of the layout deliver_add_order_nil_fragment_v2, so callers
 * reach them through fields instead of repeated id lookups. Either inflate builds the layout and
 * hands its root to bind, or a caller passes bind a root that was inflated elsewhere. bind finds
 * every required child by id in a fixed order and passes them all to the private constructor. If
 * any lookup fails, bind throws and names the first missing id, so a binding object either holds
 * every view or is never created. All fields are final and set once, and the root must be a
 * LinearLayout.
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
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderCargoMoneyView;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderDepositView;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderElectricityView;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderNewEnergyView;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderNilTotalAmountView;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderPolicyHintView;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderPolicyView;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderTimeView;
import com.zalravo.cargo_owner.deliver.addorder.widget.InputViewEditV2;
import com.zalravo.cargo_owner.deliver.addorder.widget.OilCardView;
import com.zalravo.cargo_owner.libcomm.widget.AgreementView;
import com.zalravo.comm.widget.inputv2.InputViewCheckV2;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewEdit;

public final class DeliverAddOrderNilFragmentV2Binding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is the same view that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below refers to a descendant of rootView that bind found under the
   * matching id; none can be null once a binding exists, because bind throws before construction
   * if a lookup fails.
   */
  @NonNull
  public final AddOrderDepositView addOrderDepositView;

  @NonNull
  public final AddOrderPolicyView addOrderPolicyView;

  @NonNull
  public final AddOrderTimeView addOrderTimeView;

  @NonNull
  public final AddOrderAddressView addressView;

  @NonNull
  public final AgreementView agreementView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final InputViewCheckV2 checkFreightType;

  @NonNull
  public final InputViewCheckV2 checkOrderMode;

  @NonNull
  public final ConstraintLayout clSubtractionOrder;

  @NonNull
  public final InputViewEdit editContactName;

  @NonNull
  public final InputViewEdit editContactPhone;

  @NonNull
  public final EditText etOrderNum;

  @NonNull
  public final ImageView imgWarningSubtractionOrder;

  @NonNull
  public final InputViewClick inputBalance;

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
  public final InputViewClick inputOrderMark;

  @NonNull
  public final InputViewClick inputRule;

  @NonNull
  public final InputViewClick inputVehicleType;

  @NonNull
  public final InputViewClick inputZdybh;

  @NonNull
  public final InputViewEdit inputZdzxdh;

  @NonNull
  public final InputViewClick inputZxhyq;

  @NonNull
  public final AddOrderElectricityView normalAddOrderElectricityView;

  @NonNull
  public final AddOrderNewEnergyView normalAddOrderNewEnergyView;

  @NonNull
  public final OilCardView oilCardView;

  @NonNull
  public final AddOrderCargoMoneyView orderCargoMoneyView;

  @NonNull
  public final AddOrderNilTotalAmountView orderTotalAmountView;

  @NonNull
  public final AddOrderPolicyHintView policyHintView;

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
   * Private, so bind is the only way to get an instance, and by then every argument has passed its
   * null check.
   */
  private DeliverAddOrderNilFragmentV2Binding(@NonNull LinearLayout rootView,
      @NonNull AddOrderDepositView addOrderDepositView,
      @NonNull AddOrderPolicyView addOrderPolicyView,
      @NonNull AddOrderTimeView addOrderTimeView, @NonNull AddOrderAddressView addressView,
      @NonNull AgreementView agreementView, @NonNull TextView btnCommit, @NonNull TextView btnSave,
      @NonNull InputViewCheckV2 checkFreightType, @NonNull InputViewCheckV2 checkOrderMode,
      @NonNull ConstraintLayout clSubtractionOrder, @NonNull InputViewEdit editContactName,
      @NonNull InputViewEdit editContactPhone, @NonNull EditText etOrderNum,
      @NonNull ImageView imgWarningSubtractionOrder, @NonNull InputViewClick inputBalance,
      @NonNull InputViewClick inputExpectedFreightRate, @NonNull InputViewClick inputGoodsDetail,
      @NonNull InputViewEdit inputJszxdh, @NonNull InputViewEditV2 inputLanbiaojia,
      @NonNull InputViewClick inputOfferTimeEnd, @NonNull InputViewClick inputOrderLoss,
      @NonNull InputViewClick inputOrderMark, @NonNull InputViewClick inputRule,
      @NonNull InputViewClick inputVehicleType, @NonNull InputViewClick inputZdybh,
      @NonNull InputViewEdit inputZdzxdh, @NonNull InputViewClick inputZxhyq,
      @NonNull AddOrderElectricityView normalAddOrderElectricityView,
      @NonNull AddOrderNewEnergyView normalAddOrderNewEnergyView,
      @NonNull OilCardView oilCardView, @NonNull AddOrderCargoMoneyView orderCargoMoneyView,
      @NonNull AddOrderNilTotalAmountView orderTotalAmountView,
      @NonNull AddOrderPolicyHintView policyHintView, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAddOrder, @NonNull TextView tvExpectedFreightRate,
      @NonNull TextView tvRecommendedCarModels, @NonNull TextView tvSubtractionOrder) {
    this.rootView = rootView;
    this.addOrderDepositView = addOrderDepositView;
    this.addOrderPolicyView = addOrderPolicyView;
    this.addOrderTimeView = addOrderTimeView;
    this.addressView = addressView;
    this.agreementView = agreementView;
    this.btnCommit = btnCommit;
    this.btnSave = btnSave;
    this.checkFreightType = checkFreightType;
    this.checkOrderMode = checkOrderMode;
    this.clSubtractionOrder = clSubtractionOrder;
    this.editContactName = editContactName;
    this.editContactPhone = editContactPhone;
    this.etOrderNum = etOrderNum;
    this.imgWarningSubtractionOrder = imgWarningSubtractionOrder;
    this.inputBalance = inputBalance;
    this.inputExpectedFreightRate = inputExpectedFreightRate;
    this.inputGoodsDetail = inputGoodsDetail;
    this.inputJszxdh = inputJszxdh;
    this.inputLanbiaojia = inputLanbiaojia;
    this.inputOfferTimeEnd = inputOfferTimeEnd;
    this.inputOrderLoss = inputOrderLoss;
    this.inputOrderMark = inputOrderMark;
    this.inputRule = inputRule;
    this.inputVehicleType = inputVehicleType;
    this.inputZdybh = inputZdybh;
    this.inputZdzxdh = inputZdzxdh;
    this.inputZxhyq = inputZxhyq;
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
   * The return type is narrowed to LinearLayout, which the interface allows, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverAddOrderNilFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's own layout parameters from the XML are dropped and the
    // caller must supply them when it later adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverAddOrderNilFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked to attach, because
    // attaching inside the inflater would return parent instead of the new root, and bind needs
    // the root. Passing parent still lets the inflater build layout parameters that suit it.
    View root = inflater.inflate(R.layout.deliver_add_order_nil_fragment_v2, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or the next line throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after the root has already been added to parent on the line above, the view
    // stays attached even though no binding is returned.
    return bind(root);
  }

  @NonNull
  public static DeliverAddOrderNilFragmentV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A labelled block is used as a jump target: any failed lookup breaks out to the error path,
    // and the return at the end is reached only when all 38 lookups succeed.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed. The order of the lookups therefore decides which missing id is reported when
      // several are absent.
      id = R.id.addOrderDepositView;
      // findChildViewById searches the descendants of rootView and returns null if no view has the
      // id. Its generic result is cast on assignment, so a view with the right id but an
      // incompatible class throws ClassCastException here rather than breaking out.
      AddOrderDepositView addOrderDepositView = ViewBindings.findChildViewById(rootView, id);
      if (addOrderDepositView == null) {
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

      // From here on the pattern repeats unchanged for each id; a new required view needs its own
      // id assignment, lookup and null check inside this block, plus a matching constructor
      // argument.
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

      id = R.id.input_balance;
      InputViewClick inputBalance = ViewBindings.findChildViewById(rootView, id);
      if (inputBalance == null) {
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
      InputViewEdit inputZdzxdh = ViewBindings.findChildViewById(rootView, id);
      if (inputZdzxdh == null) {
        break missingId;
      }

      id = R.id.input_zxhyq;
      InputViewClick inputZxhyq = ViewBindings.findChildViewById(rootView, id);
      if (inputZxhyq == null) {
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
      AddOrderNilTotalAmountView orderTotalAmountView = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalAmountView == null) {
        break missingId;
      }

      id = R.id.policy_hint_view;
      AddOrderPolicyHintView policyHintView = ViewBindings.findChildViewById(rootView, id);
      if (policyHintView == null) {
        break missingId;
      }

      // Every lookup starts from rootView, not from this scroll view, so views nested inside it
      // are still found directly by id.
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

      id = R.id.tv_subtraction_order;
      TextView tvSubtractionOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtractionOrder == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; binding any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new DeliverAddOrderNilFragmentV2Binding((LinearLayout) rootView, addOrderDepositView,
          addOrderPolicyView, addOrderTimeView, addressView, agreementView, btnCommit, btnSave,
          checkFreightType, checkOrderMode, clSubtractionOrder, editContactName, editContactPhone,
          etOrderNum, imgWarningSubtractionOrder, inputBalance, inputExpectedFreightRate,
          inputGoodsDetail, inputJszxdh, inputLanbiaojia, inputOfferTimeEnd, inputOrderLoss,
          inputOrderMark, inputRule, inputVehicleType, inputZdybh, inputZdzxdh, inputZxhyq,
          normalAddOrderElectricityView, normalAddOrderNewEnergyView, oilCardView,
          orderCargoMoneyView, orderTotalAmountView, policyHintView, scrollView, tvAddOrder,
          tvExpectedFreightRate, tvRecommendedCarModels, tvSubtractionOrder);
    }
    // The local String shares the label's name without conflict, since Java keeps labels in a
    // separate namespace. getResourceName yields the full name, for example package:id/btn_save
    // when btn_save was the first lookup to fail.
    String missingId = rootView.getResources().getResourceName(id);
    // The views found before the failure are discarded, and the caller gets this exception instead
    // of a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
