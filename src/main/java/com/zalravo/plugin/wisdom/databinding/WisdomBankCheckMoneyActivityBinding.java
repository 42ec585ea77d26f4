/*
 * Binds the wisdom_bank_check_money_activity layout to typed fields: an EditTextCloseView, a
 * closing image, a LinearLayout around the input, four text views and a divider. inflate always
 * passes its new root to bind. bind searches eight IDs in order and takes rlBankItemBg to be the
 * root itself. It returns the binding when all are found; otherwise it throws naming the first
 * missing ID, or ClassCastException if the root is not a ConstraintLayout.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.EditTextCloseView;
import com.zalravo.plugin.wisdom.R;

public final class WisdomBankCheckMoneyActivityBinding implements ViewBinding {

  /**
   * Private, exposed through getRoot; rlBankItemBg refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * EditTextCloseView is a shared widget class; a view of another class under etc_money fails at
   * bind's assignment with ClassCastException.
   */
  @NonNull
  public final EditTextCloseView etcMoney;

  @NonNull
  public final ImageView ivClosed;

  @NonNull
  public final LinearLayout llEt;

  /**
   * Not looked up by ID: bind sets it to the root, so it and getRoot() are one view.
   */
  @NonNull
  public final ConstraintLayout rlBankItemBg;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final View viewDivider1;

  private WisdomBankCheckMoneyActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditTextCloseView etcMoney, @NonNull ImageView ivClosed, @NonNull LinearLayout llEt,
      @NonNull ConstraintLayout rlBankItemBg, @NonNull TextView tvDescription,
      @NonNull TextView tvMoneyUnit, @NonNull TextView tvSure, @NonNull TextView tvWarning,
      @NonNull View viewDivider1) {
    this.rootView = rootView;
    this.etcMoney = etcMoney;
    this.ivClosed = ivClosed;
    this.llEt = llEt;
    this.rlBankItemBg = rlBankItemBg;
    this.tvDescription = tvDescription;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvSure = tvSure;
    this.tvWarning = tvWarning;
    this.viewDivider1 = viewDivider1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WisdomBankCheckMoneyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomBankCheckMoneyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater never attaches; the parent only shapes layout parameters, and
    // attaching is the explicit addView below, which fails with a null parent.
    View root = inflater.inflate(R.layout.wisdom_bank_check_money_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomBankCheckMoneyActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so leaving the block by break keeps the failing ID; with
    // tv_sure absent, for example, the first five lookups succeed and the message names tv_sure.
    missingId: {
      id = R.id.etc_money;
      EditTextCloseView etcMoney = ViewBindings.findChildViewById(rootView, id);
      if (etcMoney == null) {
        break missingId;
      }

      id = R.id.iv_closed;
      ImageView ivClosed = ViewBindings.findChildViewById(rootView, id);
      if (ivClosed == null) {
        break missingId;
      }

      id = R.id.ll_et;
      LinearLayout llEt = ViewBindings.findChildViewById(rootView, id);
      if (llEt == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root of another type throws ClassCastException here
      // before tv_description and the later IDs are checked; id still holds R.id.ll_et.
      ConstraintLayout rlBankItemBg = (ConstraintLayout) rootView;

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_money_unit;
      TextView tvMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The last lookup; only after it succeeds does bind build the binding.
      id = R.id.view_divider1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      // rootView and rlBankItemBg are passed as the same instance.
      return new WisdomBankCheckMoneyActivityBinding((ConstraintLayout) rootView, etcMoney, ivClosed,
          llEt, rlBankItemBg, tvDescription, tvMoneyUnit, tvSure, tvWarning, viewDivider1);
    }
    // Only the first missing ID is reported, because the earliest null ends the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
