/*
 * Wraps the invoice_apply_empty_item_2 layout with no child fields. inflate builds it, and bind
 * only checks and casts the root, which getRoot then returns.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalravo.cargo_owner.R;

public final class InvoiceApplyEmptyItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private InvoiceApplyEmptyItem2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceApplyEmptyItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceApplyEmptyItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attaching off so bind receives the layout root. Attaching is done next when
    // requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.invoice_apply_empty_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceApplyEmptyItem2Binding bind(@NonNull View rootView) {
    // Rejects a null root up front, since the cast below lets null through and the binding would
    // otherwise hold no view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new InvoiceApplyEmptyItem2Binding((LinearLayout) rootView);
  }
}
