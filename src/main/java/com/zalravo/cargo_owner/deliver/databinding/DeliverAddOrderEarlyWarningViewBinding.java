/*
 * Gives typed access to the two children of the deliver_add_order_early_warning_view layout, an
 * InputViewEditNew and a TextView, under a LinearLayout root. Both inflate overloads end in bind,
 * which finds each child by id and throws on the first one it cannot find.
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
import com.zalravo.comm.widget.InputViewEditNew;

public final class DeliverAddOrderEarlyWarningViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputViewEditNew editEarlyWarning;

  @NonNull
  public final TextView tvEarlyWarningMsg;

  private DeliverAddOrderEarlyWarningViewBinding(@NonNull LinearLayout rootView,
      @NonNull InputViewEditNew editEarlyWarning, @NonNull TextView tvEarlyWarningMsg) {
    this.rootView = rootView;
    this.editEarlyWarning = editEarlyWarning;
    this.tvEarlyWarningMsg = tvEarlyWarningMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverAddOrderEarlyWarningViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverAddOrderEarlyWarningViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.deliver_add_order_early_warning_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverAddOrderEarlyWarningViewBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block jumps to the throw, with id still holding the lookup that
    // failed.
    missingId: {
      id = R.id.edit_early_warning;
      InputViewEditNew editEarlyWarning = ViewBindings.findChildViewById(rootView, id);
      if (editEarlyWarning == null) {
        break missingId;
      }

      id = R.id.tvEarlyWarningMsg;
      TextView tvEarlyWarningMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEarlyWarningMsg == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout. Any other root throws only after both
      // lookups have succeeded.
      return new DeliverAddOrderEarlyWarningViewBinding((LinearLayout) rootView, editEarlyWarning,
          tvEarlyWarningMsg);
    }
    // If edit_early_warning is missing, tvEarlyWarningMsg is never looked up and only the first id
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
