/*
 * Binds the deliver_add_order_safe_mobile_view layout, whose LinearLayout root must contain a
 * TextView with id tvSafeMobile; that view is exposed as a final field after inflate or bind.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;

public final class DeliverAddOrderSafeMobileViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSafeMobile;

  private DeliverAddOrderSafeMobileViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSafeMobile) {
    this.rootView = rootView;
    this.tvSafeMobile = tvSafeMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverAddOrderSafeMobileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverAddOrderSafeMobileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches through addView only when asked, so a given parent's layout
    // params apply either way; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.deliver_add_order_safe_mobile_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverAddOrderSafeMobileViewBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break always leaves id at R.id.tvSafeMobile, which the message after
    // the block names.
    missingId: {
      id = R.id.tvSafeMobile;
      TextView tvSafeMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeMobile == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new DeliverAddOrderSafeMobileViewBinding((LinearLayout) rootView, tvSafeMobile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
