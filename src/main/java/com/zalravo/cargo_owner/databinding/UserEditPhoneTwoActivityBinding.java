/*
 * Gives typed access to the views of the user_edit_phone_two_activity layout, so callers can use
 * them without repeated id lookups. Either inflate overload builds the layout and passes its root
 * to bind. bind resolves eleven child views by id and returns a holder whose final fields are set
 * once in the private constructor. bind also accepts a root inflated elsewhere. A binding exists
 * only when every listed view was found and the root is a ConstraintLayout; otherwise bind throws
 * instead of returning a partly filled object.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

public final class UserEditPhoneTwoActivityBinding implements ViewBinding {
  /**
   * Root of the hierarchy the binding was made from. It is private and reached only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final Button btMext;

  @NonNull
  public final EditTextCloseView etCode;

  @NonNull
  public final EditTextCloseView etPhone;

  @NonNull
  public final FrameLayout fy;

  @NonNull
  public final ImageView ivServerPhone;

  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final LinearLayout lyVoice;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RxTimeCountView tvSendCode;

  @NonNull
  public final RxTimeCountView tvVoiceTime;

  private UserEditPhoneTwoActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber, @NonNull Button btMext, @NonNull EditTextCloseView etCode,
      @NonNull EditTextCloseView etPhone, @NonNull FrameLayout fy, @NonNull ImageView ivServerPhone,
      @NonNull LinearLayout ly, @NonNull LinearLayout lyVoice, @NonNull TextView textView,
      @NonNull RxTimeCountView tvSendCode, @NonNull RxTimeCountView tvVoiceTime) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btMext = btMext;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.fy = fy;
    this.ivServerPhone = ivServerPhone;
    this.ly = ly;
    this.lyVoice = lyVoice;
    this.textView = textView;
    this.tvSendCode = tvSendCode;
    this.tvVoiceTime = tvVoiceTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The covariant ConstraintLayout return type spares callers a cast when they need
    // layout-specific methods on the root.
    return rootView;
  }

  @NonNull
  public static UserEditPhoneTwoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserEditPhoneTwoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach false, so it can supply layout params without
    // adding the view; attaching happens separately below.
    View root = inflater.inflate(R.layout.user_edit_phone_two_activity, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static UserEditPhoneTwoActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the return. Control reaches
    // the error path with id still holding the id that was just tried.
    missingId: {
      id = R.id.appToolber;
      // findChildViewById is generic, so its result is assigned straight to the declared type. A
      // view with this id but an incompatible class fails with ClassCastException, not the
      // missing-view error.
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.btMext;
      Button btMext = ViewBindings.findChildViewById(rootView, id);
      if (btMext == null) {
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

      id = R.id.fy;
      FrameLayout fy = ViewBindings.findChildViewById(rootView, id);
      if (fy == null) {
        break missingId;
      }

      id = R.id.ivServerPhone;
      ImageView ivServerPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivServerPhone == null) {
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

      id = R.id.tvSendCode;
      RxTimeCountView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tvVoiceTime;
      RxTimeCountView tvVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root class throws
      // ClassCastException, and only after all eleven lookups have succeeded.
      return new UserEditPhoneTwoActivityBinding((ConstraintLayout) rootView, appToolber, btMext,
          etCode, etPhone, fy, ivServerPhone, ly, lyVoice, textView, tvSendCode, tvVoiceTime);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, a
    // missing etCode is reported with a name ending in id/etCode.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
