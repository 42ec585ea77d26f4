/*
 * Wraps the lead_wid_view layout, a RelativeLayout holding two ImageViews, ivLead and ivNext. Each
 * inflate overload builds the view tree and passes it to bind. bind resolves both children by id
 * in that order and fails on the first one that is absent, so a returned binding always has both
 * fields set.
 */
package com.zalravo.cargo_owner.libcomm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.libcomm.R;

public final class LeadWidViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLead;

  @NonNull
  public final ImageView ivNext;

  private LeadWidViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLead,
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

  /**
   * Inflates without a parent, so the root gets no parent-derived layout params and is left
   * unattached.
   */
  @NonNull
  public static LeadWidViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadWidViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lead_wid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadWidViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_lead;
      ImageView ivLead = ViewBindings.findChildViewById(rootView, id);
      if (ivLead == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout. A root of any other type passed to bind
      // fails here with ClassCastException rather than with the missing-view error.
      return new LeadWidViewBinding((RelativeLayout) rootView, ivLead, ivNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
