/*
 * Binds the driver_black_list_add_activity_v1 layout to typed final fields: a LinearLayout root
 * holding an AppToolber, two InputViewEdit fields, a remark LinearLayout, an EditText and three
 * TextViews. inflate creates the tree from the layout, adds it to a parent only when asked, and
 * delegates to bind. bind resolves the eight children in a fixed order. It returns an instance
 * only when all eight are found and otherwise throws naming the first absent ID.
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

public final class DriverBlackListAddActivityV1Binding implements ViewBinding {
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

  private DriverBlackListAddActivityV1Binding(@NonNull LinearLayout rootView,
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
  public static DriverBlackListAddActivityV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverBlackListAddActivityV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, so it gets layout params from parent
    // and inflate returns the root rather than parent. bind depends on receiving the root.
    View root = inflater.inflate(R.layout.driver_black_list_add_activity_v1, parent, false);
    // Attaching requires a non-null parent. The overload without a parent passes null and false
    // and so never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverBlackListAddActivityV1Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      // The two InputViewEdit lookups come right after the toolbar. A layout lacking et_name
      // therefore fails before et_phone or any remark view is searched.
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

      // noteTv is looked up as an EditText, so the view with this ID must be an EditText or a
      // subclass of it.
      id = R.id.noteTv;
      EditText noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.sizeTv;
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

      // This line is reached only when all eight lookups returned non-null. The cast requires the
      // root to be a LinearLayout.
      return new DriverBlackListAddActivityV1Binding((LinearLayout) rootView, appToolber, etName,
          etPhone, llRemark, noteTv, sizeTv, tvAdd, tvRemark);
    }
    // id is the ID whose lookup returned null. For example, if llRemark is missing, the message
    // names llRemark and the four lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
