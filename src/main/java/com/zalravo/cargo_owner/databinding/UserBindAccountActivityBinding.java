/*
 * Gives typed access to the views of the user_bind_account_activity layout: a ConstraintLayout
 * root holding phone and code inputs, two countdown views, an agreement view and a toolbar.
 * Callers either inflate the layout through one of the inflate overloads, both of which end in
 * bind, or call bind on a view tree they already hold. bind looks up thirteen required ids in a
 * fixed order and builds the instance only when every one is found. The first missing id stops the
 * search and is reported by resource name in a NullPointerException.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class UserBindAccountActivityBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; typed as ConstraintLayout because bind casts the passed
   * view to that type before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AgreementView agreementView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final Button btNext;

  @NonNull
  public final EditTextCloseView etCode;

  @NonNull
  public final EditTextCloseView etPhone;

  @NonNull
  public final LinearLayout ly2;

  @NonNull
  public final LinearLayout lyVoice;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * tvTime and tvVoiceTime share the RxTimeCountView type but are looked up under separate ids,
   * both taken from com.zalravo.rn.R.
   */
  @NonNull
  public final RxTimeCountView tvTime;

  @NonNull
  public final RxTimeCountView tvVoiceTime;

  @NonNull
  public final View vLine;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so none of the
   * final fields is null once an instance exists.
   */
  private UserBindAccountActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AgreementView agreementView, @NonNull AppToolber appToolber, @NonNull Button btNext,
      @NonNull EditTextCloseView etCode, @NonNull EditTextCloseView etPhone, @NonNull LinearLayout ly2,
      @NonNull LinearLayout lyVoice, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull RxTimeCountView tvTime,
      @NonNull RxTimeCountView tvVoiceTime, @NonNull View vLine) {
    this.rootView = rootView;
    this.agreementView = agreementView;
    this.appToolber = appToolber;
    this.btNext = btNext;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ly2 = ly2;
    this.lyVoice = lyVoice;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvTime = tvTime;
    this.tvVoiceTime = tvVoiceTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserBindAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is not attached
    // to any view group.
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, since parent.addView would
   * otherwise throw a NullPointerException.
   */
  @NonNull
  public static UserBindAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, which is
    // what bind expects. The optional attach happens separately below.
    View root = inflater.inflate(R.layout.user_bind_account_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserBindAccountActivityBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block past the constructor call, with id still
    // holding the id that failed. For example, if bt_next is absent, agreement_view and appToolber
    // are found first, id is left at R.id.bt_next, and the message names that resource. Later ids
    // are never checked.
    missingId: {
      id = R.id.agreement_view;
      // The lookup result is cast to the declared type, so a view of another type under this id
      // fails with ClassCastException instead of reaching the null check.
      AgreementView agreementView = ViewBindings.findChildViewById(rootView, id);
      if (agreementView == null) {
        break missingId;
      }

      // Several ids here come from com.zalravo.rn.R rather than the app's own R. Renaming them in
      // that module changes which constant this binding looks up.
      id = com.zalravo.rn.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.bt_next;
      Button btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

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

      id = R.id.ly2;
      LinearLayout ly2 = ViewBindings.findChildViewById(rootView, id);
      if (ly2 == null) {
        break missingId;
      }

      id = com.zalravo.rn.R.id.lyVoice;
      LinearLayout lyVoice = ViewBindings.findChildViewById(rootView, id);
      if (lyVoice == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = com.zalravo.rn.R.id.tvTime;
      RxTimeCountView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.zalravo.rn.R.id.tvVoiceTime;
      RxTimeCountView tvVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new UserBindAccountActivityBinding((ConstraintLayout) rootView, agreementView,
          appToolber, btNext, etCode, etPhone, ly2, lyVoice, textView, textView2, textView3, tvTime,
          tvVoiceTime, vLine);
    }
    // getResourceName turns the int id back into its package:type/name form so the error names the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
