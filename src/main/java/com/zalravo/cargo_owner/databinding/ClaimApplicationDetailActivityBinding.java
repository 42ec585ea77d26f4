/*
 * Binds the views of the claim_application_detail_activity layout to typed final fields. Either
 * inflate method builds the view tree, attaches it to a parent only when asked, and hands the root
 * to bind. bind looks up every required child by id and passes them all to the private
 * constructor. A binding is therefore only produced with every field filled; if any lookup fails,
 * bind throws instead of returning a partial object. Callers that already hold an inflated root
 * can call bind directly, and getRoot returns that same root.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.libcomm.widget.ImageSelectViewV1;
import com.zalravo.comm.widget.AppToolber;

public final class ClaimApplicationDetailActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed ConstraintLayout because bind casts
   * the layout root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from the com.zalravo.rn resource ids rather than the app's own R.
   */
  @NonNull
  public final AppToolber appToolber;

  /**
   * Looked up by R.id.image_select_view; the view under that id must be an ImageSelectViewV1, or
   * the typed lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final ImageSelectViewV1 imageSelectView;

  @NonNull
  public final TextView tvAddressEnd;

  @NonNull
  public final TextView tvAddressStart;

  @NonNull
  public final TextView tvApplyIdTitle;

  @NonNull
  public final TextView tvApplyIdValue;

  @NonNull
  public final TextView tvCargoNameTitle;

  @NonNull
  public final TextView tvCargoNameValue;

  @NonNull
  public final TextView tvGoodsDetail;

  @NonNull
  public final TextView tvMobileTitle;

  @NonNull
  public final TextView tvMobileValue;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final TextView tvMoneyValue;

  @NonNull
  public final TextView tvOrderIdTitle;

  @NonNull
  public final TextView tvOrderIdValue;

  @NonNull
  public final TextView tvPhotoTitle;

  @NonNull
  public final TextView tvReasonTitle;

  @NonNull
  public final TextView tvReasonValue;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvStateTitle;

  @NonNull
  public final TextView tvStateValue;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTimeValue;

  /**
   * view1 to view8 are held as plain View, so only View methods are available without a cast, yet
   * bind still requires each of them to exist.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of the fields
   * assigned here can be null.
   */
  private ClaimApplicationDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ImageSelectViewV1 imageSelectView,
      @NonNull TextView tvAddressEnd, @NonNull TextView tvAddressStart,
      @NonNull TextView tvApplyIdTitle, @NonNull TextView tvApplyIdValue,
      @NonNull TextView tvCargoNameTitle, @NonNull TextView tvCargoNameValue,
      @NonNull TextView tvGoodsDetail, @NonNull TextView tvMobileTitle,
      @NonNull TextView tvMobileValue, @NonNull TextView tvMoneyTitle,
      @NonNull TextView tvMoneyValue, @NonNull TextView tvOrderIdTitle,
      @NonNull TextView tvOrderIdValue, @NonNull TextView tvPhotoTitle,
      @NonNull TextView tvReasonTitle, @NonNull TextView tvReasonValue, @NonNull TextView tvRemarks,
      @NonNull TextView tvStateTitle, @NonNull TextView tvStateValue, @NonNull TextView tvTimeTitle,
      @NonNull TextView tvTimeValue, @NonNull View view1, @NonNull View view2, @NonNull View view3,
      @NonNull View view4, @NonNull View view5, @NonNull View view6, @NonNull View view7,
      @NonNull View view8) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.imageSelectView = imageSelectView;
    this.tvAddressEnd = tvAddressEnd;
    this.tvAddressStart = tvAddressStart;
    this.tvApplyIdTitle = tvApplyIdTitle;
    this.tvApplyIdValue = tvApplyIdValue;
    this.tvCargoNameTitle = tvCargoNameTitle;
    this.tvCargoNameValue = tvCargoNameValue;
    this.tvGoodsDetail = tvGoodsDetail;
    this.tvMobileTitle = tvMobileTitle;
    this.tvMobileValue = tvMobileValue;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvMoneyValue = tvMoneyValue;
    this.tvOrderIdTitle = tvOrderIdTitle;
    this.tvOrderIdValue = tvOrderIdValue;
    this.tvPhotoTitle = tvPhotoTitle;
    this.tvReasonTitle = tvReasonTitle;
    this.tvReasonValue = tvReasonValue;
    this.tvRemarks = tvRemarks;
    this.tvStateTitle = tvStateTitle;
    this.tvStateValue = tvStateValue;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTimeValue = tvTimeValue;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
  }

  /**
   * Returns the exact view passed to bind, not a copy or a wrapper.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater does not apply the layout root's own layout_* attributes, so
   * whoever adds the root to a container supplies its layout params.
   */
  @NonNull
  public static ClaimApplicationDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClaimApplicationDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that LayoutInflater builds layout params
    // suited to that parent without adding the view; any attaching happens just below.
    View root = inflater.inflate(R.layout.claim_application_detail_activity, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only the descendants of root, so whether root was attached first does not
    // change what it finds.
    return bind(root);
  }

  /**
   * Looks up each child in field order; the first lookup that returns null leaves the labelled
   * block with id still set, skipping the return and reaching the throw. For example, if only
   * tv_money_title is absent, the lookups through tv_mobile_value succeed, id then holds
   * R.id.tv_money_title, and the exception names that entry. When several views are missing, only
   * the first one in this order is reported.
   */
  @NonNull
  public static ClaimApplicationDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // This id belongs to the com.zalravo.rn resource class, not the app's own R; the view must
      // still carry it in this layout or bind fails.
      id = com.zalravo.rn.R.id.appToolber;
      // findChildViewById searches the children of rootView and their subtrees, never rootView
      // itself, and returns null when rootView is not a ViewGroup. Its generic return type means
      // that a view of the wrong class under this id throws a ClassCastException here rather than
      // yielding null.
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.image_select_view;
      ImageSelectViewV1 imageSelectView = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectView == null) {
        break missingId;
      }

      id = R.id.tv_address_end;
      TextView tvAddressEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressEnd == null) {
        break missingId;
      }

      id = R.id.tv_address_start;
      TextView tvAddressStart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressStart == null) {
        break missingId;
      }

      id = R.id.tv_apply_id_title;
      TextView tvApplyIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyIdTitle == null) {
        break missingId;
      }

      id = R.id.tv_apply_id_value;
      TextView tvApplyIdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyIdValue == null) {
        break missingId;
      }

      id = R.id.tv_cargo_name_title;
      TextView tvCargoNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_cargo_name_value;
      TextView tvCargoNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoNameValue == null) {
        break missingId;
      }

      id = R.id.tv_goods_detail;
      TextView tvGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDetail == null) {
        break missingId;
      }

      id = R.id.tv_mobile_title;
      TextView tvMobileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileTitle == null) {
        break missingId;
      }

      id = R.id.tv_mobile_value;
      TextView tvMobileValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileValue == null) {
        break missingId;
      }

      id = R.id.tv_money_title;
      TextView tvMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_money_value;
      TextView tvMoneyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyValue == null) {
        break missingId;
      }

      id = R.id.tv_order_id_title;
      TextView tvOrderIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIdTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_id_value;
      TextView tvOrderIdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderIdValue == null) {
        break missingId;
      }

      id = R.id.tv_photo_title;
      TextView tvPhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoTitle == null) {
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

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_state_title;
      TextView tvStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStateTitle == null) {
        break missingId;
      }

      id = R.id.tv_state_value;
      TextView tvStateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStateValue == null) {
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

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // The arguments must keep the constructor's parameter order; many are TextViews, so swapping
      // two would still compile and would bind each field to the wrong view. The cast throws a
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ClaimApplicationDetailActivityBinding((ConstraintLayout) rootView, appToolber,
          imageSelectView, tvAddressEnd, tvAddressStart, tvApplyIdTitle, tvApplyIdValue,
          tvCargoNameTitle, tvCargoNameValue, tvGoodsDetail, tvMobileTitle, tvMobileValue,
          tvMoneyTitle, tvMoneyValue, tvOrderIdTitle, tvOrderIdValue, tvPhotoTitle, tvReasonTitle,
          tvReasonValue, tvRemarks, tvStateTitle, tvStateValue, tvTimeTitle, tvTimeValue, view1,
          view2, view3, view4, view5, view6, view7, view8);
    }
    // Turns the numeric id of the failed lookup into its full resource name in package:type/entry
    // form; Resources.getResourceName throws NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
