/*
 * Holds typed references to the root ConstraintLayout and the ten TextViews of the
 * transport_plan_detail_item layout, so callers reach each view through a field instead of looking
 * it up by id. Every way of getting an instance ends in bind. bind finds each child by id in a
 * fixed order and either returns a fully filled binding or throws. Both inflate overloads build
 * the view tree from the layout resource and then pass its root to bind.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class TransportPlanDetailItemBinding implements ViewBinding {
  /**
   * The view bind received, kept as the ConstraintLayout it was cast to and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final TextView tvPickOrder;

  @NonNull
  public final TextView tvPickOrderV1;

  @NonNull
  public final TextView tvReceivingTime;

  @NonNull
  public final TextView tvReceivingTimeV1;

  /**
   * Private, so instances come only from bind, which has already checked that none of these views
   * is null.
   */
  private TransportPlanDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDeliverGoodsTime, @NonNull TextView tvDeliverGoodsTimeV1,
      @NonNull TextView tvLicensePlate, @NonNull TextView tvLicensePlateV1,
      @NonNull TextView tvOrderId, @NonNull TextView tvOrderIdV1, @NonNull TextView tvPickOrder,
      @NonNull TextView tvPickOrderV1, @NonNull TextView tvReceivingTime,
      @NonNull TextView tvReceivingTimeV1) {
    this.rootView = rootView;
    this.tvDeliverGoodsTime = tvDeliverGoodsTime;
    this.tvDeliverGoodsTimeV1 = tvDeliverGoodsTimeV1;
    this.tvLicensePlate = tvLicensePlate;
    this.tvLicensePlateV1 = tvLicensePlateV1;
    this.tvOrderId = tvOrderId;
    this.tvOrderIdV1 = tvOrderIdV1;
    this.tvPickOrder = tvPickOrder;
    this.tvPickOrderV1 = tvPickOrderV1;
    this.tvReceivingTime = tvReceivingTime;
    this.tvReceivingTimeV1 = tvReceivingTimeV1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left unattached and gets no layout params from a
   * container; the caller must add it to a view hierarchy.
   */
  @NonNull
  public static TransportPlanDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransportPlanDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always false here and is done by hand below, so bind receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.transport_plan_detail_item, parent, false);
    // parent is used directly, so passing a null parent with attachToParent true throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransportPlanDetailItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so when a lookup returns null and the labeled block is left,
    // id still holds the missing view's id; lookups stop at the first absent view.
    missingId: {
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

      // Reached only when all ten lookups succeeded; the cast requires the bound root to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown.
      return new TransportPlanDetailItemBinding((ConstraintLayout) rootView, tvDeliverGoodsTime,
          tvDeliverGoodsTimeV1, tvLicensePlate, tvLicensePlateV1, tvOrderId, tvOrderIdV1,
          tvPickOrder, tvPickOrderV1, tvReceivingTime, tvReceivingTimeV1);
    }
    // getResourceName turns the numeric id into its package:type/entry name; for example, a
    // missing tvOrderId view yields a message ending in id/tvOrderId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
