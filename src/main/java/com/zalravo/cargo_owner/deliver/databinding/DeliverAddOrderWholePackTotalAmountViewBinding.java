/*
 * Binds the whole-pack total-amount section: child and driver plan price inputs, each with a
 * clickable text, plus a short-order LinearLayout. The price inputs are InputViewEdit here rather
 * than InputViewEditV2. inflate places the layout's children into the caller's parent and binds on
 * that parent, so the parent is the root. bind checks five required ids in order and reports the
 * first missing one by its resource name.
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

public final class DeliverAddOrderWholePackTotalAmountViewBinding implements ViewBinding {
  /**
   * Holds the parent from inflate, or the view passed to bind, without any cast.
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

  private DeliverAddOrderWholePackTotalAmountViewBinding(@NonNull View rootView,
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
  public static DeliverAddOrderWholePackTotalAmountViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent must exist because it receives the children and is then used as the root for
    // bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.deliver_add_order_whole_pack_total_amount_view, parent);
    return bind(parent);
  }

  @NonNull
  public static DeliverAddOrderWholePackTotalAmountViewBinding bind(@NonNull View rootView) {
    int id;
    // With five lookups in sequence, for example if only viewShortOrder is missing, the first four
    // pass and id is R.id.viewShortOrder when the exception message is built.
    missingId: {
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

      // All five children are non-null here, so every NonNull field of the new binding holds.
      return new DeliverAddOrderWholePackTotalAmountViewBinding(rootView, childEditPrice,
          childEditPriceClick, driverEditPlanPrice, driverEditPriceClick, viewShortOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
