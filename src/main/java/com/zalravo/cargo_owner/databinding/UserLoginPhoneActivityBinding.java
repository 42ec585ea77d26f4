/*
 * Binds the user_login_phone_activity layout, a LinearLayout root with seventeen bound child
 * views, to final fields. These include two LinearLayout containers and two RxTimeCountView views.
 * A caller inflates through either inflate method, which passes the new tree to bind, or calls
 * bind on an existing tree. bind resolves the children one at a time in a fixed order and, once
 * all are found, builds the instance through the private constructor. Otherwise it throws an
 * exception naming the first id it could not resolve.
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
import com.zalravo.comm.widget.RxTimeCountView;

public final class UserLoginPhoneActivityBinding implements ViewBinding {
  /**
   * The top-level view returned by getRoot. It comes from casting the view given to bind, not from
   * a lookup.
   */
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

  /**
   * A child container found by id lookup, distinct from the root even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final LinearLayout lyVoice;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView tvCall;

  @NonNull
  public final TextView tvChangeLogin;

  @NonNull
  public final TextView tvRegiest;

  @NonNull
  public final TextView tvT;

  /**
   * One of two RxTimeCountView fields. tvVoiceTime is the other, and each is looked up by its own
   * id.
   */
  @NonNull
  public final RxTimeCountView tvTime;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final RxTimeCountView tvVoiceTime;

  /**
   * Reached only from bind after all seventeen lookups succeed, so no field is ever null.
   */
  private UserLoginPhoneActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AgreementView agreementView, @NonNull AppToolber appToolber, @NonNull Button btLogin,
      @NonNull ConstraintLayout clTop, @NonNull EditTextCloseView etAccount,
      @NonNull EditTextCloseView etPwd, @NonNull TextView ivWeixinLogin, @NonNull LinearLayout ly,
      @NonNull LinearLayout lyVoice, @NonNull TextView textView, @NonNull ImageView tvCall,
      @NonNull TextView tvChangeLogin, @NonNull TextView tvRegiest, @NonNull TextView tvT,
      @NonNull RxTimeCountView tvTime, @NonNull TextView tvVersion,
      @NonNull RxTimeCountView tvVoiceTime) {
    this.rootView = rootView;
    this.agreementView = agreementView;
    this.appToolber = appToolber;
    this.btLogin = btLogin;
    this.clTop = clTop;
    this.etAccount = etAccount;
    this.etPwd = etPwd;
    this.ivWeixinLogin = ivWeixinLogin;
    this.ly = ly;
    this.lyVoice = lyVoice;
    this.textView = textView;
    this.tvCall = tvCall;
    this.tvChangeLogin = tvChangeLogin;
    this.tvRegiest = tvRegiest;
    this.tvT = tvT;
    this.tvTime = tvTime;
    this.tvVersion = tvVersion;
    this.tvVoiceTime = tvVoiceTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLoginPhoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLoginPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false returns the layout root itself, which bind
    // needs. The parent still shapes the layout params.
    View root = inflater.inflate(R.layout.user_login_phone_activity, parent, false);
    // The view is attached by hand here, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLoginPhoneActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup. On the first null result, control leaves the
    // block with id naming that view, and every later lookup is skipped.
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

      // ly and lyVoice are both looked up among the root's children. Only the root is cast instead
      // of searched for.
      id = R.id.ly;
      LinearLayout ly = ViewBindings.findChildViewById(rootView, R.id.ly);
      if (ly == null) {
        break missingId;
      }

      id = R.id.lyVoice;
      LinearLayout lyVoice = ViewBindings.findChildViewById(rootView, R.id.lyVoice);
      if (lyVoice == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
      if (textView == null) {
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

      id = R.id.tvTime;
      RxTimeCountView tvTime = ViewBindings.findChildViewById(rootView, R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, R.id.tv_version);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tvVoiceTime;
      RxTimeCountView tvVoiceTime = ViewBindings.findChildViewById(rootView, R.id.tvVoiceTime);
      if (tvVoiceTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when every child lookup
      // succeeded.
      return new UserLoginPhoneActivityBinding((LinearLayout) rootView, agreementView, appToolber,
          btLogin, clTop, etAccount, etPwd, ivWeixinLogin, ly, lyVoice, textView, tvCall,
          tvChangeLogin, tvRegiest, tvT, tvTime, tvVersion, tvVoiceTime);
    }
    // For example, if tvVoiceTime, the last lookup, is absent, all sixteen earlier views were
    // found, and the message ends with the package:id/tvVoiceTime resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
