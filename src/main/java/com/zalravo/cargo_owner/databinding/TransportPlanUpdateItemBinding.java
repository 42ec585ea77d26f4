/*
 * Binds the transport_plan_update_item layout: a ConstraintLayout root with two TextViews. bind
 * looks up tv_plan_num and then tvTime, and throws naming the first one it cannot find. The
 * inflate overloads create the tree and pass its root to bind.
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

public final class TransportPlanUpdateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPlanNum;

  @NonNull
  public final TextView tvTime;

  private TransportPlanUpdateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPlanNum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvPlanNum = tvPlanNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransportPlanUpdateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransportPlanUpdateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transport_plan_update_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransportPlanUpdateItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A null result leaves id set to this value, so the exception message names tv_plan_num and
      // tvTime is never looked up.
      id = R.id.tv_plan_num;
      TextView tvPlanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanNum == null) {
        break missingId;
      }

      // tvTime's id is read from the com.zalravo.rn R class rather than this module's R, unlike
      // tv_plan_num above.
      id = com.zalravo.rn.R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when both views exist; the root must also be a ConstraintLayout or the cast
      // throws a ClassCastException.
      return new TransportPlanUpdateItemBinding((ConstraintLayout) rootView, tvPlanNum, tvTime);
    }
    // Builds the message from the resource name of whichever id broke out of the block, for
    // example one ending in id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
