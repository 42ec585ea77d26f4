/*
 * Connects the return_order_reason_choose_dialog layout to a list, close and next TextViews, and a
 * LinearLayout section, all under a LinearLayout root. inflate builds the tree and then calls
 * bind. bind finds the four children in a fixed order and throws on the first one missing. A
 * dialog would set the root as its content, give the list an adapter and handle the two text
 * buttons through the public fields.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class ReturnOrderReasonChooseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The list gets no adapter or layout manager here; the caller must supply both before it shows
   * rows.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvNext;

  /**
   * view1 is a descendant found by id, not the root, so it is a different object from getRoot.
   */
  @NonNull
  public final LinearLayout view1;

  private ReturnOrderReasonChooseDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvClose, @NonNull TextView tvNext,
      @NonNull LinearLayout view1) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvClose = tvClose;
    this.tvNext = tvNext;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReturnOrderReasonChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnOrderReasonChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the dialog layout's root, which bind
    // casts.
    View root = inflater.inflate(R.layout.return_order_reason_choose_dialog, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnOrderReasonChooseDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order recyclerView, tvClose, tvNext, view1 decides which one is named if several are
      // missing.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // view1 is checked last, so a missing view1 is reported only when the other three exist.
      id = R.id.view1;
      LinearLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new ReturnOrderReasonChooseDialogBinding((LinearLayout) rootView, recyclerView,
          tvClose, tvNext, view1);
    }
    // Example: if recyclerView and tvClose are found but tvNext is not, id holds R.id.tvNext and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
