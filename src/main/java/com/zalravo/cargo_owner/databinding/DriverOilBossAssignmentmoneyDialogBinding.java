/*
 * Wraps the driver_oil_boss_assignmentmoney_dialog layout, exposing five required child views as
 * final fields. The inflate overloads create the tree and hand it to bind. bind finds each child
 * by id in field order and constructs the binding only when all five exist, otherwise throwing
 * with the first missing id's resource name.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.EditTextCloseView;

public final class DriverOilBossAssignmentmoneyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextCloseView etMoney;

  @NonNull
  public final TextView tvLeftClick;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRightClick;

  /**
   * Typed as plain View, so any view class with id vLine satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  /**
   * tvLeftClick, tvMoney and tvRightClick share a type, so the argument order in bind must match
   * this parameter order.
   */
  private DriverOilBossAssignmentmoneyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextCloseView etMoney, @NonNull TextView tvLeftClick, @NonNull TextView tvMoney,
      @NonNull TextView tvRightClick, @NonNull View vLine) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.tvLeftClick = tvLeftClick;
    this.tvMoney = tvMoney;
    this.tvRightClick = tvRightClick;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverOilBossAssignmentmoneyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverOilBossAssignmentmoneyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only supplies layout parameters; addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.driver_oil_boss_assignmentmoney_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverOilBossAssignmentmoneyDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching; if tvMoney is absent, et_money and tvLeftClick were
    // found, and tvRightClick and vLine are skipped.
    missingId: {
      id = R.id.et_money;
      EditTextCloseView etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.tvLeftClick;
      TextView tvLeftClick = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftClick == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvRightClick;
      TextView tvRightClick = ViewBindings.findChildViewById(rootView, id);
      if (tvRightClick == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new DriverOilBossAssignmentmoneyDialogBinding((LinearLayout) rootView, etMoney,
          tvLeftClick, tvMoney, tvRightClick, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException even though nothing was dereferenced, so code
    // handling a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
