/*
 * Binds the order_change_info_item layout, a LinearLayout root holding three text views named
 * cargoName, newValue and oldValue. Both inflate overloads reach bind, which resolves the three by
 * id and passes them with the root to the private constructor.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

/** @noinspection ALL*/
public final class OrderChangeInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cargoName;

  @NonNull
  public final TextView newValue;

  @NonNull
  public final TextView oldValue;

  private OrderChangeInfoItemBinding(@NonNull LinearLayout rootView, @NonNull TextView cargoName,
      @NonNull TextView newValue, @NonNull TextView oldValue) {
    this.rootView = rootView;
    this.cargoName = cargoName;
    this.newValue = newValue;
    this.oldValue = oldValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderChangeInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderChangeInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. When attachToParent is true the view is added by
    // addView, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.order_change_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderChangeInfoItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The views are checked in the order cargo_name, new_value, old_value. A layout lacking both
      // new_value and old_value reports new_value, the first one hit.
      id = R.id.cargo_name;
      TextView cargoName = ViewBindings.findChildViewById(rootView, id);
      if (cargoName == null) {
        break missingId;
      }

      id = R.id.new_value;
      TextView newValue = ViewBindings.findChildViewById(rootView, id);
      if (newValue == null) {
        break missingId;
      }

      id = R.id.old_value;
      TextView oldValue = ViewBindings.findChildViewById(rootView, id);
      if (oldValue == null) {
        break missingId;
      }

      // All three views were found before this point, so the only remaining failure is the
      // LinearLayout cast of the root.
      return new OrderChangeInfoItemBinding((LinearLayout) rootView, cargoName, newValue, oldValue);
    }
    // getResourceName gives the package:id/entry name of whichever id failed, for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
