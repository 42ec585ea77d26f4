/*
 * Ties the wisdom_manage_hue_pwd_activity layout to a binding object that exposes its AppToolber
 * and two RelativeLayout children as final fields. Inflation and binding are split: the inflate
 * overloads create the view tree, then bind finds each child by id. It throws if one is absent and
 * otherwise builds the instance through the private constructor. It uses the same appToolber,
 * rl_edit_pwd and rl_forget_pwd ids as WisdomManagePwdActivityBinding, which binds those three
 * plus rl_set_pwd.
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

public final class WisdomManageHuePwdActivityBinding implements ViewBinding {
  /**
   * Root of the layout as passed to bind; getRoot hands it back typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final RelativeLayout rlEditPwd;

  @NonNull
  public final RelativeLayout rlForgetPwd;

  /**
   * Private so that only bind, after its null checks, can build an instance; the fields are then
   * never null.
   */
  private WisdomManageHuePwdActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber, @NonNull RelativeLayout rlEditPwd,
      @NonNull RelativeLayout rlForgetPwd) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.rlEditPwd = rlEditPwd;
    this.rlForgetPwd = rlForgetPwd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomManageHuePwdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomManageHuePwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, not parent; attaching, if asked
    // for, happens on the next line.
    View root = inflater.inflate(R.layout.wisdom_manage_hue_pwd_activity, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomManageHuePwdActivityBinding bind(@NonNull View rootView) {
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

      // The ConstraintLayout cast runs only once all three lookups returned views, so a wrong root
      // type surfaces as ClassCastException rather than the missing-view error.
      return new WisdomManageHuePwdActivityBinding((ConstraintLayout) rootView, appToolber,
          rlEditPwd, rlForgetPwd);
    }
    // Example: with rl_edit_pwd absent the block breaks after the second lookup, rl_forget_pwd is
    // never searched, and the message names rl_edit_pwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
