/*
 * Holds typed references to the root LinearLayout and to each of the 43 public child views of the
 * deliver_add_order_normal_fragment_v3 layout. Both inflate methods build that tree and pass its
 * root to bind, which also works on a tree inflated some other way. bind resolves every child by
 * id, in the same order as the fields, and calls the private constructor only once all of them are
 * found, so a finished instance has no null field. If a child is missing, bind stops at that
 * lookup and throws a NullPointerException naming the id, and no instance is returned.
 */
package com.zalravo.cargo_owner.databinding;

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

import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderAddressView;
import com.zalravo.cargo_owner.deliver.addorder.widget.AddOrderCargoMoneyView;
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

/**
 * Instances never change: every reference is final and is set once by the private constructor, so
 * inflate and bind are the only ways to get one.
 */
public final class DeliverAddOrderNormalFragmentV3Binding implements ViewBinding {
  /**
   * The outermost view of the layout, kept private and exposed through getRoot. bind casts it to
   * LinearLayout, so a layout whose top element is another class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView btnSaveAndCommit;

  @NonNull
  public final InputViewClick checkDeliverProcess;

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

  /**
   * A plain platform EditText, unlike the InputViewEdit rows around it, so its text is read and
   * written through the standard EditText API rather than a wrapper.
   */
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
  public final InputViewClick inputProjectName;

  @NonNull
  public final InputViewCheckV2 inputReceipt;

  @NonNull
  public final InputViewClick inputReceiptAddress;

  @NonNull
  public final InputViewEdit inputReceiptMoney;

  @NonNull
  public final InputViewClick inputRule;

  @NonNull
  public final InputViewClick inputVehicleType;

  @NonNull
  public final InputViewClick inputWaybillType;

  @NonNull
  public final InputViewClick inputZdybh;

  @NonNull
  public final InputViewEdit inputZdzxdh;

  @NonNull
  public final InputViewClick inputZxhyq;

  @NonNull
  public final InputViewCheckV2 lookRanking;

  @NonNull
  public final OilCardView oilCardView;

  @NonNull
  public final AddOrderCargoMoneyView orderCargoMoneyView;

  @NonNull
  public final AddOrderNilTotalAmountView orderTotalAmountView;

  @NonNull
  public final AddOrderPolicyHintView policyHintView;

