/*
 * Binds the user_login_other_error_dialog_activity layout to final fields: a ConstraintLayout
 * root, one plain View and two text views. The inflate methods create the tree and delegate to
 * bind, which resolves the three children once, in order, and builds the instance or throws naming
 * the first missing id.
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

public final class UserLoginOtherErrorDialogActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so callers get only View methods here unless they cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  private UserLoginOtherErrorDialogActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull View line, @NonNull TextView tvContent, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.line = line;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLoginOtherErrorDialogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLoginOtherErrorDialogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, while the parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.user_login_other_error_dialog_activity, parent, false);
    // A null parent with attachToParent true fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLoginOtherErrorDialogActivityBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order line, tv_content, tv_ok. The first null exits with id still set to that
    // view's id.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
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

      return new UserLoginOtherErrorDialogActivityBinding((ConstraintLayout) rootView, line,
          tvContent, tvOk);
    }
    // For example, a missing tv_ok produces a message ending in the package:id/tv_ok resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
