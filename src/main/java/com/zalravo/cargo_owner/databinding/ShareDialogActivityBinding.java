/*
 * Binds share_dialog_activity, a ConstraintLayout holding five TextView children. The root doubles
 * as clContent, so getRoot and clContent return the same object. inflate builds the tree
 * unattached, optionally adds it to parent, and hands it to bind. bind finds the five children in
 * a fixed order and throws on the first absent one.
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

public final class ShareDialogActivityBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView qqShare;

  @NonNull
  public final TextView shareCancel;

  @NonNull
  public final TextView smsShare;

  @NonNull
  public final TextView wechatMomentsShare;

  @NonNull
  public final TextView wxShare;

  private ShareDialogActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull TextView qqShare, @NonNull TextView shareCancel,
      @NonNull TextView smsShare, @NonNull TextView wechatMomentsShare,
      @NonNull TextView wxShare) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.qqShare = qqShare;
    this.shareCancel = shareCancel;
    this.smsShare = smsShare;
    this.wechatMomentsShare = wechatMomentsShare;
    this.wxShare = wxShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_dialog_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogActivityBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error below.
    int id;
    missingId: {
      // clContent is taken from the root rather than looked up by id, so it can never be the
      // missing view; the cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // Lookups run in field order, so if several children are absent only the first one in this
      // order is named in the error.
      id = R.id.qq_share;
      TextView qqShare = ViewBindings.findChildViewById(rootView, id);
      if (qqShare == null) {
        break missingId;
      }

      id = R.id.share_cancel;
      TextView shareCancel = ViewBindings.findChildViewById(rootView, id);
      if (shareCancel == null) {
        break missingId;
      }

      id = R.id.sms_share;
      TextView smsShare = ViewBindings.findChildViewById(rootView, id);
      if (smsShare == null) {
        break missingId;
      }

      id = R.id.wechat_moments_share;
      TextView wechatMomentsShare = ViewBindings.findChildViewById(rootView, id);
      if (wechatMomentsShare == null) {
        break missingId;
      }

      id = R.id.wx_share;
      TextView wxShare = ViewBindings.findChildViewById(rootView, id);
      if (wxShare == null) {
        break missingId;
      }

      return new ShareDialogActivityBinding((ConstraintLayout) rootView, clContent, qqShare,
          shareCancel, smsShare, wechatMomentsShare, wxShare);
    }
    // Example: if sms_share is missing, qq_share and share_cancel have already been found and id
    // holds the sms_share value, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
