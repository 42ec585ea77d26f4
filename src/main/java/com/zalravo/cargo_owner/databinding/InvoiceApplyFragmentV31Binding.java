/*
 * Inflates the invoice_apply_fragment_v31 layout and binds its root LinearLayout plus one
 * SwipeRefreshMoreLayoutV1 from the com.zalravo.comm.widget package. inflate creates the view tree
 * detached, attaches it only when asked and passes the root to bind. bind returns the binding or
 * throws with the missing id's name.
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

public final class InvoiceApplyFragmentV31Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshMoreLayoutV1 swipeRefreshMoreLayout;

  private InvoiceApplyFragmentV31Binding(@NonNull LinearLayout rootView,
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
  public static InvoiceApplyFragmentV31Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceApplyFragmentV31Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invoice_apply_fragment_v31, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceApplyFragmentV31Binding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // Unlike the v1 and v2 bindings, this id comes from this module's resources rather than from
      // com.zalravo.rn.
      id = R.id.swipeRefreshMoreLayout;
      // findChildViewById searches the views under rootView, so the id must be on a descendant; an
      // id carried only by the root is not found.
      SwipeRefreshMoreLayoutV1 swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      return new InvoiceApplyFragmentV31Binding((LinearLayout) rootView, swipeRefreshMoreLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is a missing view, so code
    // that catches binding failures must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
