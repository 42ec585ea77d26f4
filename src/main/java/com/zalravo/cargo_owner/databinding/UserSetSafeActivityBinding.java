/*
 * Exposes eleven views of the user_set_safe_activity layout, whose root is a ConstraintLayout. The
 * inflate overloads inflate that layout and hand the root to bind, which looks up each child id in
 * the order the fields are declared. bind returns a new instance only when all are found; the
 * first absent id ends the search and is reported by its resource name. The binding holds
 * references into the inflated tree and creates no views of its own.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;

public final class UserSetSafeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final ImageView ivGuideDelete;

  @NonNull
  public final ImageView ivVideoGuide;

  /**
   * rlAppToolber and appToolber are separate required lookups; nothing here checks whether one
   * contains the other.
   */
  @NonNull
  public final RelativeLayout rlAppToolber;

  @NonNull
  public final RelativeLayout rlGuide;

  /**
   * Field names drop underscores from the ids, so tv_bind_state maps to tvBindState, while
   * tvBindWeiXin keeps its id unchanged; both spellings occur in this layout.
   */
  @NonNull
  public final TextView tvBindState;

  @NonNull
  public final TextView tvBindWeiXin;

  @NonNull
  public final TextView tvGuideTxt;

  @NonNull
  public final TextView tvLogoutAccount;

  @NonNull
  public final TextView tvPassWord;

  @NonNull
  public final TextView tvPhonePassWord;

  /**
   * bind passes the found views in lookup order and the constructor stores them unchanged, so
   * field order and lookup order line up.
   */
  private UserSetSafeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber, @NonNull ImageView ivGuideDelete,
      @NonNull ImageView ivVideoGuide, @NonNull RelativeLayout rlAppToolber,
      @NonNull RelativeLayout rlGuide, @NonNull TextView tvBindState,
      @NonNull TextView tvBindWeiXin, @NonNull TextView tvGuideTxt,
      @NonNull TextView tvLogoutAccount, @NonNull TextView tvPassWord,
      @NonNull TextView tvPhonePassWord) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.ivGuideDelete = ivGuideDelete;
    this.ivVideoGuide = ivVideoGuide;
    this.rlAppToolber = rlAppToolber;
    this.rlGuide = rlGuide;
    this.tvBindState = tvBindState;
    this.tvBindWeiXin = tvBindWeiXin;
    this.tvGuideTxt = tvGuideTxt;
    this.tvLogoutAccount = tvLogoutAccount;
    this.tvPassWord = tvPassWord;
    this.tvPhonePassWord = tvPhonePassWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSetSafeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSetSafeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout root. When attachToParent is true,
    // the root is added to parent afterwards, and parent must then not be null.
    View root = inflater.inflate(R.layout.user_set_safe_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSetSafeActivityBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.iv_guide_delete;
      ImageView ivGuideDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideDelete == null) {
        break missingId;
      }

      id = R.id.iv_video_guide;
      ImageView ivVideoGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoGuide == null) {
        break missingId;
      }

      // A RelativeLayout found under this id satisfies the check, but a different class under it
      // fails with ClassCastException on this assignment, not with the missing-view exception
      // below.
      id = R.id.rl_appToolber;
      RelativeLayout rlAppToolber = ViewBindings.findChildViewById(rootView, id);
      if (rlAppToolber == null) {
        break missingId;
      }

      id = R.id.rl_guide;
      RelativeLayout rlGuide = ViewBindings.findChildViewById(rootView, id);
      if (rlGuide == null) {
        break missingId;
      }

      id = R.id.tv_bind_state;
      TextView tvBindState = ViewBindings.findChildViewById(rootView, id);
      if (tvBindState == null) {
        break missingId;
      }

      id = R.id.tvBindWeiXin;
      TextView tvBindWeiXin = ViewBindings.findChildViewById(rootView, id);
      if (tvBindWeiXin == null) {
        break missingId;
      }

      id = R.id.tv_guide_txt;
      TextView tvGuideTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTxt == null) {
        break missingId;
      }

      id = R.id.tvLogoutAccount;
      TextView tvLogoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoutAccount == null) {
        break missingId;
      }

      id = R.id.tvPassWord;
      TextView tvPassWord = ViewBindings.findChildViewById(rootView, id);
      if (tvPassWord == null) {
        break missingId;
      }

      id = R.id.tvPhonePassWord;
      TextView tvPhonePassWord = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonePassWord == null) {
        break missingId;
      }

      // Reached after all eleven lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout, which getRoot then returns without further casting.
      return new UserSetSafeActivityBinding((ConstraintLayout) rootView, appToolber,
          ivGuideDelete, ivVideoGuide, rlAppToolber, rlGuide, tvBindState, tvBindWeiXin,
          tvGuideTxt, tvLogoutAccount, tvPassWord, tvPhonePassWord);
    }
    // Runs only after a break, with id still naming the first view not found. If tvLogoutAccount
    // were the only one absent, the message would end in id/tvLogoutAccount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
