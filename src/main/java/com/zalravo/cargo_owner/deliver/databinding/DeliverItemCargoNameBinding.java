/*
 * Wraps the deliver_item_cargo_name layout, a RelativeLayout holding one required TextView,
 * cargoName; inflate delegates to bind, which either builds the binding or throws naming the
 * absent id.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;

public final class DeliverItemCargoNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cargoName;

  private DeliverItemCargoNameBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cargoName) {
    this.rootView = rootView;
    this.cargoName = cargoName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverItemCargoNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverItemCargoNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's RelativeLayout rather than
    // parent; parent, when given, only shapes the layout params, and the addView step attaches the
    // root on request.
    View root = inflater.inflate(R.layout.deliver_item_cargo_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverItemCargoNameBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.cargoName;
      TextView cargoName = ViewBindings.findChildViewById(rootView, id);
      if (cargoName == null) {
        break missingId;
      }

      // With a single lookup, only R.id.cargoName can reach the throw below; the cast requires a
      // RelativeLayout root.
      return new DeliverItemCargoNameBinding((RelativeLayout) rootView, cargoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
