/*
 * Binds the four required views of the deliver_batch_offline_dialog layout to typed final fields,
 * with the root held as a ConstraintLayout. inflate builds the tree and hands it to bind. bind
 * either builds the object through the private constructor or throws for the first missing view.
 * Nothing changes after construction.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;

public final class DeliverBatchOfflineDialogBinding implements ViewBinding {
  /**
   * Unlike the other layouts here, the root type is ConstraintLayout, and getRoot returns it with
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View deliverDivider;

  @NonNull
  public final TextView deliverTextview;

  @NonNull
  public final TextView deliverTextview3;

  @NonNull
  public final TextView txtCustomerServiceNumber;

  /**
   * Private; bind calls it only once every view has been found.
   */
  private DeliverBatchOfflineDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View deliverDivider, @NonNull TextView deliverTextview,
      @NonNull TextView deliverTextview3, @NonNull TextView txtCustomerServiceNumber) {
    this.rootView = rootView;
    this.deliverDivider = deliverDivider;
    this.deliverTextview = deliverTextview;
    this.deliverTextview3 = deliverTextview3;
    this.txtCustomerServiceNumber = txtCustomerServiceNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverBatchOfflineDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attachment: the caller adds the root wherever the dialog content goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverBatchOfflineDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand when asked, so bind always receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.deliver_batch_offline_dialog, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverBatchOfflineDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.deliver_divider;
      View deliverDivider = ViewBindings.findChildViewById(rootView, id);
      if (deliverDivider == null) {
        break missingId;
      }

      id = R.id.deliver_textview;
      TextView deliverTextview = ViewBindings.findChildViewById(rootView, id);
      if (deliverTextview == null) {
        break missingId;
      }

      id = R.id.deliver_textview3;
      TextView deliverTextview3 = ViewBindings.findChildViewById(rootView, id);
      if (deliverTextview3 == null) {
        break missingId;
      }

      id = R.id.txtCustomerServiceNumber;
      TextView txtCustomerServiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerServiceNumber == null) {
        break missingId;
      }

      // A root of any other type than ConstraintLayout throws ClassCastException here, after all
      // lookups succeed.
      return new DeliverBatchOfflineDialogBinding((ConstraintLayout) rootView, deliverDivider,
          deliverTextview, deliverTextview3, txtCustomerServiceNumber);
    }
    // The message carries the full package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
