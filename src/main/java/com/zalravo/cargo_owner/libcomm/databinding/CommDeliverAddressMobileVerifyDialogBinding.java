/*
 * Binds the comm_deliver_address_mobile_verify_dialog layout, whose LinearLayout root carries two
 * ImageViews, a title TextView, a ViewFlipper and three included pages. Each page is found as a
 * plain View and handed to the bind of its own binding class, so this binding exposes nested
 * bindings rather than raw views. The lookups run in field order, and the first failure, here or
 * inside a page's bind, stops the whole bind.
 */
package com.zalravo.cargo_owner.libcomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.libcomm.R;

public final class CommDeliverAddressMobileVerifyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  /**
   * Built in bind by passing the view with id page_code to
   * CommDeliverAddressMobileVerifyPageCodeBinding.bind; its views are reached through this object
   * rather than by id.
   */
  @NonNull
  public final CommDeliverAddressMobileVerifyPageCodeBinding pageCode;

  @NonNull
  public final CommDeliverAddressMobileVerifyPageMiniProgramBinding pageMiniProgram;

  @NonNull
  public final CommDeliverAddressMobileVerifyPageSelectBinding pageSelect;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final ViewFlipper viewFlipper;

  private CommDeliverAddressMobileVerifyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivClose,
      @NonNull CommDeliverAddressMobileVerifyPageCodeBinding pageCode,
      @NonNull CommDeliverAddressMobileVerifyPageMiniProgramBinding pageMiniProgram,
      @NonNull CommDeliverAddressMobileVerifyPageSelectBinding pageSelect,
      @NonNull TextView tvDialogTitle, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.pageCode = pageCode;
    this.pageMiniProgram = pageMiniProgram;
    this.pageSelect = pageSelect;
    this.tvDialogTitle = tvDialogTitle;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommDeliverAddressMobileVerifyDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller supplies the container, for example a dialog window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommDeliverAddressMobileVerifyDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params; attachment is done by hand below so bind gets the dialog's
    // own root.
    View root = inflater.inflate(R.layout.comm_deliver_address_mobile_verify_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommDeliverAddressMobileVerifyDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.page_code;
      // Typed as View because only presence of the id is checked here; the page's own children are
      // checked by the nested bind.
      View pageCode = ViewBindings.findChildViewById(rootView, id);
      if (pageCode == null) {
        break missingId;
      }
      // Any exception from this nested bind leaves this method at once, so its message names a
      // view inside the page rather than page_code, and the views already found here are dropped.
      CommDeliverAddressMobileVerifyPageCodeBinding binding_pageCode = CommDeliverAddressMobileVerifyPageCodeBinding.bind(pageCode);

      id = R.id.page_mini_program;
      View pageMiniProgram = ViewBindings.findChildViewById(rootView, id);
      if (pageMiniProgram == null) {
        break missingId;
      }
      CommDeliverAddressMobileVerifyPageMiniProgramBinding binding_pageMiniProgram = CommDeliverAddressMobileVerifyPageMiniProgramBinding.bind(pageMiniProgram);

      id = R.id.page_select;
      View pageSelect = ViewBindings.findChildViewById(rootView, id);
      if (pageSelect == null) {
        break missingId;
      }
      CommDeliverAddressMobileVerifyPageSelectBinding binding_pageSelect = CommDeliverAddressMobileVerifyPageSelectBinding.bind(pageSelect);

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // view_flipper is checked after the three pages, so a layout missing both a page and the
      // flipper reports the page first.
      id = R.id.view_flipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout; the three nested bindings are
      // stored in place of the page views.
      return new CommDeliverAddressMobileVerifyDialogBinding((LinearLayout) rootView, ivBack,
          ivClose, binding_pageCode, binding_pageMiniProgram, binding_pageSelect, tvDialogTitle,
          viewFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
