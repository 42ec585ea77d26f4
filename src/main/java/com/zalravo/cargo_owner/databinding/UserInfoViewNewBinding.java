/*
 * Wraps the user_info_view_new layout, a ConstraintLayout root whose fourteen required children
 * bind walks through by id in a fixed order. Both inflate overloads inflate that layout and pass
 * the root to bind. bind either returns a binding holding all the children or, at the first lookup
 * that returns null, throws with that view's resource name. Compared with UserInfoViewBinding, it
 * has no iv_integral, binds tv_back_old in place of tv_back_new, and types the authentication view
 * as UserAuthenticationViewNew.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.home.view.UserAuthenticationViewNew;

/**
 * Only bind invokes the private constructor, and only after every lookup has succeeded, so each
 * public view field is non-null.
 */
public final class UserInfoViewNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final ImageView ivUserHeadLayer;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVipToast;

  @NonNull
  public final ImageView ivYqtg;

  @NonNull
  public final TextView tvBackOld;

  @NonNull
  public final TextView tvErrorInfo;

  @NonNull
  public final TextView tvMedal;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvUserErcode;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserSao;

  /**
   * Uses the same userAuthenticationView id name as UserInfoViewBinding, but this layout must
   * place a UserAuthenticationViewNew, or a subclass of it, under that id.
   */
  @NonNull
  public final UserAuthenticationViewNew userAuthenticationView;

  private UserInfoViewNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivUserHead,
      @NonNull ImageView ivUserHeadLayer, @NonNull ImageView ivVip, @NonNull ImageView ivVipToast,
      @NonNull ImageView ivYqtg, @NonNull TextView tvBackOld, @NonNull TextView tvErrorInfo,
      @NonNull TextView tvMedal, @NonNull TextView tvSetting, @NonNull TextView tvStar,
      @NonNull TextView tvUserErcode, @NonNull TextView tvUserName, @NonNull TextView tvUserSao,
      @NonNull UserAuthenticationViewNew userAuthenticationView) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.ivUserHeadLayer = ivUserHeadLayer;
    this.ivVip = ivVip;
    this.ivVipToast = ivVipToast;
    this.ivYqtg = ivYqtg;
    this.tvBackOld = tvBackOld;
    this.tvErrorInfo = tvErrorInfo;
    this.tvMedal = tvMedal;
    this.tvSetting = tvSetting;
    this.tvStar = tvStar;
    this.tvUserErcode = tvUserErcode;
    this.tvUserName = tvUserName;
    this.tvUserSao = tvUserSao;
    this.userAuthenticationView = userAuthenticationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params, and attachment is left to the flag below, so bind
    // receives the inflated root rather than parent. A true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.user_info_view_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoViewNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // ivUserHead is checked first; with both it and tv_medal missing, the message names
      // ivUserHead.
      id = R.id.ivUserHead;
      ImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.ivUserHeadLayer;
      ImageView ivUserHeadLayer = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeadLayer == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_vip_toast;
      ImageView ivVipToast = ViewBindings.findChildViewById(rootView, id);
      if (ivVipToast == null) {
        break missingId;
      }

      id = R.id.iv_yqtg;
      ImageView ivYqtg = ViewBindings.findChildViewById(rootView, id);
      if (ivYqtg == null) {
        break missingId;
      }

      // tv_back_old is required here, so a layout that defines only tv_back_new fails at this
      // lookup.
      id = R.id.tv_back_old;
      TextView tvBackOld = ViewBindings.findChildViewById(rootView, id);
      if (tvBackOld == null) {
        break missingId;
      }

      id = R.id.tv_error_info;
      TextView tvErrorInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorInfo == null) {
        break missingId;
      }

      id = R.id.tv_medal;
      TextView tvMedal = ViewBindings.findChildViewById(rootView, id);
      if (tvMedal == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_user_ercode;
      TextView tvUserErcode = ViewBindings.findChildViewById(rootView, id);
      if (tvUserErcode == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_sao;
      TextView tvUserSao = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSao == null) {
        break missingId;
      }

      id = R.id.userAuthenticationView;
      // The generic lookup is cast to UserAuthenticationViewNew at this assignment, so a view
      // under this id whose class is not derived from it throws ClassCastException before the null
      // check.
      UserAuthenticationViewNew userAuthenticationView = ViewBindings.findChildViewById(rootView, id);
      if (userAuthenticationView == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only once all fourteen children are found; any other
      // root type throws ClassCastException here.
      return new UserInfoViewNewBinding((ConstraintLayout) rootView, ivUserHead, ivUserHeadLayer,
          ivVip, ivVipToast, ivYqtg, tvBackOld, tvErrorInfo, tvMedal, tvSetting, tvStar,
          tvUserErcode, tvUserName, tvUserSao, userAuthenticationView);
    }
    // The int id becomes its package:type/entry name; for example, a missing tv_user_sao produces
    // a message ending in id/tv_user_sao.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
