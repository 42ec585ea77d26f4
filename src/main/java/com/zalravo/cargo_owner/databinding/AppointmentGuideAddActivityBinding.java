/*
 * Holds typed references to the views of the appointment_guide_add_activity layout, so callers
 * need no ID lookups of their own. Callers either inflate the layout through one of the two
 * inflate methods, which hand the new tree to bind, or call bind directly on a tree that is
 * already inflated. bind resolves all thirty-five child views in a fixed order and builds the
 * object only if every one is present; otherwise it throws, naming the first absent ID. Once
 * built, the object keeps no other state, and its final references never change.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewEdit;

public final class AppointmentGuideAddActivityBinding implements ViewBinding {
  /**
   * Private, so outside code reaches it only through getRoot. It is the same object bind received,
   * only cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is set once by the private constructor and is never null,
   * because bind refuses to build the object if any lookup fails.
   */
  @NonNull
  public final AppToolber appToolber;

  /**
   * The dividers are declared and passed in text order (divider1, divider10, divider11, divider2
   * and so on), not numeric order. Constructor arguments must follow that same order.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider10;

  @NonNull
  public final View divider11;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final View dividerSmartPaste;

  @NonNull
  public final EditText etSmartPasteInput;

  @NonNull
  public final InputViewEdit inputCarrierMobile;

  @NonNull
  public final InputViewEdit inputCarrierName;

  @NonNull
  public final InputViewEdit inputCarrierNumb;

  @NonNull
  public final InputViewClick inputDeliverArea;

  @NonNull
  public final InputViewClick inputDespatchArea;

  @NonNull
  public final InputViewClick inputExpectedLoadingTime;

  @NonNull
  public final InputViewEdit inputFreightPrice;

  @NonNull
  public final InputViewClick inputProductName;

  @NonNull
  public final EditText inputRemarks;

  @NonNull
  public final LinearLayout llCarrierNumb;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llSmartPasteContainer;

  @NonNull
  public final TextView ownerLabel;

  @NonNull
  public final TextView ownerValue;

  @NonNull
  public final TextView remarkLabel;

  /**
   * This is an InputViewClick while inputCarrierNumb is an InputViewEdit, and both IDs are
   * required, so the layout must contain each of them.
   */
  @NonNull
  public final InputViewClick seltctCarrierNumb;

  @NonNull
  public final TextView sizeTv;

  @NonNull
  public final TextView tvBottomErrorTip;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvClearPaste;

  @NonNull
  public final TextView tvDeliverAreaToast;

  @NonNull
  public final TextView tvDespatchAreaToast;

  @NonNull
  public final TextView tvSmartRecognize;

  /**
   * Private, so instances come only from bind, the one place that checks the views exist. Many
   * arguments share the type View or TextView, so swapping two of them would still compile but
   * would wire the wrong view to a field.
   */
  private AppointmentGuideAddActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber, @NonNull View divider1, @NonNull View divider10,
      @NonNull View divider11, @NonNull View divider2, @NonNull View divider3,
      @NonNull View divider4, @NonNull View divider5, @NonNull View divider6,
      @NonNull View divider7, @NonNull View dividerSmartPaste, @NonNull EditText etSmartPasteInput,
      @NonNull InputViewEdit inputCarrierMobile, @NonNull InputViewEdit inputCarrierName,
      @NonNull InputViewEdit inputCarrierNumb, @NonNull InputViewClick inputDeliverArea,
      @NonNull InputViewClick inputDespatchArea, @NonNull InputViewClick inputExpectedLoadingTime,
      @NonNull InputViewEdit inputFreightPrice, @NonNull InputViewClick inputProductName,
      @NonNull EditText inputRemarks, @NonNull LinearLayout llCarrierNumb,
      @NonNull LinearLayout llRemark, @NonNull LinearLayout llSmartPasteContainer,
      @NonNull TextView ownerLabel, @NonNull TextView ownerValue, @NonNull TextView remarkLabel,
      @NonNull InputViewClick seltctCarrierNumb, @NonNull TextView sizeTv,
      @NonNull TextView tvBottomErrorTip, @NonNull TextView tvBtn, @NonNull TextView tvClearPaste,
      @NonNull TextView tvDeliverAreaToast, @NonNull TextView tvDespatchAreaToast,
      @NonNull TextView tvSmartRecognize) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.divider1 = divider1;
    this.divider10 = divider10;
    this.divider11 = divider11;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.dividerSmartPaste = dividerSmartPaste;
    this.etSmartPasteInput = etSmartPasteInput;
    this.inputCarrierMobile = inputCarrierMobile;
    this.inputCarrierName = inputCarrierName;
    this.inputCarrierNumb = inputCarrierNumb;
    this.inputDeliverArea = inputDeliverArea;
    this.inputDespatchArea = inputDespatchArea;
    this.inputExpectedLoadingTime = inputExpectedLoadingTime;
    this.inputFreightPrice = inputFreightPrice;
    this.inputProductName = inputProductName;
    this.inputRemarks = inputRemarks;
    this.llCarrierNumb = llCarrierNumb;
    this.llRemark = llRemark;
    this.llSmartPasteContainer = llSmartPasteContainer;
    this.ownerLabel = ownerLabel;
    this.ownerValue = ownerValue;
    this.remarkLabel = remarkLabel;
    this.seltctCarrierNumb = seltctCarrierNumb;
    this.sizeTv = sizeTv;
    this.tvBottomErrorTip = tvBottomErrorTip;
    this.tvBtn = tvBtn;
    this.tvClearPaste = tvClearPaste;
    this.tvDeliverAreaToast = tvDeliverAreaToast;
    this.tvDespatchAreaToast = tvDespatchAreaToast;
    this.tvSmartRecognize = tvSmartRecognize;
  }

  /**
   * Returns the root with its concrete type ConstraintLayout, which is narrower than the View the
   * interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach. With a null parent LayoutInflater builds no
   * LayoutParams for the root, so the root element's layout attributes are dropped.
   */
  @NonNull
  public static AppointmentGuideAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static AppointmentGuideAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent is passed only so the inflater can build the
    // root's LayoutParams from it, and inflate then returns the new root rather than parent, which
    // is the view bind needs.
    View root = inflater.inflate(R.layout.appointment_guide_add_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws only after the tree has
    // already been attached to parent.
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose root is a ConstraintLayout holding all the required IDs. It
   * makes one lookup per ID and stops at the first that returns null.
   */
  @NonNull
  public static AppointmentGuideAddActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, which the code after the block turns into a name.
    int id;
    // The labeled block is the single failure exit: any null lookup jumps past the return to the
    // throw below, so no partly filled object is ever built.
    missingId: {
      // Each step assigns id before its lookup. If the assignment came after, a failure would
      // report the previous ID instead.
      id = R.id.appToolber;
      // The generic result is cast when assigned to the declared type. A view that has the right
      // ID but a different class therefore fails here with ClassCastException, not with the
      // missing-view exception.
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }
      id = R.id.divider10;
      View divider10 = ViewBindings.findChildViewById(rootView, id);
      if (divider10 == null) {
        break missingId;
      }
      id = R.id.divider11;
      View divider11 = ViewBindings.findChildViewById(rootView, id);
      if (divider11 == null) {
        break missingId;
      }
      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }
      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }
      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }
      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }
      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }
      id = R.id.divider7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }
      // For example, if the layout lacked divider_smart_paste, the ten lookups before it succeed,
      // id is set to R.id.divider_smart_paste, the lookup returns null, and control leaves the
      // block holding that ID.
      id = R.id.divider_smart_paste;
      View dividerSmartPaste = ViewBindings.findChildViewById(rootView, id);
      if (dividerSmartPaste == null) {
        break missingId;
      }
      id = R.id.etSmartPasteInput;
      EditText etSmartPasteInput = ViewBindings.findChildViewById(rootView, id);
      if (etSmartPasteInput == null) {
        break missingId;
      }
      id = R.id.input_carrier_mobile;
      InputViewEdit inputCarrierMobile = ViewBindings.findChildViewById(rootView, id);
      if (inputCarrierMobile == null) {
        break missingId;
      }
      id = R.id.input_carrier_name;
      InputViewEdit inputCarrierName = ViewBindings.findChildViewById(rootView, id);
      if (inputCarrierName == null) {
        break missingId;
      }
      id = R.id.input_carrier_numb;
      InputViewEdit inputCarrierNumb = ViewBindings.findChildViewById(rootView, id);
      if (inputCarrierNumb == null) {
        break missingId;
      }
      id = R.id.input_deliver_area;
      InputViewClick inputDeliverArea = ViewBindings.findChildViewById(rootView, id);
      if (inputDeliverArea == null) {
        break missingId;
      }
      id = R.id.input_despatch_area;
      InputViewClick inputDespatchArea = ViewBindings.findChildViewById(rootView, id);
      if (inputDespatchArea == null) {
        break missingId;
      }
      id = R.id.input_expected_loading_time;
      InputViewClick inputExpectedLoadingTime = ViewBindings.findChildViewById(rootView, id);
      if (inputExpectedLoadingTime == null) {
        break missingId;
      }
      id = R.id.input_freight_price;
      InputViewEdit inputFreightPrice = ViewBindings.findChildViewById(rootView, id);
      if (inputFreightPrice == null) {
        break missingId;
      }
      id = R.id.input_product_name;
      InputViewClick inputProductName = ViewBindings.findChildViewById(rootView, id);
      if (inputProductName == null) {
        break missingId;
      }
      id = R.id.input_remarks;
      EditText inputRemarks = ViewBindings.findChildViewById(rootView, id);
      if (inputRemarks == null) {
        break missingId;
      }
      id = R.id.ll_carrier_numb;
      LinearLayout llCarrierNumb = ViewBindings.findChildViewById(rootView, id);
      if (llCarrierNumb == null) {
        break missingId;
      }
      id = R.id.llRemark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }
      id = R.id.ll_smart_paste_container;
      LinearLayout llSmartPasteContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSmartPasteContainer == null) {
        break missingId;
      }
      id = R.id.owner_label;
      TextView ownerLabel = ViewBindings.findChildViewById(rootView, id);
      if (ownerLabel == null) {
        break missingId;
      }
      id = R.id.ownerValue;
      TextView ownerValue = ViewBindings.findChildViewById(rootView, id);
      if (ownerValue == null) {
        break missingId;
      }
      id = R.id.remark_label;
      TextView remarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (remarkLabel == null) {
        break missingId;
      }
      id = R.id.seltctCarrierNumb;
      InputViewClick seltctCarrierNumb = ViewBindings.findChildViewById(rootView, id);
      if (seltctCarrierNumb == null) {
        break missingId;
      }
      id = R.id.sizeTv;
      TextView sizeTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeTv == null) {
        break missingId;
      }
      id = R.id.tvBottomErrorTip;
      TextView tvBottomErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomErrorTip == null) {
        break missingId;
      }
      id = R.id.tvBtn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }
      id = R.id.tvClearPaste;
      TextView tvClearPaste = ViewBindings.findChildViewById(rootView, id);
      if (tvClearPaste == null) {
        break missingId;
      }
      id = R.id.tvDeliverAreaToast;
      TextView tvDeliverAreaToast = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverAreaToast == null) {
        break missingId;
      }
      id = R.id.tvDespatchAreaToast;
      TextView tvDespatchAreaToast = ViewBindings.findChildViewById(rootView, id);
      if (tvDespatchAreaToast == null) {
        break missingId;
      }
      id = R.id.tvSmartRecognize;
      TextView tvSmartRecognize = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartRecognize == null) {
        break missingId;
      }

      // The cast assumes the root given to bind is a ConstraintLayout. Any other root class can
      // pass every lookup and still fail here with ClassCastException.
      return new AppointmentGuideAddActivityBinding((ConstraintLayout) rootView, appToolber,
          divider1, divider10, divider11, divider2, divider3, divider4, divider5, divider6, divider7,
          dividerSmartPaste, etSmartPasteInput, inputCarrierMobile, inputCarrierName,
          inputCarrierNumb, inputDeliverArea, inputDespatchArea, inputExpectedLoadingTime,
          inputFreightPrice, inputProductName, inputRemarks, llCarrierNumb, llRemark,
          llSmartPasteContainer, ownerLabel, ownerValue, remarkLabel, seltctCarrierNumb, sizeTv,
          tvBottomErrorTip, tvBtn, tvClearPaste, tvDeliverAreaToast, tvDespatchAreaToast,
          tvSmartRecognize);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, so the message identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with absent views.
    // The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
