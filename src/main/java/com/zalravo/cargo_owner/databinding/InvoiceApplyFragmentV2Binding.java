/*
 * Inflates the invoice_apply_fragment_v2 layout and exposes its root LinearLayout, a RecyclerView
 * and two TextViews as final fields. inflate builds the view tree without attaching it, optionally
 * adds the root to the given parent, then calls bind. bind resolves the views in the order
 * recyclerView, tvLeft, tvRight and stops at the first one not found, throwing a
 * NullPointerException that names it. A binding that bind returns therefore has every field
 * non-null.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class InvoiceApplyFragmentV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  private InvoiceApplyFragmentV2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvLeft, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceApplyFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout parameters from the layout are not applied until
    // the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceApplyFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invoice_apply_fragment_v2, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceApplyFragmentV2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // The RecyclerView id is taken from com.zalravo.rn.R while tvLeft and tvRight use this module's
      // R; the layout must carry ids that match each.
      id = com.zalravo.rn.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other type throws
      // ClassCastException.
      return new InvoiceApplyFragmentV2Binding((LinearLayout) rootView, recyclerView, tvLeft,
          tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
