/*
 * Gives typed, final references to the seven child views of the waybill_custom_numbering_dialog
 * layout, whose root is a ConstraintLayout. Both inflate overloads end in bind, and bind can also
 * be called on a root inflated elsewhere. bind finds every child by id before the private
 * constructor runs, so an instance exists only if all seven were found.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class WaybillCustomNumberingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCodeSize;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final ConstraintLayout viewCode;

  private WaybillCustomNumberingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editCode, @NonNull TextView tvCancel, @NonNull TextView tvCodeSize,
      @NonNull TextView tvSure, @NonNull TextView tvTitle, @NonNull TextView tvTitle1,
      @NonNull ConstraintLayout viewCode) {
    this.rootView = rootView;
    this.editCode = editCode;
    this.tvCancel = tvCancel;
    this.tvCodeSize = tvCodeSize;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.viewCode = viewCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaybillCustomNumberingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflated root gets no layout params from a
    // container, and the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaybillCustomNumberingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true; addView below attaches
    // the root instead, and a null parent with attachToParent true fails there with
    // NullPointerException.
    View root = inflater.inflate(R.layout.waybill_custom_numbering_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaybillCustomNumberingDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when the first null lookup breaks out of this
    // block, id names the missing view. If edit_code is found but tv_cancel is not, the exception
    // names tv_cancel and the remaining lookups are skipped.
    missingId: {
      id = R.id.edit_code;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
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

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.view_code;
      ConstraintLayout viewCode = ViewBindings.findChildViewById(rootView, id);
      if (viewCode == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even when all
      // children were found.
      return new WaybillCustomNumberingDialogBinding((ConstraintLayout) rootView, editCode,
          tvCancel, tvCodeSize, tvSure, tvTitle, tvTitle1, viewCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
