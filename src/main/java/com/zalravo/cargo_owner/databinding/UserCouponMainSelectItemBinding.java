/*
 * Gives typed access to the views of one selectable coupon row: a ConstraintLayout root containing
 * a nested bottom ConstraintLayout, a guideline, three images and five text views. Callers inflate
 * the row through an inflate overload, usually with a parent and attachToParent false, or call
 * bind on an existing row. bind resolves all ten ids from the app's R in a fixed order. It builds
 * the instance only when every one is found; otherwise it throws a NullPointerException naming the
 * first missing id.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class UserCouponMainSelectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout looked up by id like any other child, separate from the root stored
   * in rootView.
   */
  @NonNull
  public final ConstraintLayout clCouponBottom;

  /**
   * Bound as a Guideline, the ConstraintLayout helper, so the view under guide_line must be that
   * class or the lookup's cast throws ClassCastException.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivCaveat;

  @NonNull
  public final ImageView ivCouponBg;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvCouponDescription;

  @NonNull
  public final TextView tvCouponMoney;

  @NonNull
  public final TextView tvCouponTypeName;

  @NonNull
  public final TextView tvMinMoney;

  @NonNull
  public final TextView tvValidityTime;

  /**
   * Called only from bind after all ten lookups returned non-null views, so every field is set and
   * none is null.
   */
  private UserCouponMainSelectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCouponBottom, @NonNull Guideline guideLine,
      @NonNull ImageView ivCaveat, @NonNull ImageView ivCouponBg, @NonNull ImageView ivSelect,
      @NonNull TextView tvCouponDescription, @NonNull TextView tvCouponMoney,
      @NonNull TextView tvCouponTypeName, @NonNull TextView tvMinMoney,
      @NonNull TextView tvValidityTime) {
    this.rootView = rootView;
    this.clCouponBottom = clCouponBottom;
    this.guideLine = guideLine;
    this.ivCaveat = ivCaveat;
    this.ivCouponBg = ivCouponBg;
    this.ivSelect = ivSelect;
    this.tvCouponDescription = tvCouponDescription;
    this.tvCouponMoney = tvCouponMoney;
    this.tvCouponTypeName = tvCouponTypeName;
    this.tvMinMoney = tvMinMoney;
    this.tvValidityTime = tvValidityTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCouponMainSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with parent but attachToRoot false lets the row take layout parameters from parent
   * without being added to it. attachToParent true with a null parent fails at parent.addView.
   */
  @NonNull
  public static UserCouponMainSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_coupon_main_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCouponMainSelectItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the ids are listed. For example, with iv_select missing,
    // cl_coupon_bottom, guide_line, iv_caveat and iv_coupon_bg are found, id is left at
    // R.id.iv_select, and the five text views are never searched for.
    missingId: {
      id = R.id.cl_coupon_bottom;
      ConstraintLayout clCouponBottom = ViewBindings.findChildViewById(rootView, id);
      if (clCouponBottom == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.iv_caveat;
      ImageView ivCaveat = ViewBindings.findChildViewById(rootView, id);
      if (ivCaveat == null) {
        break missingId;
      }

      id = R.id.iv_coupon_bg;
      ImageView ivCouponBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponBg == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_coupon_description;
      TextView tvCouponDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponDescription == null) {
        break missingId;
      }

      id = R.id.tv_coupon_money;
      TextView tvCouponMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponMoney == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type_name;
      TextView tvCouponTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTypeName == null) {
        break missingId;
      }

      id = R.id.tv_min_money;
      TextView tvMinMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMinMoney == null) {
        break missingId;
      }

      id = R.id.tv_validity_time;
      TextView tvValidityTime = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityTime == null) {
        break missingId;
      }

      // The row's root must be a ConstraintLayout; any other root type throws ClassCastException
      // here.
      return new UserCouponMainSelectItemBinding((ConstraintLayout) rootView, clCouponBottom,
          guideLine, ivCaveat, ivCouponBg, ivSelect, tvCouponDescription, tvCouponMoney,
          tvCouponTypeName, tvMinMoney, tvValidityTime);
    }
    // Reached only through a break, so id names the lookup that returned null; getResourceName
    // gives its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
