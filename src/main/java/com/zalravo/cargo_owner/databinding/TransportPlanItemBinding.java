/*
 * Binds the transport_plan_item layout: a ConstraintLayout root holding text fields, two images
 * and a plain divider view, each exposed as a final field. bind looks up all twenty children by id
 * in declaration order and builds the binding only when every one is present. If a view is
 * missing, bind throws an exception whose message names the first missing id. The inflate
 * overloads create the tree from the layout resource and then delegate to bind, so every instance
 * is checked the same way. Some ids are read from other packages' R classes rather than this
 * module's.
 */
package com.zalravo.cargo_owner.databinding;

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

import com.zalravo.cargo_owner.R;

public final class TransportPlanItemBinding implements ViewBinding {
  /**
   * The root passed to bind, returned as a ConstraintLayout by getRoot; the child fields all refer
   * to views inside this tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adjustment;

  @NonNull
  public final TextView bill;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvCargoName;

  @NonNull
  public final TextView tvCargoNameV1;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeV1;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDismantleNum;

  @NonNull
  public final TextView tvDismantleNumV1;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvPlanNum;

  @NonNull
  public final TextView tvPlanNumV1;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvTransportNum;

  @NonNull
  public final TextView tvTransportNumV1;

  @NonNull
  public final TextView tvTransportNumV2;

  @NonNull
  public final TextView tvTransportNumV3;

  /**
   * Typed as a plain View because bind only needs the view to exist; it is never cast to a
   * narrower type.
   */
  @NonNull
  public final View viewLine;

  private TransportPlanItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adjustment, @NonNull TextView bill, @NonNull ImageView ivArrow,
      @NonNull ImageView ivStatus, @NonNull TextView tvCargoName, @NonNull TextView tvCargoNameV1,
      @NonNull TextView tvCode, @NonNull TextView tvCodeV1, @NonNull TextView tvCompany,
      @NonNull TextView tvDismantleNum, @NonNull TextView tvDismantleNumV1,
      @NonNull TextView tvEndAddress, @NonNull TextView tvPlanNum, @NonNull TextView tvPlanNumV1,
      @NonNull TextView tvStartAddress, @NonNull TextView tvTransportNum,
      @NonNull TextView tvTransportNumV1, @NonNull TextView tvTransportNumV2,
      @NonNull TextView tvTransportNumV3, @NonNull View viewLine) {
    this.rootView = rootView;
    this.adjustment = adjustment;
    this.bill = bill;
    this.ivArrow = ivArrow;
    this.ivStatus = ivStatus;
    this.tvCargoName = tvCargoName;
    this.tvCargoNameV1 = tvCargoNameV1;
    this.tvCode = tvCode;
    this.tvCodeV1 = tvCodeV1;
    this.tvCompany = tvCompany;
    this.tvDismantleNum = tvDismantleNum;
    this.tvDismantleNumV1 = tvDismantleNumV1;
    this.tvEndAddress = tvEndAddress;
    this.tvPlanNum = tvPlanNum;
    this.tvPlanNumV1 = tvPlanNumV1;
    this.tvStartAddress = tvStartAddress;
    this.tvTransportNum = tvTransportNum;
    this.tvTransportNumV1 = tvTransportNumV1;
    this.tvTransportNumV2 = tvTransportNumV2;
    this.tvTransportNumV3 = tvTransportNumV3;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the returned root is unattached, and layout params from the
   * XML root are not applied against any container.
   */
  @NonNull
  public static TransportPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransportPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; attaching happens below, so root is
    // always the layout's own top view that bind expects.
    View root = inflater.inflate(R.layout.transport_plan_item, parent, false);
    // A null parent combined with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransportPlanItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id first and then looks it up; a null result breaks out of the block
    // with id still holding the id that was not found, and no later lookups run.
    missingId: {
      id = R.id.adjustment;
      TextView adjustment = ViewBindings.findChildViewById(rootView, id);
      if (adjustment == null) {
        break missingId;
      }

      id = R.id.bill;
      TextView bill = ViewBindings.findChildViewById(rootView, id);
      if (bill == null) {
        break missingId;
      }

      // This id and ivStatus come from the com.zalravo.cargo_owner.deliver R class, so the
      // constant read here is that package's, not this module's.
      id = com.zalravo.cargo_owner.deliver.R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = com.zalravo.cargo_owner.deliver.R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // The id is spelled tv_cargo_name while the field is tvCargoName, so search the layout for
      // the id's spelling when editing; tv_plan_num below follows the same pattern.
      id = R.id.tv_cargo_name;
      TextView tvCargoName = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoName == null) {
        break missingId;
      }

      id = R.id.tvCargoNameV1;
      TextView tvCargoNameV1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoNameV1 == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCodeV1;
      TextView tvCodeV1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeV1 == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvDismantleNum;
      TextView tvDismantleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDismantleNum == null) {
        break missingId;
      }

      id = R.id.tvDismantleNumV1;
      TextView tvDismantleNumV1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDismantleNumV1 == null) {
        break missingId;
      }

      id = R.id.tvEndAddress;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_plan_num;
      TextView tvPlanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanNum == null) {
        break missingId;
      }

      id = R.id.tvPlanNumV1;
      TextView tvPlanNumV1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanNumV1 == null) {
        break missingId;
      }

      id = R.id.tvStartAddress;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tvTransportNum;
      TextView tvTransportNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportNum == null) {
        break missingId;
      }

      id = R.id.tvTransportNumV1;
      TextView tvTransportNumV1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportNumV1 == null) {
        break missingId;
      }

      id = R.id.tvTransportNumV2;
      TextView tvTransportNumV2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportNumV2 == null) {
        break missingId;
      }

      id = R.id.tvTransportNumV3;
      TextView tvTransportNumV3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTransportNumV3 == null) {
        break missingId;
      }

      // The last lookup; if only viewLine is absent, nineteen views have been found and are thrown
      // away along with the exception.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a ConstraintLayout; any other root type
      // throws a ClassCastException even when every child was found.
      return new TransportPlanItemBinding((ConstraintLayout) rootView, adjustment, bill, ivArrow,
          ivStatus, tvCargoName, tvCargoNameV1, tvCode, tvCodeV1, tvCompany, tvDismantleNum,
          tvDismantleNumV1, tvEndAddress, tvPlanNum, tvPlanNumV1, tvStartAddress, tvTransportNum,
          tvTransportNumV1, tvTransportNumV2, tvTransportNumV3, viewLine);
    }
    // Converts the stored id to its full resource name, so a missing bill view gives a message
    // ending in id/bill.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
