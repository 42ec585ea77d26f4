/*
 * Connects the deliver_order_time_check_dialog layout to its two TextViews, tvFailReason and
 * tvSure. inflate builds the tree and passes the root to bind. bind requires both views and a
 * LinearLayout root before it calls the private constructor, and otherwise it throws, so an
 * instance always holds both views.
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

public final class DeliverOrderTimeCheckDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFailReason;

  @NonNull
  public final TextView tvSure;

  private DeliverOrderTimeCheckDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFailReason, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.tvFailReason = tvFailReason;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverOrderTimeCheckDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverOrderTimeCheckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; addView below attaches the root, and only when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.deliver_order_time_check_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverOrderTimeCheckDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // tvFailReason is checked first, so if both ids are absent, only tvFailReason is named in the
    // exception.
    missingId: {
      id = R.id.tvFailReason;
      TextView tvFailReason = ViewBindings.findChildViewById(rootView, id);
      if (tvFailReason == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top view is a LinearLayout.
      return new DeliverOrderTimeCheckDialogBinding((LinearLayout) rootView, tvFailReason, tvSure);
    }
    // id holds the failing lookup, so the resolved resource name identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
