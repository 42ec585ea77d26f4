/*
 * Wraps the user_info_view layout: a ConstraintLayout root holding image views, text views and a
 * UserAuthenticationView, each exposed as a final public field. Either inflate overload inflates
 * the layout and delegates to bind, which looks up fifteen child ids one after another. The
 * binding is built only when all fifteen are present. The first lookup that returns null stops the
 * sequence, and the method throws with that id's resource name, so the check order decides which
 * missing view is reported.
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
import com.zalravo.cargo_owner.home.view.UserAuthenticationView;

/**
 * Every field is assigned once in the private constructor, which only bind calls after all lookups
 * succeed, so no field can hold null.
 */
public final class UserInfoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIntegral;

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
  public final TextView tvBackNew;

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
   * Typed as UserAuthenticationView, so the element under this id in the layout must be that class
   * or a subclass of it.
   */
  @NonNull
  public final UserAuthenticationView userAuthenticationView;

  private UserInfoViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIntegral,
      @NonNull ImageView ivUserHead, @NonNull ImageView ivUserHeadLayer, @NonNull ImageView ivVip,
      @NonNull ImageView ivVipToast, @NonNull ImageView ivYqtg, @NonNull TextView tvBackNew,
      @NonNull TextView tvErrorInfo, @NonNull TextView tvMedal, @NonNull TextView tvSetting,
      @NonNull TextView tvStar, @NonNull TextView tvUserErcode, @NonNull TextView tvUserName,
      @NonNull TextView tvUserSao, @NonNull UserAuthenticationView userAuthenticationView) {
    this.rootView = rootView;
    this.ivIntegral = ivIntegral;
    this.ivUserHead = ivUserHead;
    this.ivUserHeadLayer = ivUserHeadLayer;
    this.ivVip = ivVip;
    this.ivVipToast = ivVipToast;
    this.ivYqtg = ivYqtg;
    this.tvBackNew = tvBackNew;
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
  public static UserInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent and
    // makes inflate return the new root itself, so bind never receives parent. A true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.user_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order below: if both iv_integral and tv_star were absent, the exception
      // would name iv_integral, because it is checked first.
      id = R.id.iv_integral;
      ImageView ivIntegral = ViewBindings.findChildViewById(rootView, id);
      if (ivIntegral == null) {
        break missingId;
      }

      // R ids are shared across layouts, so an id defined only in some other layout still compiles
      // but returns null here. Each id must sit on a view inside user_info_view.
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

      id = R.id.tv_back_new;
      TextView tvBackNew = ViewBindings.findChildViewById(rootView, id);
      if (tvBackNew == null) {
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
      // findChildViewById is generic, so its result is cast to UserAuthenticationView at this
      // assignment. A view of another class under this id throws ClassCastException here instead
      // of reaching the null check.
      UserAuthenticationView userAuthenticationView = ViewBindings.findChildViewById(rootView, id);
      if (userAuthenticationView == null) {
        break missingId;
      }

      // The root is cast only after all fifteen children are found, so a root that is not a
      // ConstraintLayout surfaces as a ClassCastException, not as the missing-view exception.
      return new UserInfoViewBinding((ConstraintLayout) rootView, ivIntegral, ivUserHead,
          ivUserHeadLayer, ivVip, ivVipToast, ivYqtg, tvBackNew, tvErrorInfo, tvMedal, tvSetting,
          tvStar, tvUserErcode, tvUserName, tvUserSao, userAuthenticationView);
    }
    // The int id is turned into its package:type/entry name; for example, a missing tv_medal
    // yields a message ending in id/tv_medal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
