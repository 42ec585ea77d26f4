/*
 * Gives typed access to one inflated copy of the transport_reminder_home_fragment_v3 layout: the
 * root LinearLayout and seven children found by id. Both inflate overloads build the view tree and
 * then call bind. bind can also be called directly on a tree that was inflated elsewhere. It looks
 * the children up in a fixed order, then either passes them all to the private constructor or
 * throws an exception naming the first one it could not find.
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
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class TransportReminderHomeFragmentV3Binding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns it as LinearLayout rather than View, so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout gridView;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Looked up under R.id.recycler_items.
   */
  @NonNull
  public final RecyclerView recyclerItems;

  @NonNull
  public final ConstraintLayout reminderStatus;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  @NonNull
  public final TextView tvTotalLook;

  @NonNull
  public final TextView view1;

  private TransportReminderHomeFragmentV3Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout gridView, @NonNull ImageView ivStatus,
      @NonNull RecyclerView recyclerItems, @NonNull ConstraintLayout reminderStatus,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout, @NonNull TextView tvTotalLook,
      @NonNull TextView view1) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.ivStatus = ivStatus;
    this.recyclerItems = recyclerItems;
    this.reminderStatus = reminderStatus;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    this.tvTotalLook = tvTotalLook;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransportReminderHomeFragmentV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes go unused until it is added to some
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransportReminderHomeFragmentV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here: parent only supplies matching layout params, and attaching is
    // done below so that bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.transport_reminder_home_fragment_v3, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransportReminderHomeFragmentV3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Reaching the return at the end of this block means all seven children were found; every
    // other path ends at the throw below.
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

      id = R.id.swipeRefreshMoreLayout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      id = R.id.tvTotalLook;
      TextView tvTotalLook = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLook == null) {
        break missingId;
      }

      id = R.id.view1;
      TextView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Assumes the layout's root element is a LinearLayout; any other root class throws
      // ClassCastException here.
      return new TransportReminderHomeFragmentV3Binding((LinearLayout) rootView, gridView, ivStatus,
          recyclerItems, reminderStatus, swipeRefreshMoreLayout, tvTotalLook, view1);
    }
    // Example: if gridView is found but ivStatus is not, id is left as R.id.ivStatus, so the
    // message names ivStatus even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
