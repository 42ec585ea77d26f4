/*
 * Gives typed access to the transport_reminder_home_item_v2 layout: a ConstraintLayout root
 * holding seven children, with the same ids and types as in the v1 item binding. inflate builds
 * the tree without attaching it, optionally adds it to parent, and passes the root to bind. bind
 * checks the children one by one, then either builds the binding or throws an exception for the
 * first missing id.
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

public final class TransportReminderHomeItemV2Binding implements ViewBinding {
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
   * Found under R.id.view_line and kept as plain View, so its view class in the layout is not
   * constrained.
   */
  @NonNull
  public final View viewLine;

  /**
   * Reached only from bind once every lookup has succeeded, so all fields are non-null.
   */
  private TransportReminderHomeItemV2Binding(@NonNull ConstraintLayout rootView,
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
  public static TransportReminderHomeItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransportReminderHomeItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attachToRoot false yields the item root itself, with layout params taken
    // from parent when one is given.
    View root = inflater.inflate(R.layout.transport_reminder_home_item_v2, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransportReminderHomeItemV2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only the first missing view is reported; the lookups after it do not run.
    missingId: {
      id = R.id.tvCarrier;
      // A TextView-typed local means a view of another class under this id throws
      // ClassCastException on assignment, since the lookup is generic.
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

      // Throws ClassCastException if the root element is not a ConstraintLayout.
      return new TransportReminderHomeItemV2Binding((ConstraintLayout) rootView, tvCarrier,
          tvDelete, tvOrderId, tvPlateNumber, tvRemark, tvTitle, viewLine);
    }
    // Example: a layout missing both tvRemark and tvTitle fails on tvRemark, the first of the two
    // in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
