/*
 * Inflates item_emergency_number and binds its root LinearLayout with an ImageView and two
 * TextViews. bind resolves the three IDs in order and throws, naming the first unresolved one;
 * otherwise it returns a binding whose fields are all set.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class ItemEmergencyNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.iv_call_button, the same ID ItemEmergencyContactBinding uses. Each bind
   * searches only beneath its own root, so two separately inflated layouts sharing that ID do not
   * interfere.
   */
  @NonNull
  public final ImageView ivCallButton;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNumber;

  private ItemEmergencyNumberBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCallButton, @NonNull TextView tvDescription,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivCallButton = ivCallButton;
    this.tvDescription = tvDescription;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmergencyNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmergencyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attaching by the inflater, so the returned view is this layout's root; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_emergency_number, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmergencyNumberBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the ID that returned null.
    missingId: {
      id = R.id.iv_call_button;
      ImageView ivCallButton = ViewBindings.findChildViewById(rootView, id);
      if (ivCallButton == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root element.
      return new ItemEmergencyNumberBinding((LinearLayout) rootView, ivCallButton, tvDescription,
          tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
