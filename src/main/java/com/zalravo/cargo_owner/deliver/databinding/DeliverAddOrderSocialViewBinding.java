/*
 * Binds the deliver_add_order_social_view layout after inflating it directly into a caller's
 * ViewGroup, which then serves as the root; the one required child is the InputViewCheckV2 with id
 * input_appoint_carrier_vip.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.comm.widget.inputv2.InputViewCheckV2;

public final class DeliverAddOrderSocialViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final InputViewCheckV2 inputAppointCarrierVip;

  private DeliverAddOrderSocialViewBinding(@NonNull View rootView,
      @NonNull InputViewCheckV2 inputAppointCarrierVip) {
    this.rootView = rootView;
    this.inputAppointCarrierVip = inputAppointCarrierVip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverAddOrderSocialViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at runtime because @NonNull is not enforced, so a null parent fails here with the
    // message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.deliver_add_order_social_view, parent);
    // bind searches all of parent's children, so a view with the same id that parent already held
    // may be found instead of the newly inflated one.
    return bind(parent);
  }

  @NonNull
  public static DeliverAddOrderSocialViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.input_appoint_carrier_vip;
      InputViewCheckV2 inputAppointCarrierVip = ViewBindings.findChildViewById(rootView, id);
      if (inputAppointCarrierVip == null) {
        break missingId;
      }

      return new DeliverAddOrderSocialViewBinding(rootView, inputAppointCarrierVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
