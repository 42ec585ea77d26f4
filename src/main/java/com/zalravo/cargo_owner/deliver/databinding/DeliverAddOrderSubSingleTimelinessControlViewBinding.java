/*
 * Binds a layout holding a shipping-timeliness input and a day label, inflated straight into a
 * caller-supplied parent. inflate adds the layout's children to that parent and then calls bind on
 * the parent itself, so the parent becomes the binding's root and getRoot returns it. bind looks
 * up each required child by id and fails with the name of the first one it cannot find.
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

public final class DeliverAddOrderSubSingleTimelinessControlViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final InputViewEdit inputSubSingleShippingTimeliness;

  @NonNull
  public final TextView tvDay;

  private DeliverAddOrderSubSingleTimelinessControlViewBinding(@NonNull View rootView,
      @NonNull InputViewEdit inputSubSingleShippingTimeliness, @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.inputSubSingleShippingTimeliness = inputSubSingleShippingTimeliness;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverAddOrderSubSingleTimelinessControlViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent is required because it both receives the inflated children and serves as the root
    // passed to bind, so a null parent is rejected before the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.deliver_add_order_sub_single_timeliness_control_view, parent);
    return bind(parent);
  }

  @NonNull
  public static DeliverAddOrderSubSingleTimelinessControlViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id, so
    // the exception below names exactly that view; for example a missing tvDay leaves id at
    // R.id.tvDay.
    missingId: {
      id = R.id.inputSubSingleShippingTimeliness;
      InputViewEdit inputSubSingleShippingTimeliness = ViewBindings.findChildViewById(rootView, id);
      if (inputSubSingleShippingTimeliness == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      return new DeliverAddOrderSubSingleTimelinessControlViewBinding(rootView,
          inputSubSingleShippingTimeliness, tvDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
