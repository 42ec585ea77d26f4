/*
 * Binds the driver_black_list_add_activity_v2 layout, a LinearLayout root with an AppToolber, one
 * InputViewEdit, a remark LinearLayout, an EditText and three TextViews, to typed final fields.
 * inflate builds the tree and hands the root to bind. bind finds the seven children in a fixed
 * order and throws on the first missing one, so a returned instance never has an unset field.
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

public final class DriverBlackListAddActivityV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final InputViewEdit etName;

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

  private DriverBlackListAddActivityV2Binding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull InputViewEdit etName,
      @NonNull LinearLayout llRemark, @NonNull EditText noteTv, @NonNull TextView sizeTv,
      @NonNull TextView tvAdd, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.etName = etName;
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
  public static DriverBlackListAddActivityV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverBlackListAddActivityV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root, which bind needs. parent, when
    // present, only provides the root's LayoutParams.
    View root = inflater.inflate(R.layout.driver_black_list_add_activity_v2, parent, false);
    // A true attachToParent with a null parent would fail at addView. The one-argument overload
    // always passes null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverBlackListAddActivityV2Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      // Only one InputViewEdit is looked up here. After it, the lookups go straight to the remark
      // views.
      id = R.id.et_name;
      InputViewEdit etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.llRemark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      // The view with ID noteTv must be an EditText or a subclass of it, since that is the type
      // this lookup assigns to.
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

      // All seven lookups have succeeded by this point. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DriverBlackListAddActivityV2Binding((LinearLayout) rootView, appToolber, etName,
          llRemark, noteTv, sizeTv, tvAdd, tvRemark);
    }
    // Because the block is left only through a break, id holds the ID that returned null. For
    // example, with tv_add absent, the message names tv_add and tvRemark is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
