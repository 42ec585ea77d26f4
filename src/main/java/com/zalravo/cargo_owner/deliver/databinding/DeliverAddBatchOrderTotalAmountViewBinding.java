/*
 * Binds the six children of a freight amount layout whose views are inflated straight into a
 * parent the caller supplies: a check input, two edit inputs, two clickable texts and a container
 * layout. inflate places the layout's views under the parent, then binds the parent itself, so
 * getRoot returns the caller's own view rather than a new one. bind checks the ids one by one and
 * throws a NullPointerException naming the first that is absent.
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

public final class DeliverAddBatchOrderTotalAmountViewBinding implements ViewBinding {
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

  /**
   * Private: only bind builds instances, and only after every lookup returned a view.
   */
  private DeliverAddBatchOrderTotalAmountViewBinding(@NonNull View rootView,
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
  public static DeliverAddBatchOrderTotalAmountViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Run-time check backing the @NonNull mark, which by itself does not reject a null from Java
    // callers.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the layout's views into parent; the return value is not needed because bind searches
    // parent.
    inflater.inflate(R.layout.deliver_add_batch_order_total_amount_view, parent);
    return bind(parent);
  }

  @NonNull
  public static DeliverAddBatchOrderTotalAmountViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each break ends the block with id set to the lookup that failed; the lookup order decides
    // which id is named when several are absent, e.g. if both child_edit_price and viewShortOrder
    // are missing, the message names child_edit_price.
    missingId: {
      id = R.id.check_freight_calculation_basis;
      // findChildViewById returns the requested type unchecked, so a view with this id but another
      // class throws ClassCastException at this assignment instead of yielding null.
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

      // rootView is passed uncast, so any View works as root here, including the parent that
      // inflate passed in.
      return new DeliverAddBatchOrderTotalAmountViewBinding(rootView, checkFreightCalculationBasis,
          childEditPrice, childEditPriceClick, driverEditPlanPrice, driverEditPriceClick,
          viewShortOrder);
    }
    // Resource name of the missing id, giving a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
