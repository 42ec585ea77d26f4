/*
 * Gives callers typed access to the six child views of one row layout, so no code has to search
 * the tree itself. Both inflate overloads build the row from its layout resource and pass the new
 * root to bind. bind looks up each child by id and throws a NullPointerException that names the
 * first id it cannot find. bind casts the root to LinearLayout, and the fields are set once in the
 * constructor and never change.
 */
package com.zalravo.cargo_owner.deliver.databinding;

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

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewEdit;

public final class DeliverAddAndDeductMoneyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addOrderBigCargoBig;

  @NonNull
  public final TextView addOrderBigCargoUnBig;

  @NonNull
  public final InputViewClick inputView1;

  @NonNull
  public final InputViewEdit inputView2;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvItemName;

  /**
   * Private, so every instance comes out of bind after all six lookups succeeded; that is what
   * backs the non-null marks on the fields.
   */
  private DeliverAddAndDeductMoneyItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addOrderBigCargoBig, @NonNull TextView addOrderBigCargoUnBig,
      @NonNull InputViewClick inputView1, @NonNull InputViewEdit inputView2,
      @NonNull ImageView ivDelete, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.addOrderBigCargoBig = addOrderBigCargoBig;
    this.addOrderBigCargoUnBig = addOrderBigCargoUnBig;
    this.inputView1 = inputView1;
    this.inputView2 = inputView2;
    this.ivDelete = ivDelete;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverAddAndDeductMoneyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached, and with a null parent no layout params are taken from a container;
    // the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverAddAndDeductMoneyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params; attaching happens below
    // and only on request, and then parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.deliver_add_and_deduct_money_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverAddAndDeductMoneyItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each failed check breaks out of this block with id still holding the id just tried, so the
    // code after the block knows which view was missing.
    missingId: {
      id = R.id.addOrderBigCargoBig;
      TextView addOrderBigCargoBig = ViewBindings.findChildViewById(rootView, id);
      if (addOrderBigCargoBig == null) {
        break missingId;
      }

      id = R.id.addOrderBigCargoUnBig;
      TextView addOrderBigCargoUnBig = ViewBindings.findChildViewById(rootView, id);
      if (addOrderBigCargoUnBig == null) {
        break missingId;
      }

      id = R.id.inputView1;
      InputViewClick inputView1 = ViewBindings.findChildViewById(rootView, id);
      if (inputView1 == null) {
        break missingId;
      }

      id = R.id.inputView2;
      InputViewEdit inputView2 = ViewBindings.findChildViewById(rootView, id);
      if (inputView2 == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root view is not a LinearLayout.
      return new DeliverAddAndDeductMoneyItemBinding((LinearLayout) rootView, addOrderBigCargoBig,
          addOrderBigCargoUnBig, inputView1, inputView2, ivDelete, tvItemName);
    }
    // Turns the numeric id into its resource name, so the message ends in for example id/ivDelete
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
