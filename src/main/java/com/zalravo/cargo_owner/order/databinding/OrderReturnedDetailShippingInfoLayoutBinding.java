/*
 * Wraps the inflated shipping-info layout so callers reach its divider and sixteen text views
 * through typed final fields instead of repeated id lookups. Both inflate overloads end in bind,
 * which resolves every child id under the root and only then calls the private constructor, so an
 * instance exists only when all seventeen child views were found. Fields are assigned once, which
 * ties each binding to the single view tree it was built from. Callers display that tree through
 * getRoot after inflate or bind returns.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class OrderReturnedDetailShippingInfoLayoutBinding implements ViewBinding {
  /**
   * The same object bind received, narrowed to ConstraintLayout; it is the layout's root, not one
   * of the looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public child field is non-null by construction, because bind breaks out before the
   * constructor whenever a lookup yields null, so readers need no null checks.
   */
  @NonNull
  public final View orderDivider;

  @NonNull
  public final TextView orderTextview;

  @NonNull
  public final TextView orderTextview30;

  @NonNull
  public final TextView orderTextview33;

  @NonNull
  public final TextView orderTextview4;

  @NonNull
  public final TextView orderTextview6;

  @NonNull
  public final TextView tvActualPaymentAmountTaxIncluded;

  @NonNull
  public final TextView tvActualPaymentAmountTaxNotIncluded;

  @NonNull
  public final TextView tvBillingBasis;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvExpiryDateStr;

  @NonNull
  public final TextView tvLabelUnitPrice;

  @NonNull
  public final TextView tvOriginalPaymentAmountTaxIncluded;

  @NonNull
  public final TextView tvOriginalPaymentAmountTaxNotIncluded;

  @NonNull
  public final TextView tvOriginalTonAmount;

  @NonNull
  public final TextView tvRealTonAmount;

  @NonNull
  public final TextView tvUnitPrice;

  /**
   * Private, so bind, after checking every view, is the only way to get an instance; the
   * constructor itself just stores references and checks nothing.
   */
  private OrderReturnedDetailShippingInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View orderDivider, @NonNull TextView orderTextview, @NonNull TextView orderTextview30,
      @NonNull TextView orderTextview33, @NonNull TextView orderTextview4,
      @NonNull TextView orderTextview6, @NonNull TextView tvActualPaymentAmountTaxIncluded,
      @NonNull TextView tvActualPaymentAmountTaxNotIncluded, @NonNull TextView tvBillingBasis,
      @NonNull TextView tvExpiryDate, @NonNull TextView tvExpiryDateStr,
      @NonNull TextView tvLabelUnitPrice, @NonNull TextView tvOriginalPaymentAmountTaxIncluded,
      @NonNull TextView tvOriginalPaymentAmountTaxNotIncluded,
      @NonNull TextView tvOriginalTonAmount, @NonNull TextView tvRealTonAmount,
      @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.orderDivider = orderDivider;
    this.orderTextview = orderTextview;
    this.orderTextview30 = orderTextview30;
    this.orderTextview33 = orderTextview33;
    this.orderTextview4 = orderTextview4;
    this.orderTextview6 = orderTextview6;
    this.tvActualPaymentAmountTaxIncluded = tvActualPaymentAmountTaxIncluded;
    this.tvActualPaymentAmountTaxNotIncluded = tvActualPaymentAmountTaxNotIncluded;
    this.tvBillingBasis = tvBillingBasis;
    this.tvExpiryDate = tvExpiryDate;
    this.tvExpiryDateStr = tvExpiryDateStr;
    this.tvLabelUnitPrice = tvLabelUnitPrice;
    this.tvOriginalPaymentAmountTaxIncluded = tvOriginalPaymentAmountTaxIncluded;
    this.tvOriginalPaymentAmountTaxNotIncluded = tvOriginalPaymentAmountTaxNotIncluded;
    this.tvOriginalTonAmount = tvOriginalTonAmount;
    this.tvRealTonAmount = tvRealTonAmount;
    this.tvUnitPrice = tvUnitPrice;
  }

  /**
   * Returns the root that went through bind, which after inflate is the top view of the inflated
   * layout; this is the view to add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent and false yields a detached tree with no layout params from a container,
   * so the caller must attach getRoot itself.
   */
  @NonNull
  public static OrderReturnedDetailShippingInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderReturnedDetailShippingInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so the call
    // returns the layout's own root rather than the parent, while a non-null parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.order_returned_detail_shipping_info_layout, parent, false);
    // Attaching is done here instead; a true flag with a null parent throws NullPointerException
    // at addView, so callers must pass a parent whenever they pass true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all seventeen ids, but the root must be a ConstraintLayout
   * or the cast at the return throws ClassCastException.
   */
  @NonNull
  public static OrderReturnedDetailShippingInfoLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.order_divider;
      // Each step sets id before its lookup, so at a break id names exactly the view not found;
      // e.g. if only order_textview is absent, the divider check passes, the next check breaks,
      // and the last fifteen ids are never looked up.
      View orderDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderDivider == null) {
        break missingId;
      }

      id = R.id.order_textview;
      // The generic lookup result is cast to TextView on assignment, so a view with this id but of
      // another class throws ClassCastException here rather than breaking out.
      TextView orderTextview = ViewBindings.findChildViewById(rootView, id);
      if (orderTextview == null) {
        break missingId;
      }

      id = R.id.order_textview30;
      TextView orderTextview30 = ViewBindings.findChildViewById(rootView, id);
      if (orderTextview30 == null) {
        break missingId;
      }

      id = R.id.order_textview33;
      TextView orderTextview33 = ViewBindings.findChildViewById(rootView, id);
      if (orderTextview33 == null) {
        break missingId;
      }

      id = R.id.order_textview4;
      TextView orderTextview4 = ViewBindings.findChildViewById(rootView, id);
      if (orderTextview4 == null) {
        break missingId;
      }

      id = R.id.order_textview6;
      TextView orderTextview6 = ViewBindings.findChildViewById(rootView, id);
      if (orderTextview6 == null) {
        break missingId;
      }

      id = R.id.tvActualPaymentAmountTaxIncluded;
      TextView tvActualPaymentAmountTaxIncluded = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPaymentAmountTaxIncluded == null) {
        break missingId;
      }

      id = R.id.tvActualPaymentAmountTaxNotIncluded;
      TextView tvActualPaymentAmountTaxNotIncluded = ViewBindings.findChildViewById(rootView, id);
      if (tvActualPaymentAmountTaxNotIncluded == null) {
        break missingId;
      }

      id = R.id.tvBillingBasis;
      TextView tvBillingBasis = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingBasis == null) {
        break missingId;
      }

      id = R.id.tvExpiryDate;
      TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tvExpiryDateStr;
      TextView tvExpiryDateStr = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDateStr == null) {
        break missingId;
      }

      id = R.id.tvLabelUnitPrice;
      TextView tvLabelUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelUnitPrice == null) {
        break missingId;
      }

      id = R.id.tvOriginalPaymentAmountTaxIncluded;
      TextView tvOriginalPaymentAmountTaxIncluded = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPaymentAmountTaxIncluded == null) {
        break missingId;
      }

      id = R.id.tvOriginalPaymentAmountTaxNotIncluded;
      TextView tvOriginalPaymentAmountTaxNotIncluded = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPaymentAmountTaxNotIncluded == null) {
        break missingId;
      }

      id = R.id.tvOriginalTonAmount;
      TextView tvOriginalTonAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalTonAmount == null) {
        break missingId;
      }

      id = R.id.tvRealTonAmount;
      TextView tvRealTonAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRealTonAmount == null) {
        break missingId;
      }

      id = R.id.tvUnitPrice;
      TextView tvUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; arguments must follow the constructor's parameter
      // order, since neighbouring parameters share a type and a swap would still compile.
      return new OrderReturnedDetailShippingInfoLayoutBinding((ConstraintLayout) rootView,
          orderDivider, orderTextview, orderTextview30, orderTextview33, orderTextview4,
          orderTextview6, tvActualPaymentAmountTaxIncluded, tvActualPaymentAmountTaxNotIncluded,
          tvBillingBasis, tvExpiryDate, tvExpiryDateStr, tvLabelUnitPrice,
          tvOriginalPaymentAmountTaxIncluded, tvOriginalPaymentAmountTaxNotIncluded,
          tvOriginalTonAmount, tvRealTonAmount, tvUnitPrice);
    }
    // getResourceName turns the integer id into its full package, type and entry name, so the
    // message identifies the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
