/*
 * Exposes the views of the deliver_shipper_join_capacity_group_activity layout. Its root is a
 * ConstraintLayout, not the LinearLayout used by the other activity bindings in this package. It
 * holds two RecyclerViews, bound from the ids recycler_view and recycler_view_1, along with an
 * AppToolber, a viewEdit LinearLayout, an imgAll and tvAll pair, and btnSure. inflate builds the
 * view tree, and bind either fills every field or throws naming the first missing id.
 */
package com.zalravo.cargo_owner.deliver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.deliver.R;
import com.zalravo.comm.widget.AppToolber;

public final class DeliverShipperJoinCapacityGroupActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final ImageView imgAll;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound from R.id.recycler_view_1. The field name drops the underscore before the digit, so
   * searching the layout for recyclerView1 finds no match.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final AppToolber toolbar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final LinearLayout viewEdit;

  private DeliverShipperJoinCapacityGroupActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSure, @NonNull ImageView imgAll, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerView1, @NonNull AppToolber toolbar, @NonNull TextView tvAll,
      @NonNull LinearLayout viewEdit) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.imgAll = imgAll;
    this.recyclerView = recyclerView;
    this.recyclerView1 = recyclerView1;
    this.toolbar = toolbar;
    this.tvAll = tvAll;
    this.viewEdit = viewEdit;
  }

  /**
   * The return type is narrowed to ConstraintLayout, so callers can use ConstraintLayout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliverShipperJoinCapacityGroupActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliverShipperJoinCapacityGroupActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's ConstraintLayout root. With true
    // it would return parent, and the cast in bind would then apply to the container.
    View root = inflater.inflate(R.layout.deliver_shipper_join_capacity_group_activity, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent. Callers of the one-argument overload
      // never reach this line, since it passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliverShipperJoinCapacityGroupActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      // Each id is assigned before its lookup so that a break leaves id naming the view that was
      // not found. For example, if btn_sure and img_all are found but recycler_view is not, the
      // message names recycler_view.
      id = R.id.img_all;
      ImageView imgAll = ViewBindings.findChildViewById(rootView, id);
      if (imgAll == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolber toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.view_edit;
      LinearLayout viewEdit = ViewBindings.findChildViewById(rootView, id);
      if (viewEdit == null) {
        break missingId;
      }

      // The cast is to ConstraintLayout, matching the root field. A layout whose top-level element
      // is another type throws ClassCastException here after all seven lookups have passed.
      return new DeliverShipperJoinCapacityGroupActivityBinding((ConstraintLayout) rootView,
          btnSure, imgAll, recyclerView, recyclerView1, toolbar, tvAll, viewEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
