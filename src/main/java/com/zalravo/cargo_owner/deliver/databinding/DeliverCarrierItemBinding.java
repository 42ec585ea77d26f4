/*
 * Holds ready-made references to the views of the deliver_carrier_item layout so callers can skip
 * repeated lookups. Both inflate overloads end in bind, and a caller that already has an inflated
 * root can call bind directly. bind looks up the five required children, and an instance exists
 * only once all five are found. Because bind casts the root view to ConstraintLayout, the layout's
 * top view must be that type.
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
import com.zalravo.comm.widget.StarEvaluateView;

public final class DeliverCarrierItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBlack;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final StarEvaluateView starView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so bind is the only way to create an instance, and every field an instance holds has
   * already passed a null check.
   */
  private DeliverCarrierItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBlack, @NonNull ImageView imgSelect, @NonNull StarEvaluateView starView,
      @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.imgBlack = imgBlack;
    this.imgSelect = imgSelect;
    this.starView = starView;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverCarrierItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverCarrierItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while
    // leaving attachment to the next step. When attachToParent is true, parent must be non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.deliver_carrier_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverCarrierItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgBlack;
      ImageView imgBlack = ViewBindings.findChildViewById(rootView, id);
      if (imgBlack == null) {
        break missingId;
      }

      // Example: if imgBlack is found but img_select is not, id still holds R.id.img_select when
      // the break runs, so the exception names img_select.
      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.star_view;
      StarEvaluateView starView = ViewBindings.findChildViewById(rootView, id);
      if (starView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout, even when
      // all five children were found.
      return new DeliverCarrierItemBinding((ConstraintLayout) rootView, imgBlack, imgSelect,
          starView, tvName, tvPhone);
    }
    // getResourceName turns the numeric id into a readable "package:type/entry" string such as one
    // ending in id/img_select, so the failure names the view instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
