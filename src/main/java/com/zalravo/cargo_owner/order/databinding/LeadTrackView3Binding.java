/*
 * Binds the lead_track_view3 layout, a RelativeLayout root holding two ImageViews, to the fields
 * ivLead and ivNext. inflate builds the views from the resource and passes the root to bind. bind
 * fetches the two images by id in order and fails on the first one missing.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class LeadTrackView3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLead;

  @NonNull
  public final ImageView ivNext;

  /**
   * Private, so the only way to obtain an instance is through bind.
   */
  private LeadTrackView3Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLead,
      @NonNull ImageView ivNext) {
    this.rootView = rootView;
    this.ivLead = ivLead;
    this.ivNext = ivNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadTrackView3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadTrackView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never lets the inflater attach; the flag below
    // does that.
    View root = inflater.inflate(R.layout.lead_track_view3, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadTrackView3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_lead;
      ImageView ivLead = ViewBindings.findChildViewById(rootView, id);
      if (ivLead == null) {
        break missingId;
      }

      // Runs only after iv_lead was found, so id here moves on to iv_next, and a later failure
      // names iv_next.
      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's root is not a RelativeLayout.
      return new LeadTrackView3Binding((RelativeLayout) rootView, ivLead, ivNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
