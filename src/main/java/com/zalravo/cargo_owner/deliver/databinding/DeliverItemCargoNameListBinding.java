/*
 * Holds the ConstraintLayout root of deliver_item_cargo_name_list and its three child views: two
 * TextViews and an ImageView. bind looks them up in the order cargoName, createdTime, ivLabel and
 * builds the binding only if all are present. Both inflate overloads end in bind, and the
 * one-argument form inflates with no parent and no attaching.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;

public final class DeliverItemCargoNameListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cargoName;

  @NonNull
  public final TextView createdTime;

  @NonNull
  public final ImageView ivLabel;

  private DeliverItemCargoNameListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cargoName, @NonNull TextView createdTime, @NonNull ImageView ivLabel) {
    this.rootView = rootView;
    this.cargoName = cargoName;
    this.createdTime = createdTime;
    this.ivLabel = ivLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverItemCargoNameListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no container-derived
    // LayoutParams and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverItemCargoNameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root, which bind then casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.deliver_item_cargo_name_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverItemCargoNameListBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.cargoName;
      TextView cargoName = ViewBindings.findChildViewById(rootView, id);
      if (cargoName == null) {
        break missingId;
      }

      id = R.id.createdTime;
      TextView createdTime = ViewBindings.findChildViewById(rootView, id);
      if (createdTime == null) {
        break missingId;
      }

      id = R.id.ivLabel;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      return new DeliverItemCargoNameListBinding((ConstraintLayout) rootView, cargoName,
          createdTime, ivLabel);
    }
    // If cargoName is present but createdTime is not, id holds R.id.createdTime here and the
    // message names that entry; ivLabel is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
