/*
 * Binds the share_dialog layout to typed references: inflate builds the view tree, then bind looks
 * up the five TextViews by id and hands them, with the LinearLayout root, to the private
 * constructor. Callers use either inflate overload or call bind on a view already inflated from
 * the same layout. All three paths end in bind, so the lookup order and the failure on a missing
 * view are the same whichever one is used.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class ShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private ShareDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView qqShare,
      @NonNull TextView shareCancel, @NonNull TextView smsShare,
      @NonNull TextView wechatMomentsShare, @NonNull TextView wxShare) {
    this.rootView = rootView;
    this.qqShare = qqShare;
    this.shareCancel = shareCancel;
    this.smsShare = smsShare;
    this.wechatMomentsShare = wechatMomentsShare;
    this.wxShare = wxShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it; attachment
    // is left false here and done by addView below, so whenever attachToParent is true the parent
    // must not be null.
    View root = inflater.inflate(R.layout.share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // naming the first missing view in the order checked; if both sms_share and wx_share are
    // absent, the message names sms_share.
    missingId: {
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

      // Reached only when all five lookups found a view; the cast requires the layout's root to be
      // a LinearLayout, and a view of another type throws ClassCastException.
      return new ShareDialogBinding((LinearLayout) rootView, qqShare, shareCancel, smsShare,
          wechatMomentsShare, wxShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