  /**
   * The NestedScrollView is a descendant found by lookup, not the root. getRoot returns the
   * LinearLayout that contains it.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAddOrder;

  @NonNull
  public final TextView tvExpectedFreightRate;

  @NonNull
  public final TextView tvSubtractionOrder;

  @NonNull
  public final InputViewCheckV2 worryOrNot;

  /**
   * Only bind calls this, and only after every lookup has succeeded; the arguments are stored
   * unchanged. The parameters follow the field order, so adding a view means adding a field, a
   * parameter, an assignment and a lookup together.
   */
  private DeliverAddOrderNormalFragmentV3Binding(@NonNull LinearLayout rootView,
      @NonNull AddOrderPolicyView addOrderPolicyView, @NonNull AddOrderTimeView addOrderTimeView,
      @NonNull AddOrderAddressView addressView, @NonNull AgreementView agreementView,
      @NonNull TextView btnCommit, @NonNull TextView btnSave, @NonNull TextView btnSaveAndCommit,
      @NonNull InputViewClick checkDeliverProcess, @NonNull InputViewCheckV2 checkFreightType,
      @NonNull InputViewCheckV2 checkOrderMode, @NonNull ConstraintLayout clSubtractionOrder,
      @NonNull InputViewEdit editContactName, @NonNull InputViewEdit editContactPhone,
      @NonNull EditText etOrderNum, @NonNull ImageView imgWarningSubtractionOrder,
      @NonNull InputViewClick inputBalance, @NonNull InputViewClick inputExpectedFreightRate,
      @NonNull InputViewClick inputGoodsDetail, @NonNull InputViewEdit inputJszxdh,
      @NonNull InputViewEditV2 inputLanbiaojia, @NonNull InputViewClick inputOfferTimeEnd,
      @NonNull InputViewClick inputOrderLoss, @NonNull InputViewClick inputOrderMark,
      @NonNull InputViewClick inputProjectName, @NonNull InputViewCheckV2 inputReceipt,
      @NonNull InputViewClick inputReceiptAddress, @NonNull InputViewEdit inputReceiptMoney,
      @NonNull InputViewClick inputRule, @NonNull InputViewClick inputVehicleType,
      @NonNull InputViewClick inputWaybillType, @NonNull InputViewClick inputZdybh,
      @NonNull InputViewEdit inputZdzxdh, @NonNull InputViewClick inputZxhyq,
      @NonNull InputViewCheckV2 lookRanking, @NonNull OilCardView oilCardView,
      @NonNull AddOrderCargoMoneyView orderCargoMoneyView,
      @NonNull AddOrderNilTotalAmountView orderTotalAmountView,
      @NonNull AddOrderPolicyHintView policyHintView, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAddOrder, @NonNull TextView tvExpectedFreightRate,
      @NonNull TextView tvSubtractionOrder, @NonNull InputViewCheckV2 worryOrNot) {
    this.rootView = rootView;
    this.addOrderPolicyView = addOrderPolicyView;
    this.addOrderTimeView = addOrderTimeView;
    this.addressView = addressView;
    this.agreementView = agreementView;
    this.btnCommit = btnCommit;
    this.btnSave = btnSave;
    this.btnSaveAndCommit = btnSaveAndCommit;
    this.checkDeliverProcess = checkDeliverProcess;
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
    this.inputProjectName = inputProjectName;
    this.inputReceipt = inputReceipt;
    this.inputReceiptAddress = inputReceiptAddress;
    this.inputReceiptMoney = inputReceiptMoney;
    this.inputRule = inputRule;
    this.inputVehicleType = inputVehicleType;
    this.inputWaybillType = inputWaybillType;
    this.inputZdybh = inputZdybh;
    this.inputZdzxdh = inputZdzxdh;
    this.inputZxhyq = inputZxhyq;
    this.lookRanking = lookRanking;
    this.oilCardView = oilCardView;
    this.orderCargoMoneyView = orderCargoMoneyView;
    this.orderTotalAmountView = orderTotalAmountView;
    this.policyHintView = policyHintView;
    this.scrollView = scrollView;
    this.tvAddOrder = tvAddOrder;
    this.tvExpectedFreightRate = tvExpectedFreightRate;
    this.tvSubtractionOrder = tvSubtractionOrder;
    this.worryOrNot = worryOrNot;
  }

