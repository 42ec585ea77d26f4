/*
 * Binds the order_consignor_confirm_preview_item layout to fifteen typed children under a
 * ConstraintLayout root. These are one Guideline and seven pairs of TextViews, each pair split
 * into a Title view and a Value view for the same field. Callers get an instance from inflate,
 * which inflates and then delegates to bind, or from bind directly with a view they already have.
 * bind checks the ids one by one in field order. It either returns a binding with every field
 * non-null or throws on the first id it cannot find.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class OrderConsignorConfirmPreviewItemBinding implements ViewBinding {
  /**
   * Root of the item layout, returned by getRoot. bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout helper that draws nothing, yet it is still a required
   * lookup, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideLine;

  /**
   * Fields come in Title/Value pairs for seven rows, and bind looks up each pair's title before
   * its value.
   */
  @NonNull
  public final TextView tvAdvanceRatioTitle;

  @NonNull
  public final TextView tvAdvanceRatioValue;

  @NonNull
  public final TextView tvConsignorAdvanceMoneyTitle;

  @NonNull
  public final TextView tvConsignorAdvanceMoneyValue;

  @NonNull
  public final TextView tvConsignorMoneyTitle;

  @NonNull
  public final TextView tvConsignorMoneyValue;

  @NonNull
  public final TextView tvDeliverWeightTitle;

  @NonNull
  public final TextView tvDeliverWeightValue;

  @NonNull
  public final TextView tvDriverUserNameTitle;

  @NonNull
  public final TextView tvDriverUserNameValue;

  @NonNull
  public final TextView tvOrderIdTitle;

  @NonNull
  public final TextView tvOrderIdValue;

  @NonNull
  public final TextView tvPlateNumberTitle;

  @NonNull
  public final TextView tvPlateNumberValue;

  /**
   * Private so that only bind can create an instance, and only after every lookup has succeeded.
   */
  private OrderConsignorConfirmPreviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine, @NonNull TextView tvAdvanceRatioTitle,
      @NonNull TextView tvAdvanceRatioValue, @NonNull TextView tvConsignorAdvanceMoneyTitle,
      @NonNull TextView tvConsignorAdvanceMoneyValue, @NonNull TextView tvConsignorMoneyTitle,
      @NonNull TextView tvConsignorMoneyValue, @NonNull TextView tvDeliverWeightTitle,
      @NonNull TextView tvDeliverWeightValue, @NonNull TextView tvDriverUserNameTitle,
      @NonNull TextView tvDriverUserNameValue, @NonNull TextView tvOrderIdTitle,
      @NonNull TextView tvOrderIdValue, @NonNull TextView tvPlateNumberTitle,
      @NonNull TextView tvPlateNumberValue) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.tvAdvanceRatioTitle = tvAdvanceRatioTitle;
    this.tvAdvanceRatioValue = tvAdvanceRatioValue;
    this.tvConsignorAdvanceMoneyTitle = tvConsignorAdvanceMoneyTitle;
    this.tvConsignorAdvanceMoneyValue = tvConsignorAdvanceMoneyValue;
    this.tvConsignorMoneyTitle = tvConsignorMoneyTitle;
    this.tvConsignorMoneyValue = tvConsignorMoneyValue;
    this.tvDeliverWeightTitle = tvDeliverWeightTitle;
    this.tvDeliverWeightValue = tvDeliverWeightValue;
    this.tvDriverUserNameTitle = tvDriverUserNameTitle;
    this.tvDriverUserNameValue = tvDriverUserNameValue;
    this.tvOrderIdTitle = tvOrderIdTitle;
    this.tvOrderIdValue = tvOrderIdValue;
    this.tvPlateNumberTitle = tvPlateNumberTitle;
    this.tvPlateNumberValue = tvPlateNumberValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderConsignorConfirmPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderConsignorConfirmPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on to the inflater, and parent only supplies layout params.
    // Attaching is done afterwards, so the returned root is the item layout itself.
    View root = inflater.inflate(R.layout.order_consignor_confirm_preview_item, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderConsignorConfirmPreviewItemBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path below, with the failing id
    // left in id.
    missingId: {
      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.tv_advance_ratio_title;
      TextView tvAdvanceRatioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvanceRatioTitle == null) {
        break missingId;
      }

      id = R.id.tv_advance_ratio_value;
      TextView tvAdvanceRatioValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvanceRatioValue == null) {
        break missingId;
      }

      id = R.id.tv_consignor_advance_money_title;
      TextView tvConsignorAdvanceMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignorAdvanceMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_consignor_advance_money_value;
      TextView tvConsignorAdvanceMoneyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignorAdvanceMoneyValue == null) {
        break missingId;
      }

      id = R.id.tv_consignor_money_title;
      TextView tvConsignorMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignorMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_consignor_money_value;
      TextView tvConsignorMoneyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignorMoneyValue == null) {
        break missingId;
      }

      id = R.id.tv_deliver_weight_title;
      TextView tvDeliverWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverWeightTitle == null) {
        break missingId;
      }

      id = R.id.tv_deliver_weight_value;
      TextView tvDeliverWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverWeightValue == null) {
        break missingId;
      }

      id = R.id.tv_driver_user_name_title;
      TextView tvDriverUserNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverUserNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_driver_user_name_value;
      TextView tvDriverUserNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverUserNameValue == null) {
        break missingId;
      }

      id = R.id.tv_order_id_title;
      TextView tvOrderIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIdTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_id_value;
      TextView tvOrderIdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIdValue == null) {
        break missingId;
      }

      id = R.id.tv_plate_number_title;
      TextView tvPlateNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_plate_number_value;
      TextView tvPlateNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumberValue == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view.
      return new OrderConsignorConfirmPreviewItemBinding((ConstraintLayout) rootView, guideLine,
          tvAdvanceRatioTitle, tvAdvanceRatioValue, tvConsignorAdvanceMoneyTitle,
          tvConsignorAdvanceMoneyValue, tvConsignorMoneyTitle, tvConsignorMoneyValue,
          tvDeliverWeightTitle, tvDeliverWeightValue, tvDriverUserNameTitle, tvDriverUserNameValue,
          tvOrderIdTitle, tvOrderIdValue, tvPlateNumberTitle, tvPlateNumberValue);
    }
    // Example: if tv_order_id_value is missing, the first twelve lookups (guide_line through
    // tv_order_id_title) succeed. The thirteenth breaks with id set to R.id.tv_order_id_value, and
    // the thrown message is the fixed prefix followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
