/*
 * Binds the two sort buttons of a layout that is inflated straight into a parent the caller
 * supplies, so that parent becomes the root. inflate adds the layout's views to the parent and
 * then hands the parent to bind. bind finds both buttons beneath it or throws, naming the first id
 * it could not find.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class OrderConsignorUnconfirmSortViewBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or the view given to bind, rather than a view created from
   * the layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnSort0;

  @NonNull
  public final TextView btnSort1;

  private OrderConsignorUnconfirmSortViewBinding(@NonNull View rootView,
      @NonNull TextView btnSort0, @NonNull TextView btnSort1) {
    this.rootView = rootView;
    this.btnSort0 = btnSort0;
    this.btnSort1 = btnSort1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderConsignorUnconfirmSortViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout's views are added into it and no separate root is
    // created.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this inflate overload attaches the views to it, which is why the
    // parent, not the return value, is passed to bind.
    inflater.inflate(R.layout.order_consignor_unconfirm_sort_view, parent);
    return bind(parent);
  }

  @NonNull
  public static OrderConsignorUnconfirmSortViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_sort_0;
      TextView btnSort0 = ViewBindings.findChildViewById(rootView, id);
      if (btnSort0 == null) {
        break missingId;
      }

      id = R.id.btn_sort_1;
      TextView btnSort1 = ViewBindings.findChildViewById(rootView, id);
      if (btnSort1 == null) {
        break missingId;
      }

      return new OrderConsignorUnconfirmSortViewBinding(rootView, btnSort0, btnSort1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
