/*
 * Binds a ConstraintLayout-rooted layout to nine typed children: a TextView under
 * btn_cancel_change, a RecyclerView, four more TextViews, two LinearLayouts and a plain View. The
 * two inflate overloads build the tree from one layout resource and funnel into bind. bind can
 * also be called directly on a view that was inflated elsewhere. It checks the ids in a fixed
 * order and either returns a complete binding or throws a NullPointerException naming the first id
 * absent from the tree.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;

public final class OrderChangeCarrierMainChangingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancelChange;

  @NonNull
  public final RecyclerView recyclerChanging;

  @NonNull
  public final TextView tvChangeStatus;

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
   * This field is declared only as View, so bind accepts any view class under view_line.
   */
  @NonNull
  public final View viewLine;

  private OrderChangeCarrierMainChangingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancelChange, @NonNull RecyclerView recyclerChanging,
      @NonNull TextView tvChangeStatus, @NonNull TextView tvOrderApplyTime,
      @NonNull TextView tvOrderCopy, @NonNull TextView tvOrderId,
      @NonNull LinearLayout viewApplyTime, @NonNull LinearLayout viewHeader,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnCancelChange = btnCancelChange;
    this.recyclerChanging = recyclerChanging;
    this.tvChangeStatus = tvChangeStatus;
    this.tvOrderApplyTime = tvOrderApplyTime;
    this.tvOrderCopy = tvOrderCopy;
    this.tvOrderId = tvOrderId;
    this.viewApplyTime = viewApplyTime;
    this.viewHeader = viewHeader;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderChangeCarrierMainChangingItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A shortcut for a detached root. Use the three-argument form when a parent's layout params
    // should apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderChangeCarrierMainChangingItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root's layout params be resolved
    // against that parent, while bind still gets the layout root itself.
    View root = inflater.inflate(R.layout.order_change_carrier_main_changing_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderChangeCarrierMainChangingItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.btn_cancel_change;
      // The generic lookup casts to TextView at this assignment. A view of another class under
      // btn_cancel_change throws ClassCastException rather than reaching the null check.
      TextView btnCancelChange = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelChange == null) {
        break missingId;
      }

      id = R.id.recycler_changing;
      RecyclerView recyclerChanging = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChanging == null) {
        break missingId;
      }

      id = R.id.tv_change_status;
      TextView tvChangeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeStatus == null) {
        break missingId;
      }

      // These ids are also required by OrderChangeCarrierMainChangeHistoryItemBinding. Because R
      // ids are shared across the package, each binding finds its own view by searching only under
      // its own root.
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // This is reached only after all nine lookups succeed. A root that is not a ConstraintLayout
      // fails at this cast.
      return new OrderChangeCarrierMainChangingItemBinding((ConstraintLayout) rootView,
          btnCancelChange, recyclerChanging, tvChangeStatus, tvOrderApplyTime, tvOrderCopy,
          tvOrderId, viewApplyTime, viewHeader, viewLine);
    }
    // getResourceName gives the package:type/entry form, for example package:id/view_line when
    // view_line is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
