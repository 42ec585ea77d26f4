/*
 * Binds a LinearLayout-rooted layout holding three clickable time inputs, for effective, receive
 * and start time. Both inflate overloads create a fresh root, optionally attach it, and hand it to
 * bind. bind resolves the three children in a fixed order and wraps them together with the cast
 * root. A missing child stops binding with an exception naming its resource.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.comm.widget.inputv2.InputViewClick;

public final class DeliverAddOrderTimeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputViewClick inputEffectiveTime;

  @NonNull
  public final InputViewClick inputReceiveTime;

  @NonNull
  public final InputViewClick inputStartTime;

  private DeliverAddOrderTimeViewBinding(@NonNull LinearLayout rootView,
      @NonNull InputViewClick inputEffectiveTime, @NonNull InputViewClick inputReceiveTime,
      @NonNull InputViewClick inputStartTime) {
    this.rootView = rootView;
    this.inputEffectiveTime = inputEffectiveTime;
    this.inputReceiveTime = inputReceiveTime;
    this.inputStartTime = inputStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverAddOrderTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached anywhere and the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverAddOrderTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout parameters from
    // the parent while leaving attachment to the explicit addView below, so the root is added at
    // most once.
    View root = inflater.inflate(R.layout.deliver_add_order_time_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverAddOrderTimeViewBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported when several are missing: only the first
    // missing one, in the order effective, receive, start, reaches the exception.
    missingId: {
      id = R.id.inputEffectiveTime;
      InputViewClick inputEffectiveTime = ViewBindings.findChildViewById(rootView, id);
      if (inputEffectiveTime == null) {
        break missingId;
      }

      id = R.id.input_receive_time;
      InputViewClick inputReceiveTime = ViewBindings.findChildViewById(rootView, id);
      if (inputReceiveTime == null) {
        break missingId;
      }

      id = R.id.input_start_time;
      InputViewClick inputStartTime = ViewBindings.findChildViewById(rootView, id);
      if (inputStartTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here even after all children were found.
      return new DeliverAddOrderTimeViewBinding((LinearLayout) rootView, inputEffectiveTime,
          inputReceiveTime, inputStartTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
