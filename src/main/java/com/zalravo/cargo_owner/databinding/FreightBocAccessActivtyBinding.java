/*
 * Binds the views of layout freight_boc_access_activty to typed public fields: an AppToolber, a
 * submit Button, ten InputViewClick fields and five InputViewEdit fields, all under a LinearLayout
 * root. Both inflate overloads create the view tree and hand it to bind. bind can also be called
 * directly on a tree inflated elsewhere. bind looks up the seventeen ids in one fixed order and
 * builds the binding only when every lookup succeeds; otherwise it throws with the name of the
 * first id not found. A binding holds nothing but these references, so it never changes after
 * construction.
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

public final class FreightBocAccessActivtyBinding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot; it is the very view bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final InputViewClick inputTvAddress;

  @NonNull
  public final InputViewEdit inputTvBusinessScope;

  @NonNull
  public final InputViewClick inputTvCheckInDate;

  @NonNull
  public final InputViewClick inputTvCode;

  @NonNull
  public final InputViewClick inputTvCompanyNature;

  @NonNull
  public final InputViewClick inputTvCompanyScale;

  @NonNull
  public final InputViewEdit inputTvContactInfo;

  @NonNull
  public final InputViewClick inputTvCreateDate;

  @NonNull
  public final InputViewEdit inputTvIdNumber;

  @NonNull
  public final InputViewClick inputTvIdType;

  @NonNull
  public final InputViewClick inputTvIsActualController;

  @NonNull
  public final InputViewEdit inputTvLegalRepresentative;

  @NonNull
  public final InputViewEdit inputTvPersonSize;

  @NonNull
  public final InputViewClick inputTvTransactionDate;

  @NonNull
  public final InputViewClick inputTvWork;

  /**
   * Private, so every instance comes from bind, which passes only views it has already found; the
   * constructor just stores each one.
   */
  private FreightBocAccessActivtyBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull Button btnSubmit,
      @NonNull InputViewClick inputTvAddress, @NonNull InputViewEdit inputTvBusinessScope,
      @NonNull InputViewClick inputTvCheckInDate, @NonNull InputViewClick inputTvCode,
      @NonNull InputViewClick inputTvCompanyNature, @NonNull InputViewClick inputTvCompanyScale,
      @NonNull InputViewEdit inputTvContactInfo, @NonNull InputViewClick inputTvCreateDate,
      @NonNull InputViewEdit inputTvIdNumber, @NonNull InputViewClick inputTvIdType,
      @NonNull InputViewClick inputTvIsActualController,
      @NonNull InputViewEdit inputTvLegalRepresentative, @NonNull InputViewEdit inputTvPersonSize,
      @NonNull InputViewClick inputTvTransactionDate, @NonNull InputViewClick inputTvWork) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.btnSubmit = btnSubmit;
    this.inputTvAddress = inputTvAddress;
    this.inputTvBusinessScope = inputTvBusinessScope;
    this.inputTvCheckInDate = inputTvCheckInDate;
    this.inputTvCode = inputTvCode;
    this.inputTvCompanyNature = inputTvCompanyNature;
    this.inputTvCompanyScale = inputTvCompanyScale;
    this.inputTvContactInfo = inputTvContactInfo;
    this.inputTvCreateDate = inputTvCreateDate;
    this.inputTvIdNumber = inputTvIdNumber;
    this.inputTvIdType = inputTvIdType;
    this.inputTvIsActualController = inputTvIsActualController;
    this.inputTvLegalRepresentative = inputTvLegalRepresentative;
    this.inputTvPersonSize = inputTvPersonSize;
    this.inputTvTransactionDate = inputTvTransactionDate;
    this.inputTvWork = inputTvWork;
  }

  /**
   * Returns the root narrowed to LinearLayout, which the ViewBinding contract allows since it only
   * asks for a View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is left detached.
   */
  @NonNull
  public static FreightBocAccessActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static FreightBocAccessActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent then only supplies layout
    // params, and the return value stays the layout's own root instead of the parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.freight_boc_access_activty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only finds views, never creates them, so two calls on the same tree give two bindings over the
   * same view objects.
   */
  @NonNull
  public static FreightBocAccessActivtyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any failed check breaks out of this labeled block past the return, leaving id set to the
    // lookup that failed. For example, if the toolbar is found but btn_submit is not, id stays
    // R.id.btn_submit, none of the later ids is checked, and the exception names btn_submit.
    missingId: {
      id = R.id.app_toolbar;
      // findChildViewById returns null when no view under rootView has the id; its result is cast
      // to the declared type of the local, so a widget of another class under that id throws
      // ClassCastException here instead.
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.input_tv_address;
      InputViewClick inputTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputTvAddress == null) {
        break missingId;
      }

      id = R.id.input_tv_business_scope;
      InputViewEdit inputTvBusinessScope = ViewBindings.findChildViewById(rootView, id);
      if (inputTvBusinessScope == null) {
        break missingId;
      }

      id = R.id.input_tv_check_in_date;
      InputViewClick inputTvCheckInDate = ViewBindings.findChildViewById(rootView, id);
      if (inputTvCheckInDate == null) {
        break missingId;
      }

      id = R.id.input_tv_code;
      InputViewClick inputTvCode = ViewBindings.findChildViewById(rootView, id);
      if (inputTvCode == null) {
        break missingId;
      }

      id = R.id.input_tv_company_nature;
      InputViewClick inputTvCompanyNature = ViewBindings.findChildViewById(rootView, id);
      if (inputTvCompanyNature == null) {
        break missingId;
      }

      id = R.id.input_tv_company_scale;
      InputViewClick inputTvCompanyScale = ViewBindings.findChildViewById(rootView, id);
      if (inputTvCompanyScale == null) {
        break missingId;
      }

      id = R.id.input_tv_contact_info;
      InputViewEdit inputTvContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (inputTvContactInfo == null) {
        break missingId;
      }

      id = R.id.input_tv_create_date;
      InputViewClick inputTvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (inputTvCreateDate == null) {
        break missingId;
      }

      id = R.id.input_tv_id_number;
      InputViewEdit inputTvIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputTvIdNumber == null) {
        break missingId;
      }

      id = R.id.input_tv_id_type;
      InputViewClick inputTvIdType = ViewBindings.findChildViewById(rootView, id);
      if (inputTvIdType == null) {
        break missingId;
      }

      id = R.id.input_tv_is_actual_controller;
      InputViewClick inputTvIsActualController = ViewBindings.findChildViewById(rootView, id);
      if (inputTvIsActualController == null) {
        break missingId;
      }

      id = R.id.input_tv_legal_representative;
      InputViewEdit inputTvLegalRepresentative = ViewBindings.findChildViewById(rootView, id);
      if (inputTvLegalRepresentative == null) {
        break missingId;
      }

      id = R.id.input_tv_person_size;
      InputViewEdit inputTvPersonSize = ViewBindings.findChildViewById(rootView, id);
      if (inputTvPersonSize == null) {
        break missingId;
      }

      id = R.id.input_tv_transaction_date;
      InputViewClick inputTvTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (inputTvTransactionDate == null) {
        break missingId;
      }

      id = R.id.input_tv_work;
      InputViewClick inputTvWork = ViewBindings.findChildViewById(rootView, id);
      if (inputTvWork == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view; the cast needs the root itself to be
      // a LinearLayout and throws ClassCastException otherwise.
      return new FreightBocAccessActivtyBinding((LinearLayout) rootView, appToolbar, btnSubmit,
          inputTvAddress, inputTvBusinessScope, inputTvCheckInDate, inputTvCode,
          inputTvCompanyNature, inputTvCompanyScale, inputTvContactInfo, inputTvCreateDate,
          inputTvIdNumber, inputTvIdType, inputTvIsActualController, inputTvLegalRepresentative,
          inputTvPersonSize, inputTvTransactionDate, inputTvWork);
    }
    // The local named missingId does not clash with the label of the same name, since Java keeps
    // labels apart from variables; getResourceName gives the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no catch, and both inflate overloads let
    // it pass straight through.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
