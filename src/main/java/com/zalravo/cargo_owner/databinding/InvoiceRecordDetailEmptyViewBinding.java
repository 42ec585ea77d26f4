/*
 * Wraps a layout whose root is a LinearLayout and exposes no child views; the binding holds only
 * the root, which getRoot returns.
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

public final class InvoiceRecordDetailEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private InvoiceRecordDetailEmptyViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceRecordDetailEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceRecordDetailEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invoice_record_detail_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceRecordDetailEmptyViewBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard here; a null root would
    // otherwise pass the cast below and be stored, failing later in callers of getRoot instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new InvoiceRecordDetailEmptyViewBinding((LinearLayout) rootView);
  }
}
