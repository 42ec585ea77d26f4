/*
 * Binds the deliver_add_order_driver_money_view layout, whose root is a LinearLayout, to typed
 * fields for its nine child views. Callers either inflate the layout, optionally adding it to a
 * parent, or bind a root that was already inflated. Both paths end in bind, which looks up each
 * child by id. It throws naming the first id it cannot find, and otherwise hands every view to the
 * private constructor.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;

public final class DeliverAddOrderDriverMoneyViewBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the given root to that class before constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText driverMoney;

  @NonNull
  public final ImageView imgRb1;

  @NonNull
  public final ImageView imgRb2;

  @NonNull
  public final TextView rb1;

  @NonNull
  public final TextView rb2;

  @NonNull
  public final LinearLayout rg;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final LinearLayout viewRb1;

  @NonNull
  public final LinearLayout viewRb2;

  private DeliverAddOrderDriverMoneyViewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText driverMoney, @NonNull ImageView imgRb1, @NonNull ImageView imgRb2,
      @NonNull TextView rb1, @NonNull TextView rb2, @NonNull LinearLayout rg,
      @NonNull TextView tvTitle2, @NonNull LinearLayout viewRb1, @NonNull LinearLayout viewRb2) {
    this.rootView = rootView;
    this.driverMoney = driverMoney;
    this.imgRb1 = imgRb1;
    this.imgRb2 = imgRb2;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rg = rg;
    this.tvTitle2 = tvTitle2;
    this.viewRb1 = viewRb1;
    this.viewRb2 = viewRb2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverAddOrderDriverMoneyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from one and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverAddOrderDriverMoneyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies LayoutParams for the
    // root. Attaching is done by hand below, which keeps root pointing at the inflated view rather
    // than at the parent.
    View root = inflater.inflate(R.layout.deliver_add_order_driver_money_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverAddOrderDriverMoneyViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the block can report which one was missing.
    int id;
    // A break from this labelled block skips the return and falls through to the throw.
    missingId: {
      id = R.id.driverMoney;
      EditText driverMoney = ViewBindings.findChildViewById(rootView, id);
      if (driverMoney == null) {
        break missingId;
      }

      id = R.id.img_rb_1;
      ImageView imgRb1 = ViewBindings.findChildViewById(rootView, id);
      if (imgRb1 == null) {
        break missingId;
      }

      id = R.id.img_rb_2;
      ImageView imgRb2 = ViewBindings.findChildViewById(rootView, id);
      if (imgRb2 == null) {
        break missingId;
      }

      id = R.id.rb_1;
      TextView rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      TextView rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rg;
      LinearLayout rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.view_rb_1;
      LinearLayout viewRb1 = ViewBindings.findChildViewById(rootView, id);
      if (viewRb1 == null) {
        break missingId;
      }

      id = R.id.view_rb_2;
      LinearLayout viewRb2 = ViewBindings.findChildViewById(rootView, id);
      if (viewRb2 == null) {
        break missingId;
      }

      // Every lookup has passed by this point. rootView must still be a LinearLayout, or this cast
      // throws ClassCastException.
      return new DeliverAddOrderDriverMoneyViewBinding((LinearLayout) rootView, driverMoney, imgRb1,
          imgRb2, rb1, rb2, rg, tvTitle2, viewRb1, viewRb2);
    }
    // Example: if every id except view_rb_2 is found, id equals R.id.view_rb_2 here and the
    // exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
