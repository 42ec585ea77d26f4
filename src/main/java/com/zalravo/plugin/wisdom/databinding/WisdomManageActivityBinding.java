/*
 * Holds the views of the wisdom_manage_activity layout, a ConstraintLayout root with an AppToolber
 * and two RelativeLayout children, so callers reach them through final fields instead of id
 * lookups. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor, so every instance carries three non-null children. bind checks the children in the
 * order appToolber, rl_manage_bank, rl_set_pwd and fails on the first one absent.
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

public final class WisdomManageActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to ConstraintLayout only after all
   * three children were found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final RelativeLayout rlManageBank;

  @NonNull
  public final RelativeLayout rlSetPwd;

  private WisdomManageActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber, @NonNull RelativeLayout rlManageBank,
      @NonNull RelativeLayout rlSetPwd) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.rlManageBank = rlManageBank;
    this.rlSetPwd = rlSetPwd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomManageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller adds getRoot() to a window or container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomManageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; with attachToRoot false it returns the
    // layout's own root, which bind needs instead of parent.
    View root = inflater.inflate(R.layout.wisdom_manage_activity, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomManageActivityBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.rl_manage_bank;
      RelativeLayout rlManageBank = ViewBindings.findChildViewById(rootView, id);
      if (rlManageBank == null) {
        break missingId;
      }

      id = R.id.rl_set_pwd;
      RelativeLayout rlSetPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlSetPwd == null) {
        break missingId;
      }

      return new WisdomManageActivityBinding((ConstraintLayout) rootView, appToolber, rlManageBank,
          rlSetPwd);
    }
    // Example: if appToolber and rl_manage_bank are found but rl_set_pwd is not, id still holds
    // R.id.rl_set_pwd and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
