/*
 * Gives typed access to the dialog_account_cancel_success layout: a LinearLayout root with a
 * confirm TextView and a message TextView. Both inflate overloads funnel into bind, which requires
 * both views and throws an exception naming the first missing one, so a returned binding never
 * carries nulls.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class DialogAccountCancelSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSuccessConfirm;

  @NonNull
  public final TextView tvSuccessMessage;

  private DialogAccountCancelSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSuccessConfirm, @NonNull TextView tvSuccessMessage) {
    this.rootView = rootView;
    this.tvSuccessConfirm = tvSuccessConfirm;
    this.tvSuccessMessage = tvSuccessMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountCancelSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountCancelSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view here; the explicit addView below does, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_account_cancel_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountCancelSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvSuccessConfirm;
      TextView tvSuccessConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessConfirm == null) {
        break missingId;
      }

      id = R.id.tvSuccessMessage;
      TextView tvSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessMessage == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass; a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new DialogAccountCancelSuccessBinding((LinearLayout) rootView, tvSuccessConfirm,
          tvSuccessMessage);
    }
    // Example: with tvSuccessConfirm found and tvSuccessMessage missing, id holds
    // R.id.tvSuccessMessage, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
