/*
 * Binds the wisdom_authentication_dialog layout to typed fields: the btn_commit, tv_message,
 * tv_msg_code and tv_title text views, the img_close image and a WisdomVerifyCodeView from the
 * shared library. Both inflate overloads end in bind. bind checks the six IDs in order and either
 * returns the filled binding or throws naming the first one missing. The root is cast to
 * ConstraintLayout only once every child has been found.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.libcomm.widget.authenticationdialog.WisdomVerifyCodeView;
import com.zalravo.plugin.wisdom.R;

public final class WisdomAuthenticationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMsgCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * A custom view type; bind assigns it from the generic lookup, so a view of another class under
   * verify_code_view fails with ClassCastException rather than a missing-ID error.
   */
  @NonNull
  public final WisdomVerifyCodeView verifyCodeView;

  private WisdomAuthenticationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCommit, @NonNull ImageView imgClose, @NonNull TextView tvMessage,
      @NonNull TextView tvMsgCode, @NonNull TextView tvTitle,
      @NonNull WisdomVerifyCodeView verifyCodeView) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.imgClose = imgClose;
    this.tvMessage = tvMessage;
    this.tvMsgCode = tvMsgCode;
    this.tvTitle = tvTitle;
    this.verifyCodeView = verifyCodeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomAuthenticationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomAuthenticationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding by hand below means the returned root is
    // always the layout's own root, whichever way the flag is set.
    View root = inflater.inflate(R.layout.wisdom_authentication_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomAuthenticationDialogBinding bind(@NonNull View rootView) {
    int id;
    // With btn_commit present but img_close missing, for example, the second check breaks out
    // while id still equals R.id.img_close, and that name goes into the exception.
    missingId: {
      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_msg_code;
      TextView tvMsgCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.verify_code_view;
      WisdomVerifyCodeView verifyCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeView == null) {
        break missingId;
      }

      return new WisdomAuthenticationDialogBinding((ConstraintLayout) rootView, btnCommit, imgClose,
          tvMessage, tvMsgCode, tvTitle, verifyCodeView);
    }
    // Only the first missing ID is reported; a layout that lacks several of these views needs
    // repeated runs to reveal each one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
