/*
 * Binds the order_consignor_confirm_preview_activity layout, whose root is a LinearLayout, to
 * three typed fields: an AppToolber, a TextView named btnCommit and a RecyclerView. Both inflate
 * methods end in bind. bind finds each child by id in field order and throws a
 * NullPointerException naming the first absent id rather than returning a partial binding.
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

public final class OrderConsignorConfirmPreviewActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final RecyclerView recyclerView;

  private OrderConsignorConfirmPreviewActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull TextView btnCommit,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btnCommit = btnCommit;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderConsignorConfirmPreviewActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Parent-less inflation: the returned root has no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderConsignorConfirmPreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_consignor_confirm_preview_activity, parent, false);
    // parent must be non-null here. The layout is attached after inflation rather than by the
    // inflater, so bind still receives the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderConsignorConfirmPreviewActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup so that, after a break, it holds the id that failed.
    // The appToolber, btn_commit and recycler_view ids are checked in that order.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new OrderConsignorConfirmPreviewActivityBinding((LinearLayout) rootView, appToolber,
          btnCommit, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
