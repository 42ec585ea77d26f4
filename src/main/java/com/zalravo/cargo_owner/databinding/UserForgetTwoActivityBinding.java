/*
 * Gives typed access to the user_forget_two_activity layout, a LinearLayout root with seven
 * required child views. inflate builds the tree and forwards the root to bind. bind finds each
 * view by id and stores them in final fields through the private constructor. Unlike the custom
 * input fields in the neighbouring bindings, the two password inputs here are plain EditText. A
 * missing view makes bind throw with the view's resource name, so an instance exists only for a
 * complete layout.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;

public final class UserForgetTwoActivityBinding implements ViewBinding {
  /**
   * Root view, available through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final Button btNext;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwd2;

  @NonNull
  public final ImageView ivCallPhone;

  @NonNull
  public final ImageView tvLook;

  @NonNull
  public final ImageView tvLook2;

  private UserForgetTwoActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull Button btNext, @NonNull EditText etPwd,
      @NonNull EditText etPwd2, @NonNull ImageView ivCallPhone, @NonNull ImageView tvLook,
      @NonNull ImageView tvLook2) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btNext = btNext;
    this.etPwd = etPwd;
    this.etPwd2 = etPwd2;
    this.ivCallPhone = ivCallPhone;
    this.tvLook = tvLook;
    this.tvLook2 = tvLook2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserForgetTwoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root therefore gets default layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserForgetTwoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false at the inflater even when the caller wants it, because the attach is done by
    // addView in the next step.
    View root = inflater.inflate(R.layout.user_forget_two_activity, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserForgetTwoActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Failed lookups break to the lines after this block. The return inside it is reached only
    // when all seven views exist.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      // The id is bt_next while the field is btNext. The layout must keep the underscore form for
      // this lookup to resolve.
      id = R.id.bt_next;
      Button btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd2;
      EditText etPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (etPwd2 == null) {
        break missingId;
      }

      // The id is iv_callPhone, with mixed case, and it maps to the field ivCallPhone.
      id = R.id.iv_callPhone;
      ImageView ivCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivCallPhone == null) {
        break missingId;
      }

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

      // The LinearLayout cast requires that root class. Another class throws ClassCastException
      // after the lookups succeed.
      return new UserForgetTwoActivityBinding((LinearLayout) rootView, appToolber, btNext, etPwd,
          etPwd2, ivCallPhone, tvLook, tvLook2);
    }
    // The id of the failed lookup becomes a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
