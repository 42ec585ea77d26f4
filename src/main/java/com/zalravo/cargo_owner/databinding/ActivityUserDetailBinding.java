/*
 * Binds the activity_user_detail layout to typed fields. inflate builds the view tree and passes
 * it to bind, which looks up the toolbar and five text views by id and wraps them, with the root,
 * in one immutable holder. The constructor is private, so callers get a binding only from inflate
 * or bind, and they reach the views through the public final fields and getRoot.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;

public final class ActivityUserDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final TextView textAccount;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView tvStatus;

  /**
   * This is the same object as rootView, cast to LinearLayout. It is not a child found by id, so
   * it can never trigger the missing-view path.
   */
  @NonNull
  public final LinearLayout userDetailRoot;

  private ActivityUserDetailBinding(@NonNull LinearLayout rootView, @NonNull AppToolber appToolber,
      @NonNull TextView textAccount, @NonNull TextView textName, @NonNull TextView textPhone,
      @NonNull TextView textTime, @NonNull TextView tvStatus, @NonNull LinearLayout userDetailRoot) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.textAccount = textAccount;
    this.textName = textName;
    this.textPhone = textPhone;
    this.textTime = textTime;
    this.tvStatus = tvStatus;
    this.userDetailRoot = userDetailRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root and not the
    // parent. When attachToParent is true the root is added afterwards, and parent must then be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDetailBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it still holds the id of the lookup that
    // failed.
    int id;
    missingId: {
      // This id comes from com.zalravo.rn.R rather than the app's own R, so the layout must use that
      // same resource name.
      id = com.zalravo.rn.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.text_account;
      TextView textAccount = ViewBindings.findChildViewById(rootView, id);
      if (textAccount == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView textPhone = ViewBindings.findChildViewById(rootView, id);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      LinearLayout userDetailRoot = (LinearLayout) rootView;

      // Both casts need the root to be a LinearLayout; any other root type gives a
      // ClassCastException here instead of the missing-view exception.
      return new ActivityUserDetailBinding((LinearLayout) rootView, appToolber, textAccount,
          textName, textPhone, textTime, tvStatus, userDetailRoot);
    }
    // This is reached only through a break. For example, if text_phone is absent, the three
    // earlier lookups succeed, id holds R.id.text_phone, and the message ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
