/*
 * Binds the transport_reminder_home_fragment_v2 layout, which uses the same swipeRefreshMoreLayout
 * id as the v1 binding and adds a RecyclerView, two ConstraintLayouts, an ImageView and two
 * TextViews. inflate produces the view tree, and bind resolves the seven views by id under the
 * LinearLayout root and passes them to the private constructor. The fields are then fixed for the
 * life of the binding.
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

public final class TransportReminderHomeFragmentV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * gridView is typed as a ConstraintLayout and view1 below as a TextView; the lookups in bind
   * return them with exactly these types, so code using them must treat them as such.
   */
  @NonNull
  public final ConstraintLayout gridView;

  @NonNull
  public final ImageView ivStatus;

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

  private TransportReminderHomeFragmentV2Binding(@NonNull LinearLayout rootView,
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
  public static TransportReminderHomeFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransportReminderHomeFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the parent can shape the layout params; addView
    // does the attaching afterwards and needs the parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.transport_reminder_home_fragment_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransportReminderHomeFragmentV2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the failing id for the throw; the order is
    // gridView, ivStatus, recycler_items, reminderStatus, swipeRefreshMoreLayout, tvTotalLook,
    // view1, and a layout lacking both ivStatus and tvTotalLook reports ivStatus only.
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

      // All seven views are non-null at this point; the root must be a LinearLayout for the cast
      // to succeed.
      return new TransportReminderHomeFragmentV2Binding((LinearLayout) rootView, gridView, ivStatus,
          recyclerItems, reminderStatus, swipeRefreshMoreLayout, tvTotalLook, view1);
    }
    // The exception carries the full resource name of the first missing view, not the numeric id,
    // and the constructor is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
