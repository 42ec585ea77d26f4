/*
 * Gives typed, final references to the five child views of the waybill_tms_edit_money_dialog
 * layout, an EditText and four text views under a ConstraintLayout root. Each inflate overload
 * ends in bind, which finds every child by id and builds the instance only when all five exist.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class WaybillTmsEditMoneyDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOldMoney;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private WaybillTmsEditMoneyDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editCode, @NonNull TextView tvCancel, @NonNull TextView tvOldMoney,
      @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editCode = editCode;
    this.tvCancel = tvCancel;
    this.tvOldMoney = tvOldMoney;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaybillTmsEditMoneyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent, for callers that attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaybillTmsEditMoneyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so bind receives the layout root. addView below does the
    // attaching and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.waybill_tms_edit_money_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaybillTmsEditMoneyDialogBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view ends the block with id set to its id, so only one missing view is
    // reported per call. For example, if edit_code, tv_cancel and tv_old_money are found but
    // tv_sure is absent, the message names tv_sure.
    missingId: {
      id = R.id.edit_code;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_old_money;
      TextView tvOldMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOldMoney == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The field tvTitle is bound from the id tv__title, so an error for this view shows
      // tv__title, not tvTitle.
      id = R.id.tv__title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WaybillTmsEditMoneyDialogBinding((ConstraintLayout) rootView, editCode, tvCancel,
          tvOldMoney, tvSure, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
