/*
 * Holds typed references to the EditText and TextView of the
 * order_returned_batch_container_number_confirm_item layout. Either inflate method creates the
 * layout and passes its root to bind, which looks up both views by ID and throws if one is absent.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class OrderReturnedBatchContainerNumberConfirmItemBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContainerNumber;

  @NonNull
  public final TextView tvContainerNumber;

  private OrderReturnedBatchContainerNumberConfirmItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContainerNumber, @NonNull TextView tvContainerNumber) {
    this.rootView = rootView;
    this.etContainerNumber = etContainerNumber;
    this.tvContainerNumber = tvContainerNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderReturnedBatchContainerNumberConfirmItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderReturnedBatchContainerNumberConfirmItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, since that would make it return the parent instead of
    // the layout root; parent only supplies layout params, and the root is added below when
    // requested.
    View root = inflater.inflate(R.layout.order_returned_batch_container_number_confirm_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderReturnedBatchContainerNumberConfirmItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup and kept on break, so after the block it names the missing
    // view: if etContainerNumber is found but tvContainerNumber is not, the message names
    // R.id.tvContainerNumber.
    missingId: {
      id = R.id.etContainerNumber;
      EditText etContainerNumber = ViewBindings.findChildViewById(rootView, id);
      if (etContainerNumber == null) {
        break missingId;
      }

      id = R.id.tvContainerNumber;
      TextView tvContainerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvContainerNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new OrderReturnedBatchContainerNumberConfirmItemBinding((LinearLayout) rootView,
          etContainerNumber, tvContainerNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
