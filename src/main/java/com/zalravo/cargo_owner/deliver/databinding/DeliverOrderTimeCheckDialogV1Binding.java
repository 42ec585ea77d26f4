/*
 * Wraps the inflated time check dialog layout, a LinearLayout holding three TextViews, and hands
 * out typed references to them. Both inflate overloads end in bind, which looks each view up by id
 * and either returns a fully populated instance or throws naming the first id it could not find,
 * so a caller never gets a half-filled binding.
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

public final class DeliverOrderTimeCheckDialogV1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFailReason;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  private DeliverOrderTimeCheckDialogV1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFailReason, @NonNull TextView tvLeft, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.tvFailReason = tvFailReason;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverOrderTimeCheckDialogV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverOrderTimeCheckDialogV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while the literal
    // false keeps the root detached; it is attached below only on request, and then parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.deliver_order_time_check_dialog_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverOrderTimeCheckDialogV1Binding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id on the missing view: with
    // tvFailReason present but tvLeft absent, id ends as R.id.tvLeft and tvRight is never
    // searched.
    missingId: {
      id = R.id.tvFailReason;
      TextView tvFailReason = ViewBindings.findChildViewById(rootView, id);
      if (tvFailReason == null) {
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

      return new DeliverOrderTimeCheckDialogV1Binding((LinearLayout) rootView, tvFailReason, tvLeft,
          tvRight);
    }
    // The numeric id is mapped back to its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
