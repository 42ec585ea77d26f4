/*
 * Binds the order_settlement_confirm_single_activity layout, a LinearLayout root holding an
 * AppToolber, a confirm Button and a RecyclerView. The one-argument inflate calls the
 * three-argument one, which inflates the layout and hands its root to bind. bind resolves the
 * children one by one and fails on the first missing id. Its fields and lookups match the
 * batch-confirm binding and only the layout resource differs, so this screen's layout must declare
 * all three ids as well.
 */
package com.zalravo.cargo_owner.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.order.R;
import com.zalravo.comm.widget.AppToolber;

public final class OrderSettlementConfirmSingleActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final Button btnConfirmSettlementApplication;

  @NonNull
  public final RecyclerView settlementRecycler;

  private OrderSettlementConfirmSingleActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull Button btnConfirmSettlementApplication,
      @NonNull RecyclerView settlementRecycler) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btnConfirmSettlementApplication = btnConfirmSettlementApplication;
    this.settlementRecycler = settlementRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSettlementConfirmSingleActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSettlementConfirmSingleActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's XML layout parameters resolve against
    // parent while still returning the inflated view; the addView below does the attaching.
    View root = inflater.inflate(R.layout.order_settlement_confirm_single_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSettlementConfirmSingleActivityBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.appToolber;
      // A null result jumps past the return to the throw with id still set to R.id.appToolber, so
      // the toolbar is reported before the other two.
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.btnConfirmSettlementApplication;
      Button btnConfirmSettlementApplication = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmSettlementApplication == null) {
        break missingId;
      }

      id = R.id.settlementRecycler;
      RecyclerView settlementRecycler = ViewBindings.findChildViewById(rootView, id);
      if (settlementRecycler == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when bind is given a root that is not a
      // LinearLayout.
      return new OrderSettlementConfirmSingleActivityBinding((LinearLayout) rootView, appToolber,
          btnConfirmSettlementApplication, settlementRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
