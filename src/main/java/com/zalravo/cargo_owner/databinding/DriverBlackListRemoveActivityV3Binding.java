/*
 * Wraps the driver_black_list_remove_activity_v3 layout so callers reach its ten required child
 * views through typed final fields instead of repeated lookups. Either inflate overload creates
 * the view tree and hands it to bind. bind finds each child by id and fails fast on the first one
 * that is absent. Otherwise it builds the instance through the private constructor, and getRoot
 * returns the LinearLayout at the top of the tree.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewClick;

public final class DriverBlackListRemoveActivityV3Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the concrete LinearLayout type
   * rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final InputViewClick etName;

  @NonNull
  public final InputViewClick etPhone;

  @NonNull
  public final InputViewClick etStatus;

  @NonNull
  public final LinearLayout llInfoCard;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final EditText noteTv;

  @NonNull
  public final TextView sizeTv;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvRemark;

  /**
   * Private, so bind is the only way to get an instance, and it passes views here only after every
   * lookup returned non-null.
   */
  private DriverBlackListRemoveActivityV3Binding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull InputViewClick etName, @NonNull InputViewClick etPhone,
      @NonNull InputViewClick etStatus, @NonNull LinearLayout llInfoCard,
      @NonNull LinearLayout llRemark, @NonNull EditText noteTv, @NonNull TextView sizeTv,
      @NonNull TextView tvAdd, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etStatus = etStatus;
    this.llInfoCard = llInfoCard;
    this.llRemark = llRemark;
    this.noteTv = noteTv;
    this.sizeTv = sizeTv;
    this.tvAdd = tvAdd;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Neither supplies a parent nor attaches, so the caller must place getRoot into a container
   * itself, for example by passing it to setContentView.
   */
  @NonNull
  public static DriverBlackListRemoveActivityV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverBlackListRemoveActivityV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false even when attaching is requested; the parent is still
    // passed so the inflater can derive layout parameters for the root from it, and the attach
    // happens below.
    View root = inflater.inflate(R.layout.driver_black_list_remove_activity_v3, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverBlackListRemoveActivityV3Binding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching, so when a lookup fails this variable still
    // holds the id of the missing view.
    int id;
    // Any null lookup breaks out of this labeled block to the error path, and lookups run in field
    // order, so only the first missing view is reported; if et_phone is absent, etName was already
    // found, etStatus and the rest are never searched, and the message names et_phone.
    missingId: {
      // This id comes from the com.zalravo.rn R class, not this module's R, so the layout must use
      // the id from that package for the lookup to match.
      id = com.zalravo.rn.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.et_name;
      InputViewClick etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      InputViewClick etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_status;
      InputViewClick etStatus = ViewBindings.findChildViewById(rootView, id);
      if (etStatus == null) {
        break missingId;
      }

      id = R.id.llInfoCard;
      LinearLayout llInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (llInfoCard == null) {
        break missingId;
      }

      id = R.id.llRemark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.noteTv;
      EditText noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.size_tv;
      TextView sizeTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeTv == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups succeeded.
      return new DriverBlackListRemoveActivityV3Binding((LinearLayout) rootView, appToolber, etName,
          etPhone, etStatus, llInfoCard, llRemark, noteTv, sizeTv, tvAdd, tvRemark);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception
    // message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
