/*
 * Binds a screen whose LinearLayout root holds a CommTabToolbar and a FrameLayout. inflate builds
 * the root and bind looks up both children, toolbar first, returning a holder or throwing with the
 * id of the first one missing.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.cargo_owner.libcomm.widget.toolbar.CommTabToolbar;

public final class DeliverAddOrderMainActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommTabToolbar commTabToolbar;

  /**
   * A FrameLayout container; what is placed inside it is decided by code outside this holder.
   */
  @NonNull
  public final FrameLayout deliverAddOrderMainActivityFrameLayout;

  private DeliverAddOrderMainActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CommTabToolbar commTabToolbar,
      @NonNull FrameLayout deliverAddOrderMainActivityFrameLayout) {
    this.rootView = rootView;
    this.commTabToolbar = commTabToolbar;
    this.deliverAddOrderMainActivityFrameLayout = deliverAddOrderMainActivityFrameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverAddOrderMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must put getRoot() into a window or
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverAddOrderMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot false returns the LinearLayout root, which bind then casts.
    View root = inflater.inflate(R.layout.deliver_add_order_main_activity, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverAddOrderMainActivityBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the code after the block can name whichever child was
    // missing.
    int id;
    missingId: {
      id = R.id.comm_tab_toolbar;
      CommTabToolbar commTabToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commTabToolbar == null) {
        break missingId;
      }

      id = R.id.deliver_add_order_main_activity_frame_layout;
      // Only checked once the toolbar was found; if both were missing the error would name
      // comm_tab_toolbar.
      FrameLayout deliverAddOrderMainActivityFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliverAddOrderMainActivityFrameLayout == null) {
        break missingId;
      }

      return new DeliverAddOrderMainActivityBinding((LinearLayout) rootView, commTabToolbar,
          deliverAddOrderMainActivityFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
