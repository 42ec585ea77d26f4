/*
 * Binds the views of the order_change_carrier_agree_child_item layout, whose ConstraintLayout root
 * holds two ImageViews and four TextViews. inflate builds the layout, attaches it only if the
 * caller asks, and then passes the root to bind. bind resolves the six ids one after another and
 * either returns a binding in which every field is non-null or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

/**
 * Holds no state beyond the seven final view references fixed at construction.
 */
public final class OrderChangeCarrierAgreeChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivPeopleOne and ivPeopleTwo are separate ids, and both must be present for bind to succeed.
   */
  @NonNull
  public final ImageView ivPeopleOne;

  @NonNull
  public final ImageView ivPeopleTwo;

  @NonNull
  public final TextView tvOrderChangeAfterName;

  @NonNull
  public final TextView tvOrderChangeAfterValue;

  @NonNull
  public final TextView tvOrderChangeBeforeName;

  @NonNull
  public final TextView tvOrderChangeBeforeValue;

  /**
   * Stores the root and the six views in the order bind supplies them; it is private, so only bind
   * can call it.
   */
  private OrderChangeCarrierAgreeChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPeopleOne, @NonNull ImageView ivPeopleTwo,
      @NonNull TextView tvOrderChangeAfterName, @NonNull TextView tvOrderChangeAfterValue,
      @NonNull TextView tvOrderChangeBeforeName, @NonNull TextView tvOrderChangeBeforeValue) {
    this.rootView = rootView;
    this.ivPeopleOne = ivPeopleOne;
    this.ivPeopleTwo = ivPeopleTwo;
    this.tvOrderChangeAfterName = tvOrderChangeAfterName;
    this.tvOrderChangeAfterValue = tvOrderChangeAfterValue;
    this.tvOrderChangeBeforeName = tvOrderChangeBeforeName;
    this.tvOrderChangeBeforeValue = tvOrderChangeBeforeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderChangeCarrierAgreeChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater ignores the layout params declared on the root element, so
    // the caller supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderChangeCarrierAgreeChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the item itself and not the parent.
    View root = inflater.inflate(R.layout.order_change_carrier_agree_child_item, parent, false);
    // Attaching is a separate step after inflation, so a true flag with a null parent throws at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderChangeCarrierAgreeChildItemBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it holds the id that failed and not one that
    // was found.
    int id;
    // The label lets each failed check skip straight to the error path, bypassing the return.
    missingId: {
      id = R.id.iv_people_one;
      ImageView ivPeopleOne = ViewBindings.findChildViewById(rootView, id);
      if (ivPeopleOne == null) {
        break missingId;
      }

      id = R.id.iv_people_two;
      ImageView ivPeopleTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivPeopleTwo == null) {
        break missingId;
      }

      // Example: if only tv_order_change_after_name is absent, the lookups for the two ImageViews
      // succeed, id becomes R.id.tv_order_change_after_name, the break fires here, and the
      // remaining three TextView lookups are skipped.
      id = R.id.tv_order_change_after_name;
      TextView tvOrderChangeAfterName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderChangeAfterName == null) {
        break missingId;
      }

      id = R.id.tv_order_change_after_value;
      TextView tvOrderChangeAfterValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderChangeAfterValue == null) {
        break missingId;
      }

      id = R.id.tv_order_change_before_name;
      TextView tvOrderChangeBeforeName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderChangeBeforeName == null) {
        break missingId;
      }

      id = R.id.tv_order_change_before_value;
      TextView tvOrderChangeBeforeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderChangeBeforeValue == null) {
        break missingId;
      }

      // The cast holds only if the bound root is a ConstraintLayout; a root of another type throws
      // ClassCastException at this point.
      return new OrderChangeCarrierAgreeChildItemBinding((ConstraintLayout) rootView, ivPeopleOne,
          ivPeopleTwo, tvOrderChangeAfterName, tvOrderChangeAfterValue, tvOrderChangeBeforeName,
          tvOrderChangeBeforeValue);
    }
    // Resolves the stored numeric id into its resource name, which then goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
