/*
 * Binds the phone refinement screen: a toolbar, a next button, phone and code inputs, two
 * countdown views, several containers and divider views. inflate builds the tree and hands it to
 * bind, which resolves fourteen children in a fixed order. bind throws with the resource name of
 * the first one missing, or otherwise returns a binding holding all of them. Ids come from the app
 * R class and from com.zalravo.rn R, so the layout must use ids matching both. getRoot returns the
 * ConstraintLayout root.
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
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.comm.widget.RxTimeCountView;

public final class UserRefinePhoneActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  /**
   * Typed as TextView, so only TextView methods are available on this button-like view.
   */
  @NonNull
  public final TextView btNext;

  @NonNull
  public final EditTextCloseView etCode;

  @NonNull
  public final EditTextCloseView etPhone;

  @NonNull
  public final ImageView ivServerPhone;

  @NonNull
  public final LinearLayout llPhone;

  /**
   * Typed as ConstraintLayout, not LinearLayout, so LinearLayout-specific calls cannot be made on
   * it.
   */
  @NonNull
  public final ConstraintLayout llPhone1;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final RxTimeCountView tvTime;

  @NonNull
  public final RxTimeCountView tvVoiceTime;

  @NonNull
  public final TextView view1;

  /**
   * Typed as plain View, as are viewLine and viewLine1, so only generic View methods are available
   * on them.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  private UserRefinePhoneActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull TextView btNext,
      @NonNull EditTextCloseView etCode, @NonNull EditTextCloseView etPhone,
      @NonNull ImageView ivServerPhone, @NonNull LinearLayout llPhone,
      @NonNull ConstraintLayout llPhone1, @NonNull LinearLayout llVoice,
      @NonNull RxTimeCountView tvTime, @NonNull RxTimeCountView tvVoiceTime,
      @NonNull TextView view1, @NonNull View view2, @NonNull View viewLine,
      @NonNull View viewLine1) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.btNext = btNext;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivServerPhone = ivServerPhone;
    this.llPhone = llPhone;
    this.llPhone1 = llPhone1;
    this.llVoice = llVoice;
    this.tvTime = tvTime;
    this.tvVoiceTime = tvVoiceTime;
    this.view1 = view1;
    this.view2 = view2;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRefinePhoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRefinePhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this screen's root rather than the parent;
    // addView below attaches it only when requested.
    View root = inflater.inflate(R.layout.user_refine_phone_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRefinePhoneActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // Unlike the other activity bindings, this toolbar id comes from the app R class, not
      // com.zalravo.rn R.
      id = R.id.appToolbar;
      // The lookup result is cast at this assignment, so a view with this id of another class
      // throws ClassCastException here rather than the missing-view exception.
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.btNext;
      TextView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      // etCode, tvTime and tvVoiceTime are resolved through com.zalravo.rn R; the layout must use ids
      // with those same values.
      id = com.zalravo.rn.R.id.etCode;
      EditTextCloseView etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditTextCloseView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivServerPhone;
      ImageView ivServerPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivServerPhone == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.llPhone1;
      // Must be a ConstraintLayout in the layout; another view type with this id fails the cast at
      // this assignment.
      ConstraintLayout llPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (llPhone1 == null) {
        break missingId;
      }

      id = R.id.llVoice;
      LinearLayout llVoice = ViewBindings.findChildViewById(rootView, id);
      if (llVoice == null) {
        break missingId;
      }

      id = com.zalravo.rn.R.id.tvTime;
      // Both countdown fields must be RxTimeCountView instances; a plain TextView with either id
      // fails the cast here.
      RxTimeCountView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.zalravo.rn.R.id.tvVoiceTime;
      RxTimeCountView tvVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      id = R.id.view1;
      TextView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      // Declared as View, so any view class with this id passes; only a missing id stops the
      // binding here.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded, so no field of the binding is null.
      return new UserRefinePhoneActivityBinding((ConstraintLayout) rootView, appToolbar, btNext,
          etCode, etPhone, ivServerPhone, llPhone, llPhone1, llVoice, tvTime, tvVoiceTime, view1,
          view2, viewLine, viewLine1);
    }
    // id holds the value from the failing lookup, so the message names the first missing view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
