/*
 * Gives typed access to the invoice head layout: a RecyclerView, fourteen numbered text views and
 * two year text views, all under a LinearLayout root. Both inflate overloads pass the inflated
 * root to bind, which resolves the sixteen children in a fixed order and throws on the first one
 * it cannot find. Only when all are present does the private constructor store them in final
 * fields, so a binding never holds a missing view. getRoot returns that root LinearLayout.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class InvoiceHeadViewLayoutBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, which narrows the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView invoiceInfoRecycleView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv13;

  /**
   * Bound to the view whose id is tv13_1; the underscore does not appear in the field name.
   */
  @NonNull
  public final TextView tv131;

  @NonNull
  public final TextView tv14;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvSwitchYear;

  @NonNull
  public final TextView tvYear;

  /**
   * Private; bind is its only caller and has already checked that every argument is non-null.
   */
  private InvoiceHeadViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView invoiceInfoRecycleView, @NonNull TextView tv1, @NonNull TextView tv10,
      @NonNull TextView tv11, @NonNull TextView tv12, @NonNull TextView tv13,
      @NonNull TextView tv131, @NonNull TextView tv14, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8, @NonNull TextView tv9,
      @NonNull TextView tvSwitchYear, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.invoiceInfoRecycleView = invoiceInfoRecycleView;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv13 = tv13;
    this.tv131 = tv131;
    this.tv14 = tv14;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvSwitchYear = tvSwitchYear;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached and the caller decides where the root goes.
   */
  @NonNull
  public static InvoiceHeadViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceHeadViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params matching parent; the
    // addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.invoice_head_view_layout, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks sixteen children in the order shown and stops at the first null, so any missing view
   * prevents the constructor from running.
   */
  @NonNull
  public static InvoiceHeadViewLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.invoiceInfoRecycleView;
      RecyclerView invoiceInfoRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceInfoRecycleView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv10;
      TextView tv10 = ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv12;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv13;
      TextView tv13 = ViewBindings.findChildViewById(rootView, id);
      if (tv13 == null) {
        break missingId;
      }

      // The field tv131 is filled from the id tv13_1, so search the layout for tv13_1 when tracing
      // this view.
      id = R.id.tv13_1;
      TextView tv131 = ViewBindings.findChildViewById(rootView, id);
      if (tv131 == null) {
        break missingId;
      }

      id = R.id.tv14;
      TextView tv14 = ViewBindings.findChildViewById(rootView, id);
      if (tv14 == null) {
        break missingId;
      }

      // This id is read from the R class of the deliver package, not from this module's R like
      // every other lookup here, so the lookup finds a view only if that constant is the id of a
      // child in this layout.
      id = com.zalravo.cargo_owner.deliver.R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv9;
      TextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tvSwitchYear;
      TextView tvSwitchYear = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchYear == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new InvoiceHeadViewLayoutBinding((LinearLayout) rootView, invoiceInfoRecycleView, tv1,
          tv10, tv11, tv12, tv13, tv131, tv14, tv4, tv5, tv6, tv7, tv8, tv9, tvSwitchYear, tvYear);
    }
    // id holds the failing lookup's id; for example, if tv4 is not found, the message carries the
    // resource name of the deliver package id used above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
