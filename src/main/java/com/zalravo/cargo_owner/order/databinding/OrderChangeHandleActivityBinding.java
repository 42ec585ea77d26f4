/*
 * Binds a LinearLayout-rooted layout to six typed children: an AppToolber, a RecyclerView and four
 * TextViews. inflate builds the tree from one layout resource and hands the root to bind. bind
 * resolves each id in turn and throws a NullPointerException naming the first one that is absent,
 * so a returned binding has every field set. getRoot returns that same LinearLayout.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.AppToolber;

public final class OrderChangeHandleActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppToolber, so bind requires that class or a subclass under the appToolber id; any
   * other class fails the cast in bind.
   */
  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvOrder;

  private OrderChangeHandleActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull RecyclerView recyclerView, @NonNull TextView tvCopy,
      @NonNull TextView tvNo, @NonNull TextView tvOk, @NonNull TextView tvOrder) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.recyclerView = recyclerView;
    this.tvCopy = tvCopy;
    this.tvNo = tvNo;
    this.tvOk = tvOk;
    this.tvOrder = tvOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed to LinearLayout, matching the cast in bind, so callers need no
    // cast of their own.
    return rootView;
  }

  @NonNull
  public static OrderChangeHandleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached root: without a parent, no layout params are resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderChangeHandleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.order_change_handle_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderChangeHandleActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // Order decides the error message: if tv_no and tv_ok are both absent, the exception names
      // tv_no because it is checked first.
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root class throws ClassCastException
      // here, even when all six children were found.
      return new OrderChangeHandleActivityBinding((LinearLayout) rootView, appToolber, recyclerView,
          tvCopy, tvNo, tvOk, tvOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
