/*
 * Gives typed access to the views of the order_change_multi_stop_item layout, rooted at a
 * LinearLayout: two ImageViews, a LinearLayout named llDelete and two TextViews. The inflate
 * methods and a direct bind call all pass a root into bind, which resolves the five views in a
 * fixed order and only then runs the private constructor, so no instance has a missing view.
 * Because the layout can be inflated repeatedly, each call produces a separate binding over its
 * own view tree, and instances share no state.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class OrderChangeMultiStopItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivConnector;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContact;

  private OrderChangeMultiStopItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBadge, @NonNull ImageView ivConnector, @NonNull LinearLayout llDelete,
      @NonNull TextView tvAddress, @NonNull TextView tvContact) {
    this.rootView = rootView;
    this.ivBadge = ivBadge;
    this.ivConnector = ivConnector;
    this.llDelete = llDelete;
    this.tvAddress = tvAddress;
    this.tvContact = tvContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means no LayoutParams are built for the root, so the root element's layout_*
   * attributes are ignored.
   */
  @NonNull
  public static OrderChangeMultiStopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is sized against parent but attached only when attachToParent is true, and parent
   * must then be non-null; with false the caller can add the returned root itself.
   */
  @NonNull
  public static OrderChangeMultiStopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_change_multi_stop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderChangeMultiStopItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups go iv_badge, iv_connector, ll_delete, tv_address, tv_contact; the first null stops
    // the search, so later ids in this order are not checked.
    missingId: {
      id = R.id.iv_badge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.iv_connector;
      ImageView ivConnector = ViewBindings.findChildViewById(rootView, id);
      if (ivConnector == null) {
        break missingId;
      }

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new OrderChangeMultiStopItemBinding((LinearLayout) rootView, ivBadge, ivConnector,
          llDelete, tvAddress, tvContact);
    }
    // For example, if only tv_address is absent, three lookups succeed, id is R.id.tv_address at
    // the break, and the message ends in ":id/tv_address".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
