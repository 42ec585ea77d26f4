/*
 * Gives typed access to the transport_reminder_home_header_v1 layout: its root LinearLayout and
 * six children. These have the same ids and types as in the fragment_v3 binding, minus the
 * SwipeRefreshMoreLayout. inflate builds the tree detached and hands it to bind. bind resolves the
 * six children in order, then either constructs the binding or throws an exception naming the
 * first missing id.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class TransportReminderHomeHeaderV1Binding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout gridView;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Bound from R.id.recycler_items.
   */
  @NonNull
  public final RecyclerView recyclerItems;

  @NonNull
  public final ConstraintLayout reminderStatus;

  @NonNull
  public final TextView tvTotalLook;

  @NonNull
  public final TextView view1;

  /**
   * Called only from bind after every lookup has succeeded, so each argument is non-null.
   */
  private TransportReminderHomeHeaderV1Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout gridView, @NonNull ImageView ivStatus,
      @NonNull RecyclerView recyclerItems, @NonNull ConstraintLayout reminderStatus,
      @NonNull TextView tvTotalLook, @NonNull TextView view1) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.ivStatus = ivStatus;
    this.recyclerItems = recyclerItems;
    this.reminderStatus = reminderStatus;
    this.tvTotalLook = tvTotalLook;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransportReminderHomeHeaderV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransportReminderHomeHeaderV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // returning parent itself; the optional addView below then attaches the root.
    View root = inflater.inflate(R.layout.transport_reminder_home_header_v1, parent, false);
    // If attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransportReminderHomeHeaderV1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in the order the constructor takes its views, and the first null ends the
    // search, so views after it are never looked up.
    missingId: {
      id = R.id.gridView;
      ConstraintLayout gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.recycler_items;
      RecyclerView recyclerItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItems == null) {
        break missingId;
      }

      id = R.id.reminderStatus;
      ConstraintLayout reminderStatus = ViewBindings.findChildViewById(rootView, id);
      if (reminderStatus == null) {
        break missingId;
      }

      id = R.id.tvTotalLook;
      // ViewBindings.findChildViewById is generic, so a view of another class under this id fails
      // with ClassCastException on assignment rather than yielding null.
      TextView tvTotalLook = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLook == null) {
        break missingId;
      }

      id = R.id.view1;
      TextView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new TransportReminderHomeHeaderV1Binding((LinearLayout) rootView, gridView, ivStatus,
          recyclerItems, reminderStatus, tvTotalLook, view1);
    }
    // Example: a layout lacking only view1 reaches this line with id equal to R.id.view1, and
    // getResourceName turns that into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
