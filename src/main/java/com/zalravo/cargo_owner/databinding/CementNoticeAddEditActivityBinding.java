/*
 * Binds the cement_notice_add_edit_activity layout, a LinearLayout root with seven required
 * children: a toolbar, the EditText editCode, an InputViewCheckV2, three text views (tvAdd,
 * tvCancel, tvCodeSize) and the ConstraintLayout viewCode. inflate builds the root and bind looks
 * up the children by ID in declaration order, throwing a NullPointerException that names the first
 * missing one. Only bind calls the constructor, so every public field is non-null on any instance.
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

public final class CementNoticeAddEditActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final InputViewCheckV2 inputNeedExpedited;

  /**
   * Here tvAdd is a TextView, unlike the ConstraintLayout field of the same name in
   * CementNoticeActivityBinding; code written against one will not compile against the other.
   */
  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCodeSize;

  @NonNull
  public final ConstraintLayout viewCode;

  private CementNoticeAddEditActivityBinding(@NonNull LinearLayout rootView,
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
  public static CementNoticeAddEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CementNoticeAddEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off and adding afterwards keeps the returned binding tied to this
    // layout's root; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cement_notice_add_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CementNoticeAddEditActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id is overwritten before each of the seven lookups, so after a break it holds the one that
    // failed; for example, a missing tvCancel leaves id as R.id.tvCancel even though tvAdd was
    // found before it.
    missingId: {
      id = R.id.appToolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.editCode;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.inputNeedExpedited;
      // The generic result is assigned straight to InputViewCheckV2, so if the view with this ID
      // has another type, the assignment throws ClassCastException instead of the missing-view
      // error.
      InputViewCheckV2 inputNeedExpedited = ViewBindings.findChildViewById(rootView, id);
      if (inputNeedExpedited == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCodeSize;
      TextView tvCodeSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeSize == null) {
        break missingId;
      }

      id = R.id.viewCode;
      ConstraintLayout viewCode = ViewBindings.findChildViewById(rootView, id);
      if (viewCode == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new CementNoticeAddEditActivityBinding((LinearLayout) rootView, appToolbar, editCode,
          inputNeedExpedited, tvAdd, tvCancel, tvCodeSize, viewCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
