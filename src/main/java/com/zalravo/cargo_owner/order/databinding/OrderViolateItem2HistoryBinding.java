/*
 * Wraps a view inflated from R.layout.order_violate_item_2_history and holds typed references to
 * its root ConstraintLayout and 24 named children. The two inflate overloads create the view and
 * pass it to bind, and bind is the only caller of the private constructor. bind looks up each
 * required id in turn, stops at the first one it cannot find and throws naming it, so a returned
 * binding always has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.textview.JustifyTextView;

/**
 * Every field is final and set once in the constructor, so the references stay tied to the one
 * view tree passed to bind.
 */
public final class OrderViolateItem2HistoryBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; typed ConstraintLayout because bind casts the root view to that
   * class before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDetail;

  /**
   * Typed LinearLayout, so the view under cl_bottom must be a LinearLayout or a subclass, or bind
   * fails when assigning it.
   */
  @NonNull
  public final LinearLayout clBottom;

  @NonNull
  public final View divider2;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView ivHaveOrderInfo;

  @NonNull
  public final ImageView ivLTLOrderFlag;

  @NonNull
  public final TextView tvApplyOrderTitle;

  @NonNull
  public final TextView tvApplyOrderValue;

  @NonNull
  public final TextView tvComplainantTitle;

  @NonNull
  public final TextView tvComplainantValue;

  @NonNull
  public final TextView tvMemberTypeTitle;

  @NonNull
  public final TextView tvMemberTypeValue;

  @NonNull
  public final TextView tvReasonTitle;

  @NonNull
  public final TextView tvReasonValue;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final TextView tvViolateMoneyTitle;

  @NonNull
  public final TextView tvViolateMoneyValue;

  @NonNull
  public final TextView tvViolatePeopleTitle;

  @NonNull
  public final TextView tvViolatePeopleValue;

  @NonNull
  public final TextView tvViolateState;

  @NonNull
  public final TextView tvViolateTypeTitle;

  /**
   * The only field whose type comes from the app's widget package; bind needs the view under
   * tv_violate_type_value to be of that class.
   */
  @NonNull
  public final JustifyTextView tvViolateTypeValue;

  private OrderViolateItem2HistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDetail, @NonNull LinearLayout clBottom, @NonNull View divider2,
      @NonNull Guideline guideLine, @NonNull ImageView imgArrow, @NonNull ImageView ivHaveOrderInfo,
      @NonNull ImageView ivLTLOrderFlag, @NonNull TextView tvApplyOrderTitle,
      @NonNull TextView tvApplyOrderValue, @NonNull TextView tvComplainantTitle,
      @NonNull TextView tvComplainantValue, @NonNull TextView tvMemberTypeTitle,
      @NonNull TextView tvMemberTypeValue, @NonNull TextView tvReasonTitle,
      @NonNull TextView tvReasonValue, @NonNull TextView tvTimeTitle, @NonNull TextView tvTimeValue,
      @NonNull TextView tvViolateMoneyTitle, @NonNull TextView tvViolateMoneyValue,
      @NonNull TextView tvViolatePeopleTitle, @NonNull TextView tvViolatePeopleValue,
      @NonNull TextView tvViolateState, @NonNull TextView tvViolateTypeTitle,
      @NonNull JustifyTextView tvViolateTypeValue) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.clBottom = clBottom;
    this.divider2 = divider2;
    this.guideLine = guideLine;
    this.imgArrow = imgArrow;
    this.ivHaveOrderInfo = ivHaveOrderInfo;
    this.ivLTLOrderFlag = ivLTLOrderFlag;
    this.tvApplyOrderTitle = tvApplyOrderTitle;
    this.tvApplyOrderValue = tvApplyOrderValue;
    this.tvComplainantTitle = tvComplainantTitle;
    this.tvComplainantValue = tvComplainantValue;
    this.tvMemberTypeTitle = tvMemberTypeTitle;
    this.tvMemberTypeValue = tvMemberTypeValue;
    this.tvReasonTitle = tvReasonTitle;
    this.tvReasonValue = tvReasonValue;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTimeValue = tvTimeValue;
    this.tvViolateMoneyTitle = tvViolateMoneyTitle;
    this.tvViolateMoneyValue = tvViolateMoneyValue;
    this.tvViolatePeopleTitle = tvViolatePeopleTitle;
    this.tvViolatePeopleValue = tvViolatePeopleValue;
    this.tvViolateState = tvViolateState;
    this.tvViolateTypeTitle = tvViolateTypeTitle;
    this.tvViolateTypeValue = tvViolateTypeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind was called with, the top of the tree that holds every field above.
    return rootView;
  }

  @NonNull
  public static OrderViolateItem2HistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is neither attached nor given parent-derived LayoutParams,
    // so the caller must place it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderViolateItem2HistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, so the inflater only uses the
    // parent to build LayoutParams. The addView below does the attaching, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.order_violate_item_2_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Child lookup is left entirely to bind, so both entry points share one set of checks.
    return bind(root);
  }

  @NonNull
  public static OrderViolateItem2HistoryBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block, leaving its id for the error message.
    int id;
    // The labeled block turns the chain of lookups into a single exit for failures. If btn_detail
    // is found but cl_bottom is absent, the second break leaves id = R.id.cl_bottom, and none of
    // the later views are searched.
    missingId: {
      id = R.id.btn_detail;
      // The generic lookup casts its result to TextView on assignment, so a view of another class
      // under btn_detail throws ClassCastException instead of reaching the null check.
      TextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      LinearLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.iv_have_order_info;
      ImageView ivHaveOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivHaveOrderInfo == null) {
        break missingId;
      }

      id = R.id.ivLTLOrderFlag;
      ImageView ivLTLOrderFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivLTLOrderFlag == null) {
        break missingId;
      }

      id = R.id.tv_apply_order_title;
      TextView tvApplyOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_apply_order_value;
      TextView tvApplyOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyOrderValue == null) {
        break missingId;
      }

      id = R.id.tv_complainant_title;
      TextView tvComplainantTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvComplainantTitle == null) {
        break missingId;
      }

      id = R.id.tv_complainant_value;
      TextView tvComplainantValue = ViewBindings.findChildViewById(rootView, id);
      if (tvComplainantValue == null) {
        break missingId;
      }

      id = R.id.tv_member_type_title;
      TextView tvMemberTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_member_type_value;
      TextView tvMemberTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberTypeValue == null) {
        break missingId;
      }

      id = R.id.tv_reason_title;
      TextView tvReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTitle == null) {
        break missingId;
      }

      id = R.id.tv_reason_value;
      TextView tvReasonValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonValue == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_value;
      TextView tvTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_violate_money_title;
      TextView tvViolateMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvViolateMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_violate_money_value;
      TextView tvViolateMoneyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvViolateMoneyValue == null) {
        break missingId;
      }

      id = R.id.tv_violate_people_title;
      TextView tvViolatePeopleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvViolatePeopleTitle == null) {
        break missingId;
      }

      id = R.id.tv_violate_people_value;
      TextView tvViolatePeopleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvViolatePeopleValue == null) {
        break missingId;
      }

      id = R.id.tv_violate_state;
      TextView tvViolateState = ViewBindings.findChildViewById(rootView, id);
      if (tvViolateState == null) {
        break missingId;
      }

      id = R.id.tv_violate_type_title;
      TextView tvViolateTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvViolateTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_violate_type_value;
      // Same pattern as the lookups above; the cast to JustifyTextView on assignment is the only
      // check that the view has the expected class.
      JustifyTextView tvViolateTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvViolateTypeValue == null) {
        break missingId;
      }

      // All 24 lookups succeeded by this point. The cast still throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new OrderViolateItem2HistoryBinding((ConstraintLayout) rootView, btnDetail, clBottom,
          divider2, guideLine, imgArrow, ivHaveOrderInfo, ivLTLOrderFlag, tvApplyOrderTitle,
          tvApplyOrderValue, tvComplainantTitle, tvComplainantValue, tvMemberTypeTitle,
          tvMemberTypeValue, tvReasonTitle, tvReasonValue, tvTimeTitle, tvTimeValue,
          tvViolateMoneyTitle, tvViolateMoneyValue, tvViolatePeopleTitle, tvViolatePeopleValue,
          tvViolateState, tvViolateTypeTitle, tvViolateTypeValue);
    }
    // Converts the failing int id into its package:id/entry resource name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so neither bind nor inflate ever hands back a binding with
    // an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
