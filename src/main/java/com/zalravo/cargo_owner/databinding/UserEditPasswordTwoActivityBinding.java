/*
 * Binds the layout user_edit_password_two_activity, with a LinearLayout root, to eight required
 * child views. Among them are two EditTextCloseView fields and two ImageView fields named tvLook
 * and tvLook2. inflate creates the tree and passes its root to bind. bind checks each child by ID
 * in turn and builds the object only if none is missing.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.EditTextCloseView;

public final class UserEditPasswordTwoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final Button btOK;

  @NonNull
  public final EditTextCloseView etPwd;

  @NonNull
  public final EditTextCloseView etPwd2;

  @NonNull
  public final ImageView iv;

  /**
   * tvLook and tvLook2 are looked up as ImageView, so the views carrying these IDs in the layout
   * must be ImageView or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvLook;

  @NonNull
  public final ImageView tvLook2;

  @NonNull
  public final View view;

  /**
   * Private, so bind is the only caller. Each argument has already been checked for null there.
   */
  private UserEditPasswordTwoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull Button btOK, @NonNull EditTextCloseView etPwd,
      @NonNull EditTextCloseView etPwd2, @NonNull ImageView iv, @NonNull ImageView tvLook,
      @NonNull ImageView tvLook2, @NonNull View view) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btOK = btOK;
    this.etPwd = etPwd;
    this.etPwd2 = etPwd2;
    this.iv = iv;
    this.tvLook = tvLook;
    this.tvLook2 = tvLook2;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserEditPasswordTwoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no layout params are created for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserEditPasswordTwoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so bind always receives the inflated root itself.
    // The parent is only consulted for layout params.
    View root = inflater.inflate(R.layout.user_edit_password_two_activity, parent, false);
    // Precondition: a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserEditPasswordTwoActivityBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out with id naming that view. For example, if etPwd2 is missing,
    // appToolber, btOK and etPwd are found, id becomes R.id.etPwd2, and that name goes into the
    // exception.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.btOK;
      Button btOK = ViewBindings.findChildViewById(rootView, id);
      if (btOK == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditTextCloseView etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.etPwd2;
      EditTextCloseView etPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (etPwd2 == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvLook;
      ImageView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tvLook2;
      ImageView tvLook2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLook2 == null) {
        break missingId;
      }

      // view is typed as plain View, so any class is accepted. Only a missing ID fails here.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new UserEditPasswordTwoActivityBinding((LinearLayout) rootView, appToolber, btOK,
          etPwd, etPwd2, iv, tvLook, tvLook2, view);
    }
    // Only runs after a break, so id holds the first missing ID in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
