/*
 * Binds the invoice_apply_fragment_v61 layout, a LinearLayout root with one required child, a
 * SwipeRefreshMoreLayoutV1. The inflate overloads inflate the layout and delegate to bind, which
 * returns a binding only if that child is found and otherwise throws a NullPointerException naming
 * its id.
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
import com.zalravo.comm.widget.SwipeRefreshMoreLayoutV1;

public final class InvoiceApplyFragmentV61Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshMoreLayoutV1 swipeRefreshMoreLayout;

  private InvoiceApplyFragmentV61Binding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshMoreLayoutV1 swipeRefreshMoreLayout) {
    this.rootView = rootView;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceApplyFragmentV61Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceApplyFragmentV61Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that bind receives the layout's own root instead of the parent;
    // passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.invoice_apply_fragment_v61, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceApplyFragmentV61Binding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // With a single lookup, reaching the throw below means the swipeRefreshMoreLayout id was the
    // one missing.
    missingId: {
      id = R.id.swipeRefreshMoreLayout;
      SwipeRefreshMoreLayoutV1 swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new InvoiceApplyFragmentV61Binding((LinearLayout) rootView, swipeRefreshMoreLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
