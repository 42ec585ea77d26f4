/*
 * Gives typed access to the transport_reminder_home_item_v1 layout: its root ConstraintLayout and
 * seven children, six TextViews and one plain View. The v2 and v3 item bindings look up the same
 * seven ids with the same types and differ only in the layout they inflate. inflate creates the
 * tree and passes it to bind. bind resolves each child in a fixed order and throws an exception
 * naming the first id it cannot find.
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

public final class TransportReminderHomeItemV1Binding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout, so callers can use it without a cast.
   */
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
   * Declared as plain View, so any view class under R.id.view_line is accepted, while the other
   * six must be TextView or a subclass.
   */
  @NonNull
  public final View viewLine;

  private TransportReminderHomeItemV1Binding(@NonNull ConstraintLayout rootView,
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
  public static TransportReminderHomeItemV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransportReminderHomeItemV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the value returned is the item root itself; attaching, if asked
    // for, happens just below.
    View root = inflater.inflate(R.layout.transport_reminder_home_item_v1, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransportReminderHomeItemV1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups stop at the first null, so the views after it are not searched and only one missing
    // id is ever reported.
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

      // The cast requires the layout's root element to be a ConstraintLayout, or
      // ClassCastException is thrown.
      return new TransportReminderHomeItemV1Binding((ConstraintLayout) rootView, tvCarrier,
          tvDelete, tvOrderId, tvPlateNumber, tvRemark, tvTitle, viewLine);
    }
    // Example: if tvCarrier and tvDelete are found but tvOrderId is not, id stays R.id.tvOrderId
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
