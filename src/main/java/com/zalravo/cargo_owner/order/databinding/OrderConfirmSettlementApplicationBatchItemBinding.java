/*
 * Binds the order_confirm_settlement_application_batch_item layout, a LinearLayout holding two
 * included sub-layouts. bind finds each included root by id and wraps it in its own generated
 * binding, so callers reach nested views as shippingInfo and waybillInfo fields. Both inflate
 * methods funnel into bind, and a missing include stops it with an exception naming the id.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class OrderConfirmSettlementApplicationBatchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a raw view, built by calling the included layout's own bind on
   * the view found under R.id.shippingInfo.
   */
  @NonNull
  public final OrderSettlementShippingInfoLayoutBinding shippingInfo;

  @NonNull
  public final OrderSettlementWaybillInfoLayoutBinding waybillInfo;

  private OrderConfirmSettlementApplicationBatchItemBinding(@NonNull LinearLayout rootView,
      @NonNull OrderSettlementShippingInfoLayoutBinding shippingInfo,
      @NonNull OrderSettlementWaybillInfoLayoutBinding waybillInfo) {
    this.rootView = rootView;
    this.shippingInfo = shippingInfo;
    this.waybillInfo = waybillInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderConfirmSettlementApplicationBatchItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it directly.
   */
  @NonNull
  public static OrderConfirmSettlementApplicationBatchItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when a parent is given, so the parent only supplies
    // LayoutParams and the addView below does the attaching.
    View root = inflater.inflate(R.layout.order_confirm_settlement_application_batch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderConfirmSettlementApplicationBatchItemBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id that failed survives the break and can be reported.
    int id;
    missingId: {
      id = R.id.shippingInfo;
      View shippingInfo = ViewBindings.findChildViewById(rootView, id);
      if (shippingInfo == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own required views, so a failure there throws
      // from inside that call, naming the inner id, before waybillInfo is looked up.
      OrderSettlementShippingInfoLayoutBinding binding_shippingInfo = OrderSettlementShippingInfoLayoutBinding.bind(shippingInfo);

      id = R.id.waybillInfo;
      View waybillInfo = ViewBindings.findChildViewById(rootView, id);
      if (waybillInfo == null) {
        break missingId;
      }
      // Runs only after shippingInfo bound, so inner checks for waybillInfo happen second.
      OrderSettlementWaybillInfoLayoutBinding binding_waybillInfo = OrderSettlementWaybillInfoLayoutBinding.bind(waybillInfo);

      // The cast requires the root to be a LinearLayout; both nested bindings are ready before the
      // outer one is built.
      return new OrderConfirmSettlementApplicationBatchItemBinding((LinearLayout) rootView,
          binding_shippingInfo, binding_waybillInfo);
    }
    // Reached only when an include root itself is missing; the resource name of shippingInfo or
    // waybillInfo goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
