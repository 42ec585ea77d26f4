/*
 * Gives typed access to the views of the coupon list screen: a toolbar, a tab layout, a code
 * input, a frame container and a redemption-code label, all required. Either inflate overload
 * inflates the layout unattached, optionally adds it to a parent, and passes the root to bind.
 * bind checks the five ids in order and returns a binding only if all are present. Otherwise it
 * throws a NullPointerException whose message is the resource name of the first missing id.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.EditTextCloseView;

/**
 * Binding for user_coupon_list_activity. Only appToolber comes from com.zalravo.rn.R; et_code and the
 * rest come from the app's R.
 */
public final class UserCouponListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  /**
   * Declared as the tab layout class from com.flyco.tablayout, so the view under commonTabLayout
   * must be that type or the lookup's cast fails.
   */
  @NonNull
  public final CommonTabLayout commonTabLayout;

  @NonNull
  public final EditTextCloseView etCode;

  /**
   * Held only as a FrameLayout reference; nothing here puts content into it.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView tvRedemptionCode;

  private UserCouponListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull CommonTabLayout commonTabLayout,
      @NonNull EditTextCloseView etCode, @NonNull FrameLayout frameLayout,
      @NonNull TextView tvRedemptionCode) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.commonTabLayout = commonTabLayout;
    this.etCode = etCode;
    this.frameLayout = frameLayout;
    this.tvRedemptionCode = tvRedemptionCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCouponListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since the root is added through
   * parent.addView after inflation.
   */
  @NonNull
  public static UserCouponListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_coupon_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCouponListActivityBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is appToolber, commonTabLayout, et_code, frame_layout, tv_redemption_code.
    // For example, with frame_layout missing, the first three lookups succeed, id ends at
    // R.id.frame_layout, and the error names it.
    missingId: {
      id = com.zalravo.rn.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.commonTabLayout;
      CommonTabLayout commonTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTabLayout == null) {
        break missingId;
      }

      // This et_code is the app's own id, unlike the etCode in the bind-account screen, which uses
      // com.zalravo.rn.R.
      id = R.id.et_code;
      EditTextCloseView etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.tv_redemption_code;
      TextView tvRedemptionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRedemptionCode == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after every lookup has
      // succeeded.
      return new UserCouponListActivityBinding((LinearLayout) rootView, appToolber, commonTabLayout,
          etCode, frameLayout, tvRedemptionCode);
    }
    // id still holds the failing lookup's value, so the resource name matches the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
