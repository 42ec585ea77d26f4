/*
 * Gives typed access to the home_invoice_mail_dialog layout: three EditTexts and a TextView, under
 * a LinearLayout root. Both inflate overloads build the layout and pass the detached or attached
 * root to bind. bind finds each child by id, in order, and throws a NullPointerException naming
 * the first id it cannot find. The submit view's id comes from a different R class than the
 * others, so the layout must use that exact id for the lookup to succeed.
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

public final class HomeInvoiceMailDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCheckMobile;

  @NonNull
  public final EditText etCheckUsername;

  @NonNull
  public final EditText etMailAddress;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private. bind is the only caller, after all four views have been confirmed non-null.
   */
  private HomeInvoiceMailDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCheckMobile, @NonNull EditText etCheckUsername,
      @NonNull EditText etMailAddress, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etCheckMobile = etCheckMobile;
    this.etCheckUsername = etCheckUsername;
    this.etMailAddress = etMailAddress;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeInvoiceMailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeInvoiceMailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the inflater returns the layout's own root. addView
    // attaches it only on request, and a null parent with true throws.
    View root = inflater.inflate(R.layout.home_invoice_mail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeInvoiceMailDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block exits early with id still set to the failing view's id; the message after the
    // block reports that id.
    missingId: {
      id = R.id.et_check_mobile;
      EditText etCheckMobile = ViewBindings.findChildViewById(rootView, id);
      if (etCheckMobile == null) {
        break missingId;
      }

      id = R.id.et_check_username;
      EditText etCheckUsername = ViewBindings.findChildViewById(rootView, id);
      if (etCheckUsername == null) {
        break missingId;
      }

      id = R.id.et_mail_address;
      EditText etMailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etMailAddress == null) {
        break missingId;
      }

      // The submit id comes from the com.zalravo.cargo_owner.deliver R class; the view must still sit
      // inside this layout.
      id = com.zalravo.cargo_owner.deliver.R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so the layout's top element must be one, or a
      // ClassCastException is thrown here.
      return new HomeInvoiceMailDialogBinding((LinearLayout) rootView, etCheckMobile,
          etCheckUsername, etMailAddress, tvSubmit);
    }
    // Resolves the numeric id into its package:type/name form for the exception message; an id
    // these resources do not know makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
