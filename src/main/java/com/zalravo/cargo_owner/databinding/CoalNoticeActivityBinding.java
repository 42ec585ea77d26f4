/*
 * Binds the views of the coal_notice_activity layout, whose root is a LinearLayout, to typed
 * fields. inflate creates the tree and passes it to bind, which finds each required child by id,
 * resolving the ids from the app's own R and from the deliver module's resources, and builds the
 * binding only when every child is found. Otherwise bind throws, naming the first missing view.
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

public final class CoalNoticeActivityBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the layout root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefresh;

  /**
   * Bound as a ConstraintLayout, so the view under R.id.tv_add must be one, or bind throws a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout tvAdd;

  private CoalNoticeActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView add,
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
  public static CoalNoticeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoalNoticeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent is used only for layout params here; when attachToParent is true it must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.coal_notice_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoalNoticeActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      // This lookup uses R.id.appToolbar from the app's own resources.
      id = R.id.appToolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      // swipe_refresh is taken from the com.zalravo.cargo_owner.deliver resources, so the layout must
      // use that module's id.
      id = com.zalravo.cargo_owner.deliver.R.id.swipe_refresh;
      SwipeRefreshMoreLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_add;
      ConstraintLayout tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if bind is given a root that is not a
      // LinearLayout.
      return new CoalNoticeActivityBinding((LinearLayout) rootView, add, appToolbar, swipeRefresh,
          tvAdd);
    }
    // id holds the id of the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
