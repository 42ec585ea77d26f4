/*
 * Gives typed access to the eight child views of the user_force_edit_password_activity layout
 * under a ConstraintLayout root. inflate builds the hierarchy, optionally adds it to a parent, and
 * then hands the root to bind. bind looks each view up by id and passes them all to the private
 * constructor. Because every field is final and non-null, code holding an instance can use any
 * view without checks. A missing view makes bind throw and name the resource, and no binding is
 * returned.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.EditTextCloseView;

public final class UserForceEditPasswordActivityBinding implements ViewBinding {
  /**
   * Root view, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final Button btOK;

  @NonNull
  public final EditTextCloseView etPwd;

  @NonNull
  public final EditTextCloseView etPwd2;

  @NonNull
  public final ImageView ivServerPhone;

  @NonNull
  public final ImageView tvLook;

  @NonNull
  public final ImageView tvLook2;

  @NonNull
  public final TextView tvNameNumber;

  private UserForceEditPasswordActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber, @NonNull Button btOK, @NonNull EditTextCloseView etPwd,
      @NonNull EditTextCloseView etPwd2, @NonNull ImageView ivServerPhone,
      @NonNull ImageView tvLook, @NonNull ImageView tvLook2, @NonNull TextView tvNameNumber) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btOK = btOK;
    this.etPwd = etPwd;
    this.etPwd2 = etPwd2;
    this.ivServerPhone = ivServerPhone;
    this.tvLook = tvLook;
    this.tvLook2 = tvLook2;
    this.tvNameNumber = tvNameNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object given to bind, returned with its ConstraintLayout type.
    return rootView;
  }

  @NonNull
  public static UserForceEditPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserForceEditPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false here even when the caller asked for it. The inflater then only
    // uses parent for layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.user_force_edit_password_activity, parent, false);
    // attachToParent true with a null parent fails at addView, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserForceEditPasswordActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Leaving this block by break is the failure path. Completing it means all eight views were
    // found and the return runs.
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

      // The resource id is et_pwd while the field is etPwd. Renaming the id in the layout changes
      // the R.id constant this line reads.
      id = R.id.et_pwd;
      EditTextCloseView etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd2;
      EditTextCloseView etPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (etPwd2 == null) {
        break missingId;
      }

      id = R.id.ivServerPhone;
      ImageView ivServerPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivServerPhone == null) {
        break missingId;
      }

      // The ids tv_look and tv_look2 name ImageView lookups, so the layout must declare image
      // views under these ids, not text views.
      id = R.id.tv_look;
      ImageView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_look2;
      ImageView tvLook2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLook2 == null) {
        break missingId;
      }

      id = R.id.tv_name_number;
      TextView tvNameNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNameNumber == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of another class throws
      // ClassCastException.
      return new UserForceEditPasswordActivityBinding((ConstraintLayout) rootView, appToolber, btOK,
          etPwd, etPwd2, ivServerPhone, tvLook, tvLook2, tvNameNumber);
    }
    // id still holds the last id assigned before the break, so the name returned is the one for
    // the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
