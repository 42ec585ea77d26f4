/*
 * View binding for the invoice email layout, which holds one required EditText. A missing
 * edit_email id makes bind throw a NullPointerException naming that id, and the root view is cast
 * to LinearLayout.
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
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Binds the views of R.layout.invoice_manager_email; every bound child is required.
 */
public final class InvoiceManagerEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editEmail;

  private InvoiceManagerEmailBinding(@NonNull LinearLayout rootView, @NonNull EditText editEmail) {
    this.rootView = rootView;
    this.editEmail = editEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceManagerEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceManagerEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.invoice_manager_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceManagerEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout id edit_email maps to the editEmail field.
      id = R.id.edit_email;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      return new InvoiceManagerEmailBinding((LinearLayout) rootView, editEmail);
    }
    // A missing child gives a name ending in ":id/edit_email" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
