/*
 * Binds the activity_user_edit layout. bind fetches, in a fixed order, the toolbar, two
 * LinearLayout buttons, six InputViewEditNew fields and an RxTimeCountView, then builds one
 * immutable holder. Any missing view stops the chain at that point and ends in a
 * NullPointerException that names it. The root must be a LinearLayout and is stored as both
 * rootView and userEditRoot. The constructor is private, so callers get a binding only from
 * inflate or bind.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.InputViewEditNew;
import com.zalravo.comm.widget.RxTimeCountView;

public final class ActivityUserEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  /**
   * btnCancel and btnOk are typed as LinearLayout containers, not Button widgets, so only
   * LinearLayout methods are available on them without a cast.
   */
  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final LinearLayout btnOk;

  @NonNull
  public final InputViewEditNew inputName;

  @NonNull
  public final InputViewEditNew inputPassword;

  @NonNull
  public final InputViewEditNew inputPasswordConfirm;

  @NonNull
  public final InputViewEditNew inputPhone;

  @NonNull
  public final InputViewEditNew inputYzm;

  @NonNull
  public final InputViewEditNew inputZhm;

  /**
   * The tvTime lookup runs last in bind, so it is reported missing only when every other view was
   * found.
   */
  @NonNull
  public final RxTimeCountView tvTime;

  @NonNull
  public final LinearLayout userEditRoot;

  private ActivityUserEditBinding(@NonNull LinearLayout rootView, @NonNull AppToolber appToolber,
      @NonNull LinearLayout btnCancel, @NonNull LinearLayout btnOk,
      @NonNull InputViewEditNew inputName, @NonNull InputViewEditNew inputPassword,
      @NonNull InputViewEditNew inputPasswordConfirm, @NonNull InputViewEditNew inputPhone,
      @NonNull InputViewEditNew inputYzm, @NonNull InputViewEditNew inputZhm,
      @NonNull RxTimeCountView tvTime, @NonNull LinearLayout userEditRoot) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.inputName = inputName;
    this.inputPassword = inputPassword;
    this.inputPasswordConfirm = inputPasswordConfirm;
    this.inputPhone = inputPhone;
    this.inputYzm = inputYzm;
    this.inputZhm = inputZhm;
    this.tvTime = tvTime;
    this.userEditRoot = userEditRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root. The optional addView runs
    // after inflation, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_user_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserEditBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the order of the steps below decides which view is
    // reported when several are missing. For example, if both input_phone and tvTime are absent,
    // only input_phone appears in the message.
    int id;
    missingId: {
      // The appToolber and tvTime ids are resolved through com.zalravo.rn.R, while all the other ids
      // come from the app's R.
      id = com.zalravo.rn.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      LinearLayout btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.input_name;
      InputViewEditNew inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.input_password;
      InputViewEditNew inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.input_password_confirm;
      InputViewEditNew inputPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (inputPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.input_phone;
      InputViewEditNew inputPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.input_yzm;
      InputViewEditNew inputYzm = ViewBindings.findChildViewById(rootView, id);
      if (inputYzm == null) {
        break missingId;
      }

      id = R.id.input_zhm;
      InputViewEditNew inputZhm = ViewBindings.findChildViewById(rootView, id);
      if (inputZhm == null) {
        break missingId;
      }

      id = com.zalravo.rn.R.id.tvTime;
      RxTimeCountView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // userEditRoot is the root itself, not a looked-up child. The cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      LinearLayout userEditRoot = (LinearLayout) rootView;

      return new ActivityUserEditBinding((LinearLayout) rootView, appToolber, btnCancel, btnOk,
          inputName, inputPassword, inputPasswordConfirm, inputPhone, inputYzm, inputZhm, tvTime,
          userEditRoot);
    }
    // The labeled block's only normal exit is the return above, so this runs only after a break.
    // It turns id into the resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
