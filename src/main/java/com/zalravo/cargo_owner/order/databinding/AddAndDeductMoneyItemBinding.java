/*
 * Binds the views of the add_and_deduct_money_item layout, whose root is a LinearLayout, to typed
 * final fields so callers reach them without their own lookups. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or pass an already inflated root
 * to bind directly. bind looks up six child ids in a fixed order and throws a NullPointerException
 * naming the first one it cannot find, so every field of a returned binding is non-null.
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
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewEdit;

public final class AddAndDeductMoneyItemBinding implements ViewBinding {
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
   * Private so that instances come only from bind, after each of the six views has been found.
   */
  private AddAndDeductMoneyItemBinding(@NonNull LinearLayout rootView,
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

  /**
   * Delegates with no parent, so the inflated root gets no container layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static AddAndDeductMoneyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAndDeductMoneyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params suited to parent,
    // and leaves attaching to the addView below, so bind always receives the inflated layout and
    // not parent.
    View root = inflater.inflate(R.layout.add_and_deduct_money_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddAndDeductMoneyItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the view just searched, so
    // the error names the first missing view in this order: if addOrderBigCargoBig and
    // addOrderBigCargoUnBig are found but inputView1 is not, the message ends with the resource
    // name of inputView1.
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

      // The cast requires rootView to be a LinearLayout; any other view type throws
      // ClassCastException here even when all six children were found.
      return new AddAndDeductMoneyItemBinding((LinearLayout) rootView, addOrderBigCargoBig,
          addOrderBigCargoUnBig, inputView1, inputView2, ivDelete, tvItemName);
    }
    // getResourceName gives the id in package:type/entry form, which becomes the tail of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
