/*
 * Binds the layout user_edit_password_one_activity to ten required child views under a
 * LinearLayout root. inflate builds the tree from the layout and gives its root to bind. bind
 * finds each child by ID, in field order, and passes them to the private constructor. If any child
 * is absent, bind throws instead of returning a partial binding, so every public field of a
 * returned instance is non-null.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.comm.widget.RxTimeCountView;

public final class UserEditPasswordOneActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final EditTextCloseView etPwd;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout ly;

  @NonNull
  public final LinearLayout lyVoice;

  @NonNull
  public final TextView tvPhone;

  /**
   * tvTime and tvVoiceTime are both looked up as RxTimeCountView, so the layout views with these
   * IDs must be of that class or a subclass.
   */
  @NonNull
  public final RxTimeCountView tvTime;

  @NonNull
  public final RxTimeCountView tvVoiceTime;

  /**
   * Declared as plain View, so any view class with the ID view satisfies the lookup. Only its
   * absence makes bind fail.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private UserEditPasswordOneActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull Button btLogin, @NonNull EditTextCloseView etPwd,
      @NonNull ImageView iv, @NonNull LinearLayout ly, @NonNull LinearLayout lyVoice,
      @NonNull TextView tvPhone, @NonNull RxTimeCountView tvTime, @NonNull RxTimeCountView tvVoiceTime,
      @NonNull View view) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btLogin = btLogin;
    this.etPwd = etPwd;
    this.iv = iv;
    this.ly = ly;
    this.lyVoice = lyVoice;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
    this.tvVoiceTime = tvVoiceTime;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserEditPasswordOneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserEditPasswordOneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. That keeps the inflated root, rather than the
    // parent, as the value passed to bind.
    View root = inflater.inflate(R.layout.user_edit_password_one_activity, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserEditPasswordOneActivityBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    // id is reassigned before every lookup, so a break leaves it naming exactly the view that
    // failed. If both tvTime and view were missing, only tvTime is reported, because it is looked
    // up first.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.bt_login;
      Button btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditTextCloseView etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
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

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvTime;
      // The generic lookup casts to RxTimeCountView, so a child of another class with this ID
      // throws ClassCastException.
      RxTimeCountView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvVoiceTime;
      RxTimeCountView tvVoiceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceTime == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only if all ten lookups succeeded. The cast fails if the root given to bind is not
      // a LinearLayout.
      return new UserEditPasswordOneActivityBinding((LinearLayout) rootView, appToolber, btLogin,
          etPwd, iv, ly, lyVoice, tvPhone, tvTime, tvVoiceTime, view);
    }
    // Only reachable through a break. The integer ID is turned into its resource name so the
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
