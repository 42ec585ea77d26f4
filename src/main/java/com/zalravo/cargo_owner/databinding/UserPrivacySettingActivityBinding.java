/*
 * Binds the privacy settings screen: a toolbar and six text views. inflate creates the tree and
 * forwards it to bind. bind looks up each child in declaration order and stops at the first
 * missing one, throwing with its resource name; otherwise it returns a binding with every field
 * set. getRoot returns the LinearLayout root so the caller can attach it.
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

public final class UserPrivacySettingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCaren;

  @NonNull
  public final TextView tvLbs;

  @NonNull
  public final TextView tvSdcard;

  @NonNull
  public final TextView tvSms;

  @NonNull
  public final TextView tvTxl;

  private UserPrivacySettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull TextView tvCall, @NonNull TextView tvCaren,
      @NonNull TextView tvLbs, @NonNull TextView tvSdcard, @NonNull TextView tvSms,
      @NonNull TextView tvTxl) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.tvCall = tvCall;
    this.tvCaren = tvCaren;
    this.tvLbs = tvLbs;
    this.tvSdcard = tvSdcard;
    this.tvSms = tvSms;
    this.tvTxl = tvTxl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPrivacySettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPrivacySettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because inflate would otherwise return the parent; the parent still
    // provides layout params, and addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.user_privacy_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPrivacySettingActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // The toolbar id is resolved from com.zalravo.rn R; the remaining ids come from the app R.
      id = com.zalravo.rn.R.id.appToolber;
      // The lookup result is cast at this assignment, so a view with this id that is not an
      // AppToolber throws ClassCastException instead of the missing-view exception.
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.tv_call;
      // Order of lookups fixes which id is reported when several are missing: the toolbar first,
      // then tv_call through tv_txl in this sequence.
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_caren;
      TextView tvCaren = ViewBindings.findChildViewById(rootView, id);
      if (tvCaren == null) {
        break missingId;
      }

      id = R.id.tv_lbs;
      TextView tvLbs = ViewBindings.findChildViewById(rootView, id);
      if (tvLbs == null) {
        break missingId;
      }

      id = R.id.tv_sdcard;
      TextView tvSdcard = ViewBindings.findChildViewById(rootView, id);
      if (tvSdcard == null) {
        break missingId;
      }

      id = R.id.tv_sms;
      TextView tvSms = ViewBindings.findChildViewById(rootView, id);
      if (tvSms == null) {
        break missingId;
      }

      id = R.id.tv_txl;
      TextView tvTxl = ViewBindings.findChildViewById(rootView, id);
      if (tvTxl == null) {
        break missingId;
      }

      // All seven lookups returned views, so every public field is non-null.
      return new UserPrivacySettingActivityBinding((LinearLayout) rootView, appToolber, tvCall,
          tvCaren, tvLbs, tvSdcard, tvSms, tvTxl);
    }
    // Resolves the id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
