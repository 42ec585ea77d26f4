/*
 * Binds the views of the coal_notice_add_edit_activity layout to typed fields, so callers need no
 * findViewById calls or casts. Both inflate overloads build the view tree from that layout and
 * pass it to bind. bind looks up each required child by id and calls the private constructor only
 * after every lookup succeeds. A layout that lacks any of those ids makes bind throw, rather than
 * return a partly filled object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.inputv2.InputViewCheckV2;

public final class CoalNoticeAddEditActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it receives to
   * LinearLayout, so a layout whose top element has another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final InputViewCheckV2 inputNeedExpedited;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCodeSize;

  @NonNull
  public final ConstraintLayout viewCode;

  /**
   * Private, so bind is the only way to get an instance, and every field has passed its null
   * check.
   */
  private CoalNoticeAddEditActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull EditText editCode,
      @NonNull InputViewCheckV2 inputNeedExpedited, @NonNull TextView tvAdd,
      @NonNull TextView tvCancel, @NonNull TextView tvCodeSize,
      @NonNull ConstraintLayout viewCode) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.editCode = editCode;
    this.inputNeedExpedited = inputNeedExpedited;
    this.tvAdd = tvAdd;
    this.tvCancel = tvCancel;
    this.tvCodeSize = tvCodeSize;
    this.viewCode = viewCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoalNoticeAddEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated with attach set to false and, if asked, added to parent
   * afterwards. Passing parent still lets the inflater build layout params for that parent type.
   * With attachToParent true and a null parent, addView throws NullPointerException.
   */
  @NonNull
  public static CoalNoticeAddEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coal_notice_add_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoalNoticeAddEditActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so after a break, id names the first missing view in
    // this order. Views later in the order are not checked.
    missingId: {
      id = R.id.app_toolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.edit_code;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.input_need_expedited;
      InputViewCheckV2 inputNeedExpedited = ViewBindings.findChildViewById(rootView, id);
      if (inputNeedExpedited == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_code_size;
      TextView tvCodeSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeSize == null) {
        break missingId;
      }

      id = R.id.view_code;
      ConstraintLayout viewCode = ViewBindings.findChildViewById(rootView, id);
      if (viewCode == null) {
        break missingId;
      }

      return new CoalNoticeAddEditActivityBinding((LinearLayout) rootView, appToolbar, editCode,
          inputNeedExpedited, tvAdd, tvCancel, tvCodeSize, viewCode);
    }
    // getResourceName gives the full package:id/name form. For example, if only edit_code is
    // absent, the app_toolbar check passes, id is left as R.id.edit_code, and the message ends in
    // ":id/edit_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
