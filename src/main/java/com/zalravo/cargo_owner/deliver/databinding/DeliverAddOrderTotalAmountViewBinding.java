/*
 * Binds the total-amount section of an order form: a freight-calculation-basis check input, and
 * editable child and driver plan prices, each with a clickable text, plus a short-order
 * LinearLayout. Its single inflate adds the layout's children directly to the caller's parent and
 * binds on that parent, so getRoot returns the parent rather than a new view. bind resolves six
 * required children in declaration order and throws on the first one that is missing.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.cargo_owner.deliver.addorder.widget.InputViewEditV2;
import com.zalravo.comm.widget.InputViewCheckV9;

public final class DeliverAddOrderTotalAmountViewBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view was passed to bind; it stays a plain View
   * because no cast is applied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final InputViewCheckV9 checkFreightCalculationBasis;

  @NonNull
  public final InputViewEditV2 childEditPrice;

  @NonNull
  public final TextView childEditPriceClick;

  @NonNull
  public final InputViewEditV2 driverEditPlanPrice;

  @NonNull
  public final TextView driverEditPriceClick;

  @NonNull
  public final LinearLayout viewShortOrder;

  private DeliverAddOrderTotalAmountViewBinding(@NonNull View rootView,
      @NonNull InputViewCheckV9 checkFreightCalculationBasis,
      @NonNull InputViewEditV2 childEditPrice, @NonNull TextView childEditPriceClick,
      @NonNull InputViewEditV2 driverEditPlanPrice, @NonNull TextView driverEditPriceClick,
      @NonNull LinearLayout viewShortOrder) {
    this.rootView = rootView;
    this.checkFreightCalculationBasis = checkFreightCalculationBasis;
    this.childEditPrice = childEditPrice;
    this.childEditPriceClick = childEditPriceClick;
    this.driverEditPlanPrice = driverEditPlanPrice;
    this.driverEditPriceClick = driverEditPriceClick;
    this.viewShortOrder = viewShortOrder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverAddOrderTotalAmountViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, since the children would have nowhere to go and bind
    // would have no root to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the children to the non-null parent, and its return value
    // is not kept. bind then searches the whole parent, so a view already in the parent with one
    // of these ids can be found instead of the new one.
    inflater.inflate(R.layout.deliver_add_order_total_amount_view, parent);
    return bind(parent);
  }

  @NonNull
  public static DeliverAddOrderTotalAmountViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the missing
    // view; if driver_edit_plan_price is absent, the first three lookups succeed and the message
    // names that id.
    missingId: {
      id = R.id.check_freight_calculation_basis;
      InputViewCheckV9 checkFreightCalculationBasis = ViewBindings.findChildViewById(rootView, id);
      if (checkFreightCalculationBasis == null) {
        break missingId;
      }

      id = R.id.child_edit_price;
      InputViewEditV2 childEditPrice = ViewBindings.findChildViewById(rootView, id);
      if (childEditPrice == null) {
        break missingId;
      }

      id = R.id.child_edit_price_click;
      TextView childEditPriceClick = ViewBindings.findChildViewById(rootView, id);
      if (childEditPriceClick == null) {
        break missingId;
      }

      id = R.id.driver_edit_plan_price;
      InputViewEditV2 driverEditPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (driverEditPlanPrice == null) {
        break missingId;
      }

      id = R.id.driver_edit_price_click;
      TextView driverEditPriceClick = ViewBindings.findChildViewById(rootView, id);
      if (driverEditPriceClick == null) {
        break missingId;
      }

      id = R.id.viewShortOrder;
      LinearLayout viewShortOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewShortOrder == null) {
        break missingId;
      }

      // Reaching this point means all six views were found, which keeps the NonNull fields true.
      return new DeliverAddOrderTotalAmountViewBinding(rootView, checkFreightCalculationBasis,
          childEditPrice, childEditPriceClick, driverEditPlanPrice, driverEditPriceClick,
          viewShortOrder);
    }
    // getResourceName turns the int id into its full resource name, so the failure names the view
    // instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
