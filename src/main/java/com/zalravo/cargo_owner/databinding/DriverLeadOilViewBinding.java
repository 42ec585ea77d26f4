/*
 * Wraps the driver_lead_oil_view layout, whose top view is a RelativeLayout holding one required
 * ImageView. The inflate overloads create the tree and hand it to bind, which finds the image by
 * id or throws naming iv_lead.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class DriverLeadOilViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLead;

  /**
   * Only bind calls this, after its lookup succeeded, so ivLead is never null.
   */
  private DriverLeadOilViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLead) {
    this.rootView = rootView;
    this.ivLead = ivLead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverLeadOilViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverLeadOilViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so that addView below does the attaching; a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.driver_lead_oil_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverLeadOilViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_lead;
      ImageView ivLead = ViewBindings.findChildViewById(rootView, id);
      if (ivLead == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout to match getRoot's return type; any other top element
      // type throws ClassCastException.
      return new DriverLeadOilViewBinding((RelativeLayout) rootView, ivLead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
