/*
 * Inflates or wraps the fund_dispatch_activity layout and exposes its LinearLayout root and ten
 * child views as final fields: a toolbar, two TextView buttons, four InputViewClickNew inputs, one
 * InputViewEditNew amount input and two balance TextViews. Both inflate overloads funnel into
 * bind, which resolves the children one after another and constructs the binding only after every
 * one was found. The first absent id aborts with a NullPointerException carrying its resource
 * name.
 */
package com.zalravo.plugin.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.InputViewClickNew;
import com.zalravo.comm.widget.InputViewEditNew;
import com.zalravo.plugin.wisdom.R;

/**
 * 资金调配
 */
public final class FundDispatchActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final InputViewClickNew inputMainCompany;

  /**
   * The only InputViewEditNew in this binding; the other four inputs are InputViewClickNew.
   */
  @NonNull
  public final InputViewEditNew inputViewAmount;

  @NonNull
  public final InputViewClickNew inputViewFromAccount;

  @NonNull
  public final InputViewClickNew inputViewToAccount;

  @NonNull
  public final InputViewClickNew inputViewUser;

  @NonNull
  public final TextView tvFromBalance;

  @NonNull
  public final TextView tvToBalance;

  private FundDispatchActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull TextView btnLeft, @NonNull TextView btnRight,
      @NonNull InputViewClickNew inputMainCompany, @NonNull InputViewEditNew inputViewAmount,
      @NonNull InputViewClickNew inputViewFromAccount,
      @NonNull InputViewClickNew inputViewToAccount, @NonNull InputViewClickNew inputViewUser,
      @NonNull TextView tvFromBalance, @NonNull TextView tvToBalance) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.inputMainCompany = inputMainCompany;
    this.inputViewAmount = inputViewAmount;
    this.inputViewFromAccount = inputViewFromAccount;
    this.inputViewToAccount = inputViewToAccount;
    this.inputViewUser = inputViewUser;
    this.tvFromBalance = tvFromBalance;
    this.tvToBalance = tvToBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FundDispatchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FundDispatchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself rather than parent, which
    // bind then casts to LinearLayout; passing parent still gives the root its layout params.
    View root = inflater.inflate(R.layout.fund_dispatch_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FundDispatchActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is reassigned before each of the ten lookups, and a break skips straight to the throw
    // below. For example, if inputViewAmount is absent, the four views before it were found, id
    // equals R.id.inputViewAmount, and the five views after it are never searched.
    missingId: {
      id = R.id.appToolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.btn_left;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.inputMainCompany;
      InputViewClickNew inputMainCompany = ViewBindings.findChildViewById(rootView, id);
      if (inputMainCompany == null) {
        break missingId;
      }

      id = R.id.inputViewAmount;
      // The assignment checks the generic result against InputViewEditNew, so a view with this id
      // of another class throws ClassCastException here rather than returning null.
      InputViewEditNew inputViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputViewAmount == null) {
        break missingId;
      }

      id = R.id.inputViewFromAccount;
      InputViewClickNew inputViewFromAccount = ViewBindings.findChildViewById(rootView, id);
      if (inputViewFromAccount == null) {
        break missingId;
      }

      id = R.id.inputViewToAccount;
      InputViewClickNew inputViewToAccount = ViewBindings.findChildViewById(rootView, id);
      if (inputViewToAccount == null) {
        break missingId;
      }

      id = R.id.inputViewUser;
      InputViewClickNew inputViewUser = ViewBindings.findChildViewById(rootView, id);
      if (inputViewUser == null) {
        break missingId;
      }

      id = R.id.tv_from_balance;
      TextView tvFromBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvFromBalance == null) {
        break missingId;
      }

      id = R.id.tv_to_balance;
      TextView tvToBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvToBalance == null) {
        break missingId;
      }

      // Runs only after all ten children resolved; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new FundDispatchActivityBinding((LinearLayout) rootView, appToolbar, btnLeft, btnRight,
          inputMainCompany, inputViewAmount, inputViewFromAccount, inputViewToAccount, inputViewUser,
          tvFromBalance, tvToBalance);
    }
    // getResourceName yields package:id/name, so for the example above the message ends in
    // :id/inputViewAmount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
