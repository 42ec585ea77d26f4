/*
 * Binds the layout user_coupon_select_list_activity, whose root must be a LinearLayout, to three
 * required child views: an AppToolber, an OK Button and a SwipeRefreshMoreLayout. inflate builds
 * the tree and passes its root to bind. bind finds each child by ID and builds the object only
 * when all three exist.
 */
package com.zalravo.cargo_owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalravo.cargo_owner.R;
import com.zalravo.comm.widget.AppToolber;
import com.zalravo.comm.widget.pulltorefresh.SwipeRefreshMoreLayout;

public final class UserCouponSelectListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolber appToolber;

  @NonNull
  public final Button btOk;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefreshMoreLayout;

  private UserCouponSelectListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolber appToolber, @NonNull Button btOk,
      @NonNull SwipeRefreshMoreLayout swipeRefreshMoreLayout) {
    this.rootView = rootView;
    this.appToolber = appToolber;
    this.btOk = btOk;
    this.swipeRefreshMoreLayout = swipeRefreshMoreLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCouponSelectListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCouponSelectListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens separately below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.user_coupon_select_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCouponSelectListActivityBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Lookups run in this order, and the first null one breaks out with id set to its ID. For
    // example, if bt_ok is missing, appToolber is found, id becomes R.id.bt_ok, and the exception
    // names bt_ok without looking for swipe_refresh_more_layout.
    missingId: {
      id = R.id.appToolber;
      AppToolber appToolber = ViewBindings.findChildViewById(rootView, id);
      if (appToolber == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      Button btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_more_layout;
      // The assignment casts to SwipeRefreshMoreLayout, so a differently typed child with this ID
      // throws ClassCastException rather than being reported as missing.
      SwipeRefreshMoreLayout swipeRefreshMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshMoreLayout == null) {
        break missingId;
      }

      // The cast requires the root handed to bind to be a LinearLayout.
      return new UserCouponSelectListActivityBinding((LinearLayout) rootView, appToolber, btOk,
          swipeRefreshMoreLayout);
    }
    // Runs only after a failed lookup, so id names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
