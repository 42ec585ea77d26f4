/*
 * Inflates or wraps the dialog_transfer_normal_waybill layout and exposes its root
 * ConstraintLayout and seven named child views as final typed fields, one of them an
 * InputViewClickNew. Both inflate overloads end in bind, the sole caller of the private
 * constructor, which yields an instance only once every listed view was found under the root.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.InputViewClickNew;

public final class DialogTransferNormalWaybillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as InputViewClickNew, so the view under inputEndTime must be that class or a subclass, or
   * bind throws ClassCastException while looking it up.
   */
  @NonNull
  public final InputViewClickNew inputEndTime;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private DialogTransferNormalWaybillBinding(@NonNull ConstraintLayout rootView,
      @NonNull InputViewClickNew inputEndTime, @NonNull ImageView ivClose,
      @NonNull TextView tvCancel, @NonNull TextView tvDesc, @NonNull TextView tvSure,
      @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.inputEndTime = inputEndTime;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvSure = tvSure;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransferNormalWaybillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransferNormalWaybillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root comes back, while a non-null parent still
    // gives it LayoutParams; the one-argument form passes null, leaving those unresolved.
    View root = inflater.inflate(R.layout.dialog_transfer_normal_waybill, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransferNormalWaybillBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out with id still set to that view's id, so the error names the first
    // missing view in this order.
    missingId: {
      id = R.id.inputEndTime;
      InputViewClickNew inputEndTime = ViewBindings.findChildViewById(rootView, id);
      if (inputEndTime == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; the root cast throws ClassCastException if the
      // top element is not a ConstraintLayout.
      return new DialogTransferNormalWaybillBinding((ConstraintLayout) rootView, inputEndTime,
          ivClose, tvCancel, tvDesc, tvSure, tvTip, tvTitle);
    }
    // Example: if inputEndTime and ivClose exist but tvCancel does not, id is R.id.tvCancel and
    // the message ends with a name of the form package:id/tvCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
