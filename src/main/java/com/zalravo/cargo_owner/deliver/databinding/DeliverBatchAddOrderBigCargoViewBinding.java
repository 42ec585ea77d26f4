/*
 * Holds one inflated layout whose root is a LinearLayout, and exposes five of its child views as
 * final fields so callers need no id lookups of their own. Both inflate overloads inflate the
 * layout and pass the new view to bind. Callers can also call bind directly on a view they
 * inflated elsewhere. bind resolves every child id in a fixed order and either builds the object
 * or throws, so an instance never holds a null view.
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

public final class DeliverBatchAddOrderBigCargoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addOrderBigCargoBig;

  @NonNull
  public final TextView addOrderBigCargoUnBig;

  @NonNull
  public final LinearLayout addOrderBigCargoView1;

  @NonNull
  public final ImageView ivQuestionView;

  @NonNull
  public final LinearLayout llAddOrderBigCargoBig;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DeliverBatchAddOrderBigCargoViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addOrderBigCargoBig, @NonNull TextView addOrderBigCargoUnBig,
      @NonNull LinearLayout addOrderBigCargoView1, @NonNull ImageView ivQuestionView,
      @NonNull LinearLayout llAddOrderBigCargoBig) {
    this.rootView = rootView;
    this.addOrderBigCargoBig = addOrderBigCargoBig;
    this.addOrderBigCargoUnBig = addOrderBigCargoUnBig;
    this.addOrderBigCargoView1 = addOrderBigCargoView1;
    this.ivQuestionView = ivQuestionView;
    this.llAddOrderBigCargoBig = llAddOrderBigCargoBig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverBatchAddOrderBigCargoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false inflates the view without parent layout parameters and leaves it
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverBatchAddOrderBigCargoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. A non-null parent still lets the inflater apply that
    // parent's layout parameters, and attaching happens by hand below, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.deliver_batch_add_order_big_cargo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverBatchAddOrderBigCargoViewBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id of that view for the error message.
    int id;
    // Each step sets id before searching, so a break leaves id naming the first absent view in
    // this order. If both ivQuestionView and llAddOrderBigCargoBig were absent, the error would
    // name ivQuestionView.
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

      id = R.id.addOrderBigCargoView1;
      LinearLayout addOrderBigCargoView1 = ViewBindings.findChildViewById(rootView, id);
      if (addOrderBigCargoView1 == null) {
        break missingId;
      }

      id = R.id.ivQuestionView;
      ImageView ivQuestionView = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionView == null) {
        break missingId;
      }

      id = R.id.llAddOrderBigCargoBig;
      LinearLayout llAddOrderBigCargoBig = ViewBindings.findChildViewById(rootView, id);
      if (llAddOrderBigCargoBig == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given view is not a LinearLayout, even if
      // every child was found.
      return new DeliverBatchAddOrderBigCargoViewBinding((LinearLayout) rootView,
          addOrderBigCargoBig, addOrderBigCargoUnBig, addOrderBigCargoView1, ivQuestionView,
          llAddOrderBigCargoBig);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name, so the message
    // identifies the view by its layout name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
