/*
 * Inflates invoice_web_activity and binds its root LinearLayout and a single X5WebView child. bind
 * performs one lookup: if it fails, the exception names that ID; otherwise the two views are
 * wrapped in a new binding.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.x5.X5WebView;

public final class InvoiceWebActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final X5WebView webLayout;

  private InvoiceWebActivityBinding(@NonNull LinearLayout rootView,
      @NonNull X5WebView webLayout) {
    this.rootView = rootView;
    this.webLayout = webLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root rather than parent;
    // attaching happens below.
    View root = inflater.inflate(R.layout.invoice_web_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceWebActivityBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The ID comes from com.zalravo.rn.R. The layout must assign the same ID value, or no child
      // matches and bind throws.
      id = com.zalravo.rn.R.id.webLayout;
      X5WebView webLayout = ViewBindings.findChildViewById(rootView, id);
      if (webLayout == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout, or ClassCastException is thrown.
      return new InvoiceWebActivityBinding((LinearLayout) rootView, webLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
