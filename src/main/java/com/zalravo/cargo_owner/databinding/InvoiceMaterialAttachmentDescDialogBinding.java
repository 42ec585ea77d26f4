/*
 * Wraps the attachment description dialog layout, whose only required child is the tvOk text view.
 * Inflation delegates to bind, which throws a NullPointerException naming tvOk when that view
 * cannot be found under the root.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalravo.cargo_owner.R;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binds the views of R.layout.invoice_material_attachment_desc_dialog; every bound child is required.
 */
public final class InvoiceMaterialAttachmentDescDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child looked up; anything else in the dialog layout is reached through getRoot.
   */
  @NonNull
  public final TextView tvOk;

  private InvoiceMaterialAttachmentDescDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceMaterialAttachmentDescDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceMaterialAttachmentDescDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invoice_material_attachment_desc_dialog, parent, false);
    // A true attachToParent needs a non-null parent; the inflater itself was told not to attach,
    // so it returns the dialog root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceMaterialAttachmentDescDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Reached only if tvOk was found; the root must be a LinearLayout or the cast throws.
      return new InvoiceMaterialAttachmentDescDialogBinding((LinearLayout) rootView, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
