/*
 * View binding for the invoice manage layout. inflate builds the layout and bind looks up each
 * child by id, in field order, keeping a typed reference to each. The first id that is not found
 * stops the lookup, and that id's resource name goes into a NullPointerException, so a binding
 * never holds a null view. The root view is cast to LinearLayout.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalravo.cargo_owner.R;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

/**
 * Binds the views of R.layout.invoice_manage_activity; every bound child is required.
 */
public final class InvoiceManageActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  @NonNull
  public final TextView tvCheckNum;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvCommit;

  private InvoiceManageActivityBinding(@NonNull LinearLayout rootView, @NonNull AppToolber appToolbar, @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout, @NonNull TextView tvCheckNum, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.appToolbar = appToolbar;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
    this.tvCheckNum = tvCheckNum;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceManageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params of the layout's root element are not applied to the
    // inflated view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceManageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand, so bind always gets the inflated root
    // rather than the parent that attaching inflation would return.
    View root = inflater.inflate(R.layout.invoice_manage_activity, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceManageActivityBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it names the view that is missing.
    int id;
    // Every break in this labelled block skips the return and goes straight to the throw below.
    missingId: {
      id = R.id.appToolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.swipeRefreshMoreLayout;
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      id = R.id.tvCheckNum;
      TextView tvCheckNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNum == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new InvoiceManageActivityBinding((LinearLayout) rootView, appToolbar, swipeRefreshMoreLayout, tvCheckNum, tv2, tv3, tvCommit);
    }
    // getResourceName gives the package:type/entry form; for example, a missing tv2 gives a name
    // ending in ":id/tv2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
