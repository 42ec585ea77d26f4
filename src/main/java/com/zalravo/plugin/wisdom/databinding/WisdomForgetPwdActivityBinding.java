/*
 * Gives typed, final access to the views of the wisdom_forget_pwd_activity layout, including its
 * WisdomPayEditText and WisdomKeyboard. The single-argument inflate delegates to the
 * three-argument one with no parent. That one inflates, optionally attaches, and calls bind, which
 * can also be used on its own for an already inflated tree. bind fails as a whole: one missing id
 * means no binding is returned.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.plugin.wisdom.R;
import com.zalravo.plugin.wisdom.home.view.WisdomKeyboard;
import com.zalravo.plugin.wisdom.home.view.WisdomPayEditText;

public final class WisdomForgetPwdActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final Button btSuccess;

  @NonNull
  public final TextView tvBottomTitle;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final WisdomPayEditText wisdomEt;

  @NonNull
  public final WisdomKeyboard wisdomKb;

  /**
   * Private so that an instance only comes from bind, after every field has been checked non-null.
   */
  private WisdomForgetPwdActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolber, @NonNull Button btSuccess, @NonNull TextView tvBottomTitle,
      @NonNull TextView tvTopTitle, @NonNull WisdomPayEditText wisdomEt,
      @NonNull WisdomKeyboard wisdomKb) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btSuccess = btSuccess;
    this.tvBottomTitle = tvBottomTitle;
    this.tvTopTitle = tvTopTitle;
    this.wisdomEt = wisdomEt;
    this.wisdomKb = wisdomKb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomForgetPwdActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomForgetPwdActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the view is not added twice; the addView below performs the attach only
    // when asked.
    View root = inflater.inflate(R.layout.wisdom_forget_pwd_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomForgetPwdActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups run in a fixed order, and each stores its id first. When one returns null, the
    // break leaves id pointing at that view; for example, it is wisdom_et when the keyboard check
    // is never reached.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.bt_success;
      Button btSuccess = ViewBindings.findChildViewById(rootView, id);
      if (btSuccess == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title;
      TextView tvBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.wisdom_et;
      WisdomPayEditText wisdomEt = ViewBindings.findChildViewById(rootView, id);
      if (wisdomEt == null) {
        break missingId;
      }

      id = R.id.wisdom_kb;
      WisdomKeyboard wisdomKb = ViewBindings.findChildViewById(rootView, id);
      if (wisdomKb == null) {
        break missingId;
      }

      return new WisdomForgetPwdActivityBinding((ConstraintLayout) rootView, appToolber, btSuccess,
          tvBottomTitle, tvTopTitle, wisdomEt, wisdomKb);
    }
    // getResourceName turns the int id into its full resource name, so the message shows the
    // view's declared name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
