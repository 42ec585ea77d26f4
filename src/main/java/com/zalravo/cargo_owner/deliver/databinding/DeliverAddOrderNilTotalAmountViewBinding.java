/*
 * Binds the views of deliver_add_order_nil_total_amount_view, whose children inflate adds straight
 * into a caller-supplied parent, so that parent becomes the binding's root. bind looks up five
 * children by id in a fixed order and stores them, throwing with the name of the first missing id.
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
import com.zalravo.comm.widget.inputv2.InputViewEdit;

public final class DeliverAddOrderNilTotalAmountViewBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever container the caller supplied, not a view created
   * from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final InputViewEdit childEditPrice;

  @NonNull
  public final TextView childEditPriceClick;

  @NonNull
  public final InputViewEdit driverEditPlanPrice;

  @NonNull
  public final TextView driverEditPriceClick;

  @NonNull
  public final LinearLayout viewShortOrder;

  private DeliverAddOrderNilTotalAmountViewBinding(@NonNull View rootView,
      @NonNull InputViewEdit childEditPrice, @NonNull TextView childEditPriceClick,
      @NonNull InputViewEdit driverEditPlanPrice, @NonNull TextView driverEditPriceClick,
      @NonNull LinearLayout viewShortOrder) {
    this.rootView = rootView;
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
  public static DeliverAddOrderNilTotalAmountViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null, so this check fails fast with the message
    // "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the layout's children to parent;
    // its return value is ignored because it would just be parent again.
    inflater.inflate(R.layout.deliver_add_order_nil_total_amount_view, parent);
    // Binding parent means each lookup searches all of parent's descendants, so a view elsewhere
    // under parent that uses one of these ids could be matched instead of the one just inflated.
    return bind(parent);
  }

  @NonNull
  public static DeliverAddOrderNilTotalAmountViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // As in the fragment binding, id is set before each lookup so the error path below can
      // report which view was missing.
      id = R.id.child_edit_price;
      InputViewEdit childEditPrice = ViewBindings.findChildViewById(rootView, id);
      if (childEditPrice == null) {
        break missingId;
      }

      id = R.id.child_edit_price_click;
      TextView childEditPriceClick = ViewBindings.findChildViewById(rootView, id);
      if (childEditPriceClick == null) {
        break missingId;
      }

      id = R.id.driver_edit_plan_price;
      InputViewEdit driverEditPlanPrice = ViewBindings.findChildViewById(rootView, id);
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

      // No cast is applied, so any View type works as the root here.
      return new DeliverAddOrderNilTotalAmountViewBinding(rootView, childEditPrice,
          childEditPriceClick, driverEditPlanPrice, driverEditPriceClick, viewShortOrder);
    }
    // For example, if only viewShortOrder is absent, id still holds R.id.viewShortOrder and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
