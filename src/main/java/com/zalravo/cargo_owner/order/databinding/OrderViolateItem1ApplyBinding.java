/*
 * Wraps a view inflated from R.layout.order_violate_item_1_apply and holds typed references to its
 * root ConstraintLayout and 26 named children, so callers reach each child through a final field
 * instead of repeated lookups. Both inflate overloads end in bind. bind resolves every child id in
 * a fixed order and only then calls the private constructor, so no instance exists with a missing
 * child. bind can also be called directly on a view inflated elsewhere, as long as its root is a
 * ConstraintLayout and it contains every required id. Each call builds a fresh binding.
 */
package com.zalravo.cargo_owner.order.databinding;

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

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.textview.JustifyTextView;

/**
 * Implementing ViewBinding lets generic code handle this class through getRoot alone, and every
 * field is final, so the references never change after construction.
 */
public final class OrderViolateItem1ApplyBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; its static type is ConstraintLayout because
   * bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Layout-only views such as this Guideline and the two divider Views are required too: bind
   * throws if their ids are absent, the same as for the text fields.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView ivLTLOrderFlag;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvApplyStateTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvHandle;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvOrderValue;

  @NonNull
  public final TextView tvPlateNumberTitle;

  @NonNull
  public final TextView tvPlateNumberValue;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final TextView tvViolateMoneyTitle;

  @NonNull
  public final TextView tvViolateMoneyValue;

  @NonNull
  public final TextView tvViolateOrderTitle;

  @NonNull
  public final TextView tvViolateOrderValue;

  @NonNull
  public final TextView tvViolatePeopleTitle;

  @NonNull
  public final TextView tvViolatePeopleValue;

  @NonNull
  public final TextView tvViolateStateValue;

  @NonNull
  public final TextView tvViolateTypeTitle;

  /**
   * The one field typed with a class from the app's own widget package rather than a platform or
   * androidx view.
   */
  @NonNull
  public final JustifyTextView tvViolateTypeValue;

  private OrderViolateItem1ApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDetail, @NonNull View divider1, @NonNull View divider2,
      @NonNull Guideline guideLine, @NonNull ImageView imgArrow, @NonNull ImageView ivLTLOrderFlag,
      @NonNull TextView tvApply, @NonNull TextView tvApplyStateTitle, @NonNull TextView tvCancel,
      @NonNull TextView tvCopy, @NonNull TextView tvHandle, @NonNull TextView tvOrderTitle,
      @NonNull TextView tvOrderValue, @NonNull TextView tvPlateNumberTitle,
      @NonNull TextView tvPlateNumberValue, @NonNull TextView tvTimeTitle,
      @NonNull TextView tvTimeValue, @NonNull TextView tvViolateMoneyTitle,
      @NonNull TextView tvViolateMoneyValue, @NonNull TextView tvViolateOrderTitle,
      @NonNull TextView tvViolateOrderValue, @NonNull TextView tvViolatePeopleTitle,
      @NonNull TextView tvViolatePeopleValue, @NonNull TextView tvViolateStateValue,
      @NonNull TextView tvViolateTypeTitle, @NonNull JustifyTextView tvViolateTypeValue) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.guideLine = guideLine;
    this.imgArrow = imgArrow;
    this.ivLTLOrderFlag = ivLTLOrderFlag;
    this.tvApply = tvApply;
    this.tvApplyStateTitle = tvApplyStateTitle;
    this.tvCancel = tvCancel;
    this.tvCopy = tvCopy;
    this.tvHandle = tvHandle;
    this.tvOrderTitle = tvOrderTitle;
    this.tvOrderValue = tvOrderValue;
    this.tvPlateNumberTitle = tvPlateNumberTitle;
    this.tvPlateNumberValue = tvPlateNumberValue;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTimeValue = tvTimeValue;
    this.tvViolateMoneyTitle = tvViolateMoneyTitle;
    this.tvViolateMoneyValue = tvViolateMoneyValue;
    this.tvViolateOrderTitle = tvViolateOrderTitle;
    this.tvViolateOrderValue = tvViolateOrderValue;
    this.tvViolatePeopleTitle = tvViolatePeopleTitle;
    this.tvViolatePeopleValue = tvViolatePeopleValue;
    this.tvViolateStateValue = tvViolateStateValue;
    this.tvViolateTypeTitle = tvViolateTypeTitle;
    this.tvViolateTypeValue = tvViolateTypeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, so adding it to a hierarchy or setting it as
    // content shows all the bound children.
    return rootView;
  }

  @NonNull
  public static OrderViolateItem1ApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no LayoutParams from a parent and
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderViolateItem1ApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so the inflater can build
    // matching LayoutParams for the root, and the explicit addView below does any attaching. A
    // true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.order_violate_item_1_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates all child lookups to bind, so inflating and binding an existing view go through
    // the same checks.
    return bind(root);
  }

  @NonNull
  public static OrderViolateItem1ApplyBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block, leaving its id for the error message.
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming exactly the child that
    // failed. The lookups run in the order written, so only the first missing view is reported.
    // For example, if every view through ivLTLOrderFlag is found but tv_apply is not, the break
    // leaves id = R.id.tv_apply and the later lookups never run.
    missingId: {
      id = R.id.btn_detail;
      // findChildViewById is generic, so its result is cast to the declared local type on
      // assignment. A view of the wrong class under this id throws ClassCastException here and
      // never reaches the null check.
      TextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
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

      id = R.id.ivLTLOrderFlag;
      ImageView ivLTLOrderFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivLTLOrderFlag == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_apply_state_title;
      TextView tvApplyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyStateTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_handle;
      TextView tvHandle = ViewBindings.findChildViewById(rootView, id);
      if (tvHandle == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_value;
      TextView tvOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderValue == null) {
        break missingId;
      }

      id = R.id.tv_plate_number_title;
      TextView tvPlateNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_plate_number_value;
      TextView tvPlateNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumberValue == null) {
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

      id = R.id.tv_violate_order_title;
      TextView tvViolateOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvViolateOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_violate_order_value;
      TextView tvViolateOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvViolateOrderValue == null) {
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

      id = R.id.tv_violate_state_value;
      TextView tvViolateStateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvViolateStateValue == null) {
        break missingId;
      }

      id = R.id.tv_violate_type_title;
      TextView tvViolateTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvViolateTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_violate_type_value;
      // Like the other lookups, this one relies on the assignment cast, so the view under
      // tv_violate_type_value must be a JustifyTextView or a subclass of it.
      JustifyTextView tvViolateTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvViolateTypeValue == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast of rootView throws
      // ClassCastException if the layout's root is some other class, a case the null checks do not
      // cover.
      return new OrderViolateItem1ApplyBinding((ConstraintLayout) rootView, btnDetail, divider1,
          divider2, guideLine, imgArrow, ivLTLOrderFlag, tvApply, tvApplyStateTitle, tvCancel,
          tvCopy, tvHandle, tvOrderTitle, tvOrderValue, tvPlateNumberTitle, tvPlateNumberValue,
          tvTimeTitle, tvTimeValue, tvViolateMoneyTitle, tvViolateMoneyValue, tvViolateOrderTitle,
          tvViolateOrderValue, tvViolatePeopleTitle, tvViolatePeopleValue, tvViolateStateValue,
          tvViolateTypeTitle, tvViolateTypeValue);
    }
    // getResourceName turns the int id into its full resource name of the form package:id/entry;
    // in the tv_apply example the message ends in id/tv_apply.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers of bind or inflate never receive a partly filled binding; they
    // get either every view or an exception naming the first absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
