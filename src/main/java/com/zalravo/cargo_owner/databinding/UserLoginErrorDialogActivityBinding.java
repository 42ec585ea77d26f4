/*
 * Binds the user_login_error_dialog_activity layout, whose root is a ConstraintLayout holding a
 * plain View and three text views, to final fields. Either inflate method creates the tree and
 * passes it to bind. bind resolves the four children in order and hands them to the private
 * constructor, or throws an exception naming the first id it could not find.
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

public final class UserLoginErrorDialogActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineVertical;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  private UserLoginErrorDialogActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lineVertical, @NonNull TextView tvCancel, @NonNull TextView tvContent,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.lineVertical = lineVertical;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLoginErrorDialogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLoginErrorDialogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root layout params from that parent, while
    // still returning the root view itself for bind.
    View root = inflater.inflate(R.layout.user_login_error_dialog_activity, parent, false);
    // The caller must supply a non-null parent whenever attachToParent is true, because the view
    // is added here by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLoginErrorDialogActivityBinding bind(@NonNull View rootView) {
    int id;
    // Order is line_vertical, tv_cancel, tv_content, tv_ok. A null result at any step skips every
    // later lookup.
    missingId: {
      id = R.id.line_vertical;
      View lineVertical = ViewBindings.findChildViewById(rootView, R.id.line_vertical);
      if (lineVertical == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, R.id.tv_ok);
      if (tvOk == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new UserLoginErrorDialogActivityBinding((ConstraintLayout) rootView, lineVertical,
          tvCancel, tvContent, tvOk);
    }
    // If line_vertical is the missing view, id still holds R.id.line_vertical, so the message ends
    // with its resource name in the package:id/line_vertical form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
