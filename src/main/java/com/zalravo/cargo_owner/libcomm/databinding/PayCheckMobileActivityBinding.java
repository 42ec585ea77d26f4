/*
 * Binds the pay_check_mobile_activity layout: a ConstraintLayout root plus ten child views, namely
 * an AppToolber, an EditTextCloseView, three LinearLayouts, three TextViews and two
 * RxTimeCountViews. The inflate overloads build the tree and pass it to bind. bind checks the
 * children one at a time in field order and constructs the binding only once all ten are found. A
 * missing child stops the search at once and raises a NullPointerException naming that id, so a
 * caller gets either every field populated or no binding at all.
 */
package com.zalravo.cargo_owner.libcomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.libcomm.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.comm.widget.RxTimeCountView;

public final class PayCheckMobileActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final EditTextCloseView etCode;

  @NonNull
  public final LinearLayout llInputMobile;

  @NonNull
  public final LinearLayout ly2;

  @NonNull
  public final LinearLayout lyVoice;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final RxTimeCountView tvSendCode;

  @NonNull
  public final RxTimeCountView tvVoiceTime;

  /**
   * Takes the root and the ten children in the same order bind finds them. It is private, so the
   * only way to get an instance is through bind.
   */
  private PayCheckMobileActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber, @NonNull EditTextCloseView etCode,
      @NonNull LinearLayout llInputMobile, @NonNull LinearLayout ly2, @NonNull LinearLayout lyVoice,
      @NonNull TextView textView, @NonNull TextView tvCommit, @NonNull TextView tvPhone,
      @NonNull RxTimeCountView tvSendCode, @NonNull RxTimeCountView tvVoiceTime) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.etCode = etCode;
    this.llInputMobile = llInputMobile;
    this.ly2 = ly2;
    this.lyVoice = lyVoice;
    this.textView = textView;
    this.tvCommit = tvCommit;
    this.tvPhone = tvPhone;
    this.tvSendCode = tvSendCode;
    this.tvVoiceTime = tvVoiceTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayCheckMobileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayCheckMobileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false, so the inflater never attaches the view itself. Any
    // requested attaching is done by the addView call below, and bind then runs on the same root
    // either way.
    View root = inflater.inflate(R.layout.pay_check_mobile_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayCheckMobileActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id before the lookup, so at any break id names the view that just
    // failed. For example, if ll_input_mobile is absent, the first two lookups succeed and the
    // message names ll_input_mobile, even if later views are also absent.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditTextCloseView etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ll_input_mobile;
      LinearLayout llInputMobile = ViewBindings.findChildViewById(rootView, id);
      if (llInputMobile == null) {
        break missingId;
      }

      id = R.id.ly2;
      LinearLayout ly2 = ViewBindings.findChildViewById(rootView, id);
      if (ly2 == null) {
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

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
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

      // Reached only when all ten lookups returned non-null. The cast requires the inflated or
      // supplied root to be a ConstraintLayout.
      return new PayCheckMobileActivityBinding((ConstraintLayout) rootView, appToolber, etCode,
          llInputMobile, ly2, lyVoice, textView, tvCommit, tvPhone, tvSendCode, tvVoiceTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
