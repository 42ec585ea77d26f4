/*
 * Binds the order_waybill_button_layout, whose views are inflated straight into a parent supplied
 * by the caller rather than under a root of their own. inflate adds the layout's content to that
 * parent and then binds the parent itself, so getRoot returns the parent. bind resolves an
 * ImageView, five TextViews and a plain View by id and throws if any one is missing. There is no
 * overload without a parent, because the content needs a container to be added to.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class OrderWaybillButtonLayoutBinding implements ViewBinding {
  /**
   * Typed View, not a layout class, because it is whichever parent or view bind was given.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivReadIcon;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwon;

  @NonNull
  public final View vLine2;

  private OrderWaybillButtonLayoutBinding(@NonNull View rootView, @NonNull ImageView ivReadIcon,
      @NonNull TextView tvFour, @NonNull TextView tvMore, @NonNull TextView tvOne,
      @NonNull TextView tvThree, @NonNull TextView tvTwon, @NonNull View vLine2) {
    this.rootView = rootView;
    this.ivReadIcon = ivReadIcon;
    this.tvFour = tvFour;
    this.tvMore = tvMore;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwon = tvTwon;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderWaybillButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not prevent a null; this check fails at once with the argument's
    // name before the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the inflated content to parent, so no separate addView step is
    // needed.
    inflater.inflate(R.layout.order_waybill_button_layout, parent);
    // Lookups then search everything under parent, so each id is resolved against the views parent
    // already held as well as the newly added ones.
    return bind(parent);
  }

  @NonNull
  public static OrderWaybillButtonLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so that the message after a break names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.iv_read_icon;
      ImageView ivReadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivReadIcon == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_twon;
      TextView tvTwon = ViewBindings.findChildViewById(rootView, id);
      if (tvTwon == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, so bind accepts any view type as the container.
      return new OrderWaybillButtonLayoutBinding(rootView, ivReadIcon, tvFour, tvMore, tvOne,
          tvThree, tvTwon, vLine2);
    }
    // Example: if tv_twon is absent, id is R.id.tv_twon, and getResourceName turns it into the
    // full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
