/*
 * Binds deliver_loading_limit_confirm_dialog, a LinearLayout with one ImageView and four
 * TextViews, to final fields. bind looks up iv_close, tv_cancel, tv_confirm, tv_content and
 * tv_title in that order. It builds the binding only when all five are found, otherwise throwing
 * with the first absent id's resource name. Either inflate overload builds the tree and hands its
 * root to bind.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;

public final class DeliverLoadingLimitConfirmDialogBinding implements ViewBinding {
  /**
   * The LinearLayout returned by getRoot; none of the five public fields is null once bind
   * returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DeliverLoadingLimitConfirmDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverLoadingLimitConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false), giving a detached root without
    // container-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverLoadingLimitConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own LinearLayout; when attachToParent
    // is true, addView attaches it after inflation, keeping the layout params derived from parent.
    View root = inflater.inflate(R.layout.deliver_loading_limit_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverLoadingLimitConfirmDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Each found view is assigned to its declared type, so a view at this id of another class
      // fails with ClassCastException rather than the missing-id error.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DeliverLoadingLimitConfirmDialogBinding((LinearLayout) rootView, ivClose,
          tvCancel, tvConfirm, tvContent, tvTitle);
    }
    // id is whatever the last step set, for example R.id.tv_content when the first three are found
    // and tv_content is not; tv_title is then not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
