/*
 * Binds the activity_publish_offline layout, a LinearLayout root holding a CommTabToolbar and a
 * FrameLayout container, into two typed fields. inflate creates the view tree and calls bind. bind
 * looks up commTabToolbar and then fl_container, and throws for the first one that is missing.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.cargo_owner.libcomm.widget.toolbar.CommTabToolbar;

public final class ActivityPublishOfflineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommTabToolbar commTabToolbar;

  /**
   * Nothing in this class adds children to this container; it is exposed for callers to fill.
   */
  @NonNull
  public final FrameLayout flContainer;

  private ActivityPublishOfflineBinding(@NonNull LinearLayout rootView,
      @NonNull CommTabToolbar commTabToolbar, @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.commTabToolbar = commTabToolbar;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, so the returned view is the root that bind casts.
    // Attaching with attachToParent set requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_publish_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishOfflineBinding bind(@NonNull View rootView) {
    int id;
    // If both views are missing, only commTabToolbar is reported, because the lookups stop at the
    // first failure.
    missingId: {
      id = R.id.commTabToolbar;
      CommTabToolbar commTabToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commTabToolbar == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // The binding is built only when both lookups succeed. The cast requires a LinearLayout
      // root.
      return new ActivityPublishOfflineBinding((LinearLayout) rootView, commTabToolbar, flContainer);
    }
    // This names the id that was being looked up when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
