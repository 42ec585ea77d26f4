/*
 * Binds the views of the user_login_account_activity layout to typed final fields, so callers can
 * reach them without their own findViewById calls. A caller either inflates the layout through one
 * of the two inflate methods, which hand the new tree to bind, or passes an already inflated tree
 * straight to bind. bind looks up fourteen child views by id and gives them, with the root, to the
 * private constructor. Nothing is looked up again later, so the fields keep whatever views existed
 * when bind ran.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.wight.AgreementView;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.EditTextCloseView;

public final class UserLoginAccountActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AgreementView agreementView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final EditTextCloseView etAccount;

  @NonNull
  public final EditTextCloseView etPwd;

  @NonNull
  public final TextView ivWeixinLogin;

  @NonNull
  public final ImageView tvCall;

  @NonNull
  public final TextView tvChangeLogin;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final ImageView tvLook;

  @NonNull
  public final TextView tvRegiest;

  @NonNull
  public final TextView tvT;

  @NonNull
  public final TextView tvVersion;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so none of the
   * fields is ever null.
   */
  private UserLoginAccountActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AgreementView agreementView, @NonNull AppToolber appToolber, @NonNull Button btLogin,
      @NonNull ConstraintLayout clTop, @NonNull EditTextCloseView etAccount,
      @NonNull EditTextCloseView etPwd, @NonNull TextView ivWeixinLogin, @NonNull ImageView tvCall,
      @NonNull TextView tvChangeLogin, @NonNull TextView tvForget, @NonNull ImageView tvLook,
      @NonNull TextView tvRegiest, @NonNull TextView tvT, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.agreementView = agreementView;
    this.appToolber = appToolber;
    this.btLogin = btLogin;
    this.clTop = clTop;
    this.etAccount = etAccount;
    this.etPwd = etPwd;
    this.ivWeixinLogin = ivWeixinLogin;
    this.tvCall = tvCall;
    this.tvChangeLogin = tvChangeLogin;
    this.tvForget = tvForget;
    this.tvLook = tvLook;
    this.tvRegiest = tvRegiest;
    this.tvT = tvT;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLoginAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLoginAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. attachToRoot
    // stays false, so the call returns the layout root itself rather than the parent, and bind
    // needs that root.
    View root = inflater.inflate(R.layout.user_login_account_activity, parent, false);
    // Attaching is done by hand here instead, so parent must be non-null whenever attachToParent
    // is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLoginAccountActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that when a lookup breaks out of the block, the
    // code after it can name exactly that view.
    int id;
    // Lookups run in a fixed order, and the first null result leaves the block at once. Later ids
    // are never checked, so the error reports only the first missing view.
    missingId: {
      id = R.id.agree_ment_view;
      AgreementView agreementView = ViewBindings.findChildViewById(rootView, R.id.agree_ment_view);
      if (agreementView == null) {
        break missingId;
      }

      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, R.id.appToolber);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.bt_login;
      Button btLogin = ViewBindings.findChildViewById(rootView, R.id.bt_login);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, R.id.cl_top);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditTextCloseView etAccount = ViewBindings.findChildViewById(rootView, R.id.et_account);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditTextCloseView etPwd = ViewBindings.findChildViewById(rootView, R.id.et_pwd);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.iv_weixin_login;
      TextView ivWeixinLogin = ViewBindings.findChildViewById(rootView, R.id.iv_weixin_login);
      if (ivWeixinLogin == null) {
        break missingId;
      }

      id = R.id.tv_call;
      ImageView tvCall = ViewBindings.findChildViewById(rootView, R.id.tv_call);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_change_login;
      TextView tvChangeLogin = ViewBindings.findChildViewById(rootView, R.id.tv_change_login);
      if (tvChangeLogin == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, R.id.tv_forget);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_look;
      ImageView tvLook = ViewBindings.findChildViewById(rootView, R.id.tv_look);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tv_regiest;
      TextView tvRegiest = ViewBindings.findChildViewById(rootView, R.id.tv_regiest);
      if (tvRegiest == null) {
        break missingId;
      }

      id = R.id.tv_t;
      TextView tvT = ViewBindings.findChildViewById(rootView, R.id.tv_t);
      if (tvT == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, R.id.tv_version);
      if (tvVersion == null) {
        break missingId;
      }

      // The root is cast here rather than searched for. If the layout's root is not a
      // LinearLayout, this throws ClassCastException even though every lookup passed.
      return new UserLoginAccountActivityBinding((LinearLayout) rootView, agreementView, appToolber,
          btLogin, clTop, etAccount, etPwd, ivWeixinLogin, tvCall, tvChangeLogin, tvForget, tvLook,
          tvRegiest, tvT, tvVersion);
    }
    // For example, if tv_forget is absent, id still holds R.id.tv_forget when the block is left.
    // getResourceName turns it into the package:id/tv_forget form, and the exception message ends
    // with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
