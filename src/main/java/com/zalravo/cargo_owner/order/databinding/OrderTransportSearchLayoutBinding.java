/*
 * Binds a five-view search bar whose views are inflated straight into a caller-supplied parent.
 * That parent then serves as the binding's root, since the layout has no root view of its own.
 * inflate adds the views to the parent and hands the parent itself to bind. bind fetches each
 * child by ID and throws on the first one missing.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class OrderTransportSearchLayoutBinding implements ViewBinding {
  /**
   * A plain View, because the root here is whatever parent was passed to inflate or bind, not a
   * fixed layout class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final TextView searchTv;

  private OrderTransportSearchLayoutBinding(@NonNull View rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgClear, @NonNull EditText searchEt, @NonNull ImageView searchIv,
      @NonNull TextView searchTv) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgClear = imgClear;
    this.searchEt = searchEt;
    this.searchIv = searchIv;
    this.searchTv = searchTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderTransportSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, since the layout's views need a container to go into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, so bind is given parent. Each further
    // call on the same parent adds another set of views.
    inflater.inflate(R.layout.order_transport_search_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static OrderTransportSearchLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is not found.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      // No cast is needed, because the root field is a plain View.
      return new OrderTransportSearchLayoutBinding(rootView, imgBack, imgClear, searchEt, searchIv,
          searchTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
