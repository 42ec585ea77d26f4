/*
 * Binds the newer consult dialog layout, whose ConstraintLayout root holds a close icon, an icon
 * image, a phone value label, a message label and cancel and commit buttons. The one-argument
 * inflate delegates to the three-argument form, which inflates detached, adds the root to the
 * parent only on request, and calls bind. bind checks the six children one at a time, builds the
 * binding once all are present, and reports the first missing one otherwise.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class OrderConsultDialogNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView phoneValue;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvMessage;

  private OrderConsultDialogNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView ivIcon, @NonNull TextView phoneValue,
      @NonNull TextView tvCancel, @NonNull TextView tvCommit, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.ivIcon = ivIcon;
    this.phoneValue = phoneValue;
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderConsultDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderConsultDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params while leaving the
    // decision to attach to attachToParent. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.order_consult_dialog_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderConsultDialogNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any step skips the constructor call and falls through to the throw with id set
    // to the id that failed. For example, a layout that lacks phone_value reports that id, even
    // though tv_cancel, tv_commit and tv_message are never checked.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.phone_value;
      TextView phoneValue = ViewBindings.findChildViewById(rootView, id);
      if (phoneValue == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast happens only after all six views are found, so a root of another type fails with
      // ClassCastException rather than with the missing-id message.
      return new OrderConsultDialogNewBinding((ConstraintLayout) rootView, imgClose, ivIcon,
          phoneValue, tvCancel, tvCommit, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
