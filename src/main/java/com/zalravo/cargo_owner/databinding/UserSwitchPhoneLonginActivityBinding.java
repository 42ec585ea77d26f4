/*
 * Inflates the layout R.layout.user_switch_phone_longin_activity, or wraps a view already inflated
 * from it, and exposes its LinearLayout root plus fourteen child views as final fields. Both
 * inflate overloads lead into bind. bind resolves each child by id in a fixed order and hands them
 * to the private constructor, so an instance exists only once every child was found. A missing
 * child ends binding with a NullPointerException naming that id's resource, and a root that is not
 * a LinearLayout fails the cast in bind. The references are set at bind time and never re-read
 * from the view tree.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.wight.AgreementView;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.comm.widget.RxTimeCountView;

public final class UserSwitchPhoneLonginActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, only cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AgreementView agreementView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final TextView btLogin;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final EditTextCloseView etAccount;

  @NonNull
  public final EditTextCloseView etPwd;

  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final LinearLayout lyVoice;

  @NonNull
  public final TextView textView;

  /**
   * Typed as ImageView despite its prefix, so callers get ImageView methods only.
   */
  @NonNull
  public final ImageView tvCall;

  @NonNull
  public final TextView tvChangeLogin;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final RxTimeCountView tvTime;

  @NonNull
  public final RxTimeCountView tvVoiceTime;

  /**
   * Private, so instances come only from bind, which passes the views in the same order it looked
   * them up.
   */
  private UserSwitchPhoneLonginActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AgreementView agreementView, @NonNull AppToolber appToolbar,
      @NonNull TextView btLogin, @NonNull ConstraintLayout clTop,
      @NonNull EditTextCloseView etAccount, @NonNull EditTextCloseView etPwd,
      @NonNull LinearLayout ly, @NonNull LinearLayout lyVoice, @NonNull TextView textView,
      @NonNull ImageView tvCall, @NonNull TextView tvChangeLogin, @NonNull TextView tvMessage,
      @NonNull RxTimeCountView tvTime, @NonNull RxTimeCountView tvVoiceTime) {
    this.rootView = rootView;
    this.agreementView = agreementView;
    this.appToolbar = appToolbar;
    this.btLogin = btLogin;
    this.clTop = clTop;
    this.etAccount = etAccount;
    this.etPwd = etPwd;
    this.ly = ly;
    this.lyVoice = lyVoice;
    this.textView = textView;
    this.tvCall = tvCall;
    this.tvChangeLogin = tvChangeLogin;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
    this.tvVoiceTime = tvVoiceTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes are not
   * turned into layout params, and the view is left detached for the caller to place.
   */
  @NonNull
  public static UserSwitchPhoneLonginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because the view is then added
   * through parent.addView.
   */
  @NonNull
  public static UserSwitchPhoneLonginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout params are built from it.
    // Attach is always false here because inflating with attach true would return the parent
    // rather than the new root, and bind needs the root.
    View root = inflater.inflate(R.layout.user_switch_phone_longin_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, not only one produced by inflate. For example, if
   * agreementView and appToolbar are found but bt_login is not, id still holds R.id.bt_login when
   * the block is left, so the exception names bt_login's resource.
   */
  @NonNull
  public static UserSwitchPhoneLonginActivityBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.agreementView;
      AgreementView agreementView = ViewBindings.findChildViewById(rootView, id);
      if (agreementView == null) {
        break missingId;
      }

      id = R.id.appToolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.bt_login;
      TextView btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditTextCloseView etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditTextCloseView etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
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

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_call;
      ImageView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_change_login;
      TextView tvChangeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeLogin == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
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

      // Reached only when all fourteen lookups succeeded; the cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new UserSwitchPhoneLonginActivityBinding((LinearLayout) rootView, agreementView,
          appToolbar, btLogin, clTop, etAccount, etPwd, ly, lyVoice, textView, tvCall,
          tvChangeLogin, tvMessage, tvTime, tvVoiceTime);
    }
    // id here is the last one tried, which is the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
