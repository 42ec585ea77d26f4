/*
 * Binds the cement_notice_activity layout, a LinearLayout root holding a TextView add, a toolbar,
 * a SwipeRefreshMoreLayout and a ConstraintLayout held in tvAdd. bind resolves the four children
 * in field order and calls the private constructor only after every lookup succeeds; both inflate
 * overloads funnel into bind, so a partly filled binding never exists.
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

public final class CementNoticeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Distinct from tvAdd below: add is a TextView, while tvAdd is a container.
   */
  @NonNull
  public final TextView add;

  @NonNull
  public final AppToolber appToolbar;

  @NonNull
  public final SwipeRefreshMoreLayout swipeRefresh;

  /**
   * Despite its prefix, this field is a ConstraintLayout, so TextView methods such as setText are
   * not available on it.
   */
  @NonNull
  public final ConstraintLayout tvAdd;

  private CementNoticeActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView add,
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
  public static CementNoticeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CementNoticeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens by the addView below, which needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cement_notice_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CementNoticeActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run add, appToolbar, swipe_refresh, tvAdd; a layout missing both add and tvAdd
      // reports add, the first one checked.
      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.appToolbar;
      AppToolber appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      // The field swipeRefresh comes from the resource ID swipe_refresh.
      id = R.id.swipe_refresh;
      SwipeRefreshMoreLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      ConstraintLayout tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root element; otherwise ClassCastException is thrown
      // after all lookups pass.
      return new CementNoticeActivityBinding((LinearLayout) rootView, add, appToolbar, swipeRefresh,
          tvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
