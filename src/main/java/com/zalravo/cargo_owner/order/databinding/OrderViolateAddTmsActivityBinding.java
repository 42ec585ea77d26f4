/*
 * Gives typed, non-null access to the views of the order_violate_add_tms_activity layout, whose
 * root is a LinearLayout. Each inflate overload ends in bind, which finds every required child by
 * id in a fixed order. bind passes them to the private constructor only when all are present, and
 * otherwise throws an exception reporting the first id not found. Fields are final and set once,
 * so a binding always refers to the views found by that single bind call.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.utils.imageselector.ImageSelectProgressView;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewCheckV2;
import com.zalravo.comm.widget.inputv2.InputViewClick;

/**
 * Implements ViewBinding so getRoot can hand the layout root to code that knows only that
 * interface.
 */
public final class OrderViolateAddTmsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final TextView btnCommit;

  /**
   * Bound to check_depositFlowDirection. Like checkIsStop it is an InputViewCheckV2, so swapping
   * the two in the constructor call would compile unnoticed.
   */
  @NonNull
  public final InputViewCheckV2 checkDepositFlowDirection;

  @NonNull
  public final InputViewCheckV2 checkIsStop;

  @NonNull
  public final EditText edDescription;

  @NonNull
  public final EditText edReasonDescription;

  @NonNull
  public final ImageSelectProgressView imageSelectView;

  @NonNull
  public final ImageView ivMy;

  @NonNull
  public final ImageView ivTa;

  @NonNull
  public final LinearLayout lyDepositAmount;

  @NonNull
  public final LinearLayout lyReasonDescription;

  @NonNull
  public final RadioButton rbMy;

  @NonNull
  public final RadioButton rbTa;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvMoreSize;

  @NonNull
  public final TextView tvMy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReasonDescriptionSize;

  @NonNull
  public final TextView tvTa;

  /**
   * Bound to view_depositAmount, an InputViewClick; the view bound from ly_depositAmount is held
   * separately in lyDepositAmount.
   */
  @NonNull
  public final InputViewClick viewDepositAmount;

  @NonNull
  public final TextView viewName;

  @NonNull
  public final InputViewClick viewType;

  /**
   * Private so instances come only from bind after every lookup has succeeded. The positional
   * parameters must stay in step with the call in bind, since many of them share a type.
   */
  private OrderViolateAddTmsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull TextView btnCommit,
      @NonNull InputViewCheckV2 checkDepositFlowDirection,
      @NonNull InputViewCheckV2 checkIsStop, @NonNull EditText edDescription,
      @NonNull EditText edReasonDescription, @NonNull ImageSelectProgressView imageSelectView,
      @NonNull ImageView ivMy, @NonNull ImageView ivTa, @NonNull LinearLayout lyDepositAmount,
      @NonNull LinearLayout lyReasonDescription, @NonNull RadioButton rbMy,
      @NonNull RadioButton rbTa, @NonNull TextView tv, @NonNull TextView tvMoreSize,
      @NonNull TextView tvMy, @NonNull TextView tvName, @NonNull TextView tvReasonDescriptionSize,
      @NonNull TextView tvTa, @NonNull InputViewClick viewDepositAmount, @NonNull TextView viewName,
      @NonNull InputViewClick viewType) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btnCommit = btnCommit;
    this.checkDepositFlowDirection = checkDepositFlowDirection;
    this.checkIsStop = checkIsStop;
    this.edDescription = edDescription;
    this.edReasonDescription = edReasonDescription;
    this.imageSelectView = imageSelectView;
    this.ivMy = ivMy;
    this.ivTa = ivTa;
    this.lyDepositAmount = lyDepositAmount;
    this.lyReasonDescription = lyReasonDescription;
    this.rbMy = rbMy;
    this.rbTa = rbTa;
    this.tv = tv;
    this.tvMoreSize = tvMoreSize;
    this.tvMy = tvMy;
    this.tvName = tvName;
    this.tvReasonDescriptionSize = tvReasonDescriptionSize;
    this.tvTa = tvTa;
    this.viewDepositAmount = viewDepositAmount;
    this.viewName = viewName;
    this.viewType = viewType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static OrderViolateAddTmsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root's layout_ attributes are not resolved against a
    // container, and the caller must add getRoot to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderViolateAddTmsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater derive the root's layout params
    // from parent while still returning the layout root, which bind needs. When attachToParent is
    // true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.order_violate_add_tms_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout. The cast happens only after all lookups
   * have passed, so a wrongly typed root fails with ClassCastException rather than with the
   * missing-view error.
   */
  @NonNull
  public static OrderViolateAddTmsActivityBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error below
    int id;
    // Each step sets id before searching, so a break leaves the failing id in place. When several
    // ids are absent, the one checked first is reported; for example, check_depositFlowDirection
    // is reported ahead of check_isStop.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.check_depositFlowDirection;
      // A null result means no view with this id was found. A view of another class under the id
      // would instead fail at this assignment with ClassCastException, because the generic return
      // takes the variable's type.
      InputViewCheckV2 checkDepositFlowDirection = ViewBindings.findChildViewById(rootView, id);
      if (checkDepositFlowDirection == null) {
        break missingId;
      }

      id = R.id.check_isStop;
      InputViewCheckV2 checkIsStop = ViewBindings.findChildViewById(rootView, id);
      if (checkIsStop == null) {
        break missingId;
      }

      id = R.id.ed_description;
      EditText edDescription = ViewBindings.findChildViewById(rootView, id);
      if (edDescription == null) {
        break missingId;
      }

      id = R.id.ed_reasonDescription;
      EditText edReasonDescription = ViewBindings.findChildViewById(rootView, id);
      if (edReasonDescription == null) {
        break missingId;
      }

      id = R.id.image_select_view;
      ImageSelectProgressView imageSelectView = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectView == null) {
        break missingId;
      }

      id = R.id.iv_my;
      ImageView ivMy = ViewBindings.findChildViewById(rootView, id);
      if (ivMy == null) {
        break missingId;
      }

      id = R.id.iv_ta;
      ImageView ivTa = ViewBindings.findChildViewById(rootView, id);
      if (ivTa == null) {
        break missingId;
      }

      id = R.id.ly_depositAmount;
      LinearLayout lyDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (lyDepositAmount == null) {
        break missingId;
      }

      id = R.id.ly_reasonDescription;
      LinearLayout lyReasonDescription = ViewBindings.findChildViewById(rootView, id);
      if (lyReasonDescription == null) {
        break missingId;
      }

      id = R.id.rb_my;
      RadioButton rbMy = ViewBindings.findChildViewById(rootView, id);
      if (rbMy == null) {
        break missingId;
      }

      id = R.id.rb_ta;
      RadioButton rbTa = ViewBindings.findChildViewById(rootView, id);
      if (rbTa == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_more_size;
      TextView tvMoreSize = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreSize == null) {
        break missingId;
      }

      id = R.id.tv_my;
      TextView tvMy = ViewBindings.findChildViewById(rootView, id);
      if (tvMy == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reasonDescription_size;
      TextView tvReasonDescriptionSize = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonDescriptionSize == null) {
        break missingId;
      }

      id = R.id.tv_ta;
      TextView tvTa = ViewBindings.findChildViewById(rootView, id);
      if (tvTa == null) {
        break missingId;
      }

      id = R.id.view_depositAmount;
      InputViewClick viewDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewDepositAmount == null) {
        break missingId;
      }

      id = R.id.view_name;
      TextView viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      id = R.id.view_type;
      InputViewClick viewType = ViewBindings.findChildViewById(rootView, id);
      if (viewType == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned a view; the arguments follow the
      // constructor's order one for one.
      return new OrderViolateAddTmsActivityBinding((LinearLayout) rootView, appToolber, btnCommit,
          checkDepositFlowDirection, checkIsStop, edDescription, edReasonDescription, imageSelectView,
          ivMy, ivTa, lyDepositAmount, lyReasonDescription, rbMy, rbTa, tv, tvMoreSize, tvMy, tvName,
          tvReasonDescriptionSize, tvTa, viewDepositAmount, viewName, viewType);
    }
    // Resolves the numeric id to its package:type/entry name so the message identifies the exact
    // view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing an exception instead of returning null means callers never hold a partial binding.
    // Removing or renaming any of these ids in the layout fails here at inflate time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
