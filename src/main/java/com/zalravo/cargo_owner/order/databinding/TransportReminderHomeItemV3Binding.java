/*
 * Gives typed access to the transport_reminder_home_item_v3 layout: a ConstraintLayout root and
 * seven children, with the same ids and types as the v1 and v2 item bindings. Callers either
 * inflate through one of the overloads or pass an existing tree to bind; both paths end in bind.
 * bind resolves the children in a fixed order, then either constructs the binding or throws an
 * exception naming the first one absent.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class TransportReminderHomeItemV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCarrier;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain View under R.id.view_line; unlike the six TextView fields, any view class there binds.
   */
  @NonNull
  public final View viewLine;

  private TransportReminderHomeItemV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCarrier, @NonNull TextView tvDelete, @NonNull TextView tvOrderId,
      @NonNull TextView tvPlateNumber, @NonNull TextView tvRemark, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvCarrier = tvCarrier;
    this.tvDelete = tvDelete;
    this.tvOrderId = tvOrderId;
    this.tvPlateNumber = tvPlateNumber;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransportReminderHomeItemV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransportReminderHomeItemV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root, not parent; the attach step follows
    // separately.
    View root = inflater.inflate(R.layout.transport_reminder_home_item_v3, parent, false);
    // Precondition: parent non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransportReminderHomeItemV3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A missing child ends the search at once; the views after it in this order are never looked
    // up.
    missingId: {
      id = R.id.tvCarrier;
      TextView tvCarrier = ViewBindings.findChildViewById(rootView, id);
      if (tvCarrier == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvPlateNumber;
      TextView tvPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumber == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Requires the root element of the layout to be a ConstraintLayout, or throws
      // ClassCastException.
      return new TransportReminderHomeItemV3Binding((ConstraintLayout) rootView, tvCarrier,
          tvDelete, tvOrderId, tvPlateNumber, tvRemark, tvTitle, viewLine);
    }
    // Example: if only view_line is absent, all six TextView lookups pass and id reaches
    // R.id.view_line before the break, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
