/*
 * Gives typed, non-null access to the four named children of the wisdom_manage_pwd_activity
 * layout: an AppToolber and three RelativeLayouts under a ConstraintLayout root. Callers either
 * inflate the layout through one of the inflate overloads or pass an already inflated root to bind
 * directly; both routes end in bind's checks. bind tries the ids in a fixed order (appToolber,
 * rl_edit_pwd, rl_forget_pwd, rl_set_pwd), and the first missing one aborts creation with a
 * NullPointerException.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.wisdom.R;

public final class WisdomManagePwdActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the root given to bind after the ConstraintLayout cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final RelativeLayout rlEditPwd;

  @NonNull
  public final RelativeLayout rlForgetPwd;

  @NonNull
  public final RelativeLayout rlSetPwd;

  /**
   * Private: bind is the only caller, and it passes only views it has already checked for null.
   */
  private WisdomManagePwdActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber, @NonNull RelativeLayout rlEditPwd,
      @NonNull RelativeLayout rlForgetPwd, @NonNull RelativeLayout rlSetPwd) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.rlEditPwd = rlEditPwd;
    this.rlForgetPwd = rlForgetPwd;
    this.rlSetPwd = rlSetPwd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomManagePwdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any container, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomManagePwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout's own root, while parent, if given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.wisdom_manage_pwd_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomManagePwdActivityBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.rl_edit_pwd;
      RelativeLayout rlEditPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlEditPwd == null) {
        break missingId;
      }

      id = R.id.rl_forget_pwd;
      RelativeLayout rlForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlForgetPwd == null) {
        break missingId;
      }

      id = R.id.rl_set_pwd;
      RelativeLayout rlSetPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlSetPwd == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; the cast needs the passed root to really be
      // a ConstraintLayout.
      return new WisdomManagePwdActivityBinding((ConstraintLayout) rootView, appToolber, rlEditPwd,
          rlForgetPwd, rlSetPwd);
    }
    // Example: if the first three ids resolve and rl_set_pwd does not, id is R.id.rl_set_pwd and
    // getResourceName turns it into the package:id/rl_set_pwd form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
