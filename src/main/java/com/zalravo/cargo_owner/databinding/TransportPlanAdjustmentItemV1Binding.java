/*
 * Binds the views of the transport_plan_adjustment_item_v1 layout to typed fields, so callers can
 * reach them without their own lookups. Callers either inflate the layout through one of the
 * inflate overloads or pass an already inflated root to bind. Both paths end in bind, which looks
 * up each of the fourteen child views by id in a fixed order. If every lookup succeeds, the
 * private constructor stores the views in final fields. Otherwise the first missing id is turned
 * into its resource name and reported in a NullPointerException, so a binding object never holds a
 * null view.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

/**
 * Instances are created only by bind, so every field below is set once and refers to a view inside
 * rootView.
 */
public final class TransportPlanAdjustmentItemV1Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the given root to ConstraintLayout to
   * fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvDeliverGoodsTime;

  @NonNull
  public final TextView tvDeliverGoodsTimeV1;

  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvLicensePlateV1;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderIdV1;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneV1;

  @NonNull
  public final TextView tvPickOrder;

  @NonNull
  public final TextView tvPickOrderV1;

  @NonNull
  public final TextView tvReceivingTime;

  @NonNull
  public final TextView tvReceivingTimeV1;

  @NonNull
  public final Space viewLine;

  private TransportPlanAdjustmentItemV1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheck, @NonNull TextView tvDeliverGoodsTime,
      @NonNull TextView tvDeliverGoodsTimeV1, @NonNull TextView tvLicensePlate,
      @NonNull TextView tvLicensePlateV1, @NonNull TextView tvOrderId,
      @NonNull TextView tvOrderIdV1, @NonNull TextView tvPhone, @NonNull TextView tvPhoneV1,
      @NonNull TextView tvPickOrder, @NonNull TextView tvPickOrderV1,
      @NonNull TextView tvReceivingTime, @NonNull TextView tvReceivingTimeV1,
      @NonNull Space viewLine) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvDeliverGoodsTime = tvDeliverGoodsTime;
    this.tvDeliverGoodsTimeV1 = tvDeliverGoodsTimeV1;
    this.tvLicensePlate = tvLicensePlate;
    this.tvLicensePlateV1 = tvLicensePlateV1;
    this.tvOrderId = tvOrderId;
    this.tvOrderIdV1 = tvOrderIdV1;
    this.tvPhone = tvPhone;
    this.tvPhoneV1 = tvPhoneV1;
    this.tvPickOrder = tvPickOrder;
    this.tvPickOrderV1 = tvPickOrderV1;
    this.tvReceivingTime = tvReceivingTime;
    this.tvReceivingTimeV1 = tvReceivingTimeV1;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a container.
   */
  @NonNull
  public static TransportPlanAdjustmentItemV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransportPlanAdjustmentItemV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so parent only
    // supplies the root's layout params; attaching happens separately below, and the View returned
    // here is the new root rather than parent.
    View root = inflater.inflate(R.layout.transport_plan_adjustment_item_v1, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, as long as that root is a ConstraintLayout containing
   * every required id.
   */
  @NonNull
  public static TransportPlanAdjustmentItemV1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      // This id is taken from the com.zalravo.rn R class rather than this module's, so the lookup
      // depends on that module's id resource.
      id = com.zalravo.rn.R.id.ivCheck;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no descendant has the id.
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvDeliverGoodsTime;
      TextView tvDeliverGoodsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverGoodsTime == null) {
        break missingId;
      }

      id = R.id.tvDeliverGoodsTimeV1;
      TextView tvDeliverGoodsTimeV1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverGoodsTimeV1 == null) {
        break missingId;
      }

      id = R.id.tvLicensePlate;
      TextView tvLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePlate == null) {
        break missingId;
      }

      id = R.id.tvLicensePlateV1;
      TextView tvLicensePlateV1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePlateV1 == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvOrderIdV1;
      TextView tvOrderIdV1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIdV1 == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneV1;
      TextView tvPhoneV1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneV1 == null) {
        break missingId;
      }

      id = R.id.tvPickOrder;
      TextView tvPickOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPickOrder == null) {
        break missingId;
      }

      id = R.id.tvPickOrderV1;
      TextView tvPickOrderV1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPickOrderV1 == null) {
        break missingId;
      }

      id = R.id.tvReceivingTime;
      TextView tvReceivingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivingTime == null) {
        break missingId;
      }

      id = R.id.tvReceivingTimeV1;
      TextView tvReceivingTimeV1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivingTimeV1 == null) {
        break missingId;
      }

      id = R.id.viewLine;
      Space viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the root of this layout is not a ConstraintLayout.
      return new TransportPlanAdjustmentItemV1Binding((ConstraintLayout) rootView, ivCheck,
          tvDeliverGoodsTime, tvDeliverGoodsTimeV1, tvLicensePlate, tvLicensePlateV1, tvOrderId,
          tvOrderIdV1, tvPhone, tvPhoneV1, tvPickOrder, tvPickOrderV1, tvReceivingTime,
          tvReceivingTimeV1, viewLine);
    }
    // id still holds the value set just before the failing lookup; for example, if tvPhone is
    // absent, the message ends with its full resource name in the form package:id/tvPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
