/*
 * Binds the pay_dialog layout: a LinearLayout root holding four TextViews, a PayEditText and a
 * PayKeyboard. Either inflate overload produces the view tree and delegates to bind. bind finds
 * the six children by id in a fixed order and builds the binding only when all are present;
 * otherwise it throws a NullPointerException with the resource name of the first missing id.
 */
package com.zalravo.cargo_owner.libcomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.libcomm.R;
import com.zalravo.comm.pay.PayEditText;
import com.zalravo.comm.pay.PayKeyboard;

public final class PayDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final PayEditText wisdomEt;

  @NonNull
  public final PayKeyboard wisdomKb;

  /**
   * Private constructor, so instances come only from bind after every argument has been checked as
   * non-null.
   */
  private PayDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClose,
      @NonNull TextView tvForgetPwd, @NonNull TextView tvLock, @NonNull TextView tvMoney,
      @NonNull PayEditText wisdomEt, @NonNull PayKeyboard wisdomKb) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLock = tvLock;
    this.tvMoney = tvMoney;
    this.wisdomEt = wisdomEt;
    this.wisdomKb = wisdomKb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater size the root from parent's
    // layout params without adding it. Calling with attachToParent true and a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.pay_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order is tvClose, tv_forget_pwd, tvLock, tvMoney, wisdom_et, wisdom_kb. For
    // example, if tvLock is the first absent view, id is R.id.tvLock at the break and the
    // exception names it.
    missingId: {
      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tvLock;
      TextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.wisdom_et;
      PayEditText wisdomEt = ViewBindings.findChildViewById(rootView, id);
      if (wisdomEt == null) {
        break missingId;
      }

      id = R.id.wisdom_kb;
      PayKeyboard wisdomKb = ViewBindings.findChildViewById(rootView, id);
      if (wisdomKb == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind only accepts a root of that type.
      return new PayDialogBinding((LinearLayout) rootView, tvClose, tvForgetPwd, tvLock, tvMoney,
          wisdomEt, wisdomKb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
