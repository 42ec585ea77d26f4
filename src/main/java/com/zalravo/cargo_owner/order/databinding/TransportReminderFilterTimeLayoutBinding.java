/*
 * Binds transport_reminder_filter_time_layout by inflating it directly into a required parent and
 * then using that parent as the binding's root, so getRoot returns the caller's ViewGroup rather
 * than a newly created view. bind then finds three TextViews and two plain Views under that root.
 * Only one inflate overload exists, and it takes a parent that must not be null.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class TransportReminderFilterTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  private TransportReminderFilterTimeLayoutBinding(@NonNull View rootView, @NonNull TextView tv1,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartTime, @NonNull View viewLeft,
      @NonNull View viewRight) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TransportReminderFilterTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating, so a null parent fails with a message naming it instead of failing
    // inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent, so the layout's views are added to
    // the parent at once; bind then searches the parent itself, not a separate inflated root.
    inflater.inflate(R.layout.transport_reminder_filter_time_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static TransportReminderFilterTimeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw with id holding that view's id; lookups run tv1,
    // tvEndTime, tvStartTime, viewLeft, viewRight and stop at the first null.
    missingId: {
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.viewLeft;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The root is kept as a plain View, so unlike the other bindings no cast of rootView is
      // needed and any view type is accepted.
      return new TransportReminderFilterTimeLayoutBinding(rootView, tv1, tvEndTime, tvStartTime,
          viewLeft, viewRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
