/*
 * Binds the comm_deliver_address_mobile_verify_deny_dialog layout: a LinearLayout root with an
 * ImageView, a content TextView and two TextViews exposed as btnModifyMobile and
 * btnRetryAuthorize. Both inflate overloads pass the detached root to bind. bind looks up the four
 * children by id and throws if any is absent, so a returned binding always has every field set.
 */
package com.zalravo.cargo_owner.libcomm.databinding;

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

import com.zalravo.cargo_owner.libcomm.R;

public final class CommDeliverAddressMobileVerifyDenyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnModifyMobile;

  @NonNull
  public final TextView btnRetryAuthorize;

  @NonNull
  public final ImageView ivDenyClose;

  @NonNull
  public final TextView tvDenyContent;

  private CommDeliverAddressMobileVerifyDenyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnModifyMobile, @NonNull TextView btnRetryAuthorize,
      @NonNull ImageView ivDenyClose, @NonNull TextView tvDenyContent) {
    this.rootView = rootView;
    this.btnModifyMobile = btnModifyMobile;
    this.btnRetryAuthorize = btnRetryAuthorize;
    this.ivDenyClose = ivDenyClose;
    this.tvDenyContent = tvDenyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommDeliverAddressMobileVerifyDenyDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the caller gets a detached root and must attach it, for example as dialog
    // content, itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommDeliverAddressMobileVerifyDenyDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached with parent only for layout params keeps the return value equal to the
    // layout root, which bind expects.
    View root = inflater.inflate(R.layout.comm_deliver_address_mobile_verify_deny_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommDeliverAddressMobileVerifyDenyDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in field order, and the first null ends the block with id still naming
      // that view.
      id = R.id.btn_modify_mobile;
      TextView btnModifyMobile = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyMobile == null) {
        break missingId;
      }

      id = R.id.btn_retry_authorize;
      TextView btnRetryAuthorize = ViewBindings.findChildViewById(rootView, id);
      if (btnRetryAuthorize == null) {
        break missingId;
      }

      id = R.id.iv_deny_close;
      ImageView ivDenyClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDenyClose == null) {
        break missingId;
      }

      id = R.id.tv_deny_content;
      TextView tvDenyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDenyContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new CommDeliverAddressMobileVerifyDenyDialogBinding((LinearLayout) rootView,
          btnModifyMobile, btnRetryAuthorize, ivDenyClose, tvDenyContent);
    }
    // getResourceName gives the missing view's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
