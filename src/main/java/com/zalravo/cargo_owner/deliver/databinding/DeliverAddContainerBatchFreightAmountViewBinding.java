/*
 * Holds typed references to the freight-amount input views of a layout that is inflated straight
 * into a parent the caller supplies. inflate adds the layout's views to that parent and then binds
 * against the parent itself, so getRoot returns the parent and not a separate root view. bind
 * resolves six child views by id. It either returns a binding with all of them set or throws,
 * naming the first view it could not find. No state is kept apart from these final references.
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

public final class DeliverAddContainerBatchFreightAmountViewBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, or whatever view was given to bind. It is never cast, so
   * any view type is accepted as the root.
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

  private DeliverAddContainerBatchFreightAmountViewBinding(@NonNull View rootView,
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
  public static DeliverAddContainerBatchFreightAmountViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here,
    // before the inflater is touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent. The layout's views therefore become
    // children of parent, and the returned view is not needed.
    inflater.inflate(R.layout.deliver_add_container_batch_freight_amount_view, parent);
    // Binding on parent means each lookup searches everything under parent, including any views it
    // already held before this layout was added.
    return bind(parent);
  }

  @NonNull
  public static DeliverAddContainerBatchFreightAmountViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A break from any failed lookup skips the return at the end of the block and lands on the
    // error path after it.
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

      // Reached only when all six lookups succeeded, so every argument is non-null.
      return new DeliverAddContainerBatchFreightAmountViewBinding(rootView,
          checkFreightCalculationBasis, childEditPrice, childEditPriceClick, driverEditPlanPrice,
          driverEditPriceClick, viewShortOrder);
    }
    // id is the first missing view in lookup order. For example, if only viewShortOrder is absent,
    // the five earlier lookups succeed and the message reports the viewShortOrder id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
