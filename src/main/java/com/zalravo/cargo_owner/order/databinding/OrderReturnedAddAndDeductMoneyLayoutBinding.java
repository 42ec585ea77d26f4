/*
 * Holds typed references into order_returned_add_and_deduct_money_layout, whose root is a
 * ConstraintLayout containing a CheckBox, an EditText, a constraint Group and plain text and
 * divider views. Either inflate method builds the tree and hands it to bind. bind checks all
 * fourteen required ids in a fixed order and only then calls the private constructor, so a
 * returned binding never has a null field. Callers read and change widgets through the public
 * final fields and reach the root through getRoot.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

/**
 * A view binding for the layout file order_returned_add_and_deduct_money_layout.xml.
 */
public final class OrderReturnedAddAndDeductMoneyLayoutBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return it without a cast at call sites.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbDelSelf;

  @NonNull
  public final EditText etAddAndDeductMoneyAmount;

  /**
   * A ConstraintLayout Group: changing its visibility changes that of every view it references,
   * overriding visibility set on those views one by one.
   */
  @NonNull
  public final Group orderAddAndDeductMoneyGroup;

  @NonNull
  public final View orderDivider;

  @NonNull
  public final View orderDivider6;

  @NonNull
  public final View orderDivider7;

  @NonNull
  public final View orderDivider8;

  @NonNull
  public final View orderDivider9;

  @NonNull
  public final TextView orderTextview12;

  @NonNull
  public final TextView orderTextview5;

  @NonNull
  public final TextView orderTextview9;

  @NonNull
  public final TextView tvAddAndDeductMoneyIndex;

  @NonNull
  public final TextView tvAddAndDeductMoneyReason;

  @NonNull
  public final TextView tvAddAndDeductMoneyType;

  /**
   * Parameter order must match the call in bind; several parameters share the type View or
   * TextView, so swapping two of them would still compile but bind the wrong widgets.
   */
  private OrderReturnedAddAndDeductMoneyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbDelSelf, @NonNull EditText etAddAndDeductMoneyAmount,
      @NonNull Group orderAddAndDeductMoneyGroup, @NonNull View orderDivider,
      @NonNull View orderDivider6, @NonNull View orderDivider7, @NonNull View orderDivider8,
      @NonNull View orderDivider9, @NonNull TextView orderTextview12,
      @NonNull TextView orderTextview5, @NonNull TextView orderTextview9,
      @NonNull TextView tvAddAndDeductMoneyIndex, @NonNull TextView tvAddAndDeductMoneyReason,
      @NonNull TextView tvAddAndDeductMoneyType) {
    this.rootView = rootView;
    this.cbDelSelf = cbDelSelf;
    this.etAddAndDeductMoneyAmount = etAddAndDeductMoneyAmount;
    this.orderAddAndDeductMoneyGroup = orderAddAndDeductMoneyGroup;
    this.orderDivider = orderDivider;
    this.orderDivider6 = orderDivider6;
    this.orderDivider7 = orderDivider7;
    this.orderDivider8 = orderDivider8;
    this.orderDivider9 = orderDivider9;
    this.orderTextview12 = orderTextview12;
    this.orderTextview5 = orderTextview5;
    this.orderTextview9 = orderTextview9;
    this.tvAddAndDeductMoneyIndex = tvAddAndDeductMoneyIndex;
    this.tvAddAndDeductMoneyReason = tvAddAndDeductMoneyReason;
    this.tvAddAndDeductMoneyType = tvAddAndDeductMoneyType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root receives no layout params from a container and is returned
   * unattached.
   */
  @NonNull
  public static OrderReturnedAddAndDeductMoneyLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderReturnedAddAndDeductMoneyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means bind always receives the layout
    // root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.order_returned_add_and_deduct_money_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderReturnedAddAndDeductMoneyLayoutBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so on failure it names the view whose lookup just returned
    // null.
    int id;
    missingId: {
      // Checks stop at the first absent id in this order; if order_divider7 and
      // tvAddAndDeductMoneyType are both missing, only order_divider7 is reported.
      id = R.id.cbDelSelf;
      // findChildViewById returns null when no descendant has the id; a view with the id but
      // another class, such as a TextView here, throws ClassCastException at this assignment.
      CheckBox cbDelSelf = ViewBindings.findChildViewById(rootView, id);
      if (cbDelSelf == null) {
        break missingId;
      }

      id = R.id.etAddAndDeductMoneyAmount;
      EditText etAddAndDeductMoneyAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAddAndDeductMoneyAmount == null) {
        break missingId;
      }

      id = R.id.orderAddAndDeductMoneyGroup;
      Group orderAddAndDeductMoneyGroup = ViewBindings.findChildViewById(rootView, id);
      if (orderAddAndDeductMoneyGroup == null) {
        break missingId;
      }

      id = R.id.order_divider;
      View orderDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderDivider == null) {
        break missingId;
      }

      id = R.id.order_divider6;
      View orderDivider6 = ViewBindings.findChildViewById(rootView, id);
      if (orderDivider6 == null) {
        break missingId;
      }

      id = R.id.order_divider7;
      View orderDivider7 = ViewBindings.findChildViewById(rootView, id);
      if (orderDivider7 == null) {
        break missingId;
      }

      id = R.id.order_divider8;
      View orderDivider8 = ViewBindings.findChildViewById(rootView, id);
      if (orderDivider8 == null) {
        break missingId;
      }

      id = R.id.order_divider9;
      View orderDivider9 = ViewBindings.findChildViewById(rootView, id);
      if (orderDivider9 == null) {
        break missingId;
      }

      id = R.id.order_textview12;
      TextView orderTextview12 = ViewBindings.findChildViewById(rootView, id);
      if (orderTextview12 == null) {
        break missingId;
      }

      id = R.id.order_textview5;
      TextView orderTextview5 = ViewBindings.findChildViewById(rootView, id);
      if (orderTextview5 == null) {
        break missingId;
      }

      id = R.id.order_textview9;
      TextView orderTextview9 = ViewBindings.findChildViewById(rootView, id);
      if (orderTextview9 == null) {
        break missingId;
      }

      id = R.id.tvAddAndDeductMoneyIndex;
      TextView tvAddAndDeductMoneyIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAndDeductMoneyIndex == null) {
        break missingId;
      }

      id = R.id.tvAddAndDeductMoneyReason;
      TextView tvAddAndDeductMoneyReason = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAndDeductMoneyReason == null) {
        break missingId;
      }

      id = R.id.tvAddAndDeductMoneyType;
      TextView tvAddAndDeductMoneyType = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAndDeductMoneyType == null) {
        break missingId;
      }

      // Runs only when all fourteen lookups succeeded; the cast needs the root passed to bind to
      // be a ConstraintLayout itself.
      return new OrderReturnedAddAndDeductMoneyLayoutBinding((ConstraintLayout) rootView, cbDelSelf,
          etAddAndDeductMoneyAmount, orderAddAndDeductMoneyGroup, orderDivider, orderDivider6,
          orderDivider7, orderDivider8, orderDivider9, orderTextview12, orderTextview5,
          orderTextview9, tvAddAndDeductMoneyIndex, tvAddAndDeductMoneyReason,
          tvAddAndDeductMoneyType);
    }
    // The resource name, for example ending in id/cbDelSelf, makes the exception show which layout
    // id is missing instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
