/*
 * Binds a ConstraintLayout-rooted layout to sixteen typed children: ten TextViews, one
 * JustifyTextView, three ImageViews and two plain Views. Both inflate overloads create the tree
 * from one layout resource and pass its root to bind, which can also be called on a root inflated
 * elsewhere. Lookups run in a fixed order, and the first id not found stops the search and is
 * named in a NullPointerException. An instance therefore exists only when all sixteen references
 * are non-null. The binding holds references only and adds no behaviour to the views.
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
import com.zalravo.comm.widget.textview.JustifyTextView;

public final class OrderChangeCarrierMainOrderChangeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnChange;

  /**
   * divider1 and divider2 are declared as View, so any view class under those ids is accepted.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView imgOrderArrow;

  @NonNull
  public final ImageView imgOrderModel;

  @NonNull
  public final TextView tvOrderCopy;

  @NonNull
  public final TextView tvOrderEnd;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderStart;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView yvOrderGoodName;

  /**
   * Typed as JustifyTextView, so the layout must place that class or a subclass under
   * yv_order_good_name_value. A plain TextView there fails the cast in bind.
   */
  @NonNull
  public final JustifyTextView yvOrderGoodNameValue;

  @NonNull
  public final TextView yvOrderOwnerName;

  @NonNull
  public final TextView yvOrderOwnerNameValue;

  /**
   * This field is an ImageView, unlike the other yv fields, so bind requires an ImageView under
   * yv_order_time_name.
   */
  @NonNull
  public final ImageView yvOrderTimeName;

  @NonNull
  public final TextView yvOrderTimeValue;

  /**
   * The constructor takes seventeen arguments, the root plus sixteen children, in the order bind
   * finds them. Adding a child means changing this signature and the single call in bind together.
   */
  private OrderChangeCarrierMainOrderChangeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnChange, @NonNull View divider1, @NonNull View divider2,
      @NonNull ImageView imgOrderArrow, @NonNull ImageView imgOrderModel,
      @NonNull TextView tvOrderCopy, @NonNull TextView tvOrderEnd, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderStart, @NonNull TextView tvOrderState,
      @NonNull TextView yvOrderGoodName, @NonNull JustifyTextView yvOrderGoodNameValue,
      @NonNull TextView yvOrderOwnerName, @NonNull TextView yvOrderOwnerNameValue,
      @NonNull ImageView yvOrderTimeName, @NonNull TextView yvOrderTimeValue) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.imgOrderArrow = imgOrderArrow;
    this.imgOrderModel = imgOrderModel;
    this.tvOrderCopy = tvOrderCopy;
    this.tvOrderEnd = tvOrderEnd;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderStart = tvOrderStart;
    this.tvOrderState = tvOrderState;
    this.yvOrderGoodName = yvOrderGoodName;
    this.yvOrderGoodNameValue = yvOrderGoodNameValue;
    this.yvOrderOwnerName = yvOrderOwnerName;
    this.yvOrderOwnerNameValue = yvOrderOwnerNameValue;
    this.yvOrderTimeName = yvOrderTimeName;
    this.yvOrderTimeValue = yvOrderTimeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderChangeCarrierMainOrderChangeItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Gives a root with no parent, so its layout params are not resolved against any container
    // until a caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderChangeCarrierMainOrderChangeItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // This returns the layout root because attachToRoot is false. With true, the inflater would
    // return the parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.order_change_carrier_main_order_change_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderChangeCarrierMainOrderChangeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // Order matters only for the error. With btn_change present but both divider_2 and
      // tv_order_state missing, the exception names divider_2.
      id = R.id.btn_change;
      TextView btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.img_order_arrow;
      ImageView imgOrderArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderArrow == null) {
        break missingId;
      }

      id = R.id.img_order_model;
      ImageView imgOrderModel = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderModel == null) {
        break missingId;
      }

      id = R.id.tv_order_copy;
      TextView tvOrderCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCopy == null) {
        break missingId;
      }

      id = R.id.tv_order_end;
      TextView tvOrderEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderEnd == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_start;
      TextView tvOrderStart = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStart == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.yv_order_good_name;
      TextView yvOrderGoodName = ViewBindings.findChildViewById(rootView, id);
      if (yvOrderGoodName == null) {
        break missingId;
      }

      id = R.id.yv_order_good_name_value;
      // The assignment casts the found view to JustifyTextView. A different class here throws
      // ClassCastException instead of the missing-view exception below.
      JustifyTextView yvOrderGoodNameValue = ViewBindings.findChildViewById(rootView, id);
      if (yvOrderGoodNameValue == null) {
        break missingId;
      }

      id = R.id.yv_order_owner_name;
      TextView yvOrderOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (yvOrderOwnerName == null) {
        break missingId;
      }

      id = R.id.yv_order_owner_name_value;
      TextView yvOrderOwnerNameValue = ViewBindings.findChildViewById(rootView, id);
      if (yvOrderOwnerNameValue == null) {
        break missingId;
      }

      id = R.id.yv_order_time_name;
      ImageView yvOrderTimeName = ViewBindings.findChildViewById(rootView, id);
      if (yvOrderTimeName == null) {
        break missingId;
      }

      id = R.id.yv_order_time_value;
      TextView yvOrderTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (yvOrderTimeValue == null) {
        break missingId;
      }

      // All sixteen lookups have succeeded here. The root cast fails if the layout's top element
      // is not a ConstraintLayout.
      return new OrderChangeCarrierMainOrderChangeItemBinding((ConstraintLayout) rootView, btnChange,
          divider1, divider2, imgOrderArrow, imgOrderModel, tvOrderCopy, tvOrderEnd, tvOrderNum,
          tvOrderStart, tvOrderState, yvOrderGoodName, yvOrderGoodNameValue, yvOrderOwnerName,
          yvOrderOwnerNameValue, yvOrderTimeName, yvOrderTimeValue);
    }
    // id still holds the id of the failed lookup, which getResourceName turns into
    // package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
