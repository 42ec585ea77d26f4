/*
 * Binds the layout user_coupon_main_un_used_item to typed fields. inflate builds the view tree
 * from that layout and passes its root to bind. bind finds eleven required children by ID and
 * hands them, with the root, to the private constructor. Every field is final and set once there,
 * so an instance exists only when all eleven views were found and the root could be cast to
 * ConstraintLayout.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class UserCouponMainUnUsedItemBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and exposed only through getRoot, which returns the
   * same object that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUse;

  @NonNull
  public final ConstraintLayout clCouponBottom;

  /**
   * Even a Guideline is required here: if no child carries guide_line, bind throws rather than
   * leaving this field unset.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivCaveat;

  @NonNull
  public final ImageView ivCouponBg;

  @NonNull
  public final ImageView ivStatusType;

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
   * Private, so bind is the only way to create an instance. It stores the references without
   * checking them, because bind has already rejected every null.
   */
  private UserCouponMainUnUsedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnUse, @NonNull ConstraintLayout clCouponBottom,
      @NonNull Guideline guideLine, @NonNull ImageView ivCaveat, @NonNull ImageView ivCouponBg,
      @NonNull ImageView ivStatusType, @NonNull TextView tvCouponDescription,
      @NonNull TextView tvCouponMoney, @NonNull TextView tvCouponTypeName,
      @NonNull TextView tvMinMoney, @NonNull TextView tvValidityTime) {
    this.rootView = rootView;
    this.btnUse = btnUse;
    this.clCouponBottom = clCouponBottom;
    this.guideLine = guideLine;
    this.ivCaveat = ivCaveat;
    this.ivCouponBg = ivCouponBg;
    this.ivStatusType = ivStatusType;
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
  public static UserCouponMainUnUsedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCouponMainUnUsedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attaching is requested. The parent
    // therefore only supplies layout params, and the inflated root itself is what bind receives,
    // not the parent.
    View root = inflater.inflate(R.layout.user_coupon_main_un_used_item, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, otherwise addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCouponMainUnUsedItemBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that failed. For
    // example, if only tv_coupon_money is missing, the seven lookups before it succeed, id is
    // R.id.tv_coupon_money, and the error names that ID. When several views are missing, only the
    // first in this order is reported.
    missingId: {
      id = R.id.btn_use;
      // findChildViewById is generic, so assigning its result to a Button casts it. A child with
      // this ID that is not a Button throws ClassCastException here instead of returning null.
      Button btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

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

      id = R.id.iv_status_type;
      ImageView ivStatusType = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusType == null) {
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

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // root passed to bind is not a ConstraintLayout.
      return new UserCouponMainUnUsedItemBinding((ConstraintLayout) rootView, btnUse,
          clCouponBottom, guideLine, ivCaveat, ivCouponBg, ivStatusType, tvCouponDescription,
          tvCouponMoney, tvCouponTypeName, tvMinMoney, tvValidityTime);
    }
    // Runs only after a break, since the success path returns from inside the block.
    // getResourceName turns the failing integer ID into its package:type/entry name so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
