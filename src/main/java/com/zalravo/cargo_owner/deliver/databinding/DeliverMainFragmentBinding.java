/*
 * Binds the deliver_main_fragment layout, whose root must be a LinearLayout, to typed references
 * for its FrameLayout and its DeliverToolbar. inflate builds the tree and passes the root to bind.
 * bind looks up both children by id, in order, and either constructs the object or throws
 * NullPointerException naming the first id it could not find. Callers then use the two public
 * fields and getRoot instead of repeated lookups.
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
import com.zalravo.cargo_owner.deliver.main.widget.DeliverToolbar;

public final class DeliverMainFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout deliverMainFrameLayout;

  @NonNull
  public final DeliverToolbar deliverToolbar;

  private DeliverMainFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout deliverMainFrameLayout, @NonNull DeliverToolbar deliverToolbar) {
    this.rootView = rootView;
    this.deliverMainFrameLayout = deliverMainFrameLayout;
    this.deliverToolbar = deliverToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, not parent; when
    // attachToParent is true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.deliver_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverMainFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.deliver_main_frame_layout;
      FrameLayout deliverMainFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliverMainFrameLayout == null) {
        break missingId;
      }

      id = R.id.deliver_toolbar;
      DeliverToolbar deliverToolbar = ViewBindings.findChildViewById(rootView, id);
      if (deliverToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for example when
      // bind is handed the root of a different layout.
      return new DeliverMainFragmentBinding((LinearLayout) rootView, deliverMainFrameLayout,
          deliverToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
