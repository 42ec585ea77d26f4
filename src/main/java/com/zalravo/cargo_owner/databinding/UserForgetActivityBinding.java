/*
 * Gives typed access to the user_forget_activity layout, whose root is a LinearLayout, and to
 * eight views inside it. Both inflate overloads end in bind, which looks each view up by id in a
 * fixed order. bind passes the results to the private constructor, which stores them in final
 * fields. Once built, an instance always holds non-null references for every field. If any lookup
 * fails, bind throws with the resource name instead of returning, so no partial binding reaches
 * callers.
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
import com.zalravo.comm.widget.RxTimeCountView;

public final class UserForgetActivityBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final Button btNext;

  @NonNull
  public final EditTextCloseView etCode;

  @NonNull
  public final EditTextCloseView etPhone;

  @NonNull
  public final ImageView ivClickphone;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final RxTimeCountView tvTime;

  @NonNull
  public final RxTimeCountView tvVoiceTime;

  private UserForgetActivityBinding(@NonNull LinearLayout rootView, @NonNull AppToolber appToolber,
      @NonNull Button btNext, @NonNull EditTextCloseView etCode, @NonNull EditTextCloseView etPhone,
      @NonNull ImageView ivClickphone, @NonNull LinearLayout llVoice,
      @NonNull RxTimeCountView tvTime, @NonNull RxTimeCountView tvVoiceTime) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btNext = btNext;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivClickphone = ivClickphone;
    this.llVoice = llVoice;
    this.tvTime = tvTime;
    this.tvVoiceTime = tvVoiceTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The LinearLayout return type narrows the View that the interface method declares.
    return rootView;
  }

  @NonNull
  public static UserForgetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserForgetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, because attach is false. Attaching is left to the
    // branch below, so bind always receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.user_forget_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserForgetActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // A break out of this block skips construction, and execution continues at the error lines
    // below with id naming the view that failed.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.btNext;
      Button btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditTextCloseView etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditTextCloseView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // The id is iv_clickphone, and the field is spelled ivClickphone.
      id = R.id.iv_clickphone;
      ImageView ivClickphone = ViewBindings.findChildViewById(rootView, id);
      if (ivClickphone == null) {
        break missingId;
      }

      id = R.id.llVoice;
      LinearLayout llVoice = ViewBindings.findChildViewById(rootView, id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      // tvTime and tvVoiceTime are both RxTimeCountView lookups. A view with either id that is not
      // that type throws ClassCastException here.
      RxTimeCountView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvVoiceTime;
      RxTimeCountView tvVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. A root of any other class throws ClassCastException once
      // all eight lookups have passed.
      return new UserForgetActivityBinding((LinearLayout) rootView, appToolber, btNext, etCode,
          etPhone, ivClickphone, llVoice, tvTime, tvVoiceTime);
    }
    // Converts the failing numeric id to its resource name, in package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
