/*
 * Holds typed references to three child views of the cargo-money layout, which is inflated
 * straight into a caller's container. Unlike a standalone layout, its root is the parent the views
 * were added to, so bind searches that parent and getRoot returns it.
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
import com.zalravo.cargo_owner.deliver.addorder.widget.InputViewEditV2;

public final class DeliverAddOrderCargoMoneyViewBinding implements ViewBinding {
  /**
   * This is a plain View, not cast to any layout type, because it is whatever parent or view was
   * passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final InputViewEditV2 childEditCargoMoney;

  @NonNull
  public final TextView childEditCargoMoneyClick;

  @NonNull
  public final TextView childEditCargoMoneyUnit;

  private DeliverAddOrderCargoMoneyViewBinding(@NonNull View rootView,
      @NonNull InputViewEditV2 childEditCargoMoney,
      @NonNull TextView childEditCargoMoneyClick,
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

  /**
   * Always attaches: the two-argument inflate with a non-null parent adds the layout's views to
   * parent. bind then searches parent itself, so the returned binding's root is the caller's
   * container.
   */
  @NonNull
  public static DeliverAddOrderCargoMoneyViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked despite @NonNull because the annotation is not enforced at run time; a null parent
    // fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.deliver_add_order_cargo_money_view, parent);
    return bind(parent);
  }

  @NonNull
  public static DeliverAddOrderCargoMoneyViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.child_edit_cargo_money;
      InputViewEditV2 childEditCargoMoney = ViewBindings.findChildViewById(rootView, id);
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

      // No cast is made, so any view holding the three ids can serve as the root.
      return new DeliverAddOrderCargoMoneyViewBinding(rootView, childEditCargoMoney,
          childEditCargoMoneyClick, childEditCargoMoneyUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
