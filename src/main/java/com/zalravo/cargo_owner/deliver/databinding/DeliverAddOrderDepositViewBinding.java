/*
 * Wraps the child views of the deliver_add_order_deposit_view layout in one object so callers
 * reach each of its twelve children through a typed final field instead of a lookup. Unlike the
 * other bindings in this package, inflate takes a required parent, inflates the layout straight
 * into it and then binds that parent, so the parent itself becomes the root. bind does the real
 * work: it looks up each child id in a fixed sequence and either builds the binding from all of
 * them or, at the first id not found, throws with that id's resource name.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.cargo_owner.deliver.addorder.widget.InputViewEditV2;
import com.zalravo.comm.widget.inputv2.InputViewCheckV2;
import com.zalravo.comm.widget.inputv2.InputViewClick;

public final class DeliverAddOrderDepositViewBinding implements ViewBinding {
  /**
   * Holds the view given to bind. After inflate this is the caller's parent, which is why it is
   * typed View and never cast to a layout class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clSelectLeft;

  @NonNull
  public final ConstraintLayout clSelectRight;

  @NonNull
  public final InputViewCheckV2 inputReceipt;

  @NonNull
  public final InputViewClick inputReceiptAddress;

  @NonNull
  public final InputViewEditV2 inputReceiptMoney;

  @NonNull
  public final InputViewEditV2 inputReceiptMoneyV1;

  @NonNull
  public final LinearLayout inputReceiptV1;

  @NonNull
  public final ImageView ivSelectLeft;

  @NonNull
  public final ImageView ivSelectRight;

  @NonNull
  public final TextView tvReceiptModeType;

  @NonNull
  public final TextView tvSelectLeft;

  @NonNull
  public final TextView tvSelectRight;

  /**
   * Private so instances come only from bind, which has already null-checked every argument before
   * calling it.
   */
  private DeliverAddOrderDepositViewBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clSelectLeft, @NonNull ConstraintLayout clSelectRight,
      @NonNull InputViewCheckV2 inputReceipt, @NonNull InputViewClick inputReceiptAddress,
      @NonNull InputViewEditV2 inputReceiptMoney, @NonNull InputViewEditV2 inputReceiptMoneyV1,
      @NonNull LinearLayout inputReceiptV1, @NonNull ImageView ivSelectLeft,
      @NonNull ImageView ivSelectRight, @NonNull TextView tvReceiptModeType,
      @NonNull TextView tvSelectLeft, @NonNull TextView tvSelectRight) {
    this.rootView = rootView;
    this.clSelectLeft = clSelectLeft;
    this.clSelectRight = clSelectRight;
    this.inputReceipt = inputReceipt;
    this.inputReceiptAddress = inputReceiptAddress;
    this.inputReceiptMoney = inputReceiptMoney;
    this.inputReceiptMoneyV1 = inputReceiptMoneyV1;
    this.inputReceiptV1 = inputReceiptV1;
    this.ivSelectLeft = ivSelectLeft;
    this.ivSelectRight = ivSelectRight;
    this.tvReceiptModeType = tvReceiptModeType;
    this.tvSelectLeft = tvSelectLeft;
    this.tvSelectRight = tvSelectRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate this returns the caller's own container, which may also hold children that
    // existed before this layout was added.
    return rootView;
  }

  @NonNull
  public static DeliverAddOrderDepositViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check runs at runtime because the @NonNull annotation alone does not stop a null.
    // Without a parent there would be nothing to inflate into and nothing to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the inflated views to a non-null parent.
    // Its return value is dropped because bind searches the parent directly.
    inflater.inflate(R.layout.deliver_add_order_deposit_view, parent);
    return bind(parent);
  }

  @NonNull
  public static DeliverAddOrderDepositViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // A break from this labelled block skips the return and lands on the throw below. The block
    // cannot finish normally because it ends in a return.
    missingId: {
      id = R.id.clSelectLeft;
      // findChildViewById yields null when no view under rootView has this id. If a view is found
      // but is of another class, this assignment throws ClassCastException instead of reaching the
      // missing-id path.
      ConstraintLayout clSelectLeft = ViewBindings.findChildViewById(rootView, id);
      if (clSelectLeft == null) {
        break missingId;
      }

      id = R.id.clSelectRight;
      ConstraintLayout clSelectRight = ViewBindings.findChildViewById(rootView, id);
      if (clSelectRight == null) {
        break missingId;
      }

      id = R.id.input_receipt;
      InputViewCheckV2 inputReceipt = ViewBindings.findChildViewById(rootView, id);
      if (inputReceipt == null) {
        break missingId;
      }

      id = R.id.input_receipt_address;
      InputViewClick inputReceiptAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputReceiptAddress == null) {
        break missingId;
      }

      id = R.id.input_receipt_money;
      InputViewEditV2 inputReceiptMoney = ViewBindings.findChildViewById(rootView, id);
      if (inputReceiptMoney == null) {
        break missingId;
      }

      id = R.id.input_receipt_money_v1;
      InputViewEditV2 inputReceiptMoneyV1 = ViewBindings.findChildViewById(rootView, id);
      if (inputReceiptMoneyV1 == null) {
        break missingId;
      }

      id = R.id.input_receipt_v1;
      LinearLayout inputReceiptV1 = ViewBindings.findChildViewById(rootView, id);
      if (inputReceiptV1 == null) {
        break missingId;
      }

      id = R.id.ivSelectLeft;
      ImageView ivSelectLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectLeft == null) {
        break missingId;
      }

      id = R.id.ivSelectRight;
      ImageView ivSelectRight = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectRight == null) {
        break missingId;
      }

      id = R.id.tv_receipt_mode_type;
      TextView tvReceiptModeType = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptModeType == null) {
        break missingId;
      }

      id = R.id.tvSelectLeft;
      TextView tvSelectLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLeft == null) {
        break missingId;
      }

      id = R.id.tvSelectRight;
      TextView tvSelectRight = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectRight == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new DeliverAddOrderDepositViewBinding(rootView, clSelectLeft, clSelectRight,
          inputReceipt, inputReceiptAddress, inputReceiptMoney, inputReceiptMoneyV1,
          inputReceiptV1, ivSelectLeft, ivSelectRight, tvReceiptModeType, tvSelectLeft,
          tvSelectRight);
    }
    // Example: if clSelectLeft and clSelectRight are found but input_receipt is not, id still
    // equals R.id.input_receipt here. The message therefore ends with that id's resource name, and
    // none of the later lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
