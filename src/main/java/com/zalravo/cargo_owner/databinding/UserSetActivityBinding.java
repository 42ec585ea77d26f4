/*
 * Collects the sixteen views of the user_set_activity layout (a toolbar, three CheckBoxes, eleven
 * TextViews and a VersionSdkView) under a LinearLayout root. The inflate overloads build the tree
 * from the layout and pass its root to bind. bind checks each id in declaration order and either
 * throws for the first absent view or constructs an instance holding all of them. Because the
 * constructor is private and called only from bind, holding an instance means every lookup
 * succeeded against that one tree.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.version.sdk.app.VersionSdkView;

public final class UserSetActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  /**
   * Each field name is its layout id with underscores removed and the next letter capitalized, so
   * rb_messageStatus becomes rbMessageStatus and tv_version becomes tvVersion.
   */
  @NonNull
  public final CheckBox rbMessageStatus;

  @NonNull
  public final CheckBox rbOrderStatus;

  @NonNull
  public final CheckBox rbVocieStatus;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvPassWord;

  @NonNull
  public final TextView tvPersonCollector;

  @NonNull
  public final TextView tvPersonl;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvSwitchAccount;

  @NonNull
  public final TextView tvThreeShare;

  /**
   * Typed as VersionSdkView, so the tv_version element must be that class or a subclass; any other
   * class fails with ClassCastException at its lookup in bind rather than with the missing-view
   * exception.
   */
  @NonNull
  public final VersionSdkView tvVersion;

  /**
   * Arguments come in the same order as the lookups in bind, and each is stored unchanged.
   */
  private UserSetActivityBinding(@NonNull LinearLayout rootView, @NonNull AppToolber appToolber,
      @NonNull CheckBox rbMessageStatus, @NonNull CheckBox rbOrderStatus,
      @NonNull CheckBox rbVocieStatus, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvAbout, @NonNull TextView tvLoginOut, @NonNull TextView tvPassWord,
      @NonNull TextView tvPersonCollector, @NonNull TextView tvPersonl,
      @NonNull TextView tvPrivacy, @NonNull TextView tvProtocol, @NonNull TextView tvSwitchAccount,
      @NonNull TextView tvThreeShare, @NonNull VersionSdkView tvVersion) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.rbMessageStatus = rbMessageStatus;
    this.rbOrderStatus = rbOrderStatus;
    this.rbVocieStatus = rbVocieStatus;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAbout = tvAbout;
    this.tvLoginOut = tvLoginOut;
    this.tvPassWord = tvPassWord;
    this.tvPersonCollector = tvPersonCollector;
    this.tvPersonl = tvPersonl;
    this.tvPrivacy = tvPrivacy;
    this.tvProtocol = tvProtocol;
    this.tvSwitchAccount = tvSwitchAccount;
    this.tvThreeShare = tvThreeShare;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a parent; a
    // caller that needs it placed must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. The inflater always gets false, so the returned root is the
    // layout root rather than the parent, and attaching is handled on the next lines.
    View root = inflater.inflate(R.layout.user_set_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSetActivityBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      // The id is changed before each search, so a break leaves id on the failing view. Example:
      // if rb_orderStatus were absent, appToolber and rbMessageStatus would be found and id would
      // hold the rb_orderStatus id. The message would then name that view even if later views such
      // as tvAbout were missing too.
      id = R.id.rb_messageStatus;
      CheckBox rbMessageStatus = ViewBindings.findChildViewById(rootView, id);
      if (rbMessageStatus == null) {
        break missingId;
      }

      id = R.id.rb_orderStatus;
      CheckBox rbOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (rbOrderStatus == null) {
        break missingId;
      }

      id = R.id.rb_vocieStatus;
      CheckBox rbVocieStatus = ViewBindings.findChildViewById(rootView, id);
      if (rbVocieStatus == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvAbout;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvLoginOut;
      TextView tvLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOut == null) {
        break missingId;
      }

      id = R.id.tvPassWord;
      TextView tvPassWord = ViewBindings.findChildViewById(rootView, id);
      if (tvPassWord == null) {
        break missingId;
      }

      id = R.id.tvPersonCollector;
      TextView tvPersonCollector = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonCollector == null) {
        break missingId;
      }

      id = R.id.tvPersonl;
      TextView tvPersonl = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonl == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tvSwitchAccount;
      TextView tvSwitchAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchAccount == null) {
        break missingId;
      }

      id = R.id.tvThreeShare;
      TextView tvThreeShare = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeShare == null) {
        break missingId;
      }

      id = R.id.tv_version;
      VersionSdkView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The cast needs the inflated root
      // to be a LinearLayout, matching getRoot's return type.
      return new UserSetActivityBinding((LinearLayout) rootView, appToolber, rbMessageStatus,
          rbOrderStatus, rbVocieStatus, tv1, tv2, tvAbout, tvLoginOut, tvPassWord,
          tvPersonCollector, tvPersonl, tvPrivacy, tvProtocol, tvSwitchAccount, tvThreeShare,
          tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
