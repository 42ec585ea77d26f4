/*
 * Binds a money input and two text views from a layout that is inflated straight into a parent the
 * caller supplies. inflate adds the layout's views to that parent and then runs bind on the parent
 * itself, so the parent serves as the binding's root and getRoot returns it. bind throws a
 * NullPointerException naming the first of the three ids it cannot find.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.comm.widget.inputv2.InputViewEdit;

public final class DeliverAddBatchCargoMoneyViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final InputViewEdit childEditCargoMoney;

  @NonNull
  public final TextView childEditCargoMoneyClick;

  @NonNull
  public final TextView childEditCargoMoneyUnit;

  /**
   * Private: instances only come from bind, once all three children exist.
   */
  private DeliverAddBatchCargoMoneyViewBinding(@NonNull View rootView,
      @NonNull InputViewEdit childEditCargoMoney, @NonNull TextView childEditCargoMoneyClick,
      @NonNull TextView childEditCargoMoneyUnit) {
    this.rootView = rootView;
    this.childEditCargoMoney = childEditCargoMoney;
    this.childEditCargoMoneyClick = childEditCargoMoneyClick;
    this.childEditCargoMoneyUnit = childEditCargoMoneyUnit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverAddBatchCargoMoneyViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces at run time what @NonNull only declares, since the annotation does not stop a null
    // passed from Java.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the layout's views to parent; the
    // returned view is not kept because bind searches parent directly.
    inflater.inflate(R.layout.deliver_add_batch_cargo_money_view, parent);
    return bind(parent);
  }

  @NonNull
  public static DeliverAddBatchCargoMoneyViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A break leaves id at the lookup that failed; the lines after the block build the message
    // from it.
    missingId: {
      id = R.id.child_edit_cargo_money;
      InputViewEdit childEditCargoMoney = ViewBindings.findChildViewById(rootView, id);
      if (childEditCargoMoney == null) {
        break missingId;
      }

      id = R.id.child_edit_cargo_money_click;
      TextView childEditCargoMoneyClick = ViewBindings.findChildViewById(rootView, id);
      if (childEditCargoMoneyClick == null) {
        break missingId;
      }

      id = R.id.child_edit_cargo_money_unit;
      TextView childEditCargoMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (childEditCargoMoneyUnit == null) {
        break missingId;
      }

      return new DeliverAddBatchCargoMoneyViewBinding(rootView, childEditCargoMoney,
          childEditCargoMoneyClick, childEditCargoMoneyUnit);
    }
    // For example, if the unit text is absent the message ends in id/child_edit_cargo_money_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
