/*
 * Binds the order_waybill_list_adapter_icon_view layout, whose two LinearLayouts are inflated
 * straight into a parent supplied by the caller. inflate adds the content to that parent and binds
 * the parent itself, so getRoot returns the parent. bind finds both LinearLayouts by id and
 * throws, naming the missing id, if either is absent.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class OrderWaybillListAdapterIconViewBinding implements ViewBinding {
  /**
   * Typed View, not a layout class, because it holds whatever parent or view bind was given.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llLable1;

  @NonNull
  public final LinearLayout llLable2;

  private OrderWaybillListAdapterIconViewBinding(@NonNull View rootView,
      @NonNull LinearLayout llLable1, @NonNull LinearLayout llLable2) {
    this.rootView = rootView;
    this.llLable1 = llLable1;
    this.llLable2 = llLable2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderWaybillListAdapterIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not prevent a null; this check stops early with the argument's name
    // before the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the inflated content to parent directly, so no addView call is
    // needed.
    inflater.inflate(R.layout.order_waybill_list_adapter_icon_view, parent);
    // Lookups then search the whole of parent, so an id is resolved against the views parent
    // already held as well as the new ones.
    return bind(parent);
  }

  @NonNull
  public static OrderWaybillListAdapterIconViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llLable1;
      LinearLayout llLable1 = ViewBindings.findChildViewById(rootView, id);
      if (llLable1 == null) {
        break missingId;
      }

      id = R.id.llLable2;
      LinearLayout llLable2 = ViewBindings.findChildViewById(rootView, id);
      if (llLable2 == null) {
        break missingId;
      }

      // rootView is passed through with no cast, so any view type can serve as the container.
      return new OrderWaybillListAdapterIconViewBinding(rootView, llLable1, llLable2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
