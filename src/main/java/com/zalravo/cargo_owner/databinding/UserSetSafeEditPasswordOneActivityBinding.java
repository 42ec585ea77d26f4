/*
 * Wraps ten views of the user_set_safe_edit_password_one_activity layout under a LinearLayout
 * root. The inflate overloads build that tree and call bind, which searches for each id in turn
 * and records the id before every search so a failure can name it. bind constructs the binding
 * only after all ten are found. Among the fields are an EditTextCloseView, two RxTimeCountViews
 * and one plain View.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.comm.widget.RxTimeCountView;

public final class UserSetSafeEditPasswordOneActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final EditTextCloseView etPwd;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final LinearLayout lyVoice;

  @NonNull
  public final TextView tvPhone;

  /**
   * tvTime and tvVoiceTime share the RxTimeCountView type but come from different ids, so each is
   * checked and can fail on its own.
   */
  @NonNull
  public final RxTimeCountView tvTime;

  @NonNull
  public final RxTimeCountView tvVoiceTime;

  /**
   * Declared as plain View, so any element carrying the view id passes the lookup; beyond being
   * non-null, no type check applies to it.
   */
  @NonNull
  public final View view;

  private UserSetSafeEditPasswordOneActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull Button btLogin, @NonNull EditTextCloseView etPwd,
      @NonNull ImageView iv, @NonNull LinearLayout ly, @NonNull LinearLayout lyVoice,
      @NonNull TextView tvPhone, @NonNull RxTimeCountView tvTime,
      @NonNull RxTimeCountView tvVoiceTime, @NonNull View view) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btLogin = btLogin;
    this.etPwd = etPwd;
    this.iv = iv;
    this.ly = ly;
    this.lyVoice = lyVoice;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
    this.tvVoiceTime = tvVoiceTime;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSetSafeEditPasswordOneActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached and without layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSetSafeEditPasswordOneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The real parent goes to the inflater only for layout params. Attaching there would make
    // inflate return the parent, so it is done by hand on the next lines.
    View root = inflater.inflate(R.layout.user_set_safe_edit_password_one_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSetSafeEditPasswordOneActivityBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.bt_login;
      Button btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      // The declared type must match the layout element: a view under et_pwd of another class
      // fails with ClassCastException here instead of the missing-view exception.
      EditTextCloseView etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ly;
      LinearLayout ly = ViewBindings.findChildViewById(rootView, id);
      if (ly == null) {
        break missingId;
      }

      id = R.id.lyVoice;
      LinearLayout lyVoice = ViewBindings.findChildViewById(rootView, id);
      if (lyVoice == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvTime;
      RxTimeCountView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvVoiceTime;
      RxTimeCountView tvVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new UserSetSafeEditPasswordOneActivityBinding((LinearLayout) rootView, appToolber,
          btLogin, etPwd, iv, ly, lyVoice, tvPhone, tvTime, tvVoiceTime, view);
    }
    // id still holds the first id whose lookup failed, so with tvPhone absent the message ends in
    // id/tvPhone regardless of later views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
