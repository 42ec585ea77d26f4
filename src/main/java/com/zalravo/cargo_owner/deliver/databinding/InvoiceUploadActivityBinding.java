/*
 * Gives typed access to the invoice_upload_activity layout: a toolbar, an ImageSelectViewV1 and
 * two TextViews under a ConstraintLayout root. inflate builds the tree and bind resolves the four
 * children by id, so callers reach them through the public fields. Any absent child makes bind
 * throw rather than return a partial binding.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.cargo_owner.libcomm.widget.ImageSelectViewV1;
import com.zalravo.comm.widget.AppToolber;

public final class InvoiceUploadActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  /**
   * Like every public field here, it is set once in the constructor and is never null, because
   * bind creates the object only after finding each child.
   */
  @NonNull
  public final ImageSelectViewV1 imageSelectView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private InvoiceUploadActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolber appToolbar, @NonNull ImageSelectViewV1 imageSelectView,
      @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.imageSelectView = imageSelectView;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceUploadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceUploadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The root still gets layout params from parent when
    // one is given, and it is attached by the check below.
    View root = inflater.inflate(R.layout.invoice_upload_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceUploadActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order of checks: appToolbar, imageSelectView, tvCancel, tvOk. If only tvOk is absent, the
      // three earlier lookups pass, id ends as R.id.tvOk and the message names it.
      id = R.id.appToolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.imageSelectView;
      ImageSelectViewV1 imageSelectView = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; getRoot returns this same object.
      return new InvoiceUploadActivityBinding((ConstraintLayout) rootView, appToolbar,
          imageSelectView, tvCancel, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
