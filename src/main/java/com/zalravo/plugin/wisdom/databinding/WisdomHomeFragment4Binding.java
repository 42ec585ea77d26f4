/*
 * Inflates wisdom_home_fragment4 or binds an existing instance, and exposes twenty child views as
 * public final fields beside the root LinearLayout. Both inflate overloads end in bind, which
 * looks up each required ID in a fixed order and builds the binding only after all twenty are
 * found. The first ID that cannot be found ends the search and is reported by resource name in a
 * NullPointerException, so a caller never receives a partly filled binding. Field types follow the
 * lookups in bind, so a field's prefix does not always tell its widget class.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.comm.widget.InputViewClickNew;
import com.zalravo.plugin.wisdom.R;

public final class WisdomHomeFragment4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnContinueReturn;

  @NonNull
  public final TextView btnFundTransfer;

  /**
   * Held as a plain LinearLayout, unlike inputViewClickNewTurnBackMoney below, which is bound as
   * the InputViewClickNew widget from com.zalravo.comm.widget.
   */
  @NonNull
  public final LinearLayout inputViewClickNewBondMoney;

  /**
   * The view at R.id.inputViewClickNewTurnBackMoney must be an InputViewClickNew or a subclass,
   * otherwise the assignment in bind throws ClassCastException rather than taking the missing-view
   * path.
   */
  @NonNull
  public final InputViewClickNew inputViewClickNewTurnBackMoney;

  @NonNull
  public final TextView inputViewClickNewViewDetails;

  @NonNull
  public final ImageView ivFrozenAmount;

  @NonNull
  public final ImageView ivSwitchFragment2;

  /**
   * Bound as an ImageView despite the tv prefix; the lookup for R.id.tvAccountStatus in bind asks
   * for the same type.
   */
  @NonNull
  public final ImageView tvAccountStatus;

  @NonNull
  public final TextView tvAvailableAmount;

  @NonNull
  public final TextView tvAvailableAmountTitle;

  @NonNull
  public final TextView tvCompanyLogo;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDispatchAccount;

  /**
   * Filled from R.id.tv_frozen_amount, while tvFrozenAmount1 below is filled from
   * R.id.tvFrozenAmount; the two IDs differ only in spelling, so keep each paired with its own
   * field when editing the layout.
   */
  @NonNull
  public final TextView tvFrozenAmount;

  @NonNull
  public final TextView tvFrozenAmount1;

  @NonNull
  public final TextView tvIncomeAccountDate;

  @NonNull
  public final TextView tvOutcomeAccountDate;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final LinearLayout viewBondMoney;

  @NonNull
  public final LinearLayout viewWarningMoney;

  private WisdomHomeFragment4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView btnContinueReturn, @NonNull TextView btnFundTransfer,
      @NonNull LinearLayout inputViewClickNewBondMoney,
      @NonNull InputViewClickNew inputViewClickNewTurnBackMoney,
      @NonNull TextView inputViewClickNewViewDetails, @NonNull ImageView ivFrozenAmount,
      @NonNull ImageView ivSwitchFragment2, @NonNull ImageView tvAccountStatus,
      @NonNull TextView tvAvailableAmount, @NonNull TextView tvAvailableAmountTitle,
      @NonNull TextView tvCompanyLogo, @NonNull TextView tvCompanyName,
      @NonNull TextView tvDispatchAccount, @NonNull TextView tvFrozenAmount,
      @NonNull TextView tvFrozenAmount1, @NonNull TextView tvIncomeAccountDate,
      @NonNull TextView tvOutcomeAccountDate, @NonNull TextView tvTotalAmount,
      @NonNull LinearLayout viewBondMoney, @NonNull LinearLayout viewWarningMoney) {
    this.rootView = rootView;
    this.btnContinueReturn = btnContinueReturn;
    this.btnFundTransfer = btnFundTransfer;
    this.inputViewClickNewBondMoney = inputViewClickNewBondMoney;
    this.inputViewClickNewTurnBackMoney = inputViewClickNewTurnBackMoney;
    this.inputViewClickNewViewDetails = inputViewClickNewViewDetails;
    this.ivFrozenAmount = ivFrozenAmount;
    this.ivSwitchFragment2 = ivSwitchFragment2;
    this.tvAccountStatus = tvAccountStatus;
    this.tvAvailableAmount = tvAvailableAmount;
    this.tvAvailableAmountTitle = tvAvailableAmountTitle;
    this.tvCompanyLogo = tvCompanyLogo;
    this.tvCompanyName = tvCompanyName;
    this.tvDispatchAccount = tvDispatchAccount;
    this.tvFrozenAmount = tvFrozenAmount;
    this.tvFrozenAmount1 = tvFrozenAmount1;
    this.tvIncomeAccountDate = tvIncomeAccountDate;
    this.tvOutcomeAccountDate = tvOutcomeAccountDate;
    this.tvTotalAmount = tvTotalAmount;
    this.viewBondMoney = viewBondMoney;
    this.viewWarningMoney = viewWarningMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static WisdomHomeFragment4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WisdomHomeFragment4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root's layout attributes resolve against it;
    // addView below attaches only on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.wisdom_home_fragment4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WisdomHomeFragment4Binding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it still holds the last ID tried when the block is
    // left by break.
    int id;
    // Lookups run in this fixed order and stop at the first miss; if both btnFundTransfer and
    // tvTotalAmount are absent, only btnFundTransfer is reported, because the break happens at the
    // second lookup.
    missingId: {
      id = R.id.btnContinueReturn;
      TextView btnContinueReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueReturn == null) {
        break missingId;
      }

      id = R.id.btnFundTransfer;
      TextView btnFundTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnFundTransfer == null) {
        break missingId;
      }

      id = R.id.inputViewClickNewBondMoney;
      LinearLayout inputViewClickNewBondMoney = ViewBindings.findChildViewById(rootView, id);
      if (inputViewClickNewBondMoney == null) {
        break missingId;
      }

      id = R.id.inputViewClickNewTurnBackMoney;
      InputViewClickNew inputViewClickNewTurnBackMoney = ViewBindings.findChildViewById(rootView, id);
      if (inputViewClickNewTurnBackMoney == null) {
        break missingId;
      }

      id = R.id.inputViewClickNewViewDetails;
      TextView inputViewClickNewViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (inputViewClickNewViewDetails == null) {
        break missingId;
      }

      id = R.id.iv_frozen_amount;
      ImageView ivFrozenAmount = ViewBindings.findChildViewById(rootView, id);
      if (ivFrozenAmount == null) {
        break missingId;
      }

      id = R.id.ivSwitchFragment2;
      ImageView ivSwitchFragment2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchFragment2 == null) {
        break missingId;
      }

      id = R.id.tvAccountStatus;
      ImageView tvAccountStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountStatus == null) {
        break missingId;
      }

      id = R.id.tvAvailableAmount;
      TextView tvAvailableAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableAmount == null) {
        break missingId;
      }

      id = R.id.tvAvailableAmountTitle;
      TextView tvAvailableAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableAmountTitle == null) {
        break missingId;
      }

      id = R.id.tvCompanyLogo;
      TextView tvCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyLogo == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvDispatchAccount;
      TextView tvDispatchAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDispatchAccount == null) {
        break missingId;
      }

      id = R.id.tv_frozen_amount;
      TextView tvFrozenAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFrozenAmount == null) {
        break missingId;
      }

      // This camel-case ID fills tvFrozenAmount1, while the snake-case tv_frozen_amount above
      // fills tvFrozenAmount.
      id = R.id.tvFrozenAmount;
      TextView tvFrozenAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFrozenAmount1 == null) {
        break missingId;
      }

      id = R.id.tvIncomeAccountDate;
      TextView tvIncomeAccountDate = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeAccountDate == null) {
        break missingId;
      }

      id = R.id.tvOutcomeAccountDate;
      TextView tvOutcomeAccountDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOutcomeAccountDate == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.viewBondMoney;
      LinearLayout viewBondMoney = ViewBindings.findChildViewById(rootView, id);
      if (viewBondMoney == null) {
        break missingId;
      }

      id = R.id.viewWarningMoney;
      LinearLayout viewWarningMoney = ViewBindings.findChildViewById(rootView, id);
      if (viewWarningMoney == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the root cast assumes the layout's top
      // element is a LinearLayout and throws ClassCastException otherwise.
      return new WisdomHomeFragment4Binding((LinearLayout) rootView, btnContinueReturn,
          btnFundTransfer, inputViewClickNewBondMoney, inputViewClickNewTurnBackMoney,
          inputViewClickNewViewDetails, ivFrozenAmount, ivSwitchFragment2, tvAccountStatus,
          tvAvailableAmount, tvAvailableAmountTitle, tvCompanyLogo, tvCompanyName,
          tvDispatchAccount, tvFrozenAmount, tvFrozenAmount1, tvIncomeAccountDate,
          tvOutcomeAccountDate, tvTotalAmount, viewBondMoney, viewWarningMoney);
    }
    // getResourceName returns the full package:id/entry form, so the message identifies exactly
    // which required view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
