/*
 * Wraps the lead_wid_view_v2 layout, a RelativeLayout root with the ImageViews ivLead and ivNext.
 * It has the same fields as the first lead binding but reads its own layout resource. inflate
 * creates the tree and bind checks both ids before building the instance, so a missing child
 * surfaces at bind time instead of as a later null access.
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

public final class LeadWidViewV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLead;

  @NonNull
  public final ImageView ivNext;

  private LeadWidViewV2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLead,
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
  public static LeadWidViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadWidViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lead_wid_view_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadWidViewV2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order is iv_lead, then iv_next. If both are missing, id still holds R.id.iv_lead
    // when the block is left, so only that name is reported.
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

      return new LeadWidViewV2Binding((RelativeLayout) rootView, ivLead, ivNext);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which keeps the
    // message readable in a stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
