/*
 * Gives typed access to the views of the home_authentication_dialog layout, so callers can reach
 * them without looking each one up. Either inflate overload builds the layout and passes its root
 * to bind. bind looks up six children by id, in a fixed order, and stops at the first one that is
 * absent. If all six are present, it wraps them with the root in a new instance. A missing child
 * ends in a NullPointerException that names the id's resource, so removing or renaming one of
 * these ids in the layout fails at bind time. The root must be a RelativeLayout, because bind
 * casts it to one.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.libcomm.widget.authenticationdialog.WisdomVerifyCodeView;

public final class HomeAuthenticationDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  @NonNull
  public final WisdomVerifyCodeView verifyCodeView;

  /**
   * Private, so every instance comes from bind, which has already checked that each view exists;
   * the fields are final and stay fixed for the life of the binding.
   */
  private HomeAuthenticationDialogBinding(@NonNull RelativeLayout rootView,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAuthenticationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false inflates the root without parent layout params and leaves it
    // detached, so the caller must add getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAuthenticationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the inflater returns the layout's own root rather than
    // the parent. The addView below then does the attaching. If attachToParent is true, parent
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.home_authentication_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAuthenticationDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that returns null breaks out of this block while id still holds that view's id;
    // the lines after the block turn it into the error message. Reaching the return means all six
    // views were found.
    missingId: {
      // Some ids come from com.zalravo.rn.R rather than this module's R; both resolve in the merged
      // resource table.
      id = com.zalravo.rn.R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = com.zalravo.rn.R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_msg_code;
      TextView tvMsgCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgCode == null) {
        break missingId;
      }

      id = com.zalravo.rn.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.verify_code_view;
      WisdomVerifyCodeView verifyCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeView == null) {
        break missingId;
      }

      return new HomeAuthenticationDialogBinding((RelativeLayout) rootView, btnCommit, imgClose,
          tvMessage, tvMsgCode, tvTitle, verifyCodeView);
    }
    // getResourceName turns the int id into its package:type/name form, so a missing close image
    // is reported under its img_close name. getResourceName itself throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
