/*
 * Holds typed references to the views of the driver_black_list_add_activity_v3 layout, whose root
 * is a LinearLayout. The inflate overloads inflate that layout and pass its root to bind, and bind
 * can also be called on a view inflated elsewhere. bind finds eight required child views by ID and
 * hands them, with the root, to the private constructor. An instance therefore exists only if all
 * eight were found; otherwise bind throws.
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
import com.zalravo.comm.widget.inputv2.InputViewEdit;

public final class DriverBlackListAddActivityV3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final InputViewEdit etName;

  @NonNull
  public final InputViewEdit etPhone;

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

  private DriverBlackListAddActivityV3Binding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull InputViewEdit etName, @NonNull InputViewEdit etPhone,
      @NonNull LinearLayout llRemark, @NonNull EditText noteTv, @NonNull TextView sizeTv,
      @NonNull TextView tvAdd, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.etName = etName;
    this.etPhone = etPhone;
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

  @NonNull
  public static DriverBlackListAddActivityV3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to build layout parameters
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverBlackListAddActivityV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here: the parent, when given, only supplies fitting layout parameters, and
    // attaching is done below, so the view returned is the layout's root and not the parent.
    View root = inflater.inflate(R.layout.driver_black_list_add_activity_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Even when attached, the binding wraps the inflated root, so getRoot returns that root rather
    // than parent.
    return bind(root);
  }

  @NonNull
  public static DriverBlackListAddActivityV3Binding bind(@NonNull View rootView) {
    // Assigned before each lookup so that after a break it still holds the ID of the view that was
    // not found.
    int id;
    missingId: {
      // This ID comes from the com.zalravo.rn R class, not the app's own, so the layout must use that
      // library's appToolber ID.
      id = com.zalravo.rn.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.et_name;
      InputViewEdit etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      InputViewEdit etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.llRemark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.note_tv;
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

      return new DriverBlackListAddActivityV3Binding((LinearLayout) rootView, appToolber, etName,
          etPhone, llRemark, noteTv, sizeTv, tvAdd, tvRemark);
    }
    // Example: if appToolber and et_name are found but et_phone is not, the break leaves id equal
    // to R.id.et_phone and the message names that resource. Views after it are never checked, so
    // only the first missing one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
