/*
 * Binds the wisdom_home_bottom_view layout, a LinearLayout root holding two image views, to final
 * typed fields. The inflate overloads build the tree and pass it to bind. bind looks up
 * iv_customer_service and then iv_safeguard, and either returns a binding or throws naming the
 * first id it could not find.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.plugin.wisdom.R;

public final class WisdomHomeBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView ivSafeguard;

  private WisdomHomeBottomViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCustomerService, @NonNull ImageView ivSafeguard) {
    this.rootView = rootView;
    this.ivCustomerService = ivCustomerService;
    this.ivSafeguard = ivSafeguard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomHomeBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomHomeBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the view is added at most once, by the addView below. Passing
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.wisdom_home_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomHomeBottomViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so on a break the exception can name the image view that was
    // missing.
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

      // A root that is not a LinearLayout throws ClassCastException here even though both images
      // were found.
      return new WisdomHomeBottomViewBinding((LinearLayout) rootView, ivCustomerService, ivSafeguard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
