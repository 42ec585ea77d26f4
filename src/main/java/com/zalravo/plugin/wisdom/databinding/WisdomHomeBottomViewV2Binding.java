/*
 * Binds the wisdom_home_bottom_view_v2 layout, with two image views and two titles, into a parent
 * given by the caller. inflate attaches the layout to that parent and then binds the parent
 * itself. The root is therefore the caller's view and is kept as a plain View. bind may also be
 * called directly on a parent that already holds these views.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.wisdom.R;

public final class WisdomHomeBottomViewV2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView ivSafeguard;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  private WisdomHomeBottomViewV2Binding(@NonNull View rootView,
      @NonNull ImageView ivCustomerService, @NonNull ImageView ivSafeguard,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.ivCustomerService = ivCustomerService;
    this.ivSafeguard = ivSafeguard;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomHomeBottomViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be non-null because it both receives the inflated views and becomes the root
    // passed to bind. The check turns a null into a NullPointerException with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.wisdom_home_bottom_view_v2, parent);
    return bind(parent);
  }

  @NonNull
  public static WisdomHomeBottomViewV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked in the order customer service, safeguard, title 1, title 2, and the first
    // null stops the search with id naming that view.
    missingId: {
      id = R.id.iv_customer_service;
      ImageView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.iv_safeguard;
      ImageView ivSafeguard = ViewBindings.findChildViewById(rootView, id);
      if (ivSafeguard == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // No cast is made, so any View that contains the four ids can serve as the root.
      return new WisdomHomeBottomViewV2Binding(rootView, ivCustomerService, ivSafeguard, tvTitle1,
          tvTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
