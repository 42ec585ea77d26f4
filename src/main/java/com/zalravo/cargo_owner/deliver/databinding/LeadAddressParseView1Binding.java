/*
 * Binds the lead_address_parse_view1 layout: a RelativeLayout root with two ImageViews. inflate
 * builds the tree and hands it to bind, which requires both images by id. bind returns a binding
 * whose fields are never null, or throws naming the missing one.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;

public final class LeadAddressParseView1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLead;

  @NonNull
  public final ImageView ivNext;

  /**
   * Private constructor; its only caller is bind, after both lookups succeeded.
   */
  private LeadAddressParseView1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLead,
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
  public static LeadAddressParseView1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, which leaves the root detached and without
    // parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadAddressParseView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lead_address_parse_view1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadAddressParseView1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // iv_lead is checked before iv_next, so when both are absent the message names iv_lead.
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

      // Needs a RelativeLayout root; any other root type throws a ClassCastException at this cast.
      return new LeadAddressParseView1Binding((RelativeLayout) rootView, ivLead, ivNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
