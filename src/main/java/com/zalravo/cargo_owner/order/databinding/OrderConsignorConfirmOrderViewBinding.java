/*
 * Gives typed access to the views of the order_consignor_confirm_order_view layout, whose root is
 * a ConstraintLayout. Callers can get an instance in two ways: through either inflate method, both
 * of which end in bind, or by passing an already inflated view straight to bind. bind looks up
 * twelve required children by id in a fixed order. It builds the binding only when every one is
 * found, and otherwise throws with the resource name of the first missing id. The resulting object
 * holds view references and no other state.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.utils.imageselector.ImageSelectView;

/**
 * 货主确认单
 */
public final class OrderConsignorConfirmOrderViewBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed through getRoot. bind casts it to
   * ConstraintLayout, so a layout with a different root type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and is set once by the private constructor, which only bind calls,
   * so each field is non-null for the life of the binding.
   */
  @NonNull
  public final ImageSelectView imageSelectView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgOrderModel;

  @NonNull
  public final TextView tvAdvanceRatio;

  @NonNull
  public final TextView tvConsignorAdvanceMoney;

  @NonNull
  public final TextView tvConsignorMoney;

  @NonNull
  public final TextView tvDeliverWeight;

  @NonNull
  public final TextView tvDriverInfo;

  /**
   * 终点
   */
  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvLook;

  /**
   * 始发地
   */
  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvRepulseReason;

  private OrderConsignorConfirmOrderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageSelectView imageSelectView, @NonNull ImageView imgArrow,
      @NonNull ImageView imgOrderModel, @NonNull TextView tvAdvanceRatio,
      @NonNull TextView tvConsignorAdvanceMoney, @NonNull TextView tvConsignorMoney,
      @NonNull TextView tvDeliverWeight, @NonNull TextView tvDriverInfo, @NonNull TextView tvEnd,
      @NonNull TextView tvLook, @NonNull TextView tvOrigin, @NonNull TextView tvRepulseReason) {
    this.rootView = rootView;
    this.imageSelectView = imageSelectView;
    this.imgArrow = imgArrow;
    this.imgOrderModel = imgOrderModel;
    this.tvAdvanceRatio = tvAdvanceRatio;
    this.tvConsignorAdvanceMoney = tvConsignorAdvanceMoney;
    this.tvConsignorMoney = tvConsignorMoney;
    this.tvDeliverWeight = tvDeliverWeight;
    this.tvDriverInfo = tvDriverInfo;
    this.tvEnd = tvEnd;
    this.tvLook = tvLook;
    this.tvOrigin = tvOrigin;
    this.tvRepulseReason = tvRepulseReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container until someone adds it to one.
   */
  @NonNull
  public static OrderConsignorConfirmOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderConsignorConfirmOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only supplies layout params. Attaching
    // is done by hand below, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.order_consignor_confirm_order_view, parent, false);
    // A true attachToParent requires a non-null parent, because parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderConsignorConfirmOrderViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a break leaves this block, id still
    // names the view that was not found.
    missingId: {
      id = R.id.image_select_view;
      ImageSelectView imageSelectView = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectView == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_order_model;
      ImageView imgOrderModel = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderModel == null) {
        break missingId;
      }

      id = R.id.tv_advance_ratio;
      TextView tvAdvanceRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvanceRatio == null) {
        break missingId;
      }

      id = R.id.tv_consignor_advance_money;
      TextView tvConsignorAdvanceMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignorAdvanceMoney == null) {
        break missingId;
      }

      id = R.id.tv_consignor_money;
      TextView tvConsignorMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignorMoney == null) {
        break missingId;
      }

      id = R.id.tv_deliver_weight;
      TextView tvDeliverWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverWeight == null) {
        break missingId;
      }

      id = R.id.tv_driver_info;
      TextView tvDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverInfo == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_repulse_reason;
      TextView tvRepulseReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRepulseReason == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view.
      return new OrderConsignorConfirmOrderViewBinding((ConstraintLayout) rootView, imageSelectView,
          imgArrow, imgOrderModel, tvAdvanceRatio, tvConsignorAdvanceMoney, tvConsignorMoney,
          tvDeliverWeight, tvDriverInfo, tvEnd, tvLook, tvOrigin, tvRepulseReason);
    }
    // Example: if tv_look is absent, the lookups from image_select_view through tv_end pass and
    // the break happens with id set to R.id.tv_look. The message then ends with that id's resource
    // name in package:id/tv_look form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
