/*
 * Binds the views of the invoice_apply_item_6 layout, a ConstraintLayout root, to typed fields so
 * callers can read them without calling findViewById. inflate() builds the view tree from the
 * layout resource and passes it to bind(). bind() looks up each child ID in a fixed order and
 * stops at the first one that is absent. It then throws a NullPointerException naming that
 * resource, so an instance exists only when every view was found.
 */
package com.zalravo.cargo_owner.databinding;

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

import com.zalravo.cargo_owner.R;

/**
 * The constructor is private, so instances come only from bind(), and each public field holds a
 * view that bind() has already checked is non-null.
 */
public final class InvoiceApplyItem6Binding implements ViewBinding {
  /**
   * The inflated or supplied root, kept private and returned through getRoot(); bind() casts it to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvCargoName;

  @NonNull
  public final TextView tvCompany1;

  @NonNull
  public final TextView tvCompany2;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvExceptionReason;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LinearLayout view1;

  @NonNull
  public final LinearLayout viewCargoInfo;

  @NonNull
  public final LinearLayout viewCompany2;

  @NonNull
  public final LinearLayout viewCompany3;

  @NonNull
  public final LinearLayout viewException;

  @NonNull
  public final LinearLayout viewOrderInfo;

  @NonNull
  public final LinearLayout viewPlateNumber;

  /**
   * Only stores the references; all lookups and null checks have already happened in bind() before
   * this runs.
   */
  private InvoiceApplyItem6Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tvCargoName, @NonNull TextView tvCompany1, @NonNull TextView tvCompany2,
      @NonNull TextView tvDetail, @NonNull TextView tvExceptionReason, @NonNull TextView tvMoney,
      @NonNull TextView tvOrderId, @NonNull TextView tvPlateNumber, @NonNull TextView tvRate,
      @NonNull TextView tvTime, @NonNull LinearLayout view1, @NonNull LinearLayout viewCargoInfo,
      @NonNull LinearLayout viewCompany2, @NonNull LinearLayout viewCompany3,
      @NonNull LinearLayout viewException, @NonNull LinearLayout viewOrderInfo,
      @NonNull LinearLayout viewPlateNumber) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvCargoName = tvCargoName;
    this.tvCompany1 = tvCompany1;
    this.tvCompany2 = tvCompany2;
    this.tvDetail = tvDetail;
    this.tvExceptionReason = tvExceptionReason;
    this.tvMoney = tvMoney;
    this.tvOrderId = tvOrderId;
    this.tvPlateNumber = tvPlateNumber;
    this.tvRate = tvRate;
    this.tvTime = tvTime;
    this.view1 = view1;
    this.viewCargoInfo = viewCargoInfo;
    this.viewCompany2 = viewCompany2;
    this.viewCompany3 = viewCompany3;
    this.viewException = viewException;
    this.viewOrderInfo = viewOrderInfo;
    this.viewPlateNumber = viewPlateNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static InvoiceApplyItem6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it still has to be attached by hand: the caller asks for the view and
   * places it.
   */
  @NonNull
  public static InvoiceApplyItem6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps bind() working on the inflated root
    // itself; inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.invoice_apply_item_6, parent, false);
    // A null parent with attachToParent set to true reaches parent.addView and throws a
    // NullPointerException, so callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceApplyItem6Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Each lookup sets id before searching, and any null result breaks to the code after the
    // block, skipping the return. Only the first missing view is reported.
    missingId: {
      // This ID is taken from com.zalravo.rn.R rather than the app's own R, so the layout must use
      // the same resource ID for the lookup to succeed.
      id = com.zalravo.rn.R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvCargoName;
      TextView tvCargoName = ViewBindings.findChildViewById(rootView, id);
      if (tvCargoName == null) {
        break missingId;
      }

      id = R.id.tvCompany1;
      TextView tvCompany1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany1 == null) {
        break missingId;
      }

      id = R.id.tvCompany2;
      TextView tvCompany2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany2 == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvExceptionReason;
      TextView tvExceptionReason = ViewBindings.findChildViewById(rootView, id);
      if (tvExceptionReason == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvPlateNumber;
      TextView tvPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumber == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // Also read from com.zalravo.rn.R; the layout's tvTime must resolve to this ID or bind() will
      // fail here.
      id = com.zalravo.rn.R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The declared field type must match the view type in the layout, because the generic lookup
      // result is cast on assignment and a mismatch raises ClassCastException here rather than a
      // missing-ID error.
      id = R.id.view1;
      LinearLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.viewCargoInfo;
      LinearLayout viewCargoInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewCargoInfo == null) {
        break missingId;
      }

      id = R.id.viewCompany2;
      LinearLayout viewCompany2 = ViewBindings.findChildViewById(rootView, id);
      if (viewCompany2 == null) {
        break missingId;
      }

      id = R.id.viewCompany3;
      LinearLayout viewCompany3 = ViewBindings.findChildViewById(rootView, id);
      if (viewCompany3 == null) {
        break missingId;
      }

      id = R.id.viewException;
      LinearLayout viewException = ViewBindings.findChildViewById(rootView, id);
      if (viewException == null) {
        break missingId;
      }

      id = R.id.viewOrderInfo;
      LinearLayout viewOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderInfo == null) {
        break missingId;
      }

      id = R.id.viewPlateNumber;
      LinearLayout viewPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewPlateNumber == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast assumes the root itself is a
      // ConstraintLayout.
      return new InvoiceApplyItem6Binding((ConstraintLayout) rootView, ivCheck, tvCargoName,
          tvCompany1, tvCompany2, tvDetail, tvExceptionReason, tvMoney, tvOrderId, tvPlateNumber,
          tvRate, tvTime, view1, viewCargoInfo, viewCompany2, viewCompany3, viewException,
          viewOrderInfo, viewPlateNumber);
    }
    // getResourceName returns the full "package:id/name" form; if tvCompany1 were absent, id would
    // equal R.id.tvCompany1 and the message would end with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
