/*
 * Binds the views of the deliver_add_order_batch_container_fragment_v2 layout, rooted at a
 * LinearLayout, to 23 typed final fields. inflate builds the layout and passes its root to bind,
 * and bind finds every child by id before calling the private constructor, so a returned instance
 * always has all fields set. Compared with the activity binding above, this one has no toolbar,
 * social view, carrier or receipt fields. It adds batchAddOrderDepositView, inputEffectiveTime and
 * tvRecommendedCarModels instead. A child missing from the layout makes binding throw with that
 * child's resource name.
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
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderDepositView;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderPolicyHintView;
import com.zalravo.cargo_owner.libcomm.widget.AgreementView;
import com.zalravo.comm.widget.inputv2.InputViewCheckV2;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewEdit;

public final class DeliverAddOrderBatchContainerFragmentV2Binding implements ViewBinding {
  /**
   * The layout's own top view, kept private and handed out only by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddOrderAddressView addressView;

  @NonNull
  public final AgreementView agreementViewBacth;

  /**
   * An AddOrderDepositView found under the camel-case id batchAddOrderDepositView. The field name
   * follows that id as written.
   */
  @NonNull
  public final AddOrderDepositView batchAddOrderDepositView;

  @NonNull
  public final AddBatchCargoMoneyView batchCargoMoneyView;

  /**
   * Declared as TextView, so any TextView subclass with this id in the layout binds without error.
   */
  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final InputViewCheckV2 checkOrderMode;

  @NonNull
  public final AddContainerBatchFreightAmountView containerBatchFreightAmountView;

  @NonNull
  public final InputViewEdit editContactName;

  @NonNull
  public final InputViewEdit editContactPhone;

  @NonNull
  public final InputViewClick inputDespatchTimeStart;

  /**
   * Shares the InputViewClick type with eight other fields. Only the id inputEffectiveTime decides
   * which view lands here.
   */
  @NonNull
  public final InputViewClick inputEffectiveTime;

  @NonNull
  public final InputViewClick inputGoodsDetail;

  @NonNull
  public final InputViewEdit inputJszxdh;

  @NonNull
  public final InputViewClick inputOfferTimeEnd;

  @NonNull
  public final InputViewClick inputOrderMarkBatch;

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

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A plain TextView found by the id tvRecommendedCarModels. It is the last child looked up in
   * bind.
   */
  @NonNull
  public final TextView tvRecommendedCarModels;

  /**
   * Called only by bind once every lookup has returned a non-null view of the right type. It
   * stores references without copying or checking, so the fields stay tied to the views that
   * existed at bind time.
   */
  private DeliverAddOrderBatchContainerFragmentV2Binding(@NonNull LinearLayout rootView,
      @NonNull AddOrderAddressView addressView, @NonNull AgreementView agreementViewBacth,
      @NonNull AddOrderDepositView batchAddOrderDepositView,
      @NonNull AddBatchCargoMoneyView batchCargoMoneyView, @NonNull TextView btnCommit,
      @NonNull InputViewCheckV2 checkOrderMode,
      @NonNull AddContainerBatchFreightAmountView containerBatchFreightAmountView,
      @NonNull InputViewEdit editContactName, @NonNull InputViewEdit editContactPhone,
      @NonNull InputViewClick inputDespatchTimeStart, @NonNull InputViewClick inputEffectiveTime,
      @NonNull InputViewClick inputGoodsDetail, @NonNull InputViewEdit inputJszxdh,
      @NonNull InputViewClick inputOfferTimeEnd, @NonNull InputViewClick inputOrderMarkBatch,
      @NonNull InputViewClick inputValidityTime, @NonNull InputViewClick inputVehicleType,
      @NonNull InputViewClick inputZdybh, @NonNull InputViewEdit inputZdzxdh,
      @NonNull InputViewClick inputZxhyq, @NonNull AddOrderPolicyHintView policyHintView,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvRecommendedCarModels) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.agreementViewBacth = agreementViewBacth;
    this.batchAddOrderDepositView = batchAddOrderDepositView;
    this.batchCargoMoneyView = batchCargoMoneyView;
    this.btnCommit = btnCommit;
    this.checkOrderMode = checkOrderMode;
    this.containerBatchFreightAmountView = containerBatchFreightAmountView;
    this.editContactName = editContactName;
    this.editContactPhone = editContactPhone;
    this.inputDespatchTimeStart = inputDespatchTimeStart;
    this.inputEffectiveTime = inputEffectiveTime;
    this.inputGoodsDetail = inputGoodsDetail;
    this.inputJszxdh = inputJszxdh;
    this.inputOfferTimeEnd = inputOfferTimeEnd;
    this.inputOrderMarkBatch = inputOrderMarkBatch;
    this.inputValidityTime = inputValidityTime;
    this.inputVehicleType = inputVehicleType;
    this.inputZdybh = inputZdybh;
    this.inputZdzxdh = inputZdzxdh;
    this.inputZxhyq = inputZxhyq;
    this.policyHintView = policyHintView;
    this.scrollView = scrollView;
    this.tvRecommendedCarModels = tvRecommendedCarModels;
  }

  /**
   * Gives back the LinearLayout root that bind received, never a parent passed to inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the returned root is detached and has no parent to resolve
   * its layout params against. The caller places getRoot() in a hierarchy.
   */
  @NonNull
  public static DeliverAddOrderBatchContainerFragmentV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required whenever attachToParent is true, since addView is called on it
   * without a check.
   */
  @NonNull
  public static DeliverAddOrderBatchContainerFragmentV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can create matching layout params. False
    // keeps the return value as the inflated root and not parent.
    View root = inflater.inflate(R.layout.deliver_add_order_batch_container_fragment_v2, parent, false);
    if (attachToParent) {
      // Done separately after inflation, so bind still receives the inflated root whether or not
      // it was attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the final cast throws ClassCastException. A view found
   * under an expected id but of an unrelated class fails its typed assignment with
   * ClassCastException before any later lookup runs.
   */
  @NonNull
  public static DeliverAddOrderBatchContainerFragmentV2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    // Example: when address_view and agreementViewBacth exist but batchAddOrderDepositView does
    // not, control leaves with id equal to R.id.batchAddOrderDepositView. The message then names
    // that view, and the remaining lookups never run.
    missingId: {
      id = R.id.address_view;
      // The search covers the descendants of rootView but not rootView itself. A null result means
      // no such id exists below the root.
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

      id = R.id.tvRecommendedCarModels;
      TextView tvRecommendedCarModels = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendedCarModels == null) {
        break missingId;
      }

      // Reached only after all 23 lookups succeed. Nine arguments share InputViewClick and four
      // share InputViewEdit, so the order must match the constructor exactly, since a swap between
      // two of one type compiles.
      return new DeliverAddOrderBatchContainerFragmentV2Binding((LinearLayout) rootView, addressView,
          agreementViewBacth, batchAddOrderDepositView, batchCargoMoneyView, btnCommit,
          checkOrderMode, containerBatchFreightAmountView, editContactName, editContactPhone,
          inputDespatchTimeStart, inputEffectiveTime, inputGoodsDetail, inputJszxdh,
          inputOfferTimeEnd, inputOrderMarkBatch, inputValidityTime, inputVehicleType, inputZdybh,
          inputZdzxdh, inputZxhyq, policyHintView, scrollView, tvRecommendedCarModels);
    }
    // Maps the id from the failed lookup to its package:id/entry resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException at bind time, so callers never receive a binding with an
    // unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
