/*
 * Wraps the layout R.layout.user_ticking_choose_order_item, whose root is a ConstraintLayout, and
 * keeps ten of its children as final typed fields. The inflate overloads inflate the layout and
 * pass the result to bind, and bind can also be called directly on a view already inflated from
 * that layout. bind looks the children up in declaration order and builds the object only when all
 * ten are present. Otherwise it throws a NullPointerException carrying the resource name of the
 * first id not found.
 */
package com.zalravo.cargo_owner.databinding;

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

import com.zalravo.cargo_owner.R;

public final class UserTickingChooseOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView imgOrderArrow;

  @NonNull
  public final TextView tvOrderComName;

  @NonNull
  public final TextView tvOrderEnd;

  @NonNull
  public final TextView tvOrderGoodName;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderStart;

  /**
   * An ImageView, unlike the other tvOrder fields, which are TextViews.
   */
  @NonNull
  public final ImageView tvOrderState;

  @NonNull
  public final TextView tvOrderType;

  /**
   * Only bind calls this, passing the ten children in the order it found them.
   */
  private UserTickingChooseOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider1, @NonNull ImageView imgOrderArrow, @NonNull TextView tvOrderComName,
      @NonNull TextView tvOrderEnd, @NonNull TextView tvOrderGoodName,
      @NonNull TextView tvOrderMoney, @NonNull TextView tvOrderNum, @NonNull TextView tvOrderStart,
      @NonNull ImageView tvOrderState, @NonNull TextView tvOrderType) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.imgOrderArrow = imgOrderArrow;
    this.tvOrderComName = tvOrderComName;
    this.tvOrderEnd = tvOrderEnd;
    this.tvOrderGoodName = tvOrderGoodName;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderStart = tvOrderStart;
    this.tvOrderState = tvOrderState;
    this.tvOrderType = tvOrderType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false); without a parent, the root's layout_ attributes
   * are not turned into layout params.
   */
  @NonNull
  public static UserTickingChooseOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserTickingChooseOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false keeps the returned view the ConstraintLayout root
    // while still giving it layout params made by the parent. The attach step is done by hand
    // afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.user_ticking_choose_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with divider_1 and img_order_arrow present but tv_order_com_name absent, the third
   * check breaks out and the message ends with the resource name of tv_order_com_name; later
   * children are never looked up.
   */
  @NonNull
  public static UserTickingChooseOrderItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.img_order_arrow;
      ImageView imgOrderArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderArrow == null) {
        break missingId;
      }

      id = R.id.tv_order_com_name;
      TextView tvOrderComName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderComName == null) {
        break missingId;
      }

      id = R.id.tv_order_end;
      TextView tvOrderEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderEnd == null) {
        break missingId;
      }

      id = R.id.tv_order_good_name;
      TextView tvOrderGoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGoodName == null) {
        break missingId;
      }

      id = R.id.tv_order_money;
      TextView tvOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoney == null) {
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
      ImageView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if rootView is some other view
      // type.
      return new UserTickingChooseOrderItemBinding((ConstraintLayout) rootView, divider1,
          imgOrderArrow, tvOrderComName, tvOrderEnd, tvOrderGoodName, tvOrderMoney, tvOrderNum,
          tvOrderStart, tvOrderState, tvOrderType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