  /**
   * Always returns the view that was passed to bind, typed as LinearLayout. Because bind never
   * reaches the constructor with a null root, the result is never null.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater ignores the root element's layout_ attributes. Use the
   * three-argument form when the container is known, so those attributes are resolved against it.
   */
  @NonNull
  public static DeliverAddOrderNormalFragmentV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverAddOrderNormalFragmentV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the layout's own root instead of the parent. A
    // non-null parent is still used to build matching layout params for that root.
    View root = inflater.inflate(R.layout.deliver_add_order_normal_fragment_v3, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    // The view is added before bind runs, so if a lookup then fails, the view stays attached to
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // inflate fails in exactly the same way as bind when the layout lacks a required id, because
    // the check happens only here.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout and which contains every required id. The
   * labeled block lets each failed lookup break straight to the error path below, skipping the
   * return.
   */
  @NonNull
  public static DeliverAddOrderNormalFragmentV3Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id of the lookup
    // that failed, which is the one the error message names.
    missingId: {
      id = R.id.addOrderPolicyView;
      // findChildViewById searches the descendants of rootView, not rootView itself. The result is
      // cast to the declared type on assignment, so an id that belongs to a view of another class
      // throws ClassCastException here rather than reaching the missing-id error.
      AddOrderPolicyView addOrderPolicyView = ViewBindings.findChildViewById(rootView, id);
      if (addOrderPolicyView == null) {
        break missingId;
      }

      id = R.id.addOrderTimeView;
      AddOrderTimeView addOrderTimeView = ViewBindings.findChildViewById(rootView, id);
      if (addOrderTimeView == null) {
        break missingId;
      }

      id = R.id.addressView;
      // The search covers whole subtrees, so a view is found however deeply it is nested. If an id
      // appears more than once, the match in the earliest child subtree is the one returned.
      AddOrderAddressView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.agreementView;
      AgreementView agreementView = ViewBindings.findChildViewById(rootView, id);
      if (agreementView == null) {
        break missingId;
      }

      // This id comes from the com.zalravo.rn resource package, not this module's R; the layout must
      // use that same id on the commit button or the lookup fails.
      id = com.zalravo.rn.R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      // Worked case: if the layout lacks btnSave, the five lookups above succeed, id is left at
      // R.id.btnSave, and control breaks out. The exception text is then the prefix followed by
      // that id's package:id/btnSave resource name.
      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSaveAndCommit;
      TextView btnSaveAndCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAndCommit == null) {
        break missingId;
      }

      id = R.id.checkDeliverProcess;
      InputViewClick checkDeliverProcess = ViewBindings.findChildViewById(rootView, id);
      if (checkDeliverProcess == null) {
        break missingId;
      }

      id = R.id.checkFreightType;
      InputViewCheckV2 checkFreightType = ViewBindings.findChildViewById(rootView, id);
      if (checkFreightType == null) {
        break missingId;
      }

      id = R.id.checkOrderMode;
      InputViewCheckV2 checkOrderMode = ViewBindings.findChildViewById(rootView, id);
      if (checkOrderMode == null) {
        break missingId;
      }

      // A ConstraintLayout container is bound like any other child. Views inside it are still
      // found from rootView, because the search covers the whole tree.
      id = R.id.clSubtractionOrder;
      ConstraintLayout clSubtractionOrder = ViewBindings.findChildViewById(rootView, id);
      if (clSubtractionOrder == null) {
        break missingId;
      }

      id = R.id.editContactName;
      InputViewEdit editContactName = ViewBindings.findChildViewById(rootView, id);
      if (editContactName == null) {
        break missingId;
      }

      id = R.id.editContactPhone;
      InputViewEdit editContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (editContactPhone == null) {
        break missingId;
      }

      id = R.id.etOrderNum;
      EditText etOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (etOrderNum == null) {
        break missingId;
      }

      id = R.id.imgWarningSubtractionOrder;
      ImageView imgWarningSubtractionOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgWarningSubtractionOrder == null) {
        break missingId;
      }

      id = R.id.inputBalance;
      InputViewClick inputBalance = ViewBindings.findChildViewById(rootView, id);
      if (inputBalance == null) {
        break missingId;
      }

      id = R.id.inputExpectedFreightRate;
      InputViewClick inputExpectedFreightRate = ViewBindings.findChildViewById(rootView, id);
      if (inputExpectedFreightRate == null) {
        break missingId;
      }

      id = R.id.inputGoodsDetail;
      InputViewClick inputGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (inputGoodsDetail == null) {
        break missingId;
      }

      // Underscored ids map to camel-case fields, as input_jszxdh does to inputJszxdh. Renaming
      // the id in the layout means changing this R.id reference as well.
      id = R.id.input_jszxdh;
      InputViewEdit inputJszxdh = ViewBindings.findChildViewById(rootView, id);
      if (inputJszxdh == null) {
        break missingId;
      }

      // This field is the only InputViewEditV2 in the list. If the layout's element under this id
      // is any other class, the assignment fails with ClassCastException.
      id = R.id.input_lanbiaojia;
      InputViewEditV2 inputLanbiaojia = ViewBindings.findChildViewById(rootView, id);
      if (inputLanbiaojia == null) {
        break missingId;
      }

      id = R.id.inputOfferTimeEnd;
      InputViewClick inputOfferTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (inputOfferTimeEnd == null) {
        break missingId;
      }

      id = R.id.inputOrderLoss;
      InputViewClick inputOrderLoss = ViewBindings.findChildViewById(rootView, id);
      if (inputOrderLoss == null) {
        break missingId;
      }

      id = R.id.inputOrderMark;
      InputViewClick inputOrderMark = ViewBindings.findChildViewById(rootView, id);
      if (inputOrderMark == null) {
        break missingId;
      }

