/*
 * Binds the invoice_buyer_bank_info_dialog layout, which has a LinearLayout root, to typed fields
 * for two EditWithCountViewV2 inputs, an ImageSelectViewV1, icons and labels. inflate() creates
 * the tree and hands it to bind(). bind() checks every required child in turn and either builds
 * the object or throws, naming the first ID that could not be found.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.libcomm.widget.ImageSelectViewV1;
import com.zalravo.comm.widget.EditWithCountViewV2;

/**
 * Only bind() can create an instance, through the private constructor, so each public field is
 * guaranteed non-null once an object exists.
 */
public final class InvoiceBuyerBankInfoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field types are the project's own widget classes, so the layout must declare views of
   * exactly these classes under these IDs or the assignment in bind() fails with a cast error.
   */
  @NonNull
  public final EditWithCountViewV2 editBankAccount;

  @NonNull
  public final EditWithCountViewV2 editBankName;

  @NonNull
  public final ImageSelectViewV1 imageSelectView;

  @NonNull
  public final ImageView ivAttachmentHelp;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAttachmentAsterisk;

  @NonNull
  public final TextView tvAttachmentHelp;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns references only; validation is entirely in bind().
   */
  private InvoiceBuyerBankInfoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditWithCountViewV2 editBankAccount, @NonNull EditWithCountViewV2 editBankName,
      @NonNull ImageSelectViewV1 imageSelectView, @NonNull ImageView ivAttachmentHelp,
      @NonNull ImageView ivClose, @NonNull TextView tvAttachmentAsterisk,
      @NonNull TextView tvAttachmentHelp, @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editBankAccount = editBankAccount;
    this.editBankName = editBankName;
    this.imageSelectView = imageSelectView;
    this.ivAttachmentHelp = ivAttachmentHelp;
    this.ivClose = ivClose;
    this.tvAttachmentAsterisk = tvAttachmentAsterisk;
    this.tvAttachmentHelp = tvAttachmentHelp;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment.
   */
  @NonNull
  public static InvoiceBuyerBankInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceBuyerBankInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind() receives the layout's own root; attachment, if
    // wanted, is done just below.
    View root = inflater.inflate(R.layout.invoice_buyer_bank_info_dialog, parent, false);
    // attachToParent set to true requires a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceBuyerBankInfoDialogBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing ID is still known after a break.
    int id;
    // Lookups run top to bottom; the first null breaks out and skips the constructor call, so
    // later views are not searched.
    missingId: {
      id = R.id.editBankAccount;
      EditWithCountViewV2 editBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (editBankAccount == null) {
        break missingId;
      }

      id = R.id.editBankName;
      EditWithCountViewV2 editBankName = ViewBindings.findChildViewById(rootView, id);
      if (editBankName == null) {
        break missingId;
      }

      id = R.id.imageSelectView;
      ImageSelectViewV1 imageSelectView = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectView == null) {
        break missingId;
      }

      id = R.id.ivAttachmentHelp;
      ImageView ivAttachmentHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachmentHelp == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvAttachmentAsterisk;
      TextView tvAttachmentAsterisk = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentAsterisk == null) {
        break missingId;
      }

      id = R.id.tvAttachmentHelp;
      TextView tvAttachmentHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentHelp == null) {
        break missingId;
      }

      // tvSave and tvTitle take their IDs from com.zalravo.rn.R, so the layout must declare those
      // same IDs.
      id = com.zalravo.rn.R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = com.zalravo.rn.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a LinearLayout; any other root type throws
      // ClassCastException even if all children were found.
      return new InvoiceBuyerBankInfoDialogBinding((LinearLayout) rootView, editBankAccount,
          editBankName, imageSelectView, ivAttachmentHelp, ivClose, tvAttachmentAsterisk,
          tvAttachmentHelp, tvSave, tvTitle);
    }
    // Turns the numeric ID into its "package:id/name" string, for example the entry for ivClose if
    // that view were absent, so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
