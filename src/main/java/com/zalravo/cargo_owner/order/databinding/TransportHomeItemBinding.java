/*
 * Wraps the transport_home_item layout, whose root view is itself the only bound view: bind casts
 * the given view and stores the same object as both the root and the transportReminderGridView
 * field, with no child lookup.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.cargo_owner.order.reminder.widget.TransportReminderGridView;

public final class TransportHomeItemBinding implements ViewBinding {
  @NonNull
  private final TransportReminderGridView rootView;

  @NonNull
  public final TransportReminderGridView transportReminderGridView;

  private TransportHomeItemBinding(@NonNull TransportReminderGridView rootView,
      @NonNull TransportReminderGridView transportReminderGridView) {
    this.rootView = rootView;
    this.transportReminderGridView = transportReminderGridView;
  }

  @Override
  @NonNull
  public TransportReminderGridView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransportHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransportHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent, when given, only shapes the layout params, and
    // the addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.transport_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransportHomeItemBinding bind(@NonNull View rootView) {
    // The explicit check makes a null view fail with a message naming rootView instead of failing
    // inside the cast; a non-null view of any other type throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TransportReminderGridView transportReminderGridView = (TransportReminderGridView) rootView;

    return new TransportHomeItemBinding((TransportReminderGridView) rootView,
        transportReminderGridView);
  }
}
