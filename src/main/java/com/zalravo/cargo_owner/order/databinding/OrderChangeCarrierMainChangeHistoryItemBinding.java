/*
 * Binds one inflated item layout to typed references for its eight required children: an
 * ImageView, a nested RecyclerView, four TextViews and two LinearLayouts, all under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind looks up each child by id in a
 * fixed order. It then either returns a binding with every field set or throws, naming the first
 * id it could not find. The instance only holds references to views it was given, and getRoot
 * hands back the same root that bind received.
 */
package com.zalravo.cargo_owner.order.databinding;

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

import com.zalravo.cargo_owner.order.R;

public final class OrderChangeCarrierMainChangeHistoryItemBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot. It is typed as ConstraintLayout
   * because bind casts the root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgOrderModel;

  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final TextView tvChangeResult;

  @NonNull
  public final TextView tvOrderApplyTime;

  @NonNull
  public final TextView tvOrderCopy;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final LinearLayout viewApplyTime;

  @NonNull
  public final LinearLayout viewHeader;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument against null.
   */
  private OrderChangeCarrierMainChangeHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgOrderModel, @NonNull RecyclerView recyclerHistory,
      @NonNull TextView tvChangeResult, @NonNull TextView tvOrderApplyTime,
      @NonNull TextView tvOrderCopy, @NonNull TextView tvOrderId,
      @NonNull LinearLayout viewApplyTime, @NonNull LinearLayout viewHeader) {
    this.rootView = rootView;
    this.imgOrderModel = imgOrderModel;
    this.recyclerHistory = recyclerHistory;
    this.tvChangeResult = tvChangeResult;
    this.tvOrderApplyTime = tvOrderApplyTime;
    this.tvOrderCopy = tvOrderCopy;
    this.tvOrderId = tvOrderId;
    this.viewApplyTime = viewApplyTime;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderChangeCarrierMainChangeHistoryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout params against,
    // so the caller deals with them when adding the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderChangeCarrierMainChangeHistoryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be resolved. Because attachToRoot
    // is false, the inflater returns the layout root itself rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.order_change_carrier_main_change_history_item, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderChangeCarrierMainChangeHistoryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so if both recycler_history and view_header are absent, the
      // exception names recycler_history.
      id = R.id.img_order_model;
      ImageView imgOrderModel = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderModel == null) {
        break missingId;
      }

      id = R.id.recycler_history;
      RecyclerView recyclerHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHistory == null) {
        break missingId;
      }

      id = R.id.tv_change_result;
      TextView tvChangeResult = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeResult == null) {
        break missingId;
      }

      id = R.id.tv_order_apply_time;
      TextView tvOrderApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_order_copy;
      TextView tvOrderCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCopy == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.view_apply_time;
      LinearLayout viewApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (viewApplyTime == null) {
        break missingId;
      }

      id = R.id.view_header;
      LinearLayout viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeeded. The cast throws ClassCastException
      // if the root view is not a ConstraintLayout.
      return new OrderChangeCarrierMainChangeHistoryItemBinding((ConstraintLayout) rootView,
          imgOrderModel, recyclerHistory, tvChangeResult, tvOrderApplyTime, tvOrderCopy, tvOrderId,
          viewApplyTime, viewHeader);
    }
    // Turns the numeric id into its full resource name, in the form package:id/tv_order_id, so the
    // message points at the entry in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
