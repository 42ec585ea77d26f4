/*
 * Binds shipment_plan_activity, a LinearLayout root with four typed children: a TextView, an
 * AppToolber, a SwipeRefreshMoreLayout and a ConstraintLayout. inflate creates the tree
 * unattached, optionally adds it to parent, and passes it to bind. bind finds the children by id
 * in field order and throws a NullPointerException naming the first absent one.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class ShipmentPlanActivityBinding implements ViewBinding {
  private final LinearLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefresh;

  @NonNull
  public final ConstraintLayout tvAdd;

  private ShipmentPlanActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView add,
      @NonNull AppToolber appToolbar, @NonNull SwipeRefreshMoreLayout swipeRefresh,
      @NonNull ConstraintLayout tvAdd) {
    this.rootView = rootView;
    this.add = add;
    this.appToolbar = appToolbar;
    this.swipeRefresh = swipeRefresh;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShipmentPlanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShipmentPlanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout parameters, even though the root is attached only below
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.shipment_plan_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShipmentPlanActivityBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      // app_toolbar is assigned to AppToolber, so the layout must declare that class or the
      // generic lookup's cast throws ClassCastException.
      id = R.id.app_toolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      // swipe_refresh is resolved from com.zalravo.cargo_owner.deliver.R, so that module's id must
      // match the one in this layout.
      id = com.zalravo.cargo_owner.deliver.R.id.swipe_refresh;
      SwipeRefreshMoreLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_add;
      // The generic lookup casts to ConstraintLayout at this assignment, so a layout that declares
      // tv_add as another view type throws ClassCastException here.
      ConstraintLayout tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      return new ShipmentPlanActivityBinding((LinearLayout) rootView, add, appToolbar, swipeRefresh,
          tvAdd);
    }
    // Example: with add and app_toolbar present but swipe_refresh absent, id holds the deliver
    // module's swipe_refresh value and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
