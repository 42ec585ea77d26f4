/*
 * Gives typed access to the dialog_account_cancel_fail layout: a LinearLayout root with two
 * TextViews. Both inflate overloads delegate to bind, which finds tvFailConfirm and then
 * tvFailMessage and builds the object only if both exist, otherwise it throws naming the first one
 * missing.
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

public final class DialogAccountCancelFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFailConfirm;

  @NonNull
  public final TextView tvFailMessage;

  private DialogAccountCancelFailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFailConfirm, @NonNull TextView tvFailMessage) {
    this.rootView = rootView;
    this.tvFailConfirm = tvFailConfirm;
    this.tvFailMessage = tvFailMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountCancelFailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, which can change the dialog's
    // size once it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountCancelFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the explicit addView below does, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_account_cancel_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountCancelFailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvFailConfirm;
      TextView tvFailConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvFailConfirm == null) {
        break missingId;
      }

      id = R.id.tvFailMessage;
      TextView tvFailMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFailMessage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once both views are found; any other root type
      // throws ClassCastException.
      return new DialogAccountCancelFailBinding((LinearLayout) rootView, tvFailConfirm,
          tvFailMessage);
    }
    // Example: if tvFailConfirm is missing, id still holds R.id.tvFailConfirm, and that name is
    // what appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
