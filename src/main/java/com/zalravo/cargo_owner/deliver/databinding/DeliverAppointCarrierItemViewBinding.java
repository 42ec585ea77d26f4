/*
 * Wraps one inflated layout: a ConstraintLayout root with an ImageView and two TextViews, reached
 * through final fields. inflate creates the view tree and hands it to bind. bind can also be
 * called directly on an existing root. Construction goes only through bind, which resolves all
 * three children or throws. Callers therefore never see a partly filled binding.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;

/**
 * A view binding class for the view resource deliver_appoint_carrier_item_view.xml.
 */
public final class DeliverAppointCarrierItemViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is only ever set from the cast rootView in bind.
   */
  private final ConstraintLayout rootView;

  public final ImageView imgBlack;

  public final TextView tvName;

  public final TextView tvPhone;

  private DeliverAppointCarrierItemViewBinding(ConstraintLayout rootView, ImageView imgBlack,
      TextView tvName, TextView tvPhone) {
    this.rootView = rootView;
    this.imgBlack = imgBlack;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DeliverAppointCarrierItemViewBinding inflate(LayoutInflater inflater) {
    // Shorthand for inflating without a parent. The result is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  public static DeliverAppointCarrierItemViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating detached but with parent known gives the root proper layout params. It also keeps
    // the returned view as this layout's root, not the parent.
    View root = inflater.inflate(R.layout.deliver_appoint_carrier_item_view, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeliverAppointCarrierItemViewBinding bind(View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    // Each failed lookup breaks here. id then still holds the value that was just searched for,
    // which the code after the block reports.
    missingId: {
      id = R.id.imgBlack;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      ImageView imgBlack = ViewBindings.findChildViewById(rootView, id);
      if (imgBlack == null) {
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

      // A root that is not a ConstraintLayout makes this cast fail with ClassCastException.
      return new DeliverAppointCarrierItemViewBinding((ConstraintLayout) rootView, imgBlack, tvName,
          tvPhone);
    }
    // The message carries the resource name, not the raw int. If imgBlack is present but tv_name
    // is missing, the message names tv_name and tv_phone is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