      id = R.id.inputProjectName;
      InputViewClick inputProjectName = ViewBindings.findChildViewById(rootView, id);
      if (inputProjectName == null) {
        break missingId;
      }

      id = R.id.inputReceipt;
      InputViewCheckV2 inputReceipt = ViewBindings.findChildViewById(rootView, id);
      if (inputReceipt == null) {
        break missingId;
      }

      id = R.id.inputReceiptAddress;
      InputViewClick inputReceiptAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputReceiptAddress == null) {
        break missingId;
      }

      id = R.id.inputReceiptMoney;
      InputViewEdit inputReceiptMoney = ViewBindings.findChildViewById(rootView, id);
      if (inputReceiptMoney == null) {
        break missingId;
      }

      id = R.id.inputRule;
      InputViewClick inputRule = ViewBindings.findChildViewById(rootView, id);
      if (inputRule == null) {
        break missingId;
      }

      id = R.id.inputVehicleType;
      InputViewClick inputVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (inputVehicleType == null) {
        break missingId;
      }

      id = R.id.inputWaybillType;
      InputViewClick inputWaybillType = ViewBindings.findChildViewById(rootView, id);
      if (inputWaybillType == null) {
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

      // Several fields share the InputViewCheckV2 type. Each is told apart only by its id, so
      // swapping two ids in the layout would swap which field refers to which view, with no error.
      id = R.id.lookRanking;
      InputViewCheckV2 lookRanking = ViewBindings.findChildViewById(rootView, id);
      if (lookRanking == null) {
        break missingId;
      }

      id = R.id.oilCardView;
      OilCardView oilCardView = ViewBindings.findChildViewById(rootView, id);
      if (oilCardView == null) {
        break missingId;
      }

      id = R.id.orderCargoMoneyView;
      AddOrderCargoMoneyView orderCargoMoneyView = ViewBindings.findChildViewById(rootView, id);
      if (orderCargoMoneyView == null) {
        break missingId;
      }

      id = R.id.orderTotalAmountView;
      AddOrderNilTotalAmountView orderTotalAmountView = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalAmountView == null) {
        break missingId;
      }

      id = R.id.policyHintView;
      AddOrderPolicyHintView policyHintView = ViewBindings.findChildViewById(rootView, id);
      if (policyHintView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAddOrder;
      TextView tvAddOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOrder == null) {
        break missingId;
      }

      id = R.id.tvExpectedFreightRate;
      TextView tvExpectedFreightRate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectedFreightRate == null) {
        break missingId;
      }

      id = R.id.tvSubtractionOrder;
      TextView tvSubtractionOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtractionOrder == null) {
        break missingId;
      }

      // This is the last lookup. Falling through it means all 43 children exist, so the return
      // below is reached.
      id = R.id.worryOrNot;
      InputViewCheckV2 worryOrNot = ViewBindings.findChildViewById(rootView, id);
      if (worryOrNot == null) {
        break missingId;
      }

      // The root cast happens only after all the lookups have run. A non-LinearLayout root
      // therefore raises ClassCastException here, never the missing-id exception.
      return new DeliverAddOrderNormalFragmentV3Binding((LinearLayout) rootView, addOrderPolicyView,
          addOrderTimeView, addressView, agreementView, btnCommit, btnSave, btnSaveAndCommit,
          checkDeliverProcess, checkFreightType, checkOrderMode, clSubtractionOrder,
          editContactName, editContactPhone, etOrderNum, imgWarningSubtractionOrder, inputBalance,
          inputExpectedFreightRate, inputGoodsDetail, inputJszxdh, inputLanbiaojia,
          inputOfferTimeEnd, inputOrderLoss, inputOrderMark, inputProjectName, inputReceipt,
          inputReceiptAddress, inputReceiptMoney, inputRule, inputVehicleType, inputWaybillType,
          inputZdybh, inputZdzxdh, inputZxhyq, lookRanking, oilCardView, orderCargoMoneyView,
          orderTotalAmountView, policyHintView, scrollView, tvAddOrder, tvExpectedFreightRate,
          tvSubtractionOrder, worryOrNot);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. The
    // local missingId can share the label's name because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch only other exception types will not
    // intercept a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
