/*
 * Binds the order_change_multi_address_list_view layout, whose content is inflated straight into a
 * caller-supplied container. That container becomes the root, so getRoot returns the caller's view
 * and not a new one. bind then finds a LinearLayout of stops and an add-stop TextView under it
 * before the constructor runs.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class OrderChangeMultiAddressListViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llStopList;

  @NonNull
  public final TextView tvAddStop;

  private OrderChangeMultiAddressListViewBinding(@NonNull View rootView,
      @NonNull LinearLayout llStopList, @NonNull TextView tvAddStop) {
    this.rootView = rootView;
    this.llStopList = llStopList;
    this.tvAddStop = tvAddStop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No single-argument form exists, because this layout can only be used inside an existing
   * parent.
   */
  @NonNull
  public static OrderChangeMultiAddressListViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail right away with the message "parent", despite
    // the annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, and the return value, which is
    // parent itself, is not needed here.
    inflater.inflate(R.layout.order_change_multi_address_list_view, parent);
    // Binding parent rather than a fresh root means both lookups search the caller's container, so
    // another child of parent with the same id could be found instead.
    return bind(parent);
  }

  @NonNull
  public static OrderChangeMultiAddressListViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_stop_list;
      LinearLayout llStopList = ViewBindings.findChildViewById(rootView, id);
      if (llStopList == null) {
        break missingId;
      }

      id = R.id.tv_add_stop;
      TextView tvAddStop = ViewBindings.findChildViewById(rootView, id);
      if (tvAddStop == null) {
        break missingId;
      }

      // No cast is made, since the root is whatever ViewGroup the caller passed.
      return new OrderChangeMultiAddressListViewBinding(rootView, llStopList, tvAddStop);
    }
    // If ll_stop_list is found but tv_add_stop is not, the message ends in ":id/tv_add_stop".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
