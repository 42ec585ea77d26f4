/*
 * Binds the lead_settlement_view1 layout, a RelativeLayout root with one ImageView, so callers can
 * reach that image through a field. inflate turns the layout into views and passes the root to
 * bind. bind requires the iv_lead child and throws, naming that id, when it is absent.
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

public final class LeadSettlementView1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLead;

  /**
   * Private, so bind is the single path that creates instances.
   */
  private LeadSettlementView1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLead) {
    this.rootView = rootView;
    this.ivLead = ivLead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadSettlementView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadSettlementView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below when requested.
    View root = inflater.inflate(R.layout.lead_settlement_view1, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadSettlementView1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_lead;
      // This is the only lookup that can fail, so any missing-view exception from bind names
      // iv_lead.
      ImageView ivLead = ViewBindings.findChildViewById(rootView, id);
      if (ivLead == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given tree is not a RelativeLayout.
      return new LeadSettlementView1Binding((RelativeLayout) rootView, ivLead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
