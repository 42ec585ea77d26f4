/*
 * Binds the views of the deliver_add_order_batch_container_activity layout, whose root is a
 * LinearLayout, to typed final fields. Callers get an instance from inflate, which inflates that
 * layout and hands its root to bind, or from bind directly on a root they already have. bind looks
 * up all 26 children by id and passes them, with the root, to the private constructor, so a
 * returned binding never has a null field. If any child is absent, binding stops with an exception
 * naming that child's resource id instead of returning a partly filled object.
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
import com.zalravo.cargo_owner.deliver.addorder.widget.AddContainerBatchFreightAmountView;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderAddressView;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderPolicyHintView;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderSocialView;
import com.zalravo.cargo_owner.libcomm.widget.AgreementView;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewCheckV2;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewEdit;

public final class DeliverAddOrderBatchContainerActivityBinding implements ViewBinding {
  /**
   * The inflated layout root. It stays private and is exposed only through getRoot, so callers
   * reach the children through the public fields below.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddOrderSocialView addBatchOrderSocialView;

  @NonNull
  public final AddOrderAddressView addressView;

  @NonNull
  public final AgreementView agreementViewBacth;

  @NonNull
  public final AddBatchCargoMoneyView batchCargoMoneyView;

  /**
   * Typed as a plain TextView, so the element in the layout may be any TextView subclass; the
   * lookup in bind only needs the found view to be assignable to this type.
   */
  @NonNull
  public final TextView btnCommit;

  /**
   * Shares the InputViewCheckV2 type with inputReceipt. Binding tells them apart only by id, never
   * by type.
   */
  @NonNull
  public final InputViewCheckV2 checkOrderMode;

  @NonNull
  public final AddContainerBatchFreightAmountView containerBatchFreightAmountView;

  @NonNull
  public final InputViewEdit editContactName;

  @NonNull
  public final InputViewEdit editContactPhone;

  @NonNull
  public final InputViewClick inputAppointCarrier;

  @NonNull
  public final InputViewClick inputDespatchTimeStart;

  @NonNull
  public final InputViewClick inputGoodsDetail;

  @NonNull
  public final InputViewEdit inputJszxdh;

  @NonNull
  public final InputViewClick inputOfferTimeEnd;

  @NonNull
  public final InputViewClick inputOrderMarkBatch;

  @NonNull
  public final InputViewCheckV2 inputReceipt;

  @NonNull
  public final InputViewClick inputReceiptAddress;

  @NonNull
  public final InputViewEdit inputReceiptMoney;

  @NonNull
  public final InputViewClick inputValidityTime;

  @NonNull
  public final InputViewClick inputVehicleType;

  @NonNull
  public final InputViewClick inputZdybh;

  @NonNull
  public final InputViewEdit inputZdzxdh;

  @NonNull
  public final InputViewClick inputZxhyq;

  @NonNull
  public final AddOrderPolicyHintView policyHintView;

  /**
   * Looked up by id like the other fields. Whether the other views sit inside this
   * NestedScrollView is set by the layout, not by this class.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Found by the plain id toolbar. This is one of the views the fragment V2 binding below does not
   * have.
   */
  @NonNull
  public final AppToolber toolbar;

  /**
   * Reached only from bind, which has already checked each argument for null and matched its type.
   * The constructor just stores references, so the fields point at the views present when bind ran
   * and are not refreshed if the hierarchy changes later.
   */
  private DeliverAddOrderBatchContainerActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AddOrderSocialView addBatchOrderSocialView, @NonNull AddOrderAddressView addressView,
      @NonNull AgreementView agreementViewBacth, @NonNull AddBatchCargoMoneyView batchCargoMoneyView,
      @NonNull TextView btnCommit, @NonNull InputViewCheckV2 checkOrderMode,
      @NonNull AddContainerBatchFreightAmountView containerBatchFreightAmountView,
      @NonNull InputViewEdit editContactName, @NonNull InputViewEdit editContactPhone,
      @NonNull InputViewClick inputAppointCarrier, @NonNull InputViewClick inputDespatchTimeStart,
      @NonNull InputViewClick inputGoodsDetail, @NonNull InputViewEdit inputJszxdh,
      @NonNull InputViewClick inputOfferTimeEnd, @NonNull InputViewClick inputOrderMarkBatch,
      @NonNull InputViewCheckV2 inputReceipt, @NonNull InputViewClick inputReceiptAddress,
      @NonNull InputViewEdit inputReceiptMoney, @NonNull InputViewClick inputValidityTime,
      @NonNull InputViewClick inputVehicleType, @NonNull InputViewClick inputZdybh,
      @NonNull InputViewEdit inputZdzxdh, @NonNull InputViewClick inputZxhyq,
      @NonNull AddOrderPolicyHintView policyHintView, @NonNull NestedScrollView scrollView,
      @NonNull AppToolber toolbar) {
    this.rootView = rootView;
    this.addBatchOrderSocialView = addBatchOrderSocialView;
    this.addressView = addressView;
    this.agreementViewBacth = agreementViewBacth;
    this.batchCargoMoneyView = batchCargoMoneyView;
    this.btnCommit = btnCommit;
    this.checkOrderMode = checkOrderMode;
    this.containerBatchFreightAmountView = containerBatchFreightAmountView;
    this.editContactName = editContactName;
    this.editContactPhone = editContactPhone;
    this.inputAppointCarrier = inputAppointCarrier;
    this.inputDespatchTimeStart = inputDespatchTimeStart;
    this.inputGoodsDetail = inputGoodsDetail;
    this.inputJszxdh = inputJszxdh;
    this.inputOfferTimeEnd = inputOfferTimeEnd;
    this.inputOrderMarkBatch = inputOrderMarkBatch;
    this.inputReceipt = inputReceipt;
    this.inputReceiptAddress = inputReceiptAddress;
    this.inputReceiptMoney = inputReceiptMoney;
    this.inputValidityTime = inputValidityTime;
    this.inputVehicleType = inputVehicleType;
    this.inputZdybh = inputZdybh;
    this.inputZdzxdh = inputZdzxdh;
    this.inputZxhyq = inputZxhyq;
    this.policyHintView = policyHintView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  /**
   * Returns the LinearLayout passed to bind, which is the top of this layout. When inflate was
   * given a parent, that parent is never returned.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to resolve against
   * and nothing is attached. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static DeliverAddOrderBatchContainerActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   * When attachToParent is false, parent may be null.
   */
  @NonNull
  public static DeliverAddOrderBatchContainerActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build layout params from parent while still
    // returning the inflated root. Passing true would return parent itself instead.
    View root = inflater.inflate(R.layout.deliver_add_order_batch_container_activity, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the layout's own top view, which
      // is what bind below expects.
      parent.addView(root);
    }
    // Inflation and binding share one path, so the same missing-view check applies whether the
    // layout was just inflated or supplied by the caller.
    return bind(root);
  }

  /**
   * Any view whose descendants carry the expected ids is accepted, but the root itself must be a
   * LinearLayout, or the cast in the return throws ClassCastException. A child found by id but of
   * another class fails at its typed assignment with ClassCastException, not with the missing-view
   * exception.
   */
  @NonNull
  public static DeliverAddOrderBatchContainerActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    // Example: if add_batch_order_social_view is found but address_view is not, the second break
    // leaves id holding R.id.address_view. The lookups after it are then skipped, so only the
    // first absent view is reported.
    missingId: {
      id = R.id.add_batch_order_social_view;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when nothing matches.
      AddOrderSocialView addBatchOrderSocialView = ViewBindings.findChildViewById(rootView, id);
      if (addBatchOrderSocialView == null) {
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

      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.check_order_mode;
      InputViewCheckV2 checkOrderMode = ViewBindings.findChildViewById(rootView, id);
      if (checkOrderMode == null) {
        break missingId;
      }

      id = R.id.container_batch_freight_amount_view;
      AddContainerBatchFreightAmountView containerBatchFreightAmountView = ViewBindings.findChildViewById(rootView, id);
      if (containerBatchFreightAmountView == null) {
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

      id = R.id.input_appoint_carrier;
      InputViewClick inputAppointCarrier = ViewBindings.findChildViewById(rootView, id);
      if (inputAppointCarrier == null) {
        break missingId;
      }

      id = R.id.input_despatch_time_start;
      InputViewClick inputDespatchTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (inputDespatchTimeStart == null) {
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

      id = R.id.input_offer_time_end;
      InputViewClick inputOfferTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (inputOfferTimeEnd == null) {
        break missingId;
      }

      id = R.id.input_order_mark_batch;
      InputViewClick inputOrderMarkBatch = ViewBindings.findChildViewById(rootView, id);
      if (inputOrderMarkBatch == null) {
        break missingId;
      }

      id = R.id.input_receipt;
      InputViewCheckV2 inputReceipt = ViewBindings.findChildViewById(rootView, id);
      if (inputReceipt == null) {
        break missingId;
      }

      id = R.id.input_receipt_address;
      InputViewClick inputReceiptAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputReceiptAddress == null) {
        break missingId;
      }

      id = R.id.input_receipt_money;
      InputViewEdit inputReceiptMoney = ViewBindings.findChildViewById(rootView, id);
      if (inputReceiptMoney == null) {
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
      InputViewEdit inputZdzxdh = ViewBindings.findChildViewById(rootView, id);
      if (inputZdzxdh == null) {
        break missingId;
      }

      id = R.id.input_zxhyq;
      InputViewClick inputZxhyq = ViewBindings.findChildViewById(rootView, id);
      if (inputZxhyq == null) {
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

      id = R.id.toolbar;
      AppToolber toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after all 26 lookups succeed. The arguments must keep the constructor's
      // parameter order: ten share InputViewClick and five share InputViewEdit, so swapping two of
      // one type would still compile and silently bind the wrong views.
      return new DeliverAddOrderBatchContainerActivityBinding((LinearLayout) rootView,
          addBatchOrderSocialView, addressView, agreementViewBacth, batchCargoMoneyView, btnCommit,
          checkOrderMode, containerBatchFreightAmountView, editContactName, editContactPhone,
          inputAppointCarrier, inputDespatchTimeStart, inputGoodsDetail, inputJszxdh,
          inputOfferTimeEnd, inputOrderMarkBatch, inputReceipt, inputReceiptAddress,
          inputReceiptMoney, inputValidityTime, inputVehicleType, inputZdybh, inputZdzxdh, inputZxhyq,
          policyHintView, scrollView, toolbar);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, in
    // package:id/entry form, so the message names the view and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time as a NullPointerException carrying that name, so no
    // binding with a null field ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
