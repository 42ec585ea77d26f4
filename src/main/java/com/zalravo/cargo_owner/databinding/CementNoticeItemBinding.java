/*
 * Binds the cement_notice_item layout: a ConstraintLayout root with a View divider1 and four text
 * views, tvDelete, tvEdit, tvStart and tvTime. The inflate overloads create the root and pass it
 * to bind, which finds the five children in that order and builds the binding only when all of
 * them exist.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;

public final class CementNoticeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only base View operations such as visibility are available without a
   * cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  private CementNoticeItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
      @NonNull TextView tvDelete, @NonNull TextView tvEdit, @NonNull TextView tvStart,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CementNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CementNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is never delegated to the inflater; the addView below does it, so the item root is
    // returned and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cement_notice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CementNoticeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The ID divider_1 maps to the field divider1; the underscore form appears only in the
      // resource name.
      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Runs only when all five lookups succeeded; the cast requires the root element to be a
      // ConstraintLayout.
      return new CementNoticeItemBinding((ConstraintLayout) rootView, divider1, tvDelete, tvEdit,
          tvStart, tvTime);
    }
    // For a layout lacking tvTime, every earlier lookup passes, id ends as R.id.tvTime, and the
    // message ends in id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
