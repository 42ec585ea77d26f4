/*
 * Connects the deliver_order_rule_general_fragment layout to typed view references. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required child by
 * resource id and hands them all to the private constructor. The resulting object exposes the
 * LinearLayout root and public final fields for the two buttons, the InputViewCheckV10 rows, the
 * time config view and the info-display-period views. bind is the only way to get an instance, and
 * it checks every lookup, so every field is non-null once constructed; a missing child or a wrong
 * root type throws instead of returning a partial binding.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.cargo_owner.deliver.addorder.widget.DeliverOrderRuleTimeConfigView;
import com.zalravo.comm.widget.InputViewCheckV10;

/**
 * Instances never change after construction, so callers can keep one and read views through its
 * fields for as long as the tree lives.
 */
public final class DeliverOrderRuleGeneralFragmentBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type from View
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final InputViewCheckV10 inputAiShowPeriod;

  @NonNull
  public final InputViewCheckV10 inputBatchSupportPackagePrice;

  @NonNull
  public final InputViewCheckV10 inputInfoShowPeriod;

  @NonNull
  public final InputViewCheckV10 inputOnlyPlatformTruck;

  @NonNull
  public final InputViewCheckV10 inputOrderAddressDisplay;

  @NonNull
  public final InputViewCheckV10 inputSettlePrice;

  @NonNull
  public final InputViewCheckV10 inputStandardUnit;

  @NonNull
  public final InputViewCheckV10 inputSupportPublishLtl;

  @NonNull
  public final InputViewCheckV10 inputWaybillInfoDisplay;

  @NonNull
  public final LinearLayout layoutInfoDisplayPeriod;

  @NonNull
  public final DeliverOrderRuleTimeConfigView timeConfigView;

  @NonNull
  public final TextView tvInfoDisplayEndTime;

  @NonNull
  public final TextView tvInfoDisplayStartTime;

  @NonNull
  public final LinearLayout viewAiView;

  /**
   * Private so that only bind can create instances, and bind checks every argument first; the
   * constructor itself only stores references and does no checking.
   */
  private DeliverOrderRuleGeneralFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm,
      @NonNull InputViewCheckV10 inputAiShowPeriod,
      @NonNull InputViewCheckV10 inputBatchSupportPackagePrice,
      @NonNull InputViewCheckV10 inputInfoShowPeriod,
      @NonNull InputViewCheckV10 inputOnlyPlatformTruck,
      @NonNull InputViewCheckV10 inputOrderAddressDisplay,
      @NonNull InputViewCheckV10 inputSettlePrice, @NonNull InputViewCheckV10 inputStandardUnit,
      @NonNull InputViewCheckV10 inputSupportPublishLtl,
      @NonNull InputViewCheckV10 inputWaybillInfoDisplay,
      @NonNull LinearLayout layoutInfoDisplayPeriod,
      @NonNull DeliverOrderRuleTimeConfigView timeConfigView,
      @NonNull TextView tvInfoDisplayEndTime, @NonNull TextView tvInfoDisplayStartTime,
      @NonNull LinearLayout viewAiView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.inputAiShowPeriod = inputAiShowPeriod;
    this.inputBatchSupportPackagePrice = inputBatchSupportPackagePrice;
    this.inputInfoShowPeriod = inputInfoShowPeriod;
    this.inputOnlyPlatformTruck = inputOnlyPlatformTruck;
    this.inputOrderAddressDisplay = inputOrderAddressDisplay;
    this.inputSettlePrice = inputSettlePrice;
    this.inputStandardUnit = inputStandardUnit;
    this.inputSupportPublishLtl = inputSupportPublishLtl;
    this.inputWaybillInfoDisplay = inputWaybillInfoDisplay;
    this.layoutInfoDisplayPeriod = layoutInfoDisplayPeriod;
    this.timeConfigView = timeConfigView;
    this.tvInfoDisplayEndTime = tvInfoDisplayEndTime;
    this.tvInfoDisplayStartTime = tvInfoDisplayStartTime;
    this.viewAiView = viewAiView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the root's own XML layout params are not applied; the
   * caller must supply params when it adds the root somewhere.
   */
  @NonNull
  public static DeliverOrderRuleGeneralFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater while always inflating with false lets it build layout params
   * that fit the parent's type without adding the view; any add is then done explicitly below.
   */
  @NonNull
  public static DeliverOrderRuleGeneralFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deliver_order_rule_general_fragment, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a NullPointerException
    // before binding starts; if it is false, a null parent is fine.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so the root is already inside the parent even if bind then throws
    // for a missing child.
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere, provided it came from a layout with the same ids and
   * types; sixteen children are required.
   */
  @NonNull
  public static DeliverOrderRuleGeneralFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so only one id is ever reported: if
      // btn_cancel is found and btn_confirm is not, the message names btn_confirm even when later
      // ids are also absent.
      id = R.id.btn_cancel;
      // findChildViewById returns null when no descendant of the root has this id; the generic
      // result is cast to the declared local type, so a view of another class under this id throws
      // ClassCastException rather than yielding null.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.input_ai_show_period;
      InputViewCheckV10 inputAiShowPeriod = ViewBindings.findChildViewById(rootView, id);
      if (inputAiShowPeriod == null) {
        break missingId;
      }

      id = R.id.input_batch_support_package_price;
      InputViewCheckV10 inputBatchSupportPackagePrice = ViewBindings.findChildViewById(rootView, id);
      if (inputBatchSupportPackagePrice == null) {
        break missingId;
      }

      id = R.id.input_info_show_period;
      InputViewCheckV10 inputInfoShowPeriod = ViewBindings.findChildViewById(rootView, id);
      if (inputInfoShowPeriod == null) {
        break missingId;
      }

      id = R.id.input_only_platform_truck;
      InputViewCheckV10 inputOnlyPlatformTruck = ViewBindings.findChildViewById(rootView, id);
      if (inputOnlyPlatformTruck == null) {
        break missingId;
      }

      id = R.id.input_order_address_display;
      InputViewCheckV10 inputOrderAddressDisplay = ViewBindings.findChildViewById(rootView, id);
      if (inputOrderAddressDisplay == null) {
        break missingId;
      }

      id = R.id.input_settle_price;
      InputViewCheckV10 inputSettlePrice = ViewBindings.findChildViewById(rootView, id);
      if (inputSettlePrice == null) {
        break missingId;
      }

      id = R.id.input_standard_unit;
      InputViewCheckV10 inputStandardUnit = ViewBindings.findChildViewById(rootView, id);
      if (inputStandardUnit == null) {
        break missingId;
      }

      id = R.id.input_support_publish_ltl;
      InputViewCheckV10 inputSupportPublishLtl = ViewBindings.findChildViewById(rootView, id);
      if (inputSupportPublishLtl == null) {
        break missingId;
      }

      id = R.id.input_waybill_info_display;
      InputViewCheckV10 inputWaybillInfoDisplay = ViewBindings.findChildViewById(rootView, id);
      if (inputWaybillInfoDisplay == null) {
        break missingId;
      }

      id = R.id.layout_info_display_period;
      LinearLayout layoutInfoDisplayPeriod = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoDisplayPeriod == null) {
        break missingId;
      }

      id = R.id.timeConfigView;
      DeliverOrderRuleTimeConfigView timeConfigView = ViewBindings.findChildViewById(rootView, id);
      if (timeConfigView == null) {
        break missingId;
      }

      id = R.id.tv_info_display_end_time;
      TextView tvInfoDisplayEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoDisplayEndTime == null) {
        break missingId;
      }

      id = R.id.tv_info_display_start_time;
      TextView tvInfoDisplayStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoDisplayStartTime == null) {
        break missingId;
      }

      id = R.id.viewAiView;
      LinearLayout viewAiView = ViewBindings.findChildViewById(rootView, id);
      if (viewAiView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast requires the root view itself to
      // be a LinearLayout and otherwise throws ClassCastException.
      return new DeliverOrderRuleGeneralFragmentBinding((LinearLayout) rootView, btnCancel,
          btnConfirm, inputAiShowPeriod, inputBatchSupportPackagePrice, inputInfoShowPeriod,
          inputOnlyPlatformTruck, inputOrderAddressDisplay, inputSettlePrice, inputStandardUnit,
          inputSupportPublishLtl, inputWaybillInfoDisplay, layoutInfoDisplayPeriod, timeConfigView,
          tvInfoDisplayEndTime, tvInfoDisplayStartTime, viewAiView);
    }
    // getResourceName turns the int id into its full package:type/name form so the message names
    // the view; this local String may share the label's name because Java keeps labels in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout that is out of step with this class fails at bind time, instead
    // of leaving a null field to fail on some later access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
