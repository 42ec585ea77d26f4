/*
 * Binds the transport_item layout, a LinearLayout holding two ImageViews and five TextViews that
 * callers reach through public final fields. Both inflate overloads inflate the layout and defer
 * to bind, which resolves every child by id and either builds the binding or throws. Nothing is
 * cached between calls, so each call yields a new binding over the views it found.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class TransportItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field is set once in the constructor and, because of the checks in bind, is never null.
   */
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCarIcon;

  @NonNull
  public final TextView tvCarrierName;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvWaybillNo;

  private TransportItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivCarIcon, @NonNull TextView tvCarrierName, @NonNull TextView tvCopy,
      @NonNull TextView tvPlateNumber, @NonNull TextView tvState, @NonNull TextView tvWaybillNo) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivCarIcon = ivCarIcon;
    this.tvCarrierName = tvCarrierName;
    this.tvCopy = tvCopy;
    this.tvPlateNumber = tvPlateNumber;
    this.tvState = tvState;
    this.tvWaybillNo = tvWaybillNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when it is meant to be attached, so the inflater can
    // still use parent for layout params while addView below does the attaching; a null parent
    // with attachToParent true fails at that addView.
    View root = inflater.inflate(R.layout.transport_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransportItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one exit for all seven checks: a null lookup breaks out with id
    // still holding the id just tried, so lookups run in field order and stop at the first gap; if
    // tv_copy and tv_state are both missing, only tv_copy is reported.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_car_icon;
      ImageView ivCarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCarIcon == null) {
        break missingId;
      }

      id = R.id.tv_carrier_name;
      TextView tvCarrierName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrierName == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_plate_number;
      TextView tvPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_waybill_no;
      TextView tvWaybillNo = ViewBindings.findChildViewById(rootView, id);
      if (tvWaybillNo == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; rootView must be a LinearLayout for the
      // cast to pass.
      return new TransportItemBinding((LinearLayout) rootView, ivArrow, ivCarIcon, tvCarrierName,
          tvCopy, tvPlateNumber, tvState, tvWaybillNo);
    }
    // getResourceName turns the numeric id back into its full resource name, which includes
    // package and type, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
