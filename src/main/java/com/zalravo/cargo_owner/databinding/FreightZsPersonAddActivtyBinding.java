/*
 * Gives typed access to the views of the freight_zs_person_add_activty layout through final
 * fields, so callers never repeat id lookups. Both inflate overloads build the view tree and pass
 * it to bind. bind is the only place that looks up the children, checks each one and calls the
 * private constructor. An instance therefore exists only when all eight children were found, which
 * is what makes every field safe to treat as NonNull.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewClick;
import com.zalravo.comm.widget.inputv2.InputViewEdit;

public final class FreightZsPersonAddActivtyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final InputViewClick inputTvOperatorIdExpiry;

  @NonNull
  public final InputViewClick inputTvOperatorIdExpiryStart;

  @NonNull
  public final InputViewEdit inputTvOperatorIdNumber;

  @NonNull
  public final InputViewClick inputTvOperatorIdType;

  @NonNull
  public final InputViewEdit inputTvOperatorName;

  @NonNull
  public final InputViewEdit inputTvOperatorPhone;

  /**
   * Private, so bind, which has already null-checked every view, is the only way to build an
   * instance.
   */
  private FreightZsPersonAddActivtyBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull Button btnSubmit,
      @NonNull InputViewClick inputTvOperatorIdExpiry,
      @NonNull InputViewClick inputTvOperatorIdExpiryStart,
      @NonNull InputViewEdit inputTvOperatorIdNumber,
      @NonNull InputViewClick inputTvOperatorIdType, @NonNull InputViewEdit inputTvOperatorName,
      @NonNull InputViewEdit inputTvOperatorPhone) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.btnSubmit = btnSubmit;
    this.inputTvOperatorIdExpiry = inputTvOperatorIdExpiry;
    this.inputTvOperatorIdExpiryStart = inputTvOperatorIdExpiryStart;
    this.inputTvOperatorIdNumber = inputTvOperatorIdNumber;
    this.inputTvOperatorIdType = inputTvOperatorIdType;
    this.inputTvOperatorName = inputTvOperatorName;
    this.inputTvOperatorPhone = inputTvOperatorPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreightZsPersonAddActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no container to build
    // parameters from and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreightZsPersonAddActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters, and inflation itself
    // never attaches. Attaching happens in addView below, so calling with attachToParent true and
    // a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.freight_zs_person_add_activty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreightZsPersonAddActivtyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first missing view, so only that one id is
    // reported. For example, if btn_submit is absent, id still holds R.id.btn_submit when the
    // block is left, and the six lookups after it never run.
    missingId: {
      id = R.id.app_toolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.input_tv_operator_id_expiry;
      InputViewClick inputTvOperatorIdExpiry = ViewBindings.findChildViewById(rootView, id);
      if (inputTvOperatorIdExpiry == null) {
        break missingId;
      }

      id = R.id.input_tv_operator_id_expiry_start;
      InputViewClick inputTvOperatorIdExpiryStart = ViewBindings.findChildViewById(rootView, id);
      if (inputTvOperatorIdExpiryStart == null) {
        break missingId;
      }

      id = R.id.input_tv_operator_id_number;
      InputViewEdit inputTvOperatorIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputTvOperatorIdNumber == null) {
        break missingId;
      }

      id = R.id.input_tv_operator_id_type;
      InputViewClick inputTvOperatorIdType = ViewBindings.findChildViewById(rootView, id);
      if (inputTvOperatorIdType == null) {
        break missingId;
      }

      id = R.id.input_tv_operator_name;
      InputViewEdit inputTvOperatorName = ViewBindings.findChildViewById(rootView, id);
      if (inputTvOperatorName == null) {
        break missingId;
      }

      id = R.id.input_tv_operator_phone;
      InputViewEdit inputTvOperatorPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputTvOperatorPhone == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view. The cast throws ClassCastException if
      // the given root is not a LinearLayout.
      return new FreightZsPersonAddActivtyBinding((LinearLayout) rootView, appToolbar, btnSubmit,
          inputTvOperatorIdExpiry, inputTvOperatorIdExpiryStart, inputTvOperatorIdNumber,
          inputTvOperatorIdType, inputTvOperatorName, inputTvOperatorPhone);
    }
    // Turns the numeric id into its full resource name, so the error names the missing view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
