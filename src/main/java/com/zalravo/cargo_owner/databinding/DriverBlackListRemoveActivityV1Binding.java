/*
 * Holds typed references to the views of the driver_black_list_remove_activity_v1 layout. Its
 * LinearLayout root contains a toolbar, two InputViewClick fields, the llRemark LinearLayout, an
 * EditText and three TextViews. inflate inflates that layout and hands the root to bind, and bind
 * can also wrap a view inflated elsewhere. bind looks the eight views up in a fixed order and
 * constructs the binding only once all are found, throwing for the first that is missing.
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

public final class DriverBlackListRemoveActivityV1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final InputViewClick etName;

  @NonNull
  public final InputViewClick etPhone;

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
   * Private: bind calls it only after each argument has passed its null check.
   */
  private DriverBlackListRemoveActivityV1Binding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull InputViewClick etName,
      @NonNull InputViewClick etPhone, @NonNull LinearLayout llRemark, @NonNull EditText noteTv,
      @NonNull TextView sizeTv, @NonNull TextView tvAdd, @NonNull TextView tvRemark) {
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
  public static DriverBlackListRemoveActivityV1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverBlackListRemoveActivityV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; that happens in the next step, so the returned view is
    // always the layout's root and bind can cast it.
    View root = inflater.inflate(R.layout.driver_black_list_remove_activity_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding keeps the inflated root even if it was added to parent.
    return bind(root);
  }

  @NonNull
  public static DriverBlackListRemoveActivityV1Binding bind(@NonNull View rootView) {
    int id;
    // Every break out of this labeled block goes to the throw; only the return at its end exits
    // normally.
    missingId: {
      // appToolber is resolved from the com.zalravo.rn R class, not from this app's R.
      id = com.zalravo.rn.R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.et_name;
      // The name and phone views are bound as InputViewClick, so a view with this ID of another
      // type fails the assignment with a ClassCastException.
      InputViewClick etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      InputViewClick etPhone = ViewBindings.findChildViewById(rootView, id);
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

      // The cast to LinearLayout assumes the root element of the layout is a LinearLayout.
      return new DriverBlackListRemoveActivityV1Binding((LinearLayout) rootView, appToolber, etName,
          etPhone, llRemark, noteTv, sizeTv, tvAdd, tvRemark);
    }
    // Example: if only note_tv is absent, the first four lookups succeed, id is left at
    // R.id.note_tv, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
