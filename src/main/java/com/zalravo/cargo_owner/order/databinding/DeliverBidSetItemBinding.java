/*
 * Binds the deliver_bid_set_item layout, holding four TextViews found under its root
 * ConstraintLayout. inflate creates the tree and passes it to bind. bind resolves the four ids in
 * order and builds the binding only when all of them are present; otherwise it throws naming the
 * first missing id.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class DeliverBidSetItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Reachable only through bind, so the four TextViews are non-null whenever a binding exists.
   */
  private DeliverBidSetItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDel,
      @NonNull TextView tvEdit, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvDel = tvDel;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverBidSetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with the parent but without attaching lets the root take layout params from that
   * parent. addView then runs only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static DeliverBidSetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.deliver_bid_set_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverBidSetItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The order is tvDel, tvEdit, tvName, tvTime, and id is updated before each search. If tvEdit
    // is missing, the loop breaks with id equal to R.id.tvEdit, and tvName and tvTime are never
    // searched.
    missingId: {
      id = R.id.tvDel;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all four
      // lookups have succeeded.
      return new DeliverBidSetItemBinding((ConstraintLayout) rootView, tvDel, tvEdit, tvName,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
